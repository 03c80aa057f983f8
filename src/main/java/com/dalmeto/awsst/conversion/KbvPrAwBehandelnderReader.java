/*
 * Turns a FHIR Practitioner into the values of KbvPrAwBehandelnder in one pass during
 * construction. convertFromFhir calls helpers in turn, each filling its own fields: identifiers by
 * type code, the active flag, names by use, telecom entries as contact data, the first address as
 * either street address or post box, gender, qualifications as Fachrichtung entries, and the
 * comment extension. The collection getters return new collections, so callers that add or remove
 * elements do not change the reader's state. A name whose use is neither official nor maiden, or
 * an address of neither known type, throws and aborts construction.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.Fachrichtung;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.Geburtsname;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.container.KontaktdatenUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.ContactPoint;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Practitioner;

/**
 * Reads a Behandelnder from a FHIR Practitioner.
 */
/* package */ final class KbvPrAwBehandelnderReader extends AwsstResourceReader<Practitioner> implements KbvPrAwBehandelnder {

	private String                    efn;
	private String               ergaenzendeAngaben;
	private List<Fachrichtung>   fachrichtungen                         = new ArrayList<>();
	private Geburtsname          geburtsname;
	private Geschlecht           geschlecht;
	private Boolean              istBehandelnderAktiv;
	private Set<KontaktDaten>    kontaktdaten                           = new HashSet<>();
	private String                    lanr;
	private PersonenName         name;
	private AwsstAdresse postfach;
	private AwsstAdresse         strassenanschrift;


	public KbvPrAwBehandelnderReader(final Practitioner practitioner) {

		super(practitioner, AwsstProfile.BEHANDELNDER);
		convertFromFhir();

	}


	@Override
	public String getLanr() {
		return lanr;
	}


	@Override
	public String getEfn() {
		return efn;
	}


	@Override
	public Geschlecht getGeschlecht() {
		return geschlecht;
	}


	@Override
	public String getErgaenzendeAngaben() {
		return ergaenzendeAngaben;
	}


	@Override
	public PersonenName getName() {
		return name;
	}


	@Override
	public Geburtsname getGeburtsname() {
		return geburtsname;
	}


	@Override
	public Set<KontaktDaten> getKontaktdaten() {
		// A new set is returned each time, so removing entries from the result leaves the reader's
		// contact data unchanged.
		return new HashSet<>(kontaktdaten);
	}


	@Override
	public AwsstAdresse getStrassenanschrift() {
		return strassenanschrift;
	}


	@Override
	public AwsstAdresse getPostfach() {
		return postfach;
	}


	@Override
	public Boolean getIstBehandelnderAktiv() {
		return istBehandelnderAktiv;
	}


	@Override
	public List<Fachrichtung> getFachrichtungen() {
		return new ArrayList<>(fachrichtungen);
	}


	private void convertFromFhir() {

		findIdentifiers();

		istBehandelnderAktiv = res.getActive();

		findNames();

		findKontaktdaten();

		addAddress();

		geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());

		readQualification();

		// If the Practitioner has no extension with this URL, the value depends on ExtensionUtils.
		// The surrounding fields are unaffected either way.
		ergaenzendeAngaben = ExtensionUtils.readStringExtension(
				res,
				"https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment");

	}


	private void findKontaktdaten() {

		final List<ContactPoint> contactPoints = res.getTelecom();

		kontaktdaten = KontaktdatenUtils.mapContactPointsToKontaktDaten(contactPoints);

	}


	private void findIdentifiers() {
		// The type is read from the first coding of each identifier. Identifiers with other codes
		// are ignored, and a repeated code keeps its last value. Example: [LANR "123", DN "456",
		// LANR "789"] gives lanr "789" and efn "456".
		for (final Identifier identifier : res.getIdentifier()) {
			final String type = identifier.getType()
										  .getCodingFirstRep()
										  .getCode();
			final String value = identifier.getValue();

			if ("LANR".equals(type)) {
				lanr = value;
			} else if ("DN".equals(type)) {
				efn = value;
			}
		}
	}


	private void findNames() {
		for (final HumanName humanName : res.getName()) {
			// Only OFFICIAL and MAIDEN are accepted; any other use aborts the conversion. With
			// several names of the same use, the last one wins.
			// A missing use goes to the default branch.
			switch (humanName.getUse() == null ? HumanName.NameUse.NULL : humanName.getUse()) {
				case OFFICIAL -> name = PersonenName.from(humanName);
				case MAIDEN -> geburtsname = Geburtsname.from(humanName);
				// The message shows the raw use, which is null when the name had no use set.
				default -> throw new AwsstException("Use may only be maiden or offical, "
						+ "but found: " + humanName.getUse());
			}

		}
	}


	private void addAddress() {
		// Only the first address is read; any further addresses are ignored. A first address with
		// no content is skipped, so postfach and strassenanschrift both stay null.
		if (!res.getAddressFirstRep()
				.isEmpty()) {
			final AwsstAdresse adresse = AwsstAdresse.from(res.getAddressFirstRep());
			findAddress(adresse);
		}
	}


	private void findAddress(final AwsstAdresse adresse) {
		// Exactly one of postfach and strassenanschrift is set from the single address; the other
		// keeps its null value.
		if (adresse.getTyp() == AwsstAdresse.AdressTyp.POSTFACH) {
			postfach = adresse;
		} else if (adresse.getTyp() == AwsstAdresse.AdressTyp.STRASSENANSCHRIFT) {
			strassenanschrift = adresse;
		} else {
			throw new RuntimeException("Unknown AdressTyp: " + adresse.getTyp());
		}
	}


	private void readQualification() {
		// The result replaces the initial empty list with one Fachrichtung per qualification code,
		// in the Practitioner's order. No qualifications gives an empty list.
		fachrichtungen = res.getQualification()
							.stream()
							.map(Practitioner.PractitionerQualificationComponent::getCode)
							.map(Fachrichtung::from)
							.collect(Collectors.toList());
	}


	@Override
	public String toString() {

		// Fields are appended in alphabetical order, each followed by a comma and newline, after
		// the base reader's text.
		final StringBuilder sb = new StringBuilder(super.toString());

		sb.append("efn: ")
		  .append(efn)
		  .append(",\n");

		sb.append("ergaenzendeAngaben: ")
		  .append(ergaenzendeAngaben)
		  .append(",\n");

		sb.append("fachrichtungen: ")
		  .append(fachrichtungen)
		  .append(",\n");

		sb.append("geburtsname: ")
		  .append(geburtsname)
		  .append(",\n");

		sb.append("geschlecht: ")
		  .append(geschlecht)
		  .append(",\n");

		sb.append("istBehandelnderAktiv: ")
		  .append(istBehandelnderAktiv)
		  .append(",\n");

		sb.append("kontaktdaten: ")
		  .append(kontaktdaten)
		  .append(",\n");

		sb.append("lanr: ")
		  .append(lanr)
		  .append(",\n");

		sb.append("name: ")
		  .append(name)
		  .append(",\n");

		sb.append("postfach: ")
		  .append(postfach)
		  .append(",\n");

		sb.append("strassenanschrift: ")
		  .append(strassenanschrift)
		  .append(",\n");

		return sb.toString();

	}

}
