/*
 * Builds a CoverageEligibilityRequest for a cure application from a KbvPrAwKurAntrag. toFhir runs
 * a fixed sequence of add steps, each reading one or two getters of the wrapped converter and
 * writing into the shared request res. Required values go through AwsstUtils.requireNonNull, so
 * the first missing one stops the build with that step's message. Both compact-cure flags are
 * nested under one container extension.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungKurKurart;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKurAntragFiller extends AwsstResourceFiller<CoverageEligibilityRequest, KbvPrAwKurAntrag> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKurAntragFiller.class);

    public KbvPrAwKurAntragFiller(final KbvPrAwKurAntrag converter) {
        super(new CoverageEligibilityRequest(), converter);
    }

    /**
     * The steps write separate parts of res, so their order decides which missing value is
     * reported first and the order in which extensions appear.
     */
    @Override
    public CoverageEligibilityRequest toFhir() {
        addStatus();
        addPurpose();
        addPatient();
        addCreated();
        addInsurer();
        addItem();
        addExtension();

        LOG.debug("Everything Kurantrag related converted!");
        return res;
    }

    private void addStatus() {
        // Status has no default: a null from the converter aborts the build.
        final CoverageEligibilityRequest.EligibilityRequestStatus status = AwsstUtils.requireNonNull(converter.getStatus(), "Stauts fehlt");
        res.setStatus(status);
    }

    private void addPurpose() {
        // Purpose does not come from the converter; every request gets AUTHREQUIREMENTS.
        res.addPurpose(CoverageEligibilityRequest.EligibilityRequestPurpose.AUTHREQUIREMENTS);
    }

    private void addPatient() {
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");
        // Only the reference string is copied into the request's patient reference, not the
        // reference object itself.
        res.getPatient().setReference(id.getReferenceString());
    }

    private void addInsurer() {
        final OrganisationReferenz versicherer = AwsstUtils.requireNonNull(converter.getVersicherer(), "Ref zu Versicherer fehlt");
        res.setInsurer(versicherer.toReference());
    }

    private void addCreated() {
        // The issue date is copied without a null check.
        final Date date = converter.getAusstellungsdatum();
        res.setCreated(date);
    }

    private void addItem() {
        final KBVVSAWVerordnungKurKurart kurArt = AwsstUtils.requireNonNull(converter.getKurArt(), "Kurart fehlt");

        // getItemFirstRep creates the first item when the list is empty, so category and cure type
        // land in a single item.
        final CoverageEligibilityRequest.DetailsComponent db = res.getItemFirstRep();

        db.setCategory(KBVCSAWRessourcentyp.KUR_ANTRAG.toCodeableConcept());
        db.setProductOrService(kurArt.toCodeableConcept());
    }

    private void addExtension() {
        // One container extension is created per call, and both compact-cure flags go beneath it
        // as sub-extensions.
        final Extension ext = res.addExtension().setUrl(AwsstExtensionUrls.AWKurAntrag.NOTWENDIGE_ZUSATZINFORMATIONEN.getUrl());
        addKompaktkur(ext);
        addKompaktkurNichtMoeglich(ext);
    }

    private void addKompaktkurNichtMoeglich(final Extension ext) {
        final Boolean unmoeglich = converter.getKompakturNichtMoeglich();
        // This flag is optional and may be null when handed to ExtensionWrapper.
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKurAntrag.NOTWENDIGE_ZUSATZINFORMATIONEN_KOMPAKTKUR_NICHT_MOEGLICH, unmoeglich).addTo(ext);
    }

    private void addKompaktkur(final Extension ext) {
        // getIstKompaktur returns a primitive, so the value is boxed for the check and can never
        // be null here. The assignment unboxes it again.
        final boolean kompaktur = AwsstUtils.requireNonNull(converter.getIstKompaktur(), "Kompaktkur fehlt");
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKurAntrag.NOTWENDIGE_ZUSATZINFORMATIONEN_KOMPAKTKUR, kompaktur).addTo(ext);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative text comes from the visitor's Antrag-specific method, applied to the same
        // converter the fields were read from.
        return visitor.visitKbvPrAwKurAntrag(converter);
    }
}
