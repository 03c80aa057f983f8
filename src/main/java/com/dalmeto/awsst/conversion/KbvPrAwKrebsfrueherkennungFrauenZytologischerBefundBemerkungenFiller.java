/*
 * Writes a Bemerkungen remark into a new Observation. It first runs the shared Krebsfrueherkennung
 * steps for status, code, subject and issued from AwsstKrebsfrueherkennungObservationFiller, then
 * sets the remark text as the value. obtainKbvCode supplies BEMERKUNGEN to the base class as this
 * filler's KBV code.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenFiller extends
        AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen> {
    private static final Logger LOG = LoggerFactory
        .getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenFiller(
            final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.BEMERKUNGEN;
    }

    /**
     * The value is set last, after the inherited steps. A null remark therefore fails only after
     * those steps have already filled res, and in that case no Observation is returned.
     */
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
        // Objects.requireNonNull throws a NullPointerException carrying the given message. A
        // non-null remark, including an empty one, is wrapped in a StringType as value[x].
        final String text = Objects.requireNonNull(converter.getInhaltDerBemerkung(), "Bermerkung darf nichtn ull sein");
        this.res.setValue(new StringType(text));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(converter);
    }

}
