/*
 * Reads a FHIR Observation of the Krebsfrueherkennung Frauen Anamnese Diverse profile into plain
 * fields once, during construction, and serves them through the interface getters. The constructor
 * passes the Observation and profile to AwsstResourceReader. convertFromFhir then copies issued,
 * the coded observation, the boolean value and the subject out of res. The getters only return
 * those copies, so later edits to the Observation are not seen.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseReader extends AwsstResourceReader<Observation>
		implements KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse {

	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse beobachtung;
	private Boolean inhaltAnamnese;
	private FhirReference2 patientRef;

	public KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseReader(Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE);
		convertFromFhir();
	}

	@Override
	public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
	public KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse getBeobachtung() {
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

	/**
	 * Runs once from the constructor, after super has received the Observation, and fills every
	 * field from res.
	 */
	private void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// Of all codings in the code, it looks up only the one in this Anamnese's KBV code system,
		// and fromCode turns that code into the value-set constant.
		var ccw = CodeableConceptWrapper.of(res.getCode());
		beobachtung = KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse
				.fromCode(ccw.findCode(KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse.getSystemUrl()));
		// getValueBooleanType throws if value[x] holds a type other than boolean.
		inhaltAnamnese = res.getValueBooleanType().getValue();
		patientRef = FhirReference2.fromFhir(res.getSubject());
	}

	@Override
	public String toString() {
		var sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("beobachtung: ").append(beobachtung).append(",\n");
		sb.append("inhaltAnamnese: ").append(inhaltAnamnese).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		return sb.toString();
	}
}
