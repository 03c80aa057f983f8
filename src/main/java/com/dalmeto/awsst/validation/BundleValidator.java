/*
 * Holds the checks shared by the bundle validators. validate stores the bundle and calls the
 * subclass's performValidationSteps, which picks the checks and their order. The version check
 * throws on an unsupported version. The format check only logs a failed result, and it throws only
 * when validation itself raises an exception. Logged issues are filtered by severity, and each one
 * shows the affected bundle entry as XML.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.validation.FhirValidator;
import ca.uhn.fhir.validation.ResultSeverityEnum;
import ca.uhn.fhir.validation.SingleValidationMessage;
import ca.uhn.fhir.validation.ValidationResult;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstSchnittstellenversion;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.awsst.stringbuilder.AwsstStringBuilder;

import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.Bundle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class BundleValidator {

	private final static Logger LOG = LoggerFactory.getLogger(BundleValidator.class);

	private final boolean shouldPerformFhirFormatValidation;
	private final FhirValidator fhirValidator;
	private final boolean logOnlyErrorsDuringFhirValidation;
	/**
	 * Set by validate and read by every check, so the checks work only after validate has stored a
	 * bundle.
	 */
	Bundle bundle;

	BundleValidator(final boolean shouldPerformFhirFormatValidation, final FhirValidator fhirValidator,
			final boolean logOnlyErrorsDuringFhirValidation) {
		this.shouldPerformFhirFormatValidation = shouldPerformFhirFormatValidation;
		this.fhirValidator = fhirValidator;
		this.logOnlyErrorsDuringFhirValidation = logOnlyErrorsDuringFhirValidation;
	}

	public void validate(final Bundle bundle) throws Exception {
		// The bundle is stored before the steps run because each check reads it from this field.
		this.bundle = AwsstUtils.requireNonNull(bundle, "bundle may not be null");
		performValidationSteps();
	}

	abstract void performValidationSteps();

	void validateVersion() {
		final var version = AwsstProfileWrapper.fromResource(bundle).getVersion();
		final var validVersions = getValidVersions();
		if (!validVersions.contains(version)) {
			throw new AwsstException("Import kann nicht durchgeführt werden, da Version " + version
					+ " der Archivierungs- und Wechselschnittstelle nicht unterstützt wird. Mögliche Versionen: "
					+ validVersions);
		}
	}

	private Set<String> getValidVersions() {
		// The allowed set is the toString of every AwsstSchnittstellenversion constant, so adding
		// a constant makes that version accepted with no other change.
		Set<String> validVersions = Stream.of(AwsstSchnittstellenversion.values())
				.map(AwsstSchnittstellenversion::toString).collect(Collectors.toSet());
		return validVersions;
	}

	void validateFhirFormat() {
		// very large bundles are not validated against the FHIR profiles
		if (!shouldPerformFhirFormatValidation || bundle.getEntry().size() > 1000) {
			return;
		}
		// Reached only with the flag set and at most 1000 entries, so a validator built with a
		// null FhirValidator and a false flag never gets here. For example, 1000 entries are
		// validated and 1001 are not.
		try {
			final ValidationResult result = fhirValidator.validateWithResult(bundle);
			// An unsuccessful result is only logged and the caller continues. Only an exception
			// from validating or formatting becomes an AwsstException.
			if (!result.isSuccessful()) {
				LOG.error(prepareResultMessages(result, bundle));
			} else {
				LOG.info("FHIR Validation Bundle mit id " + bundle.getId() + " successful!");
			}
		} catch (final Exception e) {
			throw new AwsstException(
					"Validation not successful for bundle with id " + bundle.getId() + ":\n" + e.getLocalizedMessage());
		}
	}

	private String prepareResultMessages(final ValidationResult result, final Bundle bundle) {
		final var resultMessage = result.getMessages().stream().filter(this::permissibleForLogging)
				.map(message -> formatSingleValidationMessageDefault(message, bundle))
				.collect(Collectors.joining("\n\n"));

		return resultMessage;
	}

	private boolean permissibleForLogging(final SingleValidationMessage message) {
		final ResultSeverityEnum severity = message.getSeverity();

		// With logOnlyErrors set, only ERROR and FATAL messages pass; otherwise every message is
		// logged, including warnings and information.
		if (logOnlyErrorsDuringFhirValidation && !severityIsErrorOrFatal(severity)) {
			return false;
		}

		return true;
	}

	private boolean severityIsErrorOrFatal(final ResultSeverityEnum severity) {
		return severity == ResultSeverityEnum.ERROR || severity == ResultSeverityEnum.FATAL;
	}

	private String formatSingleValidationMessageDefault(final SingleValidationMessage message, final Bundle bundle) {
		final var sb = new AwsstStringBuilder("\nFound the following issue in " + bundle.getId() + " :");

		sb.add("Severity", message.getSeverity());
		sb.add("LocationString", message.getLocationString());
		sb.add("LocationCol", message.getLocationCol());
		sb.add("LocationLine", message.getLocationLine());
		sb.add("Message", message.getMessage());
		// This field holds a follow-up note, the pretty-printed XML of the entry named in the
		// location, or a fallback text.
		sb.add("Resource", findResourceString(message, bundle));

		return sb.toString();
	}

	private String findResourceString(final SingleValidationMessage message, final Bundle bundle) {
		// Messages with this prefix get a fixed note instead of a resource lookup.
		if (message.getMessage().startsWith("Es konnte kein passendes Profil für")) {
			return "Ist höchstwahrscheinlich ein Folgefehler";
		}
		try {
			final var index = findCriticalResourceIndex(message.getLocationString());
			final var criticalRessource = bundle.getEntry().get(index).getResource();
			final var resourceString = FhirContext.forR4Cached().newXmlParser().setPrettyPrint(true)
					.encodeResourceToString(criticalRessource);
			return resourceString;
		} catch (final Exception e) {
			return "Die fehlerhafte Ressource ist nicht angegeben";
		}
	}

	// extracts the entry index from a location such as "Bundle.entry[3]..."
	private int findCriticalResourceIndex(final String locationString) {
		// Uses the first bracket pair: "Bundle.entry[3].resource.name[0]" gives start 12, stop 14,
		// the substring "3" and index 3.
		final var start = locationString.indexOf("[");
		final var stop = locationString.indexOf("]", start + 1);
		final var resourceIndex = locationString.substring(start + 1, stop);

		return Integer.valueOf(resourceIndex);
	}
}
