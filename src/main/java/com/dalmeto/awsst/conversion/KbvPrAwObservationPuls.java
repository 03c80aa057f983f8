/*
 * Describes a pulse Observation whose single required value is the number of beats per minute.
 * toFhir builds a resource through KbvPrAwObservationPulsFiller, from wraps an existing one in
 * KbvPrAwObservationPulsReader, and asDataStructure copies the value into
 * KbvPrAwObservationPulsSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationPulsSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Puls|1.2.0")
public interface KbvPrAwObservationPuls extends AwsstObservation {

    /**
     * Required, and taken from the Observation's own quantity value rather than from a component.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueQuantity.value")
    BigDecimal getPulsschlaegeProMinute();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_PULS;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationPulsFiller(this).toFhir();
    }

    static KbvPrAwObservationPuls from(final Observation observation) {
        return new KbvPrAwObservationPulsReader(observation);
    }

    @Override
    default KbvPrAwObservationPuls asDataStructure() {
        return new KbvPrAwObservationPulsSkeleton(this);
    }
}
