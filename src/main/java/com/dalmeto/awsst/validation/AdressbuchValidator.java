/*
 * Validates a bundle by rejecting unsupported interface versions and then, if enabled, checking it
 * against the FHIR profiles. Instances come only from the two static factories.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public final class AdressbuchValidator extends BundleValidator {

	private AdressbuchValidator(final boolean shouldPerformFhirFormatValidation, final FhirValidator fhirValidator,
			final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static AdressbuchValidator withoutFhirValidation() {
		return new AdressbuchValidator(false, null, false);
	}

	public static AdressbuchValidator withFhirValidation(final FhirValidator fhirValidator,
			final boolean logOnlyErrors) {
		return new AdressbuchValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		// The version check runs first, so an unsupported version throws before any profile
		// validation starts.
		validateVersion();
		validateFhirFormat();
	}
}
