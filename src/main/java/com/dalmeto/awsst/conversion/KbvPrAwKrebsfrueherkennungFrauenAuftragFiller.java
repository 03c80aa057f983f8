/*
 * Builds a FHIR ServiceRequest from a KbvPrAwKrebsfrueherkennungFrauenAuftrag value, the profile
 * without the 2020 suffix. toFhir runs the status, intent, code, subject, occurrence and extension
 * steps in that order on the inherited res, taking data from the inherited converter. Unlike the
 * 2020 filler, it takes every extension URL from
 * AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag and writes no age-category entry.
 */
package com.dalmeto.awsst.conversion;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.PeriodWrapper;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenAuftragFiller
        extends AwsstKrebsfrueherkennungServiceRequestFiller<KbvPrAwKrebsfrueherkennungFrauenAuftrag> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenAuftragFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenAuftragFiller(final KbvPrAwKrebsfrueherkennungFrauenAuftrag converter) {
        super(converter);
    }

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


    /**
     * Uses the non-2020 resource type code, which sets this profile's output apart from the 2020
     * filler's.
     */
    private void addCode() {
        res.setCode(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG.toCodeableConcept());
    }

    private void addOccurrence() {
        // A null entry or exit date aborts with a NullPointerException before the occurrence is
        // set.
        final Date start = Objects.requireNonNull(converter.getEingangsdatum(), "converter.convertEingangsdatum() may not be null");
        final Date end = Objects.requireNonNull(converter.getAusgangsdatum(), "converter.convertAusgangsdatum() may not be null");
        res.setOccurrence(PeriodWrapper.of(start, end).getPeriod());
    }

    private void addExtension() {
        final Extension ext = new Extension(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION.getUrl());
        // The parent is attached to res before its children are added. This works because
        // addExtension keeps the same Extension object, so children added afterwards still appear
        // in the resource.
        res.addExtension(ext);

        ExtensionWrapper.forString(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER,
                converter.getUntersuchungsnummer()).addTo(ext);
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG,
                converter.getIstWiederholungsuntersuchung()).addTo(ext);
        // The year becomes a Date, and DateType with YEAR precision makes the written value carry
        // only the year, e.g. 2019 is serialized as "2019".
        final Date date = TimeUtil.createDateFromYear(converter.getJahrDerLetztenUntersuchung());
        ExtensionWrapper.from(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG,
                new DateType(date, TemporalPrecisionEnum.YEAR)).addTo(ext);
        ExtensionWrapper.forString(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND,
                converter.getNummerLetzterZytologischerBefund()).addTo(ext);
        ExtensionWrapper.forString(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES,
                converter.getGruppeDesLetztenBefundes()).addTo(ext);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative text is produced from the source value by this profile's visitor method.
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenAuftrag(converter);
    }

}
