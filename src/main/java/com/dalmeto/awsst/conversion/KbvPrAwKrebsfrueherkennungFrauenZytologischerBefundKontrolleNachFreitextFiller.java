/*
 * Builds the FHIR R4 Observation for a free-text control record. toFhir calls the inherited
 * status, code, subject and issued steps in that order, finishes with addValue, logs res at debug
 * level and returns it. obtainKbvCode provides ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT from the
 * shared code system. getHumanReadable dispatches the converter to the free-text visitor method,
 * so the generated narrative matches this kind.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextFiller
        extends
        AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT;
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        // Placed last; a null control text throws after the other fields are set, and toFhir does
        // not return.
        addValue();
        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // Null content stops the build with a NullPointerException carrying this message; non-null
        // text, even empty, is stored unchanged.
        final String kontrolle = Objects.requireNonNull(converter.getInhaltDerKontrolle(),
                                                        "Inhalt des Kontrolle darf nicht null sein");
        res.setValue(new StringType(kontrolle));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(converter);
    }

}
