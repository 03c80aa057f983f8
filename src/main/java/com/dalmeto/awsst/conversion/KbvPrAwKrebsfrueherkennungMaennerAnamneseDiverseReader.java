/*
 * Reads an incoming Observation into the men's anamnesis interface. Once the base reader is set up
 * with the resource and profile, convertFromFhir fills four fields one time each: issue time,
 * observation kind, Boolean content and subject reference. The getters return those fields, and
 * toString lists them after the base text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseReader extends AwsstResourceReader<Observation> implements KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse {

    private Date aufnahmezeitpunkt;
    private KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse beobachtung;
    private Boolean inhaltAnamnese;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseReader(Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse getBeobachtung() {
        return beobachtung;
    }

    @Override
    public Boolean getInhaltAnamnese() {
        return inhaltAnamnese;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // A CodeableConcept can hold codings from several systems. Only the code under the KBV
        // code system URL is looked up, then mapped through fromCode to the value-set type held in
        // the field.
        final CodeableConceptWrapper ccw = CodeableConceptWrapper.of(res.getCode());
        beobachtung = KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse.fromCode(
                ccw.findCode(KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse.getSystemUrl())
        );
        // getValueBooleanType throws a FHIRException when the value has another FHIR type, so the
        // reader cannot be constructed in that case.
        inhaltAnamnese = res.getValueBooleanType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("beobachtung: ").append(beobachtung).append(",\n");
        sb.append("inhaltAnamnese: ").append(inhaltAnamnese).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");

        return sb.toString();
    }
}
