/*
 * Turns a FHIR R4 Encounter into the values exposed by KbvPrAwStationaereBehandlung. The
 * constructor passes the Encounter and the STATIONAERE_BEHANDLUNG profile to FhirReader and then
 * runs convertFromFhir. That method calls one read step per element, and each step stores its
 * result in a private field. The getters only return those fields, so every value is read once, at
 * construction. Only the first type entry and the first participant entry are consulted; any
 * further entries are ignored.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Period;

final class KbvPrAwStationaereBehandlungReader extends FhirReader<Encounter> implements KbvPrAwStationaereBehandlung {

    private Date beginn;
    private String beschreibung;
    private FhirReference2 behandelnderRef;
    private FhirReference2 organisationRef;
    private FhirReference2 uebergeordneteBegegnungRef;
    private Date ende;
    private FhirReference2 patientRef;

    /**
     * convertFromFhir reads from res, which the super constructor must set up first, so the
     * conversion has to stay after the super call.
     */
    public KbvPrAwStationaereBehandlungReader(final Encounter fhir) {
        super(fhir, AwsstProfile.STATIONAERE_BEHANDLUNG);
        convertFromFhir();
    }

    @Override
    public Date getBeginn() {
        return beginn;
    }

    @Override
    public String getBeschreibung() {
        return beschreibung;
    }

    @Override
    public FhirReference2 getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public FhirReference2 getOrganisationRef() {
        return organisationRef;
    }

    @Override
    public FhirReference2 getUebergeordneteBegegnungRef() {
        return uebergeordneteBegegnungRef;
    }

    @Override
    public Date getEnde() {
        return ende;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        readType();
        readParticipant();
        readServiceProvider();
        readPatient();
        readPeriod();
        readPartOf();
    }

    /**
     * HAPI's getTypeFirstRep adds an empty CodeableConcept when the list is empty, so an Encounter
     * without a type gains one and beschreibung becomes null.
     */
    private void readType() {
        // type:KBV
        beschreibung = res.getTypeFirstRep()
                                .getText();
    }

    /**
     * As with type, the first participant is created empty if none exists, and its individual
     * reference is what FhirReference2.fromFhir receives.
     */
    private void readParticipant() {
        // participant:behandelnder
        behandelnderRef = FhirReference2.fromFhir(res.getParticipantFirstRep()
                                                                     .getIndividual());
    }

    private void readServiceProvider() {
        // serviceProvider
        organisationRef = FhirReference2.fromFhir(res.getServiceProvider());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    /**
     * When the Encounter has no period, HAPI hands back an empty Period, so both ende and beginn
     * end up null rather than causing an error.
     */
    private void readPeriod() {
        // period
        Period period = res.getPeriod();
        // period/end
        ende = period.getEnd();
        // period/start
        beginn = period.getStart();
    }

    private void readPartOf() {
        // Encounter.partOf
        uebergeordneteBegegnungRef = FhirReference2.fromFhir(res.getPartOf());
    }

    /**
     * The labels do not all match the field names: patientRef is printed as "patientId" and
     * behandelnderRef as "behandelnder".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("beginn: ").append(beginn).append(",\n");
        sb.append("behandelnder: ").append(behandelnderRef).append(",\n");
        sb.append("beschreibung: ").append(beschreibung).append(",\n");
        sb.append("ende: ").append(ende).append(",\n");
        sb.append("organisationRef: ").append(organisationRef).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("uebergeordneteBegegnung: ").append(uebergeordneteBegegnungRef).append(",\n");
        return sb.toString();
    }
}
