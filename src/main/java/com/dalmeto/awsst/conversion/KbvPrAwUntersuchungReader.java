/*
 * Reads a FHIR Procedure into the KbvPrAwUntersuchung view. The constructor passes the resource
 * and AwsstProfile.UNTERSUCHUNG to FhirReader, then copies subject, encounter and code text into
 * fields that the getters return unchanged. Unlike the filler, it checks no value for presence.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Procedure;

final class KbvPrAwUntersuchungReader extends FhirReader<Procedure> implements KbvPrAwUntersuchung {

    // Procedure.encounter.reference
    private FhirReference2 begegnungRef;

    // Procedure.code.text
    private String beschreibungDerUntersuchung;

    // Procedure.subject.reference
    private FhirReference2 patientRef;

    public KbvPrAwUntersuchungReader(Procedure res) {
        super(res, AwsstProfile.UNTERSUCHUNG);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getBeschreibungDerUntersuchung() {
        return beschreibungDerUntersuchung;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        readPatient();
        readEncounter();
        readCode();
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readEncounter() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    private void readCode() {
        // HAPI's getCode creates an empty CodeableConcept when code is absent, so a missing code
        // yields a null description rather than an exception.
        beschreibungDerUntersuchung = res.getCode().getText();
    }

    /**
     * Same layout as KbvPrAwUnfallReader: label, value and ",\n" for each field after the
     * FhirReader text.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("beschreibungDerUntersuchung: ").append(beschreibungDerUntersuchung).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }
}
