/*
 * Builds a FHIR Observation from any implementation of the oestrogen-control interface. toFhir
 * runs the inherited steps for status, code, subject and issue time, then sets the control text as
 * a string value. It then logs the finished resource at debug level and returns it. The KBV code
 * is a fixed constant rather than a value read from the source object.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungFiller extends AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung> {


    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungFiller(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG;
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        addValue();

        LOG.debug(res.toString());

        return res;
    }

    private void addValue() {
        // A missing control text stops the build here with a NullPointerException carrying this
        // message, before res gets any value.
        final String kontrolle = Objects.requireNonNull(converter.getInhaltDerKontrolle(), "Inhalt des Kontrolle darf nicht null sein");

        res.setValue(new StringType(kontrolle));
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(converter);
    }
}
