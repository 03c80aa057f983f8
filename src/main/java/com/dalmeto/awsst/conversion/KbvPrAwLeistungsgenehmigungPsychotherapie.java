/*
 * Declares an approval for psychotherapy as getters bound to paths in a FHIR R4
 * CoverageEligibilityResponse, next to the remedy profile on the same resource type. It differs
 * from that profile in its profile constant and URL. Items are a Set of
 * PsychotherapieLeistungsinformation, status is marked required, and there are no disposition or
 * benefit-period getters. toFhir, from and asDataStructure hand the work to the Filler, Reader and
 * Skeleton classes named for this profile.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.PsychotherapieLeistungsinformation;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwLeistungsgenehmigungPsychotherapieSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsgenehmigung_Psychotherapie|1.2.0")
public interface KbvPrAwLeistungsgenehmigungPsychotherapie extends AwsstPatientResource {

    @FhirHierarchy("CoverageEligibilityResponse.status")
    @RequiredFhirProperty
    boolean getIstStatusAktiv();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.created")
    Date getBewilligungsdatum4235();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.request.reference")
    FhirReference2 getLeistungsanfrageRef();

    @FhirHierarchy("CoverageEligibilityResponse.insurer.reference")
    FhirReference2 getVersichererRef();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurer.display")
    String getVersichererName();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurer.identifier.value")
    String getVersichererIknr();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
    FhirReference2 getKrankenversicherungsverhaeltnisRef();

    /**
     * A Set rather than a List: entries that are equal collapse into one, and the interface
     * defines no order for the items.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.item")
    Set<PsychotherapieLeistungsinformation> getLeistungsinformationen();

    @Override
    default AwsstProfile getProfile() {
        // Both approval profiles share the resource type, so this constant is what tells them
        // apart.
        return AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE;
    }

    @Override
    default CoverageEligibilityResponse toFhir() {
        return new KbvPrAwLeistungsgenehmigungPsychotherapieFiller(this).toFhir();
    }

    /**
     * Returns the Reader for this profile; how it parses the resource is defined there.
     */
    static KbvPrAwLeistungsgenehmigungPsychotherapie from(final CoverageEligibilityResponse coverageEligibilityResponse) {
        return new KbvPrAwLeistungsgenehmigungPsychotherapieReader(coverageEligibilityResponse);
    }

    @Override
    default KbvPrAwLeistungsgenehmigungPsychotherapie asDataStructure() {
        return new KbvPrAwLeistungsgenehmigungPsychotherapieSkeleton(this);
    }
}
