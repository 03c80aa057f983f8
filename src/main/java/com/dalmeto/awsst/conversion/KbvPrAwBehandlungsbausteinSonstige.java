/*
 * Declares the Sonstige building block with two required free-text properties: the content in
 * ActivityDefinition.description and a label or category in code.text. toFhir routes through the
 * Sonstige Filler, and from routes through the Sonstige Reader, which parses in its constructor.
 * asDataStructure copies into a Skeleton, and all of these are tied to the profile constant from
 * getProfile.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinSonstigeSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.ActivityDefinition;

/**
* Profil Behandlungsbaustein Sonstige vom Typ SonstigeBaustein 
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Sonstige|1.2.0 
*/
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Sonstige|1.2.0")
public interface KbvPrAwBehandlungsbausteinSonstige extends AwsstBehandlungsbaustein {
    /**
     * The Filler throws NullPointerException with "Inhalt fehlt!" when this is null.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ActivityDefinition.description")
    String getInhalt();
    
    /**
     * Only text is set on code, with no coding; a null value makes the Filler throw.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ActivityDefinition.code.text")
    String getBezeichnerOderKategory();
    
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new KbvPrAwBehandlungsbausteinSonstigeFiller(this).toFhir();
    }
    
    /**
    * Erstelle {@link KbvPrAwBehandlungsbausteinSonstige} aus einem {@link ActivityDefinition}.
    * @param activityDefinition das ActivityDefinition, das hier gemappt wird
    * @return {@link KbvPrAwBehandlungsbausteinSonstige}, gemappt aus dem FHIR-Objekt {@link ActivityDefinition}
    */
    static KbvPrAwBehandlungsbausteinSonstige from(final ActivityDefinition activityDefinition) {
        return new KbvPrAwBehandlungsbausteinSonstigeReader(activityDefinition);
    }
    
    @Override
    default KbvPrAwBehandlungsbausteinSonstige asDataStructure() {
        return new KbvPrAwBehandlungsbausteinSonstigeSkeleton(this);
    }
}
