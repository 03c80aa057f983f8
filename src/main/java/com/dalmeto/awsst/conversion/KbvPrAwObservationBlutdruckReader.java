/*
 * Reads a blood pressure Observation into the values of KbvPrAwObservationBlutdruck. The
 * constructor passes the resource and profile to AwsstResourceReader and then runs
 * convertFromFhir, which fills the time, the references and, through convertComponent, the two
 * pressure values; the getters only return what was stored then.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBlutdruckTypen;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationBlutdruckReader extends AwsstResourceReader<Observation>
        implements KbvPrAwObservationBlutdruck {

    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private BigDecimal diastolischerBlutdruck;
    private FhirReference2 patientRef;
    private BigDecimal systolischerBlutdruck;

    public KbvPrAwObservationBlutdruckReader(final Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_BLUTDRUCK);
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
    public BigDecimal getDiastolischerBlutdruck() {
        return diastolischerBlutdruck;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public BigDecimal getSystolischerBlutdruck() {
        return systolischerBlutdruck;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        patientRef = FhirReference2.fromFhir(res.getSubject());

        // Systolic and diastolic values from the components
        convertComponent();
    }

    /**
     * Each component is sorted by its code. A second component of the same type overwrites the
     * first, and a type that never appears leaves its field null. Example: components systolic 130
     * and diastolic 85 give 130 and 85; a lone diastolic 85 leaves the systolic value null.
     */
    private void convertComponent() {
        for (final var occ : res.getComponent()) {
            final BigDecimal value = occ.getValueQuantity().getValue();
            final KBVCSAWBlutdruckTypen typ = KBVCSAWBlutdruckTypen.fromCodeableConcept(occ.getCode());
            // Any other known type throws an AwsstException naming it; if the code maps to null,
            // the switch itself throws a NullPointerException before any case is tested.
            switch (typ) {
            case SYSTOLISCH:
                systolischerBlutdruck = value;
                break;
            case DIASTOLISCH:
                diastolischerBlutdruck = value;
                break;
            default:
                throw new AwsstException("Unknown code " + typ);
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("diastolischerBlutdruck: ").append(diastolischerBlutdruck).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("systolischerBlutdruck: ").append(systolischerBlutdruck).append(",\n");
        return sb.toString();
    }
}
