/*
 * Reads a hip circumference Observation into the values of KbvPrAwObservationHueftumfang. The
 * constructor passes the resource and profile to AwsstResourceReader and runs convertFromFhir at
 * once, so the time, the encounter and patient references and the value are stored before any
 * getter is called; the getters and toString only use those stored values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationHueftumfangReader extends AwsstResourceReader<Observation>
        implements KbvPrAwObservationHueftumfang {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private BigDecimal hueftumfangInCm;
    private FhirReference2 patientRef;

    public KbvPrAwObservationHueftumfangReader(final Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_HUEFTUMFANG);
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
    public BigDecimal getHueftumfangInCm() {
        return hueftumfangInCm;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Copies each field once from res; the four steps do not depend on one another.
     */
    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        // Only the number of the value quantity is kept; its unit and code are not read, so the
        // figure is taken as centimetres as it stands.
        hueftumfangInCm = res.getValueQuantity().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("hueftumfangInCm: ").append(hueftumfangInCm).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }
}
