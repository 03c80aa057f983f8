/*
 * Describes a Heilmittel service request carried as a FHIR CoverageEligibilityRequest. Annotations
 * tie each getter to its element path and mark the ones that must be present. The interface is the
 * entry point both ways. from wraps an existing resource in a Reader. toFhir hands the current
 * values to a Filler that builds a fresh resource. asDataStructure copies the values into a
 * Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwLeistungsanfrageHeilmittelSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsanfrage_Heilmittel|1.2.0")
public interface KbvPrAwLeistungsanfrageHeilmittel extends AwsstPatientResource {

    /**
     * @return true => active, false => cancelled
     */
    @FhirHierarchy("CoverageEligibilityRequest.status")
    boolean getIstStatusAktiv();

    /**
     * The Filler enforces this at build time and rejects a null date with an exception.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.created")
    Date getAntragsdatum();

    /**
     * Not marked required; when it is null, the Filler writes an insurer with no reference string.
     */
    @FhirHierarchy("CoverageEligibilityRequest.insurer.reference")
    FhirReference2 getVersichererRef();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.identifier.value")
    String getVersichererIknr();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.display")
    String getVersichererName();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL;
    }

    @Override
    default CoverageEligibilityRequest toFhir() {
        return new KbvPrAwLeistungsanfrageHeilmittelFiller(this).toFhir();
    }

    static KbvPrAwLeistungsanfrageHeilmittel from(final CoverageEligibilityRequest coverageEligibilityRequest) {
        return new KbvPrAwLeistungsanfrageHeilmittelReader(coverageEligibilityRequest);
    }

    @Override
    default KbvPrAwLeistungsanfrageHeilmittel asDataStructure() {
        return new KbvPrAwLeistungsanfrageHeilmittelSkeleton(this);
    }
}
