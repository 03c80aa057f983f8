/*
 * Reads a FHIR R4 pulse Observation into the KbvPrAwObservationPuls view. The constructor passes
 * the resource and the pulse profile to the base reader. It then copies the effective time,
 * encounter, subject and quantity value into fields that the getters return unchanged, and
 * toString lists those fields after the base text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationPulsReader extends AwsstResourceReader<Observation> implements KbvPrAwObservationPuls {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private FhirReference2 patientRef;
    private BigDecimal pulsschlaegeProMinute;

    public KbvPrAwObservationPulsReader(Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_PULS);
        // convertFromFhir reads res, which is only available after the super call has set it, so
        // this call must stay after super.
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
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public BigDecimal getPulsschlaegeProMinute() {
        return pulsschlaegeProMinute;
    }

    private void convertFromFhir() {

        // The HAPI typed getters for effective[x] and value[x] expect a dateTime and a Quantity
        // and throw FHIRException if another type is present. An absent element yields a null
        // value instead.
        this.aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        this.begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
        this.pulsschlaegeProMinute = res.getValueQuantity().getValue();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("pulsschlaegeProMinute: ").append(pulsschlaegeProMinute).append(",\n");
        return sb.toString();
    }

}
