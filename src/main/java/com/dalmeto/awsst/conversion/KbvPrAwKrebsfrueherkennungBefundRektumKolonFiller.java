/*
 * Builds an Observation from a KbvPrAwKrebsfrueherkennungBefundRektumKolon view. The inherited
 * steps add status, code, subject and issued; this class adds the boolean result and sends
 * narrative generation to the matching visitor method.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungBefundRektumKolonFiller
		extends AwsstKrebsfrueherkennungObservationFiller<KBVVSAWKrebsfrueherkennungBefundRektumKolon, KbvPrAwKrebsfrueherkennungBefundRektumKolon> {

	public KbvPrAwKrebsfrueherkennungBefundRektumKolonFiller(final KbvPrAwKrebsfrueherkennungBefundRektumKolon converter) {
		super(converter);
	}

	@Override
	public KBVVSAWKrebsfrueherkennungBefundRektumKolon obtainKbvCode() {
		return converter.getBeobachtung();
	}

	/**
	 * Each step writes into the same res held by the base class, and toFhir returns that instance
	 * after the value is set.
	 */
	public Observation toFhir() {
		addStatus();
		addCode();
		addSubject();
		addIssued();
		addValue();
		return res;
	}

	private void addValue() {
		final Boolean value = converter.getErgebnis();
		res.setValue(new BooleanType(value));
	}

	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		return visitor.visitKbvPrAwKrebsfrueherkennungBefundRektumKolon(converter);
	}
}
