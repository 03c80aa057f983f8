/*
 * Checks that the bundle's interface version is supported. Then, only when built through
 * withFhirValidation, it validates the bundle against the FHIR profiles and logs the outcome.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public final class TerminValidator extends BundleValidator {

	private TerminValidator(final boolean shouldPerformFhirFormatValidation, final FhirValidator fhirValidator,
			final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static TerminValidator withoutFhirValidation() {
		return new TerminValidator(false, null, false);
	}

	/**
	 * The logOnlyErrors flag limits the logged validation messages to ERROR and FATAL severity.
	 */
	public static TerminValidator withFhirValidation(final FhirValidator fhirValidator, final boolean logOnlyErrors) {
		return new TerminValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		validateVersion();
		validateFhirFormat();
	}
}
