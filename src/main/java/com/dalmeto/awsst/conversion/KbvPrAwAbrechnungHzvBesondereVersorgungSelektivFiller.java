/*
 * Builds the FHIR Claim for the HzV and special-care selective billing profile from a
 * KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv source. toFhir fills res in a fixed order.
 * Unlike the BG build, the invoice number and the insurer are optional here, while the provider
 * reference, invoice date and billing information are required. supportingInfo receives a
 * correction counter, billing information, certificate and approval references, and contract
 * codes. Insurance entries are numbered through a per-instance counter. The Mahnung extensions are
 * written last by replacing the extension list.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungArt;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import com.dalmeto.awsst.container.abrechnung.HzvVersicherungsverhaeltnis;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.QuantityUtils;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class KbvPrAwAbrechnungHzvBesondereVersorgungSelektivFiller
extends AwsstAbrechnungFiller<KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwAbrechnungHzvBesondereVersorgungSelektivFiller.class);

    /**
     * Starts at 1 and increases once per insurance entry. Two relations give sequences 1 and 2,
     * and a second toFhir on the same instance would continue at 3.
     */
    private int versicherungsverhaeltnisCounter = 1;

    public KbvPrAwAbrechnungHzvBesondereVersorgungSelektivFiller(KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv converter) {
        super(converter);
    }

    public Claim toFhir() {
        addIdentifier();
        addStatus();
        addType();
        addSubType();
        addUse();
        addPatient();
        addCreated();
        addInsurer();
        addProvider();
        addPriority();
        addRelated();
        addReferral();
        addSupportingInfo();
        addInsurance();
        addExtension();
        LOG.debug("Everything Abrechnung bg related converted!");
        return res;
    }

    private void addIdentifier() {
        final String number = converter.getRechnungsnummer();
        // With no invoice number the Claim gets no identifier at all.
        if(number != null) {
            final Identifier id = res.addIdentifier();
            id.setType(KBVCSAWAbrechnungIdentifiertyp.RECHNUNGSNUMMER.toCodeableConcept());
            id.setValue(number);
        }

    }

    private void addSubType() {
        res.setSubType(KBVCSAWAbrechnungArt.HZV_BESONDEREVERSORGUNG_SELEKTIV.toCodeableConcept());
    }

    private void addCreated() {
        final Date date = Objects.requireNonNull(converter.getRechnungsdatum(),
                "Rechnungsdatum is requried");
        res.setCreated(date);
    }

    private void addInsurer() {
        final FhirReference2 id = converter.getRechnungsempfaengerRef();
        // When the reference is null or empty, the insurer is left out completely, including an IK
        // number the source might still provide.
        if(!isNullOrEmpty(id)) {
            final var iknr = converter.getRechnungsempfaengerIknr();
            res.getInsurer()
            .setReference(id.getReferenceString())
            .getIdentifier()
            .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
            .setValue(iknr);
        }
    }

    private void addProvider() {
        // The provider reference is required, but its IK number is written unchecked and may be
        // null.
        final FhirReference2 id = Objects.requireNonNull(converter.getBetriebsstaetteRef(),
                "Referenz zu Betriebsstaette wird benoetigt hier");
        final var iknr = converter.getBetriebsstaetteIknr();
        res.getProvider()
        .setReference(id.getReferenceString())
        .getIdentifier()
        .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
        .setValue(iknr);
    }

    private void addSupportingInfo() {
        addKorrekturzaehler();
        addRechnungsinformation();
        addRingversuchezertifikate();
        addLeistungsgenehmigungen();
        addVertragskennzeichen();
    }


    private void addKorrekturzaehler() {
        final BigDecimal zaehler = converter.getKorrekturzaehler();
        // The counter is wrapped as a Quantity by the given function before being stored under the
        // KORREKTURZAEHLER category.
        fillSupportingInfo(zaehler, KBVCSAWAbrechnungInformationKategorie.KORREKTURZAEHLER,
                za -> QuantityUtils.create(za, "1", "1"));
    }

    private void addRechnungsinformation() {
        final var info = Objects.requireNonNull(converter.getRechnungsinformation(),
                "Rechnungsinformation is required");
        // The lambda ignores its argument and wraps the captured info, which is the same non-null
        // value here.
        fillSupportingInfo(info, KBVCSAWAbrechnungInformationKategorie.RECHNUNGSINFORMATIONEN,
                in -> new StringType(info));
    }

    private void addRingversuchezertifikate() {
        final List<FhirReference2> list = converter.getRingversuchszertifikatRefs();
        // Reference lists go through fillSupportingInformation, a separate helper from the
        // single-value fillSupportingInfo.
        fillSupportingInformation(list, KBVCSAWAbrechnungInformationKategorie.RINGVERSUCHSZERTIFIKAT);
    }

    private void addLeistungsgenehmigungen() {
        final List<FhirReference2> list = converter.getLeistungsgenehmigungenRefs();
        fillSupportingInformation(list, KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG);
    }

    private void addVertragskennzeichen() {
        final var vertragskennzeichen = converter.getVertragskennzeichen();
        // One supportingInfo entry is added per contract code, in list order. A null list throws
        // NullPointerException in the enhanced for loop.
        for (var string : vertragskennzeichen) {
            fillSupportingInfo(string, KBVCSAWAbrechnungInformationKategorie.VERTRAGSKENNZEICHEN,
                    str -> new StringType(str));
        }
    }

    /**
     * Replaces the inherited insurance step with one entry per HzV relation. A null list adds no
     * entries.
     */
    @Override
    protected void addInsurance() {
        final var verhaeltnisse = converter.getHzvVersicherungsverhaeltnisse();
        if(verhaeltnisse != null) {
            for (var verhaeltnis : verhaeltnisse) {
                addInsuranceComponent(verhaeltnis);
            }
        }
    }

    private void addInsuranceComponent(HzvVersicherungsverhaeltnis verhaeltnis) {
        // Every entry is marked non-focal, and its coverage comes from the relation's own
        // reference.
        res.addInsurance()
        .setSequence(versicherungsverhaeltnisCounter++)
        .setFocal(false)
        .setCoverage(verhaeltnis.toReference());
    }

    private void addExtension() {
        final List<KbvExAwAbrechnungMahnung> mahnungen = converter.getMahnungen();
        // setExtension replaces the whole extension list on res, which is why this step runs last.
        // A null Mahnung list throws NullPointerException at stream().
        res.setExtension(
                mahnungen.stream()
                .map(mahnung -> mahnung.toExtension())
                .collect(Collectors.toList()));
    }

    /**
     * Narrative text for this profile comes from the visitor's HzV selective method, which is
     * given the source data.
     */
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwAbrechnungHzvBesondereVersorgungSelektiv(converter);
    }

}
