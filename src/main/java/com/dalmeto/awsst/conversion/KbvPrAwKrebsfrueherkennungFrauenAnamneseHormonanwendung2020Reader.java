/*
 * Reads a FHIR Observation of the 2020 Hormonanwendung Anamnese profile into fields once, in the
 * constructor, and returns them unchanged from the getters. Unlike the non-2020 reader, it expects
 * at most one relevant component and takes that component's text without looking at its code.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader extends AwsstResourceReader<Observation>
		implements KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 {

	private Date aufnahmezeitpunkt;
	private Boolean inhaltDerAnamnese;
	private FhirReference2 patientRef;
	private String welcheSonstigeHormonanwendung;

	public KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader(Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020);
		convertFromFhir();
	}

	@Override
	public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public Boolean getInhaltDerAnamnese() {
		return inhaltDerAnamnese;
	}

	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}

	@Override
	public String getWelcheSonstigeHormonanwendung() {
		return welcheSonstigeHormonanwendung;
	}

	private void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// Throws if value[x] holds a type other than boolean.
		inhaltDerAnamnese = res.getValueBooleanType().getValue();
		patientRef = FhirReference2.fromFhir(res.getSubject());
		// Only the first component is read, and its code is not checked. A component whose value
		// is not a string makes getValueStringType throw.
		welcheSonstigeHormonanwendung = res.getComponentFirstRep().getValueStringType().getValue();
	}

	@Override
	public String toString() {
		var sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("inhaltDerAnamnese: ").append(inhaltDerAnamnese).append(",\n");
		// patientRef is printed under the label patientId.
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("welcheSonstigeHormonanwendung: ").append(welcheSonstigeHormonanwendung).append(",\n");
		return sb.toString();
	}
}
