/*
 * Reads a body temperature Observation into the values of KbvPrAwObservationKoerpertemperatur. The
 * constructor passes the resource and profile to AwsstResourceReader and then calls
 * convertFromFhir, so all four fields are set before any getter runs; the getters and toString
 * only return or print those stored values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationKoerpertemperaturReader extends AwsstResourceReader<Observation>
        implements KbvPrAwObservationKoerpertemperatur {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private BigDecimal koerpertemperaturInGradCelsius;
    private FhirReference2 patientRef;

    public KbvPrAwObservationKoerpertemperaturReader(final Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_KOERPERTEMPERATUR);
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
    public BigDecimal getKoerpertemperaturInGradCelsius() {
        return koerpertemperaturInGradCelsius;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        // Only the number of the value quantity is kept; its unit is not read or converted, so a
        // value given in another unit is stored as it is.
        koerpertemperaturInGradCelsius = res.getValueQuantity().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        // Starts from the superclass text and adds one labelled line per field, in field order.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("koerpertemperaturInGradCelsius: ").append(koerpertemperaturInGradCelsius).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }
}
