/*
 * Validates a bundle with the FHIR profile check only, so no interface version is checked and a
 * failed profile result is only logged.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public class ExportValidator extends BundleValidator {

	private ExportValidator(final boolean shouldPerformFhirFormatValidation, final FhirValidator fhirValidator,
			final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static ExportValidator withoutFhirValidation() {
		return new ExportValidator(false, null, false);
	}

	public static ExportValidator withFhirValidation(final FhirValidator fhirValidator, final boolean logOnlyErrors) {
		return new ExportValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		// Without FHIR validation enabled, this step returns at once and the bundle passes
		// unchecked.
		validateFhirFormat();
	}
}
