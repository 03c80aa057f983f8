/*
 * Describes a free-text remark on the cytology finding as an Observation that carries the remark
 * in valueString, under the profile named in @FhirUrl. toFhir writes through the Bemerkungen
 * Filler, which refuses a null remark. from reads through the Bemerkungen Reader, and
 * asDataStructure hands this object to the matching Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Bemerkungen|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen
        extends
            AwsstKrebsfrueherkennungObservation {

    /**
     * When writing, the Filler rejects null here with a NullPointerException, while an empty
     * string goes through.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerBemerkung();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_BEMERKUNGEN;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen from(final Observation observation) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenSkeleton(this);
    }
}
