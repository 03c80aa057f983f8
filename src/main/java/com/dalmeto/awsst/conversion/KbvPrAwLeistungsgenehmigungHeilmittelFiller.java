/*
 * Builds a new CoverageEligibilityResponse from the getters of a
 * KbvPrAwLeistungsgenehmigungHeilmittel. toFhir runs one add step per top-level element, each
 * reading from the converter and writing into the resource held by the base class as res, then
 * returns that resource. Purpose and outcome are fixed constants, whatever the input. A missing
 * patient, approval date, request, IKNR, insurer name or coverage reference stops the build with
 * an exception, so no resource is returned.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.abrechnung.LeistungsgenehmigungItem;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;
import com.dalmeto.fhir.base.type.wrapper.PeriodWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwLeistungsgenehmigungHeilmittelFiller
        extends AwsstResourceFiller<CoverageEligibilityResponse, KbvPrAwLeistungsgenehmigungHeilmittel> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwLeistungsgenehmigungHeilmittelFiller.class);

    /**
     * Starts from an empty resource. Because addPurpose and addInsurance append, calling toFhir
     * twice on one instance adds a second purpose and a second insurance entry.
     */
    public KbvPrAwLeistungsgenehmigungHeilmittelFiller(final KbvPrAwLeistungsgenehmigungHeilmittel converter) {
        super(new CoverageEligibilityResponse(), converter);
    }

    public CoverageEligibilityResponse toFhir() {
        addStatus();
        addPurpose();
        addPatient();
        addCreated();
        addRequest();
        addOutcome();
        addDisposition();
        addInsurer();
        addInsurance();
        return res;
    }

    /**
     * Generates CoverageEligibilityResponse.status
     */
    private void addStatus() {
        // The getter returns a primitive that is boxed here, so bool is never null. Example: false
        // sets CANCELLED, so the status is never left empty.
        final Boolean bool = converter.getIstStatusAktiv();
        if (NullOrEmptyUtils.isTrue(bool)) {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
        } else {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED);
        }
    }

    /**
     * Generates CoverageEligibilityResponse.purpose
     */
    private void addPurpose() {
        // Always the single purpose auth-requirements, independent of any getter.
        res.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    /**
     * Generates CoverageEligibilityResponse.patient
     */
    private void addPatient() {
        // The patient reference comes from AwsstPatientResource; null aborts the build with the
        // given message.
        final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");
        res.getPatient().setReference(ref.getReferenceString());
    }

    /**
     * Generates CoverageEligibilityResponse.created
     */
    private void addCreated() {
        final Date date = AwsstUtils.requireNonNull(converter.getBewilligungsdatum(), "Bewilligungsdatum fehlt");
        res.setCreated(date);
    }

    /**
     * Generates CoverageEligibilityResponse.request
     */
    private void addRequest() {
        final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getLeistungsanfrageRef(), "Referenz zu Leistungasanfrage is required");
        res.getRequest().setReference(ref.getReferenceString());
    }

    /**
     * Generates CoverageEligibilityResponse.outcome
     */
    private void addOutcome() {
        // Outcome is fixed to COMPLETE; no getter can change it.
        res.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    /**
     * Generates CoverageEligibilityResponse.disposition
     */
    private void addDisposition() {
        // Copied without any check, so a null explanation is passed straight to the resource.
        res.setDisposition(converter.getErlaeuterung());
    }

    /**
     * Generates CoverageEligibilityResponse.insurer
     */
    private void addInsurer() {
        final FhirReference2 versichererId = converter.getVersichererRef();
        final String iknr = converter.getVersichererIknr();
        final String name = converter.getVersichererName();
        // Both IKNR and name must be non-empty, unlike the reference. Example: iknr "123" with an
        // empty name logs both values and throws a RuntimeException without a message.
        if (isNullOrEmpty(iknr) || isNullOrEmpty(name)) {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }

        // The identifier uses the IK naming system; the reference is optional and becomes null
        // when no Versicherer reference is given.
        res.getInsurer()
                .setReference(versichererId == null ? null : versichererId.getReferenceString()) // id can be null
                .setDisplay(name)
                .setIdentifier(IdentifierUtils.create("http://fhir.de/NamingSystem/arge-ik/iknr", iknr));
    }

    /**
     * Generates CoverageEligibilityResponse.insurance
     */
    private void addInsurance() {
        // The coverage reference is the only mandatory value in the insurance entry; it is checked
        // before the entry is created.
        final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getKrankenversicherungsverhaeltnisRef(), "Referenz zu Krankenversicherungsverhaeltnis ist Pflichtfeld");

        final CoverageEligibilityResponse.InsuranceComponent ic = res.addInsurance();

        ic.getCoverage().setReference(ref.getReferenceString());

        final Date start = converter.getGueltigkeitAb();
        final Date end = converter.getGueltigkeitBis();
        // The benefit period is built from the Ab and Bis dates of the approval.
        ic.setBenefitPeriod(PeriodWrapper.of(start, end).getPeriod());

        final List<LeistungsgenehmigungItem> list = converter.getLeistungsgenehmigungItems();

        // No items is not an error here: the insurance entry keeps its coverage and period and
        // simply has no items.
        if (isNullOrEmpty(list)) {
            return;
        }
        for (final LeistungsgenehmigungItem leistungsgenehmigungItem : list) {
            // Each item converts itself; the order follows the list.
            ic.addItem(leistungsgenehmigungItem.toItemComponent());
        }

    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative text comes from the visitor method dedicated to this type.
        return visitor.visitKbvPrAwLeistungsgenehmigungHeilmittel(converter);
    }

}
