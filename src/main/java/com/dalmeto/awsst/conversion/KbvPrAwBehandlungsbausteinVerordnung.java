/*
 * Describes the prescription treatment-module profile as a typed interface, with each getter
 * mapped to its FHIR path. It also supplies the conversions between that interface and FHIR.
 * Writing goes through a new Filler on every toFhir call. Reading goes through the static from
 * method, which returns a Reader filled at construction. asDataStructure copies the values into a
 * skeleton object.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinVerordnungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.ActivityDefinition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Verordnung|1.2.0")
public interface KbvPrAwBehandlungsbausteinVerordnung extends AwsstBehandlungsbaustein {

    /**
     * The prescription text is mandatory, and the Filler rejects a null value with a
     * NullPointerException.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ActivityDefinition.code.text")
    String getVerordnung();

    /**
     * Optional, and the Filler writes it only when it is neither null nor empty.
     */
    @FhirHierarchy("ActivityDefinition.product[x]:productReference.reference")
    FhirReference2 getMedikamentRef();

    /**
     * Mandatory, and the Filler rejects a null value with the message "Verordnungstyp fehlt!".
     */
    @RequiredFhirProperty
    @FhirHierarchy("ActivityDefinition.extension:verordnungstyp")
    KBVVSAWBehandlungsbausteinVerordnungTyp getVerordnungstyp();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG;
    }

    @Override
    default ActivityDefinition toFhir() {
        // A fresh Filler is built for every call, so each call returns a new ActivityDefinition
        // instance.
        return new KbvPrAwBehandlungsbausteinVerordnungFiller(this).toFhir();
    }

    static KbvPrAwBehandlungsbausteinVerordnung from(final ActivityDefinition activityDefinition) {
        // Returns a Reader that has already parsed the resource, so read errors surface here
        // rather than later in a getter.
        return new KbvPrAwBehandlungsbausteinVerordnungReader(activityDefinition);
    }

    @Override
    default KbvPrAwBehandlungsbausteinVerordnung asDataStructure() {
        return new KbvPrAwBehandlungsbausteinVerordnungSkeleton(this);
    }

}
