package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKurKurgenehmigungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * KBV PR AW Kur Kurgenehmigung Version 1.2.0
 * KrankenkasseBaut diese Ressource nach erfolgreicher Bewilligung auf
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Kurgenehmigung|1.2.0")
public interface KbvPrAwKurKurgenehmigung extends AwsstPatientResource {

    /**
     * Kur genehmigt
     * Der Status ist auf active zu setzen, wenn die Kur genehmigt wurde
     * 0 .. 1
     */
    @FhirHierarchy("CoverageEligibilityResponse.status")
    boolean getIstStatusAktiv();

    /**
     * Zuweisung Kur Antrag
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.request.reference")
    FhirReference2 getKurAntragRef();

    /**
     * Ausstellungsdatum (Bewilligungsdatum)
     * Das Bewilligungsdatum ist mit dem Beginn der Leistungsnahme zu füllen
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.created")
    Date getBewilligungsdatum();

    /**
     * Zuweisung des Versicherers
     * Krankenkasse, die die Kosten der Maßnahme übernimmt
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurer")
    OrganisationReferenz getVersicherer();

    /**
     * Krankenversicherungsverhältnis
     * Benennung der Versicherteninformation, die der Genehmigung zu entnehmen ist (Wiederverwertung des Krankenversicherungsverhältnisses aus dem Antrag)
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
    FhirReference2 getKrankenversicherungsverhaeltnisRef();

    /**
     * Genehmigte Dauer in Wochen
     * Maximale Anzahl an Wochen
     * 0 .. 1
     */
    @FhirHierarchy("CoverageEligibilityResponse.insurance.item.benefit.allowed[x]:allowedUnsignedInt")
    int getGenehmigteDauerInWochen();

    /**
     * Identifies the Kurgenehmigung profile. It is kept apart from KUR_ANTRAG, which belongs to
     * the request that getKurAntragRef points to.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KUR_KURGENEHMIGUNG;
    }

    /**
     * Each call creates a fresh filler and a fresh CoverageEligibilityResponse, so the results of
     * separate calls are independent.
     */
    @Override
    default CoverageEligibilityResponse toFhir() {
        return new KbvPrAwKurKurgenehmigungFiller(this).toFhir();
    }

    /**
     * This is the counterpart of toFhir. It wraps an existing CoverageEligibilityResponse in a
     * reader that implements this interface.
     */
    static KbvPrAwKurKurgenehmigung from(CoverageEligibilityResponse coverageEligibilityResponse) {
        return new KbvPrAwKurKurgenehmigungReader(coverageEligibilityResponse);
    }

    /**
     * Returns a KbvPrAwKurKurgenehmigungSkeleton built from this instance, giving callers the
     * concrete data type whatever the implementation is.
     */
    @Override
    default KbvPrAwKurKurgenehmigung asDataStructure() {
        return new KbvPrAwKurKurgenehmigungSkeleton(this);
    }
}
