/*
 * Declares the Leistungsziffern building block as an ActivityDefinition-backed profile whose one
 * own property is a Gebuehrenordnungsposition mapped to ActivityDefinition.code. Outgoing
 * conversion runs through toFhir, which hands this object to the Filler. Incoming conversion runs
 * through from, which wraps a resource in a Reader that parses it at once. asDataStructure copies
 * the values into a Skeleton, and getProfile supplies the profile constant that the Reader also
 * passes to its base.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.ActivityDefinition;

/**
* Profil Behandlungsbaustein Leistungsziffern vom Typ LeistungsziffernBaustein 
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Leistungsziffern|1.2.0 
*/
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Leistungsziffern|1.2.0")
public interface KbvPrAwBehandlungsbausteinLeistungsziffern extends AwsstBehandlungsbaustein {
    /**
     * Mapped as a whole CodeableConcept: the Filler uses toCodeableConcept and the Reader uses
     * Gebuehrenordnungsposition.from, so both directions rely on the container's own conversion.
     */
    @FhirHierarchy("ActivityDefinition.code")
    Gebuehrenordnungsposition getGebuehrenordnungsposition();
    
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new KbvPrAwBehandlungsbausteinLeistungsziffernFiller(this).toFhir();
    }
    
    /**
    * Erstelle {@link KbvPrAwBehandlungsbausteinLeistungsziffern} aus einem {@link ActivityDefinition}.
    * @param activityDefinition das ActivityDefinition, das hier gemappt wird
    * @return {@link KbvPrAwBehandlungsbausteinLeistungsziffern}, gemappt aus dem FHIR-Objekt {@link ActivityDefinition}
    */
    static KbvPrAwBehandlungsbausteinLeistungsziffern from(final ActivityDefinition activityDefinition) {
        return new KbvPrAwBehandlungsbausteinLeistungsziffernReader(activityDefinition);
    }
    
    @Override
    default KbvPrAwBehandlungsbausteinLeistungsziffern asDataStructure() {
        return new KbvPrAwBehandlungsbausteinLeistungsziffernSkeleton(this);
    }
}
