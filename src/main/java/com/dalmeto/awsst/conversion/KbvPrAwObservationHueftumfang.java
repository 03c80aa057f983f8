/*
 * Describes a hip circumference Observation whose single required value is the circumference in
 * centimetres. toFhir builds a resource through KbvPrAwObservationHueftumfangFiller, from wraps an
 * existing one in KbvPrAwObservationHueftumfangReader, and asDataStructure copies the value into
 * KbvPrAwObservationHueftumfangSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationHueftumfangSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Hueftumfang|1.2.0")
public interface KbvPrAwObservationHueftumfang extends AwsstObservation {

    /**
     * Required, and read from the Observation's own quantity value rather than from a component.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueQuantity.value")
    BigDecimal getHueftumfangInCm();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_HUEFTUMFANG;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationHueftumfangFiller(this).toFhir();
    }

    static KbvPrAwObservationHueftumfang from(final Observation observation) {
        return new KbvPrAwObservationHueftumfangReader(observation);
    }

    @Override
    default KbvPrAwObservationHueftumfang asDataStructure() {
        return new KbvPrAwObservationHueftumfangSkeleton(this);
    }
}
