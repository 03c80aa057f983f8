/*
 * Describes a body temperature Observation whose single required value is the temperature in
 * degrees Celsius. toFhir builds a resource through KbvPrAwObservationKoerpertemperaturFiller,
 * from wraps an existing one in KbvPrAwObservationKoerpertemperaturReader, and asDataStructure
 * copies the value into KbvPrAwObservationKoerpertemperaturSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationKoerpertemperaturSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Koerpertemperatur|1.2.0")
public interface KbvPrAwObservationKoerpertemperatur extends AwsstObservation {

    /**
     * Required, and taken from the Observation's own quantity value, not from a component.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueQuantity.value")
    BigDecimal getKoerpertemperaturInGradCelsius();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_KOERPERTEMPERATUR;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationKoerpertemperaturFiller(this).toFhir();
    }

    static KbvPrAwObservationKoerpertemperatur from(final Observation observation) {
        return new KbvPrAwObservationKoerpertemperaturReader(observation);
    }

    @Override
    default KbvPrAwObservationKoerpertemperatur asDataStructure() {
        return new KbvPrAwObservationKoerpertemperaturSkeleton(this);
    }
}
