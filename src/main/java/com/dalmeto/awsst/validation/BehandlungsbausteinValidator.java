/*
 * Validates a bundle in two steps: the interface version must be supported, then FHIR profile
 * validation runs if it was enabled at construction.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public final class BehandlungsbausteinValidator extends BundleValidator {

	private BehandlungsbausteinValidator(final boolean shouldPerformFhirFormatValidation,
			final FhirValidator fhirValidator, final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static BehandlungsbausteinValidator withoutFhirValidation() {
		// Passes a null validator together with a false flag; validateFhirFormat checks the flag
		// first and returns, so the null is never used.
		return new BehandlungsbausteinValidator(false, null, false);
	}

	public static BehandlungsbausteinValidator withFhirValidation(final FhirValidator fhirValidator,
			final boolean logOnlyErrors) {
		return new BehandlungsbausteinValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		validateVersion();
		validateFhirFormat();
	}
}
