/*
 * Builds the body weight Observation. toFhir writes status, code, subject, encounter, effective
 * time and value, in that order, into the resource held by the observation base class. The code
 * carries two fixed codings. Unlike the height and head circumference fillers, this filler does
 * not reject a missing value: addValue writes 0 kg when the weight is absent.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.container.snomed.SnomedCtCode;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;
import com.dalmeto.fhir.container.specialcodesystem.Loinc;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrBaseObservationBodyWeightFiller extends AwsstObservationFiller<KbvPrBaseObservationBodyWeight> {

    public KbvPrBaseObservationBodyWeightFiller(KbvPrBaseObservationBodyWeight converter) {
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

        final SnomedCtCode snomed = SnomedCtCode.of(
            "http://snomed.info/sct/900000000000207008/version/20200731",
            "27113001",
            "Body weight (observable entity)",
            // Inofrmell
            "Koerpergewicht",
            false);
        cc.addCoding(snomed.toCoding());

        final Loinc loinc = Loinc.of("2.68", "29463-7", "Body weight",
            // Inofrmell
            "Koerpergewicht");
        // The SNOMED CT coding is added before the LOINC coding, so both end up in the same code.
        cc.addCoding(loinc.toCoding());

        res.setCode(cc);
    }

    private void addValue() {
        BigDecimal value = converter.getKoerpergewichtInKg();
        // Per this branch, a missing weight becomes a quantity of 0 kg instead of an error. A
        // given weight such as 72.4 is written unchanged as 72.4 kg.
        if (NullOrEmptyUtils.isNullOrZero(value)) {
            // a missing weight is sent as 0
            value = BigDecimal.ZERO;
        }

        // "kg" is given as both unit arguments, and the number is not scaled.
        res.setValue(QuantityWrapper.of(value, "kg", "kg")
            .getQuantity());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Supplies the narrative text through the visitor method for body weight.
        return visitor.visitKbvPrBaseObservationBodyWeight(converter);
    }
}
