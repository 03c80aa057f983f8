/*
 * Builds a FHIR Observation from a 2020 diverse cytology finding. toFhir runs the inherited steps
 * for status, code, subject and issued time in that order, then sets the boolean value. It logs
 * the finished resource at debug level and returns the res held by the base filler. obtainKbvCode
 * passes the finding code to the base filler unchecked. getHumanReadable dispatches to this
 * profile's method on the narrative visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Filler
        extends AwsstKrebsfrueherkennungObservationFiller<KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Filler.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Filler(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter) {
        super(converter);
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 obtainKbvCode() {
        return converter.getZytologischerBefund();
    }

    /**
     * The step order fixes the order in which these elements are set on res.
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
        // getInhaltBefund returns a primitive, so no null check is needed before wrapping it.
        boolean bool = converter.getInhaltBefund();
        res.setValue(new BooleanType(bool));
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(converter);
    }
}
