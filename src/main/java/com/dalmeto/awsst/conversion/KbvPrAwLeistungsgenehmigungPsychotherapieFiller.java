/*
 * Builds a FHIR R4 CoverageEligibilityResponse from a KbvPrAwLeistungsgenehmigungPsychotherapie
 * source, the reverse of the matching Reader. toFhir fills the fresh resource handed to the
 * superclass, one private method per field group, each reading from converter and writing into the
 * shared res. Required references and the approval date fail fast through
 * AwsstUtils.requireNonNull, and the insurer needs an IKNR and a name. Benefit entries are checked
 * for count and for their split around 1.4.2017 before they become items.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Enumerations;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwLeistungsgenehmigungPsychotherapieFiller
        extends AwsstResourceFiller<CoverageEligibilityResponse, KbvPrAwLeistungsgenehmigungPsychotherapie> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwLeistungsgenehmigungPsychotherapieFiller.class);

    public KbvPrAwLeistungsgenehmigungPsychotherapieFiller(KbvPrAwLeistungsgenehmigungPsychotherapie converter) {
        super(new CoverageEligibilityResponse(), converter);
    }

    /**
     * Each step mutates res in place. The first missing required value throws, so no resource is
     * returned for incomplete input.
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
     * True maps to ACTIVE, and every other value maps to CANCELLED. The Reader maps only ACTIVE
     * back to true, so a CANCELLED status survives a round trip.
     */
    private void addStatus() {
        var bool = converter.getIstStatusAktiv();
        if (NullOrEmptyUtils.isTrue(bool)) {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE);
        } else {
            res.setStatus(CoverageEligibilityResponse.EligibilityResponseStatus.CANCELLED);
        }
    }

    /**
     * The purpose is fixed and does not depend on the converter.
     */
    private void addPurpose() {
        res.addPurpose(CoverageEligibilityResponse.EligibilityResponsePurpose.AUTHREQUIREMENTS);
    }

    private void addPatient() {
        var id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");
        res.getPatient().setReference(id.getReferenceString());
    }

    private void addRequest() {
        var id = AwsstUtils.requireNonNull(converter.getLeistungsanfrageRef(),
            "Referenz zu Leistungasanfrage is required");
        res.getRequest().setReference(id.getReferenceString());
    }

    /**
     * The reference is optional and becomes a null reference string when absent. IKNR and name are
     * mandatory: either one null or empty is logged and then aborts. The IKNR goes into the
     * insurer identifier under the ARGEIKIKNR system, where the Reader reads it back.
     */
    private void addInsurer() {
        var id = converter.getVersichererRef();
        var iknr = converter.getVersichererIknr();
        var name = converter.getVersichererName();

        if (isNullOrEmpty(iknr) || isNullOrEmpty(name)) {
            LOG.error("IKNR (here {}) and name (here {}) of Versicherer are required", iknr, name);
            throw new RuntimeException();
        }

        res.getInsurer()
            .setReference(id == null ? null : id.getReferenceString())
            .setDisplay(name).getIdentifier()
            .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
            .setValue(iknr);
    }

    private void addCreated() {
        var date = AwsstUtils.requireNonNull(converter.getBewilligungsdatum4235(), "Bewilligunsdatum is null");
        res.setCreated(date);
    }

    /**
     * The outcome is always COMPLETE, whatever the converter holds.
     */
    private void addOutcome() {
        res.setOutcome(Enumerations.RemittanceOutcome.COMPLETE);
    }

    /**
     * Only one insurance component is created, and the benefit items go into it as well. The
     * Reader takes both coverage and items from the first component.
     */
    private void addInsurance() {
        var id = AwsstUtils.requireNonNull(converter.getKrankenversicherungsverhaeltnisRef(),
            "Referenz zu Krankenversicherungsverhaeltnis ist Pflichtfeld");

        var ic = res.addInsurance();
        ic.getCoverage().setReference(id.getReferenceString());
        addLeistungsinformationen(ic);
    }

    /**
     * One or two entries are accepted. With two entries, exactly one must report isVor1417. For
     * example, true/false gives 1 and passes, while true/true gives 2 and throws. Three or more
     * entries throw before that check runs.
     */
    private void addLeistungsinformationen(CoverageEligibilityResponse.InsuranceComponent ic) {
        var leistungsinformationen = AwsstUtils.requireNonNullOrEmpty(converter.getLeistungsinformationen(),
            "Keine Leistungsinformationen");

        if (leistungsinformationen.size() > 2) {
            throw new AwsstException(
                "Max 2 Elemente erlaubt, eins für vor 1.4.17 und eins für danach");
        }
        if (leistungsinformationen.size() == 2) {
            var numberVor1417 = leistungsinformationen.stream().filter(info -> info.isVor1417()).collect(Collectors.toSet()).size();
            if (numberVor1417 == 0 || numberVor1417 == 2) throw new AwsstException(
                "If the set size is two there has to be exactly one element before and after 1.4.2017");
        }

        for (var info : leistungsinformationen) {
            ic.addItem(info.toItemComponent());
        }
    }

    /**
     * The narrative text is produced by the visitor from the source data, not from res.
     */
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwLeistungsgenehmigungPsychotherapie(converter);
    }

}
