/*
 * Turns an HPV vaccination view into a FHIR Observation. The shared early-detection observation
 * filler supplies the status, code, subject and issued steps, obtainKbvCode names HPV_IMPFUNG as
 * the subarea, and addValue writes the vaccination code last.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Filler
		extends
		AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungTeilbereiche, KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020> {
	
	private static final Logger LOG = LoggerFactory
			.getLogger(KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Filler.class);
	
	public KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Filler(
			final KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 converter) {
		super(converter);
	}
	
	@Override
	public KBVCSAWKrebsfrueherkennungTeilbereiche obtainKbvCode() {
		return KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_IMPFUNG;
	}
	
	public Observation toFhir() {
		addStatus();
		addCode();
		addSubject();
		addIssued();
		// The value is required: Objects.requireNonNull throws a NullPointerException when getCode
		// is null, and by then the earlier steps have already written to res.
		addValue();
		
		LOG.debug(res.toString());
		
		return res;
	}
	
	private void addValue() {
		final KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung code = Objects.requireNonNull(converter.getCode(),
				"Value is requried");
		// The value-set constant builds its own CodeableConcept, which lands in value[x] as
		// valueCodeableConcept.
		res.setValue(code.toCodeableConcept());// 1..1 Code
	}
	
	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// Hands the converter to the narrative visitor to produce the human-readable text.
		return visitor.visitKbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020(converter);
	}
}
