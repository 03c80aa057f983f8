/*
 * Turns a control-finding record into a FHIR R4 Observation. toFhir calls the inherited status,
 * code, subject and issued steps, then addValue, logs the result at debug level and returns res.
 * The code comes from obtainKbvCode, which names ZYTOLOGISCHE_KONTROLLE. getHumanReadable routes
 * the converter to the visitor method for this record kind.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleFiller
        extends
        AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE;
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        // The value is set last; if the control text is null the exception leaves res partly
        // filled and the method never returns.
        addValue();
        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // Rejects null with the given message; any non-null string, including an empty one, is
        // wrapped unchanged in a StringType.
        final String kontrolle = Objects.requireNonNull(converter.getInhaltDerKontrolle(),
                                                        "Inhalt des Kontrolle darf nicht null sein");
        res.setValue(new StringType(kontrolle));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle(converter);
    }

}
