/*
 * Describes a blood pressure Observation as two optional numbers, the systolic and the diastolic
 * value, on top of the shared AwsstObservation data. toFhir builds a new resource through
 * KbvPrAwObservationBlutdruckFiller, from wraps an existing resource in
 * KbvPrAwObservationBlutdruckReader, and asDataStructure copies the values into
 * KbvPrAwObservationBlutdruckSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationBlutdruckSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Blutdruck|1.2.0")
public interface KbvPrAwObservationBlutdruck extends AwsstObservation {

    /**
     * Unlike the single-value profiles, neither getter is marked required; the filler instead
     * demands that at least one of the two is set.
     */
    @FhirHierarchy("Observation.component:systolisch.value[x]:valueQuantity.value")
    BigDecimal getSystolischerBlutdruck();

    @FhirHierarchy("Observation.component:diastolisch.value[x]:valueQuantity.value")
    BigDecimal getDiastolischerBlutdruck();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_BLUTDRUCK;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationBlutdruckFiller(this).toFhir();
    }

    static KbvPrAwObservationBlutdruck from(final Observation observation) {
        return new KbvPrAwObservationBlutdruckReader(observation);
    }

    @Override
    default KbvPrAwObservationBlutdruck asDataStructure() {
        return new KbvPrAwObservationBlutdruckSkeleton(this);
    }
}
