package com.dalmeto.awsst.container;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * A specialty (qualification) of a Behandelnder: a coding (system, code, display), a free text, or
 * both, as in Practitioner.qualification.code. The code system is taken as given and not checked.
 */
public final class Fachrichtung extends KodierterText {

	private Fachrichtung(final String system, final String code, final String display, final String text) {
		super(system, code, display, text);
	}

	private Fachrichtung(final CodeableConcept cc) {
		super(cc);
	}

	/**
	 * Every value may be null; a coding needs at least system or code.
	 */
	public static Fachrichtung of(final String system, final String code, final String display, final String text) {
		return new Fachrichtung(system, code, display, text);
	}

	/**
	 * Only the first coding is read, together with the text. Further codings are dropped.
	 */
	public static Fachrichtung from(final CodeableConcept cc) {
		return new Fachrichtung(cc);
	}
}
