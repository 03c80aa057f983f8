/*
 * Declares the free-text control record as an Observation profile with one required field of its
 * own, the control text in valueString. Default methods return its profile constant, write FHIR
 * through the matching filler and wrap the instance in a skeleton. The static from goes the other
 * way through the matching reader. The profile URL, the profile constant, the filler and the
 * reader must stay paired for this one record kind.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle_nach_Freitext|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext
        extends
        AwsstKrebsfrueherkennungObservation {

    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerKontrolle();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext from(final Observation observation) {
        // Fields are copied during construction, so a value[x] of the wrong type surfaces here.
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextSkeleton(this);
    }

}
