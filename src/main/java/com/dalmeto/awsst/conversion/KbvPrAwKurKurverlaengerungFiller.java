/*
 * Builds a new CoverageEligibilityResponse from a KbvPrAwKurKurverlaengerung. The base class
 * receives a fresh resource and the source object. toFhir runs one add step per element. Each step
 * reads from converter and writes into the shared res, and toFhir returns that instance. The
 * extension length in weeks ends up as an unsignedInt benefit of a single item under one insurance
 * entry. A null reference or date, or a negative number of weeks, throws part-way through and
 * leaves res partly filled.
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

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.UnsignedIntType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * FHIR-Ressourcen-Filler für das 'Kurverlaengerung'-Objekt
 */
final class KbvPrAwKurKurverlaengerungFiller extends AwsstResourceFiller<CoverageEligibilityResponse, KbvPrAwKurKurverlaengerung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKurKurverlaengerungFiller.class);
    
    /**
     * @param converter
     *            the safe converter to read the values from
     */
    public KbvPrAwKurKurverlaengerungFiller(final KbvPrAwKurKurverlaengerung converter) {
        super(new CoverageEligibilityResponse(), converter);
    }

    /**
     * The steps write independent elements. Purpose and insurance are appended to lists, so
     * calling toFhir twice on one filler would put two of each into res.
     */
    public CoverageEligibilityResponse toFhir() {
        addStatus();
        addPurpose();
        addPatient();
        addCreated();
        addRequest();
        addOutcome();
        addInsurer();
        addInsurance();
        return res;
    }

    /**
     * Only ACTIVE or CANCELLED is written, chosen by the boolean.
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
     * The purpose here and the outcome below are constants that do not depend on the source.
     */
    private void addPurpose() {
        res.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    private void addPatient() {
	    final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");
        res.getPatient().setReference(id.getReferenceString());
    }

    /**
     * Unlike the Kurgenehmigung filler, a null date goes through AwsstUtils.requireNonNull with
     * its own message.
     */
    private void addCreated() {
        final Date date = AwsstUtils.requireNonNull(converter.getBewilligungsdatum(), "Bewilligungsdatum fehlt");
        res.setCreated(date);
    }

    /**
     * Unlike the other references, this one is checked with AwsstUtils.requireNonNullOrEmpty
     * rather than requireNonNull.
     */
    private void addRequest() {
        final FhirReference2 kurAntragRef = AwsstUtils.requireNonNullOrEmpty(converter.getKurAntragRef(), "converter.getKurAntragRef() may not be null or empty");
        res.getRequest().setReference(kurAntragRef.getReferenceString());
    }

    private void addOutcome() {
        res.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    private void addInsurer() {
        final OrganisationReferenz versicherer = AwsstUtils.requireNonNull(converter.getVersicherer(), "Ref zu Versicherer fehlt");
        res.setInsurer(versicherer.toReference());
    }

    /**
     * One insurance entry holds both the coverage reference and the item.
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
     * The check comes before ic.addItem, so a negative value throws before any item is added. Zero
     * is allowed. The exception message includes the value as well as the log. For 2 weeks, the
     * item and its benefit both get the KURVERLAENGERUNG_IN_WOCHEN code, and allowed becomes
     * unsignedInt 2.
     */
    private void addItem(final CoverageEligibilityResponse.InsuranceComponent ic) {
        final int number = converter.getVerlaengerungInWochen();
        if (number < 0) {
            LOG.error("Verlaengerte Wochendauer kann nicht kleiner als 0 sein, aber ist {}", number);
            throw new AwsstException("Verlaengerte Wochendauer kann nicht kleiner als 0 sein, ist aber " + number);
        }

        final CoverageEligibilityResponse.ItemsComponent item = ic.addItem();
        item.setCategory(KBVCSAWEligibilityKategorie.KURVERLAENGERUNG_IN_WOCHEN.toCodeableConcept());
        final CoverageEligibilityResponse.BenefitComponent bc = item.addBenefit();
        bc.setType(KBVCSAWEligibilityKategorie.KURVERLAENGERUNG_IN_WOCHEN.toCodeableConcept());
        bc.setAllowed(new UnsignedIntType(number));        
    }

    /**
     * The narrative text comes from the visitor applied to the source object, not to res.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKurKurverlaengerung(converter);
    }
}
