/*
 * Reads a FHIR R4 Raucherstatus Observation into the KbvPrAwObservationRaucherstatus view. The
 * constructor hands the resource and its profile to the base reader and then fills four fields
 * from res in one pass. The getters return those fields, and toString appends them to the base
 * text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRaucherstatus;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationRaucherstatusReader extends AwsstResourceReader<Observation> implements
                                                                                           KbvPrAwObservationRaucherstatus {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private FhirReference2 patientRef;
    private KBVVSAWRaucherstatus raucherstatus;

    public KbvPrAwObservationRaucherstatusReader(Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_RAUCHERSTATUS);
        // convertFromFhir must follow the super call, because super sets the res that it reads.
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
    public KBVVSAWRaucherstatus getRaucherstatus() {
        return raucherstatus;
    }

    private void convertFromFhir() {
        // The HAPI typed getter throws FHIRException when effective[x] holds anything other than a
        // dateTime.
        this.aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        this.begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
        // Only the code string of the value concept is kept, and its coding system is not checked.
        // KBVVSAWRaucherstatus.fromCode then maps that string to an enum constant.
        String code = TypeWrapper.from(res.getValue()).obtainCodeableConceptCode();
        this.raucherstatus = KBVVSAWRaucherstatus.fromCode(code);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("raucherstatus: ").append(raucherstatus).append(",\n");
        return sb.toString();
    }

}
