/*
 * Describes a psychotherapy service request carried as a FHIR CoverageEligibilityRequest, with
 * annotations linking each getter to its element path. Unlike the Heilmittel request, the insurer
 * reference is also marked required. The treatment type travels as the item category, and no
 * status getter exists. from wraps a resource in a Reader, toFhir builds a new one through a
 * Filler, and asDataStructure copies the values into a Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwLeistungsanfragePsychotherapieSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsanfrage_Psychotherapie|1.2.0")
public interface KbvPrAwLeistungsanfragePsychotherapie extends AwsstPatientResource {

    /**
     * Maps to the created element; the Filler refuses a null value with the message that the date
     * is missing.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.created")
    Date getAntragsdatum4247();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.reference")
    FhirReference2 getVersichererRef();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.identifier.value")
    String getVersichererIknr();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.insurer.display")
    String getVersichererName();

    /**
     * Written into, and read back from, the category of the first item only.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityRequest.item.category")
    KBVVSAWPsychotherapieBehandlungsart getBehandlungsart();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE;
    }

    @Override
    default CoverageEligibilityRequest toFhir() {
        return new KbvPrAwLeistungsanfragePsychotherapieFiller(this).toFhir();
    }

    static KbvPrAwLeistungsanfragePsychotherapie from(final CoverageEligibilityRequest coverageEligibilityRequest) {
        return new KbvPrAwLeistungsanfragePsychotherapieReader(coverageEligibilityRequest);
    }

    @Override
    default KbvPrAwLeistungsanfragePsychotherapie asDataStructure() {
        return new KbvPrAwLeistungsanfragePsychotherapieSkeleton(this);
    }
}
