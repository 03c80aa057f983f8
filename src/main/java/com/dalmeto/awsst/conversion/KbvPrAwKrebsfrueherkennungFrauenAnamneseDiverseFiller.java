/*
 * Builds a FHIR Observation from a KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse view. toFhir
 * runs the status, code, subject, issued and value steps on the inherited res object and returns
 * it. obtainKbvCode supplies getBeobachtung to the base class as the code.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseFiller
    extends AwsstKrebsfrueherkennungObservationFiller<KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse, KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse> {
    public KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseFiller(final KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse converter) {
        super(converter);
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse obtainKbvCode() {
        // This overrides the base class's code hook, so the observation's code is always the value
        // set constant returned by getBeobachtung.
        return converter.getBeobachtung();
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        addValue();
        return res;
    }

    private void addValue() {
        // The answer is wrapped without a null check; getInhaltAnamnese is marked as a required
        // property.
        final Boolean value = converter.getInhaltAnamnese();
        res.setValue(new BooleanType(value));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse(converter);
    }
}
