/*
 * Exposes a FHIR Observation as the body weight view. The constructor reads effective time,
 * encounter, value and subject into fields once, and the getters only return those fields. Only
 * the bare number of the value quantity is taken, and its unit is not read. A weight the filler
 * wrote as 0 kg therefore reads back as zero, not as null.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrBaseObservationBodyWeightReader extends AwsstResourceReader<Observation> implements KbvPrBaseObservationBodyWeight {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private BigDecimal koerpergewichtInKg;
    private FhirReference2 patientRef;

    public KbvPrBaseObservationBodyWeightReader(Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_BODY_WEIGHT);
        // This call must come after super, which stores the observation in res; convertFromFhir
        // reads from res.
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public BigDecimal getKoerpergewichtInKg() {
        return koerpergewichtInKg;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        // Effective is read as a dateTime and the value as a Quantity, matching the Date and
        // BigDecimal the getters return.
        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        koerpergewichtInKg = res.getValueQuantity().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        // Appends the four read values to the base text, each followed by a comma and a line
        // break.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: " + aufnahmezeitpunkt + ",\n");
        sb.append("begegnungId: " + begegnungRef + ",\n");
        sb.append("koerpergewichtInKg: " + koerpergewichtInKg + ",\n");
        sb.append("patientId: " + patientRef + ",\n");
        return sb.toString();
    }
}
