/*
 * Declares the cytology group observation profile with one required string value at
 * Observation.value[x]:valueString. Default methods link it to its Filler for building an
 * Observation, its Reader through the static from, and its Skeleton through asDataStructure.
 * getProfile fixes the profile constant, which the Reader also passes to its base class.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Gruppe|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * The Filler throws a NullPointerException when this is null; an empty string is still
     * accepted.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerGruppe();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeFiller(this).toFhir();
    }

    /**
     * The Reader converts in its constructor, so the result is fully populated on return.
     */
    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe from(final Observation observation) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeSkeleton(this);
    }

}
