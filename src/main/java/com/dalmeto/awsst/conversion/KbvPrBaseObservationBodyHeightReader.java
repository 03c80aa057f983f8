/*
 * Exposes a FHIR Observation as the body height view. The constructor reads effective time,
 * encounter, value and subject into fields once, and the getters only return those fields. Only
 * the bare number of the value quantity is taken; its unit is neither read nor compared.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrBaseObservationBodyHeightReader extends AwsstResourceReader<Observation> implements KbvPrBaseObservationBodyHeight {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private BigDecimal koerpergroesseInCm;
    private FhirReference2 patientRef;

    public KbvPrBaseObservationBodyHeightReader(Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_BODY_HEIGHT);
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
    public BigDecimal getKoerpergroesseInCm() {
        return koerpergroesseInCm;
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
        koerpergroesseInCm = res.getValueQuantity().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        // Appends the four read values to the base text, each followed by a comma and a line
        // break.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: " + aufnahmezeitpunkt + ",\n");
        sb.append("begegnungId: " + begegnungRef + ",\n");
        sb.append("koerpergroesseInCm: " + koerpergroesseInCm + ",\n");
        sb.append("patientId: " + patientRef + ",\n");
        return sb.toString();
    }
}
