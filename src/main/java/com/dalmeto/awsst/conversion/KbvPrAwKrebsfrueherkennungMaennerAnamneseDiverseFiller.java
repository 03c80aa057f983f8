/*
 * Builds an Observation from an anamnesis object. The inherited steps set status, code, subject
 * and issue time, then the Boolean content becomes the value. The resource is returned without
 * logging.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseFiller extends AwsstKrebsfrueherkennungObservationFiller<KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse, KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse> {

    public KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseFiller(KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse converter) {
        super(converter);
    }

    /**
     * Unlike the fixed code in the oestrogen-control filler, the code here comes from the
     * converter's getBeobachtung.
     */
    @Override
    public KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse obtainKbvCode() {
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
        final Boolean value = converter.getInhaltAnamnese();

        res.setValue(new BooleanType(value));
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse(converter);
    }
}
