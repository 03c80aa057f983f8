/*
 * Holds the KbvPrAwPerson data as plain fields that the getters return unchanged: address, name,
 * birth date, gender, contact data, two strings, an organisation reference and an id. Values
 * arrive either by copying another KbvPrAwPerson through its getters or through the nested
 * Builder, whose setters each return the builder so that calls chain before build(). The contact
 * data is the only collection, and the built object takes over the builder's set instead of
 * copying it. Only the builder path creates an id when none was given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.KbvPrAwPerson;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwPersonSkeleton implements KbvPrAwPerson {

	private KbvExAwAdressbuchzuordnung adressbuchzuordnung;
	private AwsstAdresse adresse;
	private String anrede;
	private Date geburtsdatum;
	private Geschlecht geschlecht;
	private String id;
	/**
	 * Both constructors overwrite this empty set, so the set an object holds is always the one
	 * copied from the source or taken from the builder.
	 */
	private Set<KontaktDaten> kontaktDaten = new HashSet<>();
	private PersonenName name;
	private FhirReference2 organisationszugehoerigkeitRef;
	private String schlusssatz;

	public KbvPrAwPersonSkeleton(final KbvPrAwPerson kbvPrAwPerson) {
		adresse = kbvPrAwPerson.getAdresse();
		geschlecht = kbvPrAwPerson.getGeschlecht();
		// Stores the set object the source's getter returns without copying it; when the source is
		// another instance of this class, both objects share one set and changes through either
		// show in the other.
		kontaktDaten = kbvPrAwPerson.getKontaktDaten();
		adressbuchzuordnung = kbvPrAwPerson.getAdressbuchzuordnung();
		geburtsdatum = kbvPrAwPerson.getGeburtsdatum();
		schlusssatz = kbvPrAwPerson.getSchlusssatz();
		anrede = kbvPrAwPerson.getAnrede();
		organisationszugehoerigkeitRef = kbvPrAwPerson.getOrganisationszugehoerigkeitRef();
		name = kbvPrAwPerson.getName();
		// The id is copied as it is, so a null id stays null and no UUID is drawn on this path.
		id = kbvPrAwPerson.getId();
	}

	private KbvPrAwPersonSkeleton(final Builder builder) {
		adresse = builder.adresse;
		geschlecht = builder.geschlecht;
		// Takes over the builder's set itself, so addToKontaktDaten calls after build() also
		// change this object, and two objects built from one builder share the same set.
		kontaktDaten = builder.kontaktDaten;
		adressbuchzuordnung = builder.adressbuchzuordnung;
		geburtsdatum = builder.geburtsdatum;
		schlusssatz = builder.schlusssatz;
		anrede = builder.anrede;
		organisationszugehoerigkeitRef = builder.organisationszugehoerigkeitRef;
		name = builder.name;
		// A missing builder id becomes a random UUID string, for example a new 36-character value
		// on every build() without id().
		id = builder.id != null ? builder.id : UUID.randomUUID().toString();
	}

	public static class Builder {

		private KbvExAwAdressbuchzuordnung adressbuchzuordnung;
		private AwsstAdresse adresse;
		private String anrede;
		private Date geburtsdatum;
		private Geschlecht geschlecht;
		private String id;
		/**
		 * A fresh empty set per builder lets addToKontaktDaten work without calling kontaktDaten
		 * first; entries equal by KontaktDaten's equals and hashCode collapse into one.
		 */
		private Set<KontaktDaten> kontaktDaten = new HashSet<>();
		private PersonenName name;
		private FhirReference2 organisationszugehoerigkeitRef;
		private String schlusssatz;

		public Builder adressbuchzuordnung(final KbvExAwAdressbuchzuordnung adressbuchzuordnung) {
			this.adressbuchzuordnung = adressbuchzuordnung;
			return this;
		}

		public Builder adresse(final AwsstAdresse adresse) {
			this.adresse = adresse;
			return this;
		}

		public Builder anrede(final String anrede) {
			this.anrede = anrede;
			return this;
		}

		public Builder geburtsdatum(final Date geburtsdatum) {
			this.geburtsdatum = geburtsdatum;
			return this;
		}

		public Builder geschlecht(final Geschlecht geschlecht) {
			this.geschlecht = geschlecht;
			return this;
		}

		public Builder id(final String id) {
			this.id = id;
			return this;
		}

		/**
		 * Replaces the whole set and drops anything added before, so addToKontaktDaten(a) followed
		 * by kontaktDaten(s) keeps only the elements of s. After kontaktDaten(null),
		 * addToKontaktDaten throws NullPointerException, and an unmodifiable set makes it throw
		 * UnsupportedOperationException.
		 */
		public Builder kontaktDaten(final Set<KontaktDaten> kontaktDaten) {
			this.kontaktDaten = kontaktDaten;
			return this;
		}

		/**
		 * Adds to whichever set is current, so a set the caller passed through kontaktDaten is
		 * itself changed.
		 */
		public Builder addToKontaktDaten(final KontaktDaten kontaktDaten) {
			this.kontaktDaten.add(kontaktDaten);
			return this;
		}

		public Builder name(final PersonenName name) {
			this.name = name;
			return this;
		}

		public Builder organisationszugehoerigkeitRef(final FhirReference2 organisationszugehoerigkeitRef) {
			this.organisationszugehoerigkeitRef = organisationszugehoerigkeitRef;
			return this;
		}

		public Builder schlusssatz(final String schlusssatz) {
			this.schlusssatz = schlusssatz;
			return this;
		}

		public KbvPrAwPersonSkeleton build() {
			return new KbvPrAwPersonSkeleton(this);
		}

	}

	@Override
	public KbvExAwAdressbuchzuordnung getAdressbuchzuordnung() {
		return adressbuchzuordnung;
	}

	@Override
	public AwsstAdresse getAdresse() {
		return adresse;
	}

	@Override
	public String getAnrede() {
		return anrede;
	}

	@Override
	public Date getGeburtsdatum() {
		return geburtsdatum;
	}

	@Override
	public Geschlecht getGeschlecht() {
		return geschlecht;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public Set<KontaktDaten> getKontaktDaten() {
		// Returns the stored set itself, so a caller who changes it changes this object's contact
		// data.
		return kontaktDaten;
	}

	@Override
	public PersonenName getName() {
		return name;
	}

	@Override
	public FhirReference2 getOrganisationszugehoerigkeitRef() {
		return organisationszugehoerigkeitRef;
	}

	@Override
	public String getSchlusssatz() {
		return schlusssatz;
	}

	@Override
	public String toString() {
		// Prints fields in the order the copy constructor reads them, not in declaration order,
		// each as "name: value" followed by a comma and newline.
		final StringBuilder sb = new StringBuilder();
		sb.append("adresse: ").append(getAdresse()).append(",\n");
		sb.append("geschlecht: ").append(getGeschlecht()).append(",\n");
		sb.append("kontaktDaten: ").append(getKontaktDaten()).append(",\n");
		sb.append("adressbuchzuordnung: ").append(getAdressbuchzuordnung()).append(",\n");
		sb.append("geburtsdatum: ").append(getGeburtsdatum()).append(",\n");
		sb.append("schlusssatz: ").append(getSchlusssatz()).append(",\n");
		sb.append("anrede: ").append(getAnrede()).append(",\n");
		sb.append("organisationszugehoerigkeitRef: ").append(getOrganisationszugehoerigkeitRef()).append(",\n");
		sb.append("name: ").append(getName()).append(",\n");
		sb.append("id: ").append(getId()).append(",\n");
		return sb.toString();
	}

}
