/*
 * Describes an approval for remedies as a set of read-only getters, each bound by annotation to a
 * path in a FHIR R4 CoverageEligibilityResponse, on top of the patient reference from
 * AwsstPatientResource. Three implementations sit behind it. toFhir hands the object to the
 * Filler, which builds a new resource from the getters. from wraps an existing resource in the
 * Reader, which parses it at construction. asDataStructure copies the values into the Skeleton.
 * Any implementation can therefore be converted to a resource, and a parsed resource can be built
 * again.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.LeistungsgenehmigungItem;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwLeistungsgenehmigungHeilmittelSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Leistungsgenehmigung_Heilmittel|1.2.0")
public interface KbvPrAwLeistungsgenehmigungHeilmittel extends AwsstPatientResource {

    /**
     * A plain boolean, so the status has only two states here: the Filler writes true as ACTIVE
     * and false as CANCELLED, and the Reader reads every status other than ACTIVE as false.
     */
    @FhirHierarchy("CoverageEligibilityResponse.status")
    boolean getIstStatusAktiv();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.created")
    Date getBewilligungsdatum();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.request.reference")
    FhirReference2 getLeistungsanfrageRef();

    @FhirHierarchy("CoverageEligibilityResponse.disposition")
    String getErlaeuterung();

    @FhirHierarchy("CoverageEligibilityResponse.insurer.reference")
    FhirReference2 getVersichererRef();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurer.display")
    String getVersichererName();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurer.identifier.")
    String getVersichererIknr();

    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.coverage.reference")
    FhirReference2 getKrankenversicherungsverhaeltnisRef();

    @FhirHierarchy("CoverageEligibilityResponse.insurance.benefitPeriod.start")
    Date getGueltigkeitAb();

    @FhirHierarchy("CoverageEligibilityResponse.insurance.benefitPeriod.end")
    Date getGueltigkeitBis();

    /**
     * The Filler adds each entry as an item of the single insurance entry, in list order; a null
     * or empty list produces an insurance entry without items rather than an error.
     */
    @RequiredFhirProperty
    @FhirHierarchy("CoverageEligibilityResponse.insurance.item")
    List<LeistungsgenehmigungItem> getLeistungsgenehmigungItems();

    @Override
    default AwsstProfile getProfile() {
        // The Reader passes the same constant to its base class, so both directions of conversion
        // refer to one profile.
        return AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL;
    }

    @Override
    default CoverageEligibilityResponse toFhir() {
        return new KbvPrAwLeistungsgenehmigungHeilmittelFiller(this).toFhir();
    }

    /**
     * Parsing happens in the Reader's constructor, so the returned object already holds every
     * value read from the resource.
     */
    static KbvPrAwLeistungsgenehmigungHeilmittel from(final CoverageEligibilityResponse coverageEligibilityResponse) {
        return new KbvPrAwLeistungsgenehmigungHeilmittelReader(coverageEligibilityResponse);
    }

    @Override
    default KbvPrAwLeistungsgenehmigungHeilmittel asDataStructure() {
        return new KbvPrAwLeistungsgenehmigungHeilmittelSkeleton(this);
    }

}
