/*
 * Builds a new CoverageEligibilityResponse from the values of a KbvPrAwKurKurgenehmigung. The
 * constructor gives the base class a fresh, empty resource together with the source object. toFhir
 * then runs one add step per element. Each step reads from converter and writes into the shared
 * res, and toFhir returns that same instance. The approved duration in weeks ends up as an
 * unsignedInt benefit under a single insurance entry. A null reference or date, or a negative
 * duration, throws part-way through and leaves res partly filled.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWEligibilityKategorie;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.UnsignedIntType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FHIR-Ressourcen-Filler für das 'Kurgenehmigung'-Objekt
 */
final class KbvPrAwKurKurgenehmigungFiller extends AwsstResourceFiller<CoverageEligibilityResponse, KbvPrAwKurKurgenehmigung> {
    
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKurKurgenehmigungFiller.class);
    
    /**
     * @param converter
     *            the safe converter to read the values from
     */
    public KbvPrAwKurKurgenehmigungFiller(final KbvPrAwKurKurgenehmigung converter) {
        super(new CoverageEligibilityResponse(), converter);
    }
    
    /**
     * The steps write independent elements, so their order only decides which check fails first.
     * addPurpose and addInsurance append to lists, so a second call on the same filler would put a
     * second purpose and a second insurance entry into res.
     */
    public CoverageEligibilityResponse toFhir() {
    	this.addStatus();
	this.addPurpose();
        this.addPatient();
        this.addCreated();
        this.addRequest();
        this.addOutcome();
        this.addInsurer();
        this.addInsurance();
        LOG.debug("Everything Kurantrag related converted!");
        return res;
    }

    /**
     * Only two FHIR statuses can come out of this step: true gives ACTIVE and false gives
     * CANCELLED.
     */
    private void addStatus() {
        final boolean bool = converter.getIstStatusAktiv();
        if (bool) {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
        } else {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED);
        }
    }

    /**
     * The purpose here and the outcome below are fixed values and are not read from the source.
     */
    private void addPurpose() {
        res.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    private void addPatient() {
	    final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");
        res.getPatient().setReference(id.getReferenceString());
    }

    /**
     * Unlike the references, a null date is rejected by Objects.requireNonNull, which throws
     * NullPointerException with the given message.
     */
    private void addCreated() {
        final Date date = Objects.requireNonNull(converter.getBewilligungsdatum(), "converter.convertBewilligungsdatum() may not be null");
        res.setCreated(date);
    }

    private void addRequest() {
	    final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getKurAntragRef(), "Ref zu Kurantrag fehlt");
        res.getRequest().setReference(ref.getReferenceString());
    }

    private void addOutcome() {
        res.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    private void addInsurer() {
        final OrganisationReferenz versicherer = AwsstUtils.requireNonNull(converter.getVersicherer(), "Ref zu Versicherer fehlt");
        res.setInsurer(versicherer.toReference());
    }

    /**
     * Exactly one insurance entry is created, and both the coverage reference and the item are
     * written into it.
     */
    private void addInsurance() {
        final CoverageEligibilityResponse.InsuranceComponent ic = res.addInsurance();
        addCoverage(ic);
        addItem(ic);
    }

    private void addCoverage(final CoverageEligibilityResponse.InsuranceComponent ic) {
	    final FhirReference2 id = AwsstUtils.requireNonNull(converter.getKrankenversicherungsverhaeltnisRef(), "Ref zu Krankenversicherung fehlt");
        ic.getCoverage().setReference(id.getReferenceString());
    }

    /**
     * Zero is accepted and only negatives are rejected. The check runs before ic.addItem, so a bad
     * value never leaves an empty item behind. The AwsstException has no message, so the value
     * appears only in the error log. For 6 weeks, the item and its benefit both get the
     * GENEHMIGTE_KURDAUER_IN_WOCHEN code, and allowed becomes unsignedInt 6.
     */
    private void addItem(final CoverageEligibilityResponse.InsuranceComponent ic) {
        final int number = converter.getGenehmigteDauerInWochen();
        if (number < 0){
            LOG.error("Genehmigte Wochendauer kann nicht kleiner als 0 sein, aber ist {}", number);
            throw new AwsstException();
        }

        final CoverageEligibilityResponse.ItemsComponent item = ic.addItem();
        item.setCategory(KBVCSAWEligibilityKategorie.GENEHMIGTE_KURDAUER_IN_WOCHEN.toCodeableConcept());
        final CoverageEligibilityResponse.BenefitComponent bc = item.addBenefit();
        bc.setType(KBVCSAWEligibilityKategorie.GENEHMIGTE_KURDAUER_IN_WOCHEN.toCodeableConcept());
        bc.setAllowed(new UnsignedIntType(number));
       } 

    /**
     * The narrative is produced by the visitor from the source object, not from the filled res.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKurKurgenehmigung(converter);
    }
}
