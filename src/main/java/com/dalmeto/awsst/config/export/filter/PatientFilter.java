/*
 * Matches records of any type T against a set of insured-person IDs or a set of
 * PersonenDatenFilter criteria. A PatientIdentifiers accessor supplies the needed values from each
 * record. The constructor copies both inputs into new HashSets, with null becoming an empty set,
 * and the getters hand out fresh copies, so the stored sets are not changed from outside. isValid
 * decides by ID membership when IDs are present and otherwise by whether any PersonenDatenFilter
 * accepts the record's name and birth date.
 */
package com.dalmeto.awsst.config.export.filter;

import java.time.LocalDate;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * This filter should be used if the requesting application wants to filter every record by the given versichertenIDs or personendaten
 */
public final class PatientFilter implements AwsstFilter {

	private final Set<String> versichertenIds;
	private final Set<PersonenDatenFilter> personenDaten;

	/**
	 * Shared instance with both sets empty, returned by empty().
	 */
	private static final PatientFilter EMPTY = new PatientFilter(null, null);

	/**
	 * Copying into HashSets collapses duplicate IDs or criteria; null inputs become immutable
	 * empty sets.
	 */
	private PatientFilter(Collection<String> versichertenIds, Collection<PersonenDatenFilter> personenDaten) {
		this.versichertenIds = versichertenIds != null ? new HashSet<>(versichertenIds) : Collections.emptySet();
		this.personenDaten = personenDaten != null ? new HashSet<>(personenDaten) : Collections.emptySet();
	}

	/**
	 * Sets only the ID criterion; fromPersonendaten below sets only the personal-data criterion.
	 */
	public static PatientFilter fromVersichertenIds(Collection<String> versichertenIds) {
		return new PatientFilter(versichertenIds, Collections.emptySet());
	}

	public static PatientFilter fromPersonendaten(Collection<PersonenDatenFilter> pdfs) {
		return new PatientFilter(Collections.emptySet(), pdfs);
	}

	public static PatientFilter empty() {
		return EMPTY;
	}

	public Set<String> getVersichertenIds() {
		return new HashSet<>(versichertenIds);
	}

	public Set<PersonenDatenFilter> getPersonenDaten() {
		return new HashSet<>(personenDaten);
	}

	/**
	 * Checks run in this order: a null accessor gives false even for an empty filter, then an
	 * empty filter accepts every record. If IDs are present they alone decide and personenDaten is
	 * ignored; for example, IDs {"A1"} reject a record whose ID is "B2". Otherwise the record
	 * passes if at least one PersonenDatenFilter matches it.
	 */
	public <T> boolean isValid(T t, PatientIdentifiers<T> patient) {
		if (patient == null) {
			return false;
		}
		if (isEmpty()) {
			return true;
		}
		if (!versichertenIds.isEmpty()) {
			final String versichertenId = patient.getVersichertenId(t);
			return (versichertenIds.contains(versichertenId));
		}
		for (PersonenDatenFilter pdf : personenDaten) {
			if (isPersonenDatenValide(t, patient, pdf)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Reads first name, last name and birth date through the accessor and lets the
	 * PersonenDatenFilter judge them together.
	 */
	private <T> boolean isPersonenDatenValide(T t, PatientIdentifiers<T> patient, PersonenDatenFilter pdf) {
		final String vorname = patient.getVorname(t);
		final String nachname = patient.getNachname(t);
		final LocalDate geburtstag = patient.getGeburtsdatum(t);
		return pdf.isValid(vorname, nachname, geburtstag);
	}

	@Override
	public boolean isEmpty() {
		if (versichertenIds.isEmpty() && personenDaten.isEmpty()) {
			return true;
		}
		return false;
	}

	/**
	 * Returns "" for an empty filter. Otherwise it renders under the header "Patienten", and
	 * whichever set is empty is dropped by FilterStringBuilder's empty-collection check.
	 */
	@Override
	public String toString() {
		if (!isEmpty()) {
			final FilterStringBuilder sb = new FilterStringBuilder("Patienten");
			sb.add("VersichertenIDs", versichertenIds);
			sb.add("Personendaten", personenDaten);
			return sb.toString();
		}
		return "";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((personenDaten == null) ? 0 : personenDaten.hashCode());
		result = prime * result + ((versichertenIds == null) ? 0 : versichertenIds.hashCode());
		return result;
	}

	/**
	 * Equality means the same class and equal ID and personal-data sets, matching the fields
	 * hashCode uses.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		PatientFilter other = (PatientFilter) obj;
		if (personenDaten == null) {
			if (other.personenDaten != null)
				return false;
		} else if (!personenDaten.equals(other.personenDaten))
			return false;
		if (versichertenIds == null) {
			if (other.versichertenIds != null)
				return false;
		} else if (!versichertenIds.equals(other.versichertenIds))
			return false;
		return true;
	}

}
