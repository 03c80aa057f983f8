/*
 * Produces the FHIR R4 Observation for a control after inflammation treatment. toFhir runs the
 * inherited steps for status, code, subject and issued, appends the control text as valueString,
 * logs at debug level and returns res. The code comes from obtainKbvCode, here
 * ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG. getHumanReadable passes the converter to the
 * visitor method of the same kind, so the narrative and the code describe one record type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungFiller
        extends
        AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        // A member of the shared code-system enum; the histological filler and each of the other
        // Kontrolle fillers return a different member.
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG;
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        // Last step; a null control text throws here after the earlier fields are already written
        // into res.
        addValue();
        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // Fails on null with a NullPointerException and this message; empty text is not rejected.
        final String kontrolle = Objects.requireNonNull(converter.getInhaltDerKontrolle(),
                                                        "Inhalt des Kontrolle darf nicht null sein");
        res.setValue(new StringType(kontrolle));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(converter);
    }

}
