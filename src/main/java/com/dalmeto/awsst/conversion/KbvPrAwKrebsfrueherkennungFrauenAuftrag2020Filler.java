/*
 * Builds a FHIR ServiceRequest from a KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 value. toFhir
 * runs a fixed sequence of steps that each write into the inherited res resource, taking data from
 * the inherited converter. Status, intent and subject come from the shared filler base, while
 * code, occurrence period and the additional-information extension are set here.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.PeriodWrapper;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Filler
        extends AwsstKrebsfrueherkennungServiceRequestFiller<KbvPrAwKrebsfrueherkennungFrauenAuftrag2020> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Filler.class);

    public KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Filler(
            final KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 converter) {
        super(converter);
    }

    /**
     * Returns the same res instance the steps filled, so calling toFhir twice on one filler
     * appends a second additional-information extension.
     */
    public ServiceRequest toFhir() {
        addStatus();
        addIntent();
        addCode();
        addSubject();
        addOccurrence();
        addExtension();
        LOG.debug("here");

        return res;
    }


    private void addCode() {
        res.setCode(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020.toCodeableConcept());
    }

    private void addOccurrence() {
        // Both dates are mandatory: a null entry or exit date aborts conversion with a
        // NullPointerException carrying the given message, before any period is set.
        final Date start = Objects.requireNonNull(converter.getEingangsdatum(), "converter.convertEingangsdatum() may not be null");
        final Date end = Objects.requireNonNull(converter.getAusgangsdatum(), "converter.convertAusgangsdatum() may not be null");

        res.setOccurrence(PeriodWrapper.of(start, end).getPeriod());
    }

    private void addExtension() {
        // All values go into nested extensions of one parent whose URL is written literally here;
        // the reader finds the parent through the AwsstExtensionUrls constant, so both must stay
        // identical for a written resource to be read back.
        final Extension ext = res.addExtension().setUrl(
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krebsfrueherkennung_Auftrag_Zusatzinformation_2020");

        final String uNummer = converter.getUntersuchungsnummer();
        ExtensionUtils.addStringExtension(ext,
                "untersuchungsnummer",
                uNummer);

        final Boolean bool = converter.getIstWiederholungsuntersuchung();
        ExtensionUtils.addBooleanExtension(ext,
                "wiederholungsuntersuchung",
                bool);

        final Integer jahr = converter.getJahrDerLetztenUntersuchung();
        // The year number is turned into a Date before it is written, e.g. 2019 becomes a date in
        // 2019; the reader reverses this with obtainYearFromDate.
        ExtensionUtils.addYearExtension(ext,
                "jahr_der_letzten_Untersuchung",
                TimeUtil.createDateFromYear(jahr));

        final String nummer = converter.getNummerLetzterZytologischerBefund();
        ExtensionUtils.addStringExtension(ext,
                "nummer_letzter_zytologischer_Befund",
                nummer);

        final String gruppe = converter.getGruppeDesLetztenBefundes();
        ExtensionUtils.addStringExtension(ext,
                "gruppe_des_letzten_Befundes",
                gruppe);

        final KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie alter = converter.getAlterskategorie();
        // The enum value is written as a codeable concept; the reader maps its code back with
        // fromCode.
        ExtensionUtils.addCodeableConceptExtension(ext,
                "alterskategorie", alter);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenAuftrag2020(converter);
    }

}
