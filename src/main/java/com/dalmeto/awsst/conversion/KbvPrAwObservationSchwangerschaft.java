/*
 * Declares the Schwangerschaft Observation profile: a required boolean value plus three optional
 * component values. Default methods link the profile constant, the filler that writes FHIR, the
 * reader that parses it and the skeleton data structure.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwObservationSchwangerschaftSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Observation_Schwangerschaft|1.2.0")
public interface KbvPrAwObservationSchwangerschaft extends AwsstObservation {

    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean getIstSchwanger();

    /**
     * This getter and the next two are optional, and the filler adds a component only for a
     * non-null value.
     */
    @FhirHierarchy("Observation.component:erwarteterGeburtstermin.value[x]:valueDateTime")
    Date getErwarteterGeburtstermin();

    /**
     * The count is stored in FHIR as a quantity value, and the reader truncates any fraction to
     * get this Integer.
     */
    @FhirHierarchy("Observation.component:anzahl_Schwangerschaften.value[x]:valueQuantity.value")
    Integer getAnzahlDerSchwangerschaften();

    @FhirHierarchy("Observation.component:erster_Tag_letzter_Zyklus.value[x]:valueDateTime")
    Date getErsterTagLetzterZyklus();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.OBSERVATION_SCHWANGERSCHAFT;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwObservationSchwangerschaftFiller(this).toFhir();
    }

    static KbvPrAwObservationSchwangerschaft from(Observation observation) {
        return new KbvPrAwObservationSchwangerschaftReader(observation);
    }

    @Override
    default KbvPrAwObservationSchwangerschaft asDataStructure() {
        return new KbvPrAwObservationSchwangerschaftSkeleton(this);
    }

}
