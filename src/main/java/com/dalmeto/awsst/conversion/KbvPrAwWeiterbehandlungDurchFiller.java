/*
 * Builds a ServiceRequest from a referral view. toFhir runs six add steps, each writing one
 * element of the resource created in the constructor, and then returns that resource. Status,
 * intent and category are fixed values, so only subject, authoredOn and performer depend on the
 * view. Patient reference and referral target are required: if either is null,
 * Objects.requireNonNull throws a NullPointerException and no resource is returned.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwWeiterbehandlungDurchFiller extends AwsstResourceFiller<ServiceRequest, KbvPrAwWeiterbehandlungDurch> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwWeiterbehandlungDurchFiller.class);

    public KbvPrAwWeiterbehandlungDurchFiller(KbvPrAwWeiterbehandlungDurch converter) {
        super(new ServiceRequest(), converter);
    }

    public ServiceRequest toFhir() {
        addStatus();
        addIntent();
        addCategory();
        addSubject();
        addAuthoredOn();
        addPerformer();

        LOG.debug("Finished Weiterbahndlung durch profile");
        return res;
    }

    private void addStatus() {
        // Always COMPLETED, whatever the view holds.
        res.setStatus(ServiceRequest.ServiceRequestStatus.COMPLETED);
    }

    private void addIntent() {
        res.setIntent(ServiceRequest.ServiceRequestIntent.ORDER);
    }

    private void addCategory() {
        res.addCategory(KBVCSAWRessourcentyp.WEITERBEHANDLUNG_DURCH.toCodeableConcept());
    }

    private void addSubject() {
        // The patient reference comes from the parent interface. Only its reference string is set
        // on subject, while the performer below receives the full Reference built by
        // toReference().
        final FhirReference2 patientRef = Objects.requireNonNull(converter.getPatientRef(),
            "converter.getPatientRef() may not be null");
        res.getSubject()
            .setReference(patientRef.getReferenceString());
    }

    private void addAuthoredOn() {
        final Date verweisdatum = converter.getVerweisdatum();
        // A null date is passed on unchanged, because the interface allows the referral date to be
        // absent.
        res.setAuthoredOn(verweisdatum);
    }

    private void addPerformer() {
        final FhirReference2 referenz = Objects.requireNonNull(converter.getVerwiesenAn(), "Referenz fehlt");
        // Exactly one performer is added, and the reader reads back only the first one.
        res.addPerformer(referenz.toReference());
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        // Supplies the narrative text through the visitor method for this profile.
        return visitor.visitKbvPrAwWeiterbehandlungDurch(converter);
    }
}
