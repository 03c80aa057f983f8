/*
 * Builds a FHIR R4 pulse Observation from a KbvPrAwObservationPuls source. The inherited filler
 * supplies res and the add helpers. toFhir calls them in a fixed order and returns the filled res,
 * and getHumanReadable hands the source to the narrative visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationPulsFiller extends AwsstObservationFiller<KbvPrAwObservationPuls> {

    public KbvPrAwObservationPulsFiller(KbvPrAwObservationPuls converter) {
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

    /**
     * The code carries two codings, the LOINC one first and the KBV body-measure one second.
     */
    private void addCode() {
        final CodeableConcept cc = new CodeableConcept();
        cc.addCoding(
            CodingUtils.create("http://loinc.org", "8867-4")
        );
        cc.addCoding(KBVCSAWKoerperkenngroessen.PULS.toCoding());
        res.setCode(cc);
    }

    private void addValue() {
        // The pulse rate is required, so it goes through AwsstUtils.requireNonNull. The quantity
        // then uses "pro Min" and "/min" as its unit strings.
        final BigDecimal value = AwsstUtils.requireNonNull(converter.getPulsschlaegeProMinute(), "Pulsschläge pro Minute fehlen");
        res.setValue(
            QuantityWrapper.of(value, "pro Min", "/min").getQuantity()
        );
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationPuls(converter);
    }

}
