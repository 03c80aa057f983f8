/*
 * Validates a bundle in three steps: a supported interface version, exactly one patient identity
 * with distinct versions, then optional FHIR profile validation. Patient entries are grouped by
 * their id without the history suffix, and each group collects the meta version ids of its copies.
 * Several copies of the same patient are allowed as long as their versions differ.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.validation.FhirValidator;

import com.dalmeto.awsst.exception.AwsstException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Resource;

public final class PatientenakteValidator extends BundleValidator {

	private PatientenakteValidator(final boolean shouldPerformFhirFormatValidation, final FhirValidator fhirValidator,
			final boolean logOnlyErrorsDuringFhirValidation) {
		super(shouldPerformFhirFormatValidation, fhirValidator, logOnlyErrorsDuringFhirValidation);
	}

	public static PatientenakteValidator withoutFhirValidation() {
		return new PatientenakteValidator(false, null, false);
	}

	public static PatientenakteValidator withFhirValidation(final FhirValidator fhirValidator,
			final boolean logOnlyErrors) {
		return new PatientenakteValidator(true, fhirValidator, logOnlyErrors);
	}

	@Override
	void performValidationSteps() {
		validateVersion();
		validatePatients();
		validateFhirFormat();
	}

	private void validatePatients() {
		final var patients = findPatients();
		// The count check must come first, because next() on the values of an empty map would
		// throw instead of giving the German message.
		checkExactlyOnePatient(patients);
		checkForDuplicateVersions(patients.values().iterator().next());
	}

	private void checkExactlyOnePatient(final Map<String, List<String>> patients) {
		if (patients.size() == 0) {
			throw new AwsstException("Keine Patienten-Ressource gefunden");
		}
		if (patients.size() > 1) {
			throw new AwsstException("Mehrere Patienten-Ressourcen mit unterschiedlicher ID gefunden");
		}
	}

	private void checkForDuplicateVersions(final List<String> versions) {
		if (containsDuplicateVersions(versions)) {
			throw new AwsstException("Mehrere Exemplare vom Patient mit gleicher Version " + versions + " gefunden");
		}
	}

	private boolean containsDuplicateVersions(final List<String> versions) {
		// distinct treats nulls as equal, so two copies without a version id count as duplicates:
		// [null, null] gives 1 distinct value against a size of 2.
		return versions.stream().distinct().count() != versions.size();
	}

	// maps each patient id (without history) to the versions found in the bundle
	private Map<String, List<String>> findPatients() {
		final var patients = new HashMap<String, List<String>>();
		for (final Bundle.BundleEntryComponent bec : bundle.getEntry()) {
			final var res = bec.getResource();
			if (res instanceof Patient) {
				addPatientToMap(patients, res);
			}
		}
		return patients;
	}

	private void addPatientToMap(final Map<String, List<String>> patients, final Resource res) {
		final var id = findIdWithoutHistory(res);
		// The version comes from meta.versionId, not from the history part of the id.
		final var version = res.getMeta().getVersionId();
		final var versions = patients.computeIfAbsent(id, e -> new ArrayList<>());
		versions.add(version);
	}

	private String findIdWithoutHistory(final Resource res) {
		var id = res.getId();
		final var indexOfHistory = res.getId().indexOf("/_history/");
		// "Patient/1/_history/2" is cut to "Patient/1"; an id without the marker (index -1) stays
		// whole.
		if (indexOfHistory > 0) {
			id = id.substring(0, indexOfHistory);
		}
		return id;
	}
}
