/*
 * Defines the body weight observation as a view with one required value in kilograms, added to the
 * shared observation fields, and converts it to and from a FHIR Observation. from() wraps an
 * Observation in a reader that reads its values at once. toFhir() passes the view to a filler that
 * builds a new Observation. asDataStructure() wraps the view in the matching skeleton type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrBaseObservationBodyWeightSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Weight|1.1.0")
public interface KbvPrBaseObservationBodyWeight extends AwsstObservation {

    /**
     * 
     * @return KbvPrBaseObservationBodyWeight.koerpergewichtInKg; not null; cardinality 1..1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueQuantity.value")
    BigDecimal getKoerpergewichtInKg();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_BODY_WEIGHT;
    }

    @Override
    default Observation toFhir() {
        // Builds a new Observation on every call.
        return new KbvPrBaseObservationBodyWeightFiller(this).toFhir();
    }

    static KbvPrBaseObservationBodyWeight from(final Observation observation) {
        return new KbvPrBaseObservationBodyWeightReader(observation);
    }

    @Override
    default KbvPrBaseObservationBodyWeight asDataStructure() {
        return new KbvPrBaseObservationBodyWeightSkeleton(this);
    }
}
