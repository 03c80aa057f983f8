/*
 * Rejects bundles whose interface version is unsupported, then runs FHIR profile validation if the
 * instance was built with withFhirValidation.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public final class SprechstundenbedarfValidator extends BundleValidator {

	private SprechstundenbedarfValidator(final boolean shouldPerformFhirFormatValidation,
			final FhirValidator fhirValidator, final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static SprechstundenbedarfValidator withoutFhirValidation() {
		// The null validator is paired with a false flag, so validateFhirFormat returns before it
		// would use it.
		return new SprechstundenbedarfValidator(false, null, false);
	}

	public static SprechstundenbedarfValidator withFhirValidation(final FhirValidator fhirValidator,
			final boolean logOnlyErrors) {
		return new SprechstundenbedarfValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		// The version check comes first, so an unsupported version fails before profile
		// validation.
		validateVersion();
		validateFhirFormat();
	}
}
