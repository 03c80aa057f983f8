/*
 * Wraps a FHIR Observation as the gynecological-diagnosis view. The constructor hands the resource
 * and its profile to the reader base, then copies issued, the string value and the subject into
 * fields that the getters return as they are.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader
		extends AwsstResourceReader<Observation> implements KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose {
	
	private Date aufnahmezeitpunkt;
	private String inhaltDiagnose;
	private FhirReference2 patientRef;
	
	public KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnoseReader(final Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_DIAGNOSE);
		// This runs after super so that res already holds the observation. The fields are read
		// only once, here, so setting new elements on the observation later does not change what
		// the getters return.
		convertFromFhir();
	}
	
	@Override
	public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}
	
	@Override
	public String getInhaltDiagnose() {
		return inhaltDiagnose;
	}
	
	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}
	
	private void convertFromFhir() {
		this.aufnahmezeitpunkt = res.getIssued();
		// If value[x] holds any type other than a string, HAPI throws a FHIRException here.
		this.inhaltDiagnose = res.getValueStringType().getValue();
		this.patientRef = FhirReference2.fromFhir(res.getSubject());
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("inhaltDiagnose: ").append(inhaltDiagnose).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		return sb.toString();
	}
}
