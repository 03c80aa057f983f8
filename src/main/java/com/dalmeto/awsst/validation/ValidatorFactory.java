/*
 * Creates the bundle validators with one fixed setting for whether FHIR profile validation runs
 * and whether only errors are logged. With validation on, every created validator gets the same
 * FhirValidator, built lazily from AwsstFhirValidatorHolder the first time one is needed. With
 * validation off, that validator is never built.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

public class ValidatorFactory {

	private final boolean isValidation;
	private final boolean logOnlyValidationErrors;

	public ValidatorFactory(final boolean isValidation, final boolean logOnlyErrors) {
		this.isValidation = isValidation;
		this.logOnlyValidationErrors = logOnlyErrors;
	}

	public AdressbuchValidator createAdressbuchValidator() {
		if (isValidation) {
			// getValidator is called only in this branch, so a factory with validation off never
			// loads the holder.
			return AdressbuchValidator.withFhirValidation(getValidator(), logOnlyValidationErrors);
		} else {
			return AdressbuchValidator.withoutFhirValidation();
		}
	}

	public BehandlungsbausteinValidator createBehandlungsbausteinValidator() {
		if (isValidation) {
			return BehandlungsbausteinValidator.withFhirValidation(getValidator(), logOnlyValidationErrors);
		} else {
			return BehandlungsbausteinValidator.withoutFhirValidation();
		}
	}

	public PatientenakteValidator createPatientenakteValidator() {
		if (isValidation) {
			return PatientenakteValidator.withFhirValidation(getValidator(), logOnlyValidationErrors);
		} else {
			return PatientenakteValidator.withoutFhirValidation();
		}
	}

	public SprechstundenbedarfValidator createSprechstundenbedarfValidator() {
		if (isValidation) {
			return SprechstundenbedarfValidator.withFhirValidation(getValidator(), logOnlyValidationErrors);
		} else {
			return SprechstundenbedarfValidator.withoutFhirValidation();
		}
	}

	public TerminValidator createTerminValidator() {
		if (isValidation) {
			return TerminValidator.withFhirValidation(getValidator(), logOnlyValidationErrors);
		} else {
			return TerminValidator.withoutFhirValidation();
		}
	}

	/**
	 * Initialization-on-demand holder idiom
	 */
	private static class ValidatorHolder {
		/**
		 * Class initialization runs on the first getValidator call and the JVM runs it once, so
		 * the shared validator is built on demand with no further locking here.
		 */
		static final FhirValidator fhirValidator = AwsstFhirValidatorHolder.getInstance();
	}

	private static FhirValidator getValidator() {
		return ValidatorHolder.fhirValidator;
	}

}
