/*
 * Declares the getters for a CoverageEligibilityResponse of the KUR_KURVERLAENGERUNG profile, each
 * annotated with the FHIR path it maps to. Default and static methods link the implementations.
 * from wraps a resource in a reader, toFhir rebuilds a resource through the filler, and
 * asDataStructure hands this to a KbvPrAwKurKurverlaengerungSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKurKurverlaengerungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * Mit diesem Profil werden die Angaben zu einer Verlängerung des Kuraufenthalts übertragen.
 *
 * https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Kurverlaengerung
 */

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur_Kurverlaengerung|1.2.0")
public interface KbvPrAwKurKurverlaengerung extends AwsstPatientResource {

    /**
     * The filler writes true as ACTIVE and false as CANCELLED. The reader turns any status other
     * than ACTIVE into false.
     */
    @FhirHierarchy("CoverageEligibilityResponse.status")
    boolean getIstStatusAktiv();

    @FhirHierarchy("CoverageEligibilityResponse.created")
    Date getBewilligungsdatum();

    @FhirHierarchy("CoverageEligibilityResponse.request.reference")
    FhirReference2 getKurAntragRef();

    @FhirHierarchy("CoverageEligibilityResponse.insurer")
    OrganisationReferenz getVersicherer();

    @FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
    FhirReference2 getKrankenversicherungsverhaeltnisRef();

    /**
     * Being an int, this value cannot be null. The filler rejects negatives, and the reader takes
     * it from the first item's first benefit.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.item.benefit.allowed[x]:allowedUnsignedInt")
    int getVerlaengerungInWochen();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KUR_KURVERLAENGERUNG;
    }

    /**
     * Each call creates a new filler and so returns a new resource.
     */
    @Override
    default CoverageEligibilityResponse toFhir() {
        return new KbvPrAwKurKurverlaengerungFiller(this).toFhir();
    }

    static KbvPrAwKurKurverlaengerung from(final CoverageEligibilityResponse coverageEligibilityResponse) {
        // The reader parses the whole resource in its constructor, so conversion errors surface in
        // this call.
        return new KbvPrAwKurKurverlaengerungReader(coverageEligibilityResponse);
    }

    @Override
    default KbvPrAwKurKurverlaengerung asDataStructure() {
        return new KbvPrAwKurKurverlaengerungSkeleton(this);
    }
}
