/*
 * Builds the body height Observation. toFhir writes status, code, subject, encounter, effective
 * time and value, in that order, into the resource held by the observation base class. Only
 * addCode and addValue are specific to this profile. The code carries two fixed codings, and the
 * value is the height as a quantity in cm, checked with AwsstUtils.requireNonNull.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.snomed.SnomedCtCode;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;
import com.dalmeto.fhir.container.specialcodesystem.Loinc;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrBaseObservationBodyHeightFiller extends AwsstObservationFiller<KbvPrBaseObservationBodyHeight> {

    public KbvPrBaseObservationBodyHeightFiller(KbvPrBaseObservationBodyHeight converter) {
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
            "50373000",
            "Body height measure (observable entity)",
            // Inofrmell
            "Koerpergroesse",
            false);
        // Both codings go into the same CodeableConcept, so the code has two entries, SNOMED CT
        // first and LOINC second.
        cc.addCoding(snomed.toCoding());

        final Loinc loinc = Loinc.of("2.68", "8302-2", "Body height",
            // Inofrmell
            "Koerpergroesse");
        cc.addCoding(loinc.toCoding());

        res.setCode(cc);
    }

    private void addValue() {
        final BigDecimal value = AwsstUtils.requireNonNull(converter.getKoerpergroesseInCm(), "Korepergroesse fehlt");
        // The number is passed without any scaling, and "cm" is given as both unit arguments. The
        // reader later takes back only the number.
        res.setValue(QuantityWrapper.of(value, "cm", "cm")
            .getQuantity());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Supplies the narrative text through the visitor method for body height.
        return visitor.visitKbvPrBaseObservationBodyHeight(converter);
    }
}
