/*
 * Defines the body height observation as a view with one required value in centimetres, added to
 * the shared observation fields, and converts it to and from a FHIR Observation. from() wraps an
 * Observation in a reader that reads all its values at once. toFhir() passes the view to a filler
 * that builds a new Observation. asDataStructure() wraps the view in the matching skeleton type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrBaseObservationBodyHeightSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_Base_Observation_Body_Height|1.1.0")
public interface KbvPrBaseObservationBodyHeight extends AwsstObservation {

    /**
     * 
     * @return KbvPrBaseObservationBodyHeight.koerpergroesseInCm; not null; cardinality 1..1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueQuantity.value")
    BigDecimal getKoerpergroesseInCm();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_BODY_HEIGHT;
    }

    @Override
    default Observation toFhir() {
        // Builds a new Observation on every call.
        return new KbvPrBaseObservationBodyHeightFiller(this).toFhir();
    }

    static KbvPrBaseObservationBodyHeight from(final Observation observation) {
        return new KbvPrBaseObservationBodyHeightReader(observation);
    }

    @Override
    default KbvPrBaseObservationBodyHeight asDataStructure() {
        return new KbvPrBaseObservationBodyHeightSkeleton(this);
    }
}
