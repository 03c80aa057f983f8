/*
 * Describes the control-finding record as an Observation profile. Its only field of its own is the
 * required control text, mapped to valueString, on top of what AwsstKrebsfrueherkennungObservation
 * declares. Default methods tie it to its profile constant, build FHIR through the matching filler
 * and wrap the instance in a skeleton. The static from reads an Observation back through the
 * matching reader.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle
        extends
        AwsstKrebsfrueherkennungObservation {

    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerKontrolle();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle from(final Observation observation) {
        // Values are copied out of the Observation during this call, so a wrong value type
        // surfaces here rather than on first access.
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleSkeleton(this);
    }

}
