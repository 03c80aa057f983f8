/*
 * Builds a body temperature Observation from a KbvPrAwObservationKoerpertemperatur: the superclass
 * steps add status, subject, encounter and effective time, its own steps add the code and then the
 * temperature as a quantity, and the filled resource is returned.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationKoerpertemperaturFiller extends
                                                      AwsstObservationFiller<KbvPrAwObservationKoerpertemperatur> {

    public KbvPrAwObservationKoerpertemperaturFiller(final KbvPrAwObservationKoerpertemperatur converter) {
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
        // Pairs a fixed LOINC coding with the KBV body-measure code for body temperature.
        cc.addCoding(CodingUtils.create("http://loinc.org", "8310-5"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.KOERPERTEMPERATUR.toCoding());
        res.setCode(cc);
    }

    private void addValue() {
        // The value goes through AwsstUtils.requireNonNull with its missing-value message; zero is
        // not rejected, so a reading of 0 is written as given.
        final var value = AwsstUtils.requireNonNull(converter.getKoerpertemperaturInGradCelsius(),
                "Temperatur angabe fehlt");
        // The unit is given as the degree sign for display and as the UCUM code for Celsius.
        res.setValue(QuantityWrapper.of(value, "\u00b0C", "Cel").getQuantity());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationKoerpertemperatur(converter);
    }
}
