/*
 * Reads a boolean screening-finding Observation into four fields behind the interface getters. The
 * constructor runs convertFromFhir once. That method takes issued as the capture time, the boolean
 * value as the result and the subject as the patient reference, then derives the finding from the
 * non-LOINC codings. toString lists these fields after the base class text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungBefundRektumKolonReader extends AwsstResourceReader<Observation>
																implements KbvPrAwKrebsfrueherkennungBefundRektumKolon {

	private Date aufnahmezeitpunkt;

	private KBVVSAWKrebsfrueherkennungBefundRektumKolon beobachtung;

	private Boolean ergebnis;

	private FhirReference2 patientRef;

	public KbvPrAwKrebsfrueherkennungBefundRektumKolonReader(Observation res) {
		super(res, AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON);
		convertFromFhir();
	}

	@Override
    public Date getAufnahmezeitpunkt() {
		return aufnahmezeitpunkt;
	}

	@Override
    public KBVVSAWKrebsfrueherkennungBefundRektumKolon getBeobachtung() {
		return beobachtung;
	}

	@Override
    public Boolean getErgebnis() {
		return ergebnis;
	}

	@Override
    public FhirReference2 getPatientRef() {
		return patientRef;
	}

	private void convertFromFhir() {
		aufnahmezeitpunkt = res.getIssued();
		// Requires value[x] to be a boolean. For any other value type the HAPI accessor throws,
		// and the reader is not created.
		ergebnis = res.getValueBooleanType().getValue();
		patientRef = FhirReference2.fromFhir(res.getSubject());
		convertCode();
	}

	/**
	 * LOINC codings are skipped, and every other coding is passed to fromCode, so the last
	 * non-LOINC coding wins. For example, codings [LOINC "a", KBV "b"] give fromCode("b"). If all
	 * codings are LOINC, beobachtung stays null.
	 */
	private void convertCode() {
		for (final Coding coding : res.getCode().getCoding()) {
			final String code = coding.getCode();
			if ("http://loinc.org".equals(coding.getSystem())) {
				continue;
			}
			beobachtung = KBVVSAWKrebsfrueherkennungBefundRektumKolon.fromCode(code);
		}
	}

	@Override
	public String toString() {
		// Appends one "name: value,\n" line per field; the patient reference is labelled
		// patientId.
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
		sb.append("beobachtung: ").append(beobachtung).append(",\n");
		sb.append("ergebnis: ").append(ergebnis).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		return sb.toString();
	}
}
