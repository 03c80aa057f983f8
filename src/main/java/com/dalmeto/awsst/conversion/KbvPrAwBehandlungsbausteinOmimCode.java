/*
 * Declares the OMIM building block, whose own properties are a required code and an optional
 * display text, both mapped into ActivityDefinition.code. toFhir sends this object through the
 * OMIM Filler, and from wraps a resource in the OMIM Reader. asDataStructure copies the values
 * into a Skeleton, and getProfile supplies the profile constant that the Reader passes to its
 * base.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinOmimCodeSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.ActivityDefinition;

/**
* Profil Behandlungsbaustein OMIMCode vom Typ OMIMCodeBaustein 
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_OMIMCode|1.2.0 
*/
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_OMIMCode|1.2.0")
public interface KbvPrAwBehandlungsbausteinOmimCode extends AwsstBehandlungsbaustein {
    /**
     * Required: the Filler rejects a null value with a NullPointerException, and the code is
     * always written into the first coding of code.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ActivityDefinition.code.coding.code")
    String getOmimGCode();
    @FhirHierarchy("ActivityDefinition.code.text")
    String getOmimGCodeBezeichner();
    
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new KbvPrAwBehandlungsbausteinOmimCodeFiller(this).toFhir();
    }
    
    /**
    * Erstelle {@link KbvPrAwBehandlungsbausteinOmimCode} aus einem {@link ActivityDefinition}.
    * @param activityDefinition das ActivityDefinition, das hier gemappt wird
    * @return {@link KbvPrAwBehandlungsbausteinOmimCode}, gemappt aus dem FHIR-Objekt {@link ActivityDefinition}
    */
    static KbvPrAwBehandlungsbausteinOmimCode from(final ActivityDefinition activityDefinition) {
        return new KbvPrAwBehandlungsbausteinOmimCodeReader(activityDefinition);
    }
    @Override
    default KbvPrAwBehandlungsbausteinOmimCode asDataStructure() {
        return new KbvPrAwBehandlungsbausteinOmimCodeSkeleton(this);
    }
}
