package com.dalmeto.awsst.container;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * A reason for a Krankenbefoerderung other than its category: a coding (system, code, display), a
 * free text, or both, as one ServiceRequest.reasonCode. The code system is taken as given and not
 * checked.
 */
public final class GrundKrankenbefoerderung extends KodierterText {

	private GrundKrankenbefoerderung(final String system, final String code, final String display, final String text) {
		super(system, code, display, text);
	}

	private GrundKrankenbefoerderung(final CodeableConcept cc) {
		super(cc);
	}

	/**
	 * Every value may be null; a coding needs at least system or code.
	 */
	public static GrundKrankenbefoerderung of(final String system, final String code, final String display, final String text) {
		return new GrundKrankenbefoerderung(system, code, display, text);
	}

	/**
	 * Only the first coding is read, together with the text. Further codings are dropped.
	 */
	public static GrundKrankenbefoerderung from(final CodeableConcept cc) {
		return new GrundKrankenbefoerderung(cc);
	}
}
