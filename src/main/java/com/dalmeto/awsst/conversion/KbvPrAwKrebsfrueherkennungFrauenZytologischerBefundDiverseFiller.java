/*
 * Builds a FHIR Observation from a free-text diverse cytology finding. toFhir runs the inherited
 * status, code, subject and issued-time steps, then writes the text value, logs the result at
 * debug level and returns the base filler's res. obtainKbvCode and addValue both reject null with
 * a NullPointerException and a German message. Conversion therefore stops with an exception
 * instead of producing an Observation that lacks the code or the text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseFiller extends AwsstKrebsfrueherkennungObservationFiller<KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseFiller(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse converter) {
        super(converter);
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse obtainKbvCode() {
        // The message is carried by the NullPointerException thrown when the finding code is null.
        return Objects.requireNonNull(converter.getZytologischerBefund(), "Befund darf nicht null sein");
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
        // Only null is rejected; an empty string passes the check and is written as is.
        String text = Objects.requireNonNull(converter.getInhaltBefund(), "Inhalt des Befund darf nicht null sein");
        res.setValue(new StringType(text));
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse(converter);
    }
}
