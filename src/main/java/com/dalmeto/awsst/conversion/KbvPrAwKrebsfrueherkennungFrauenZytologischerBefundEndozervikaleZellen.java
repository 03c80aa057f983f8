/*
 * Declares the endocervical-cells observation profile as an interface whose getters carry their
 * FHIR element paths as annotations. The boolean value is marked required and the proliferation
 * grade is optional. Default methods link the profile to its converters: toFhir builds an
 * Observation through the Filler, the static from wraps an Observation in the Reader, and
 * asDataStructure copies into a Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Endozervikale_Zellen|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * The Filler rejects null here with a NullPointerException before setting the observation
     * value.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean getIstEndozervikaleZellenVorhanden();

    /**
     * Optional: the Filler writes no component when this is null or empty.
     */
    @FhirHierarchy("Observation.component.value[x]:valueString")
    String getProliferationsgrad();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenFiller(this).toFhir();
    }

    /**
     * The Reader converts eagerly in its constructor, so the returned object already holds every
     * value.
     */
    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen from(final Observation observation) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenSkeleton(this);
    }

}
