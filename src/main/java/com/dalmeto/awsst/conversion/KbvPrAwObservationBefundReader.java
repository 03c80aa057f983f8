/*
 * Reads a finding Observation into the plain values of KbvPrAwObservationBefund. The constructor
 * hands the resource and the finding profile to AwsstResourceReader, which keeps it as res, and
 * then runs convertFromFhir at once, so every field is set before any getter can run. The getters
 * only return those stored values and never go back to the resource, and toString prints them
 * after the superclass text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBefundart;
import com.dalmeto.awsst.container.karteieintrag.BefundKomponente;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationBefundReader extends AwsstResourceReader<Observation> implements KbvPrAwObservationBefund {

    private Date aufnahmezeitpunkt;
    /**
     * Built with Collectors.toSet, so components equal under BefundKomponente's equals collapse
     * into one and their order in the resource is not kept; a resource without components gives an
     * empty set, not null.
     */
    private Set<BefundKomponente> befundKomponente;
    private KBVVSAWBefundart befundart;
    private FhirReference2 begegnungRef;
    private String freitextBefund;
    private String loinc;
    private FhirReference2 patientRef;

    public KbvPrAwObservationBefundReader(final Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_BEFUND);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public Set<BefundKomponente> getBefundKomponenten() {
        return befundKomponente;
    }

    @Override
    public KBVVSAWBefundart getBefundart() {
        return befundart;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getFreitextBefund() {
        return freitextBefund;
    }

    @Override
    public String getLoinc() {
        return loinc;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Copies each field from res in a single pass; the steps do not depend on one another, so
     * their order does not matter.
     */
    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        befundKomponente = res.getComponent().stream().map(BefundKomponente::from).collect(Collectors.toSet());
        // Only the first category is looked at; any later categories in the resource are ignored.
        befundart = KBVVSAWBefundart.fromCodeableConcept(res.getCategoryFirstRep());
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        freitextBefund = res.getValueStringType().getValue();
        // Picks, from the Observation's code, the coding whose system is the LOINC URI, so any
        // other codings in the same concept are skipped.
        loinc = CodeableConceptWrapper.of(res.getCode()).findCode("http://loinc.org");
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("befundKomponente: ").append(befundKomponente).append(",\n");
        sb.append("befundart: ").append(befundart).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("freitextBefund: ").append(freitextBefund).append(",\n");
        sb.append("loinc: ").append(loinc).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }
}
