package com.dalmeto.awsst.conversion;

import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.ParentInterface;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

/**
 * Values a Claim is built from. Each getter names the Claim path it fills.
 */
@ParentInterface
public interface AwsstAbrechnung extends AwsstPatientResource {

    /**
     * Gibt an, ob die Rechnung bereits fertiggestellt ist oder z.B. mit ersten, vorläufigen
     * Daten angelegt wird, die im Verlauf noch überarbeitet werden
     */
    @RequiredFhirProperty
    @FhirHierarchy("Claim.status")
    boolean getIstAbgerechnet();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.created")
    Date getRechnungsdatum();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.related.claim.reference")
    FhirReference2 getAbrechnungVorlaeufigRef();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.referral.reference")
    FhirReference2 getWeiterbehandlungDurchRef();

    /**
     * The only reference not marked required. The filler writes "Selbstzahler" as coverage display
     * when it is null.
     */
    @FhirHierarchy("Claim.insurance.coverage.reference")
    FhirReference2 getKrankenversicherungsverhaeltnisRef();
}
