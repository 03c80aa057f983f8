/*
 * Describes a referral for further treatment as a view with an optional referral date and a
 * required target reference, and converts it to and from a FHIR ServiceRequest. from() wraps an
 * incoming ServiceRequest in a reader that extracts its values when it is constructed. toFhir()
 * hands any implementation, including such a reader, to a filler that builds a new ServiceRequest.
 * asDataStructure() wraps the view in the matching skeleton type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwWeiterbehandlungDurchSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Weiterbehandlung_durch|1.2.0")
public interface KbvPrAwWeiterbehandlungDurch extends AwsstPatientResource {

    /**
     * 
     * @return KbvPrAwWeiterbehandlungDurch.verweisdatum; may be null
     */
    @FhirHierarchy("ServiceRequest.authoredOn")
    Date getVerweisdatum();

    /**
     * 
     * @return KbvPrAwWeiterbehandlungDurch.weiterbehandlungDurch; not null
     */
    @FhirHierarchy("ServiceRequest.performer.reference")
    FhirReference2 getVerwiesenAn();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.WEITERBEHANDLUNG_DURCH;
    }

    @Override
    default ServiceRequest toFhir() {
        // Each call creates a new filler and a new ServiceRequest, so repeated calls return
        // separate resources.
        return new KbvPrAwWeiterbehandlungDurchFiller(this).toFhir();
    }

    static KbvPrAwWeiterbehandlungDurch from(final ServiceRequest serviceRequest) {
        return new KbvPrAwWeiterbehandlungDurchReader(serviceRequest);
    }

    @Override
    default KbvPrAwWeiterbehandlungDurch asDataStructure() {
        return new KbvPrAwWeiterbehandlungDurchSkeleton(this);
    }
}
