/*
 * Declares the Raucherstatus Observation profile as an interface. Its default methods tie it to
 * its profile constant, to a filler that writes FHIR, to a reader that parses FHIR and to a
 * skeleton data structure.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRaucherstatus;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationRaucherstatusSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Raucherstatus|1.2.0")
public interface KbvPrAwObservationRaucherstatus extends AwsstObservation {

    /**
     * This value is required, and its FhirHierarchy path maps it to the coding code of the
     * CodeableConcept value.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueCodeableConcept.coding.code")
    KBVVSAWRaucherstatus getRaucherstatus();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_RAUCHERSTATUS;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationRaucherstatusFiller(this).toFhir();
    }

    /**
     * The reader parses the whole Observation inside its constructor, so the returned object is
     * already filled.
     */
    static KbvPrAwObservationRaucherstatus from(Observation observation) {
        return new KbvPrAwObservationRaucherstatusReader(observation);
    }

    @Override
    default KbvPrAwObservationRaucherstatus asDataStructure() {
        return new KbvPrAwObservationRaucherstatusSkeleton(this);
    }

}
