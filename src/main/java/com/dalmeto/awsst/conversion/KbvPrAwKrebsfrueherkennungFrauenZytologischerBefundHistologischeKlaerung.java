/*
 * Declares the histological-clarification observation profile with one required string value at
 * Observation.value[x]:valueString. Its default methods create the matching Filler for toFhir, the
 * Reader for the static from, and the Skeleton for asDataStructure. getProfile fixes the profile
 * constant for this observation type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_histologische_Klaerung|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * Marked required for the FHIR mapping and placed at the same string value path as the group
     * profile.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerKontrolle();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungFiller(this).toFhir();
    }

    /**
     * Wraps the Observation in the matching Reader, which is expected to convert on construction
     * like the other readers here.
     */
    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung from(final Observation observation) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungSkeleton(this);
    }

}
