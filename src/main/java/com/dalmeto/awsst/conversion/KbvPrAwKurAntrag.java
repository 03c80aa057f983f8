/*
 * Models the application for a cure stay as a FHIR R4 CoverageEligibilityRequest, with each getter
 * annotated with the request element it maps to, and RequiredFhirProperty on status, insurer,
 * issue date, cure type and the compact-cure flag. toFhir delegates to KbvPrAwKurAntragFiller to
 * build a new request from the getters. from wraps an incoming request in KbvPrAwKurAntragReader,
 * and asDataStructure passes this instance to KbvPrAwKurAntragSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungKurKurart;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKurAntragSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

/**
 * KBV PR AW Kur Antrag Version 1.2.0
 * basiernd auf einem AWSST Antrag Kurprofil
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Antrag|1.2.0")
public interface KbvPrAwKurAntrag extends AwsstPatientResource {
    /**
     * Status des Antrags
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.status")
    CoverageEligibilityRequest.EligibilityRequestStatus getStatus();

    /**
     * Zuweisung des Versicherers
     * Krankenkasse, die die Kosten der Maßnahme übernimmt
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.reference")
    OrganisationReferenz getVersicherer();

    /**
     * Ausstellungsdatum
     * Das Ausstellungsdatum ist mit dem Beginn der Leistungsnahme zu füllen
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.created")
    Date getAusstellungsdatum();

    /**
     * Kurart
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.item.productOrService.coding")
    KBVVSAWVerordnungKurKurart getKurArt();

    /**
     * Kompaktkur beantragt
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.extension:notwendige_Zusatzinformationen.extension:kompaktkur.value[x]:valueBoolean")
    boolean getIstKompaktur();

    /**
     * Kompaktkur nicht möglich, da kein Verordnungsvorschlag ausgestellt wurde
     * 0 .. 1
     */
    @FhirHierarchy("CoverageEligibilityRequest.extension:notwendige_Zusatzinformationen.extension:kompaktkur_nicht_moeglich.value[x]:valueBoolean")
    Boolean getKompakturNichtMoeglich();

    /**
     * Fixed profile tag; KbvPrAwKurAntragReader hands the same constant to its superclass when it
     * wraps a request, so both directions use one profile.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KUR_ANTRAG;
    }

    /**
     * A new filler is built per call, so repeated calls produce independent requests built from
     * the getters at that moment.
     */
    @Override
    default CoverageEligibilityRequest toFhir() {
        return new KbvPrAwKurAntragFiller(this).toFhir();
    }

    /**
     * The reader converts the request eagerly in its constructor, so a request lacking the
     * required extension fails here rather than on a later getter call.
     */
    static KbvPrAwKurAntrag from(CoverageEligibilityRequest coverageEligibilityRequest) {
        return new KbvPrAwKurAntragReader(coverageEligibilityRequest);
    }

    @Override
    default KbvPrAwKurAntrag asDataStructure() {
        return new KbvPrAwKurAntragSkeleton(this);
    }
}
