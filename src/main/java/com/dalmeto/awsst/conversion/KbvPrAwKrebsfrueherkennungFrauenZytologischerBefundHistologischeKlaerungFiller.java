/*
 * Builds a FHIR R4 Observation from a histological-clarification record. toFhir runs the inherited
 * status, code, subject and issued steps in that order, then stores the record's control text as a
 * string value and returns res. obtainKbvCode supplies the code constant for this record kind.
 * getHumanReadable hands the converter to the visitor method for the same kind.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungFiller
        extends
        AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        // Selects HISTOLOGISCHE_KLAERUNG from the shared code-system enum; each Kontrolle filler
        // picks a different member of the same enum.
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.HISTOLOGISCHE_KLAERUNG;
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        // addValue runs last, so a null control text throws after the earlier steps have already
        // written into res, and no Observation is returned.
        addValue();
        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // A null control text fails fast with a NullPointerException carrying this message; an
        // empty string is not rejected and is stored as is.
        final String kontrolle = Objects.requireNonNull(converter.getInhaltDerKontrolle(),
                                                        "Inhalt des Kontrolle darf nicht null sein");
        res.setValue(new StringType(kontrolle));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(converter);
    }

}
