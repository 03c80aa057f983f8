/*
 * Declares the Textvorlage building block, whose two optional properties, an internal template
 * name and an attached template document, both map into one ActivityDefinition.relatedArtifact.
 * toFhir sends this object through the Textvorlage Filler, and from wraps a resource in the
 * matching Reader. asDataStructure copies into a Skeleton, and getProfile supplies the profile
 * constant.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.FhirAttachment;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinTextvorlageSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.ActivityDefinition;

/**
* Profil Behandlungsbaustein Textvorlage vom Typ TextvorlageBaustein 
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Textvorlage|1.2.0 
*/
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Textvorlage|1.2.0")
public interface KbvPrAwBehandlungsbausteinTextvorlage extends AwsstBehandlungsbaustein {

    /**
     * Written as relatedArtifact.display. Neither this nor the document is required, and when both
     * are null the Filler adds no related artifact.
     */
    @FhirHierarchy("ActivityDefinition.relatedArtifact.display")
    String getInterneVorlage();
    
    /**
     * Converted with toAttachment into relatedArtifact.document.
     */
    @FhirHierarchy("ActivityDefinition.relatedArtifact.document")
    FhirAttachment getDokumentVorlage();
    
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new KbvPrAwBehandlungsbausteinTextvorlageFiller(this).toFhir();
    }
    /**
    * Erstelle {@link KbvPrAwBehandlungsbausteinTextvorlage} aus einem {@link ActivityDefinition}.
    * @param activityDefinition das ActivityDefinition, das hier gemappt wird
    * @return {@link KbvPrAwBehandlungsbausteinTextvorlage}, gemappt aus dem FHIR-Objekt {@link ActivityDefinition}
    */
    static KbvPrAwBehandlungsbausteinTextvorlage from(final ActivityDefinition activityDefinition) {
        return new KbvPrAwBehandlungsbausteinTextvorlageReader(activityDefinition);
    }
    
    @Override
    default KbvPrAwBehandlungsbausteinTextvorlage asDataStructure() {
        return new KbvPrAwBehandlungsbausteinTextvorlageSkeleton(this);
    }
}
