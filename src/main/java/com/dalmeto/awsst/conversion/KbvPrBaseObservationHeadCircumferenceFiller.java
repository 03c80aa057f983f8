/*
 * Builds the head circumference Observation. toFhir writes status, code, subject, encounter,
 * effective time and value, in that order, into the resource held by the observation base class.
 * The code has a single LOINC coding. The value is the circumference as a quantity in cm, checked
 * with AwsstUtils.requireNonNull.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrBaseObservationHeadCircumferenceFiller extends AwsstObservationFiller<KbvPrBaseObservationHeadCircumference> {

    public KbvPrBaseObservationHeadCircumferenceFiller(KbvPrBaseObservationHeadCircumference converter) {
        super(converter);
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addEncounter();
        addEffective();
        addValue();

        return res;
    }

    private void addCode() {
        final CodeableConcept cc = new CodeableConcept();
        // This gives one coding built from system and code only, with no display text and no
        // SNOMED CT coding, unlike height and weight.
        cc.addCoding(CodingUtils.create("http://loinc.org", "8287-5"));
        res.setCode(cc);
    }

    private void addValue() {
        final BigDecimal value = AwsstUtils.requireNonNull(converter.getKopfumfangInCm(), "Kopfumfang fehlt");
        // The number is passed without scaling, and "cm" is given as both unit arguments.
        res.setValue(QuantityWrapper.of(value, "cm", "cm")
            .getQuantity());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Supplies the narrative text through the visitor method for head circumference.
        return visitor.visitKbvPrBaseObservationHeadCircumference(converter);
    }
}
