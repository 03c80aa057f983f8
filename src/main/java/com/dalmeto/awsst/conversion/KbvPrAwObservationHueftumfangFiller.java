/*
 * Builds a hip circumference Observation from a KbvPrAwObservationHueftumfang: status, subject,
 * encounter and effective time come from the superclass steps, its own steps add the code and then
 * the measured value as a quantity in cm, and the filled resource is returned.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationHueftumfangFiller extends AwsstObservationFiller<KbvPrAwObservationHueftumfang> {

    public KbvPrAwObservationHueftumfangFiller(final KbvPrAwObservationHueftumfang converter) {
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
        // Pairs a fixed LOINC coding with the KBV body-measure code for hip circumference.
        cc.addCoding(CodingUtils.create("http://loinc.org", "56063-1"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.HUEFTUMFANG.toCoding());
        res.setCode(cc);
    }

    private void addValue() {
        // The value goes through AwsstUtils.requireNonNull with the missing-value message; unlike
        // the blood pressure filler, zero is not treated as missing here.
        final var value = AwsstUtils.requireNonNull(converter.getHueftumfangInCm(), "Huefumfang fehlt");
        res.setValue(QuantityWrapper.of(value, "cm", "cm").getQuantity());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationHueftumfang(converter);
    }
}
