/*
 * Wraps a FHIR Observation as the HPV vaccination view. The constructor passes it with its profile
 * to the reader base, then convertFromFhir copies issued, the coded value and the subject into
 * fields that the getters return.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Reader extends AwsstResourceReader<Observation>
		implements KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 {
	
	private Date aufnahmezeitpunkt;
	private KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code;
	private FhirReference2 patientRef;
	
	public KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Reader(final Observation observation) {
		super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020);
		// This runs after super so that res is already set when the fields are read.
		convertFromFhir();
	}
	
	@Override
	public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}
	
	@Override
	public KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung getCode() {
		return code;
	}
	
	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}
	
	private void convertFromFhir() {
		this.aufnahmezeitpunkt = res.getIssued();
		// value[x] must be a CodeableConcept, otherwise HAPI throws a FHIRException. Mapping it to
		// a value-set constant is left to fromCodeableConcept, so what an unknown code yields
		// depends on that method.
		this.code = KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung
				.fromCodeableConcept(res.getValueCodeableConcept());
		this.patientRef = FhirReference2.fromFhir(res.getSubject());
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("code: ").append(code).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		return sb.toString();
	}
}
