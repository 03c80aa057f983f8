/*
 * Holds a postal address and converts it to and from a FHIR R4 Address. from() maps each FHIR
 * element through the Builder, and on the way the Builder cuts the city and postal code to a
 * maximum length and drops country values that start with a dot. The private constructor replaces
 * null address lines and period with their empty objects, and builds the full text from the parts
 * when none is given. toAddress writes every field back, with the district stored as the same
 * extension that from() reads. Two shared constants, EMPTY and UNKNOWN, stand for a blank address
 * and an unknown street address.
 */
package com.dalmeto.awsst.container.adresse;

import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.stringbuilder.AwsstStringBuilder;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.container.Periode;
import com.dalmeto.fhir.util.StringUtils;
import com.dalmeto.fhir.util.stringbuilder.TabStringBuilder;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.Address;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class AwsstAdresse extends AwsstContainer {

	private static final Logger LOG = LoggerFactory.getLogger(AwsstAdresse.class);

	/**
	 * Maps to FHIR types: STRASSENANSCHRIFT writes BOTH and POSTFACH writes POSTAL. When reading,
	 * only POSTAL gives POSTFACH.
	 */
	public enum AdressTyp {
		STRASSENANSCHRIFT(Address.AddressType.BOTH, "Strassenanschrift"), POSTFACH(Address.AddressType.POSTAL, "Postfach");

		private final Address.AddressType type;
		private final String display;

		private AdressTyp(final Address.AddressType type, final String display) {
			this.type = type;
			this.display = display;
		}

		public Address.AddressType getType() {
			return type;
		}

		public String getDisplay() {
			return display;
		}
	}

	private final Address.AddressUse use; // use ∈ {home, work, temp, old, billing}
	private final AdressTyp typ; // Art der Adresse
	private final String adresseKomplett;
	private final AwsstAdresszeilen adressZeilen;
	private final String stadt; // "city", im AWS als Stadt bezeichnet
	private final String stadtteil; // stadtteil, extraElement
	private final String bundesland; // "state", im AWS als Bundesland bezeichnet
	private final String postleitzahl; // "postalCode"
	private final String land;

	private final Periode periode;

	/**
	 * Every argument is null, so the constructor fills in empty lines, an empty period and a full
	 * text derived from those empty parts.
	 */
	private static final AwsstAdresse EMPTY = new AwsstAdresse(null, null, null, null, null, null, null, null, null, null);
	private static final AwsstAdresse UNKNOWN = new AwsstAdresse(null, AdressTyp.STRASSENANSCHRIFT, null,
			AwsstAdresszeilen.unknown(), null, null, null, null, null, null);

	/**
	 * Extension URL under which the district (stadtteil) is written in toAddress and read in
	 * from().
	 */
	private static final String STADTTEIL_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-precinct";

	private AwsstAdresse(final Address.AddressUse use, final AdressTyp typ, final String adresseKomplett,
			final AwsstAdresszeilen adressZeilen,
			final String stadt, final String stadtteil, final String bundesland, final String postleitzahl,
			final String land, final Periode periode) {
		super();
		this.use = use;
		this.typ = typ;
		// Replacing null here lets toAddress, toString and findKompletteAdresse call adressZeilen
		// without a null check; periode below gets the same treatment.
		this.adressZeilen = adressZeilen != null ? adressZeilen : AwsstAdresszeilen.empty();
		this.stadt = stadt;
		this.stadtteil = stadtteil;
		this.bundesland = bundesland;
		this.postleitzahl = postleitzahl;
		this.land = land;

		this.periode = (periode != null ? periode : Periode.createEmpty());
		// Must run last, because findKompletteAdresse reads the lines, postal code, city,
		// district, state and country assigned above.
		this.adresseKomplett = adresseKomplett != null ? adresseKomplett : findKompletteAdresse();
	}

	private AwsstAdresse(final Builder builder) {
		this(builder.use, builder.typ, builder.adresseKomplett, builder.adressZeilen, builder.stadt, builder.stadtteil,
				builder.bundesland, builder.postleitzahl, builder.land, builder.periode);
	}

	/**
	 * Erzeugt eine AwsstAdresse aus einer FHIR-Adresse. Ist die Adresse null
	 * oder leer, wird die leere Adresse zurückgegeben.
	 *
	 * @param address die FHIR-Adresse
	 * @return die erzeugte AwsstAdresse
	 */
	public static AwsstAdresse from(final Address address) {
		// A null or empty FHIR address returns the shared EMPTY instance, not a new object.
		if (address == null || address.isEmpty()) {
			return EMPTY;
		}

		return new Builder()
				.use(address.getUse())
				.typ(address.getType() == Address.AddressType.POSTAL ? AdressTyp.POSTFACH : AdressTyp.STRASSENANSCHRIFT)
				.adresseKomplett(address.getText())
				.adressZeilen(AwsstAdresszeilen.from(address.getLine()))
				.stadt(address.getCity())
				.stadtteil(ExtensionUtils.readStringExtension(address, STADTTEIL_EXT))
				.bundesland(address.getState())
				.postleitzahl(address.getPostalCode())
				.land(address.getCountry())
				.periode(Periode.from(address.getPeriod()))
				.build();
	}

	public static AwsstAdresse createUnknown() {
		return UNKNOWN;
	}

	public static AwsstAdresse empty() {
		return EMPTY;
	}

	public static class Builder {
		private Address.AddressUse use;
		private AdressTyp typ;
		private String adresseKomplett;
		private AwsstAdresszeilen adressZeilen;
		private String stadt;
		private String stadtteil;
		private String bundesland;
		private String postleitzahl;
		private String land;
		private Periode periode;

		public Builder use(final Address.AddressUse use) {
			this.use = use;
			return this;
		}

		public Builder typ(final AdressTyp typ) {
			this.typ = typ;
			return this;
		}

		public Builder adresseKomplett(final String adresseKomplett) {
			this.adresseKomplett = adresseKomplett;
			return this;
		}

		public Builder adressZeilen(final AwsstAdresszeilen adressZeilen) {
			this.adressZeilen = adressZeilen;
			return this;
		}

		/**
		 * Names longer than 40 characters are passed through StringUtils.limitToLength with limit
		 * 40 before they are stored; null and shorter names are stored unchanged.
		 */
		public Builder stadt(String stadt) {
			if (stadt != null && stadt.length() > 40) {
				LOG.debug("Stadtname {} ist länger als 40 Zeichen. Kürze auf 40: {}", stadt,
						StringUtils.limitToLength(stadt, 40));
				stadt = StringUtils.limitToLength(stadt, 40);
			}

			this.stadt = stadt;
			return this;
		}

		public Builder stadtteil(final String stadtteil) {
			this.stadtteil = stadtteil;
			return this;
		}

		public Builder bundesland(final String bundesland) {
			this.bundesland = bundesland;
			return this;
		}

		/**
		 * Same length rule as the city, with limit 10, and logged as a warning instead of at debug
		 * level.
		 */
		public Builder postleitzahl(String postleitzahl) {
			if (postleitzahl != null && postleitzahl.length() > 10) {
				LOG.warn("Postleitzahl {} ist länger als 10 Zeichen. Kürze auf 10", postleitzahl);
				postleitzahl = StringUtils.limitToLength(postleitzahl, 10);
			}
			this.postleitzahl = postleitzahl;
			return this;
		}

		public Builder land(final String land) {
			// Werte mit führendem Punkt werden ignoriert
			if (land != null && land.startsWith(".")) {
				return this;
			}

			this.land = land;
			return this;
		}

		public Builder periode(final Periode periode) {
			this.periode = periode;
			return this;
		}

		public AwsstAdresse build() {
			return new AwsstAdresse(this);
		}
	}

	public Address.AddressUse getUse() {
		return use;
	}

	public AdressTyp getTyp() {
		return typ;
	}

	public String getAdresseKomplett() {
		return adresseKomplett;
	}

	public AwsstAdresszeilen getAdressZeilen() {
		return adressZeilen;
	}

	public String getStadt() {
		return stadt;
	}

	public String getStadtteil() {
		return stadtteil;
	}

	public String getBundesland() {
		return bundesland;
	}

	public String getPostleitzahl() {
		return postleitzahl;
	}

	public String getLand() {
		return land;
	}

	public Periode getPeriode() {
		return periode;
	}

	/**
	 * Does the reverse of from(). typ null gives a null FHIR type. Lines and period never cause a
	 * null failure here, because the constructor always sets them.
	 */
	public Address toAddress() {
		final Address address = new Address();

		address.setUse(use);
		address.setType(typ != null ? typ.type : null);
		address.setText(adresseKomplett);
		address.setLine(adressZeilen.toFhir());
		address.setCity(stadt);
		address.setState(bundesland);
		address.setPostalCode(postleitzahl);
		address.setCountry(land);
		address.setPeriod(periode.toFhir());

		ExtensionUtils.addStringExtension(address, STADTTEIL_EXT, stadtteil);

		return address;
	}

	@Override
	public String toString() {
		// The heading is the type's display text, or "Adresse" when typ is null. use and the full
		// text are not printed.
		final TabStringBuilder msb = new TabStringBuilder(typ != null ? typ.display : "Adresse");
		msb.addWithoutBezeichnung(adressZeilen);
		msb.add("Stadt", stadt);
		msb.add("Stadtteil", stadtteil);
		msb.add("Bundesland", bundesland);
		msb.add("Postleitzahl", postleitzahl);
		msb.add("Land", land);
		msb.addWithoutBezeichnung(periode);

		return msb.toString();
	}

	/**
	 * Prints only the district and period, the two parts outside the usual street fields.
	 */
	public String stadtteilUndPeriodeToString() {
		final AwsstStringBuilder msb = new AwsstStringBuilder(
				"Zusätzliche Information Patientenadresse");
		msb.add("Stadtteil", stadtteil);
		msb.addWithoutBezeichnung(periode);
		return msb.toString();
	}

	@Override
	public boolean isEmpty() {
		// Checks the empty placeholders by identity (==), so the result depends on empty() and
		// createEmpty() returning the shared instances. use, typ and adresseKomplett are not
		// considered.
		return this.adressZeilen == AwsstAdresszeilen.empty() && isNullOrEmpty(stadt)
				&& isNullOrEmpty(stadtteil) && bundesland == null && isNullOrEmpty(postleitzahl)
				&& isNullOrEmpty(land) && periode == Periode.createEmpty();
	}

	private String findKompletteAdresse() {
		return concatenate(", ", adressZeilen.getLine1(), concatenate(" ", postleitzahl, stadt),
				stadtteil, bundesland, land);
	}

	/**
	 * Skips null and empty strings, so no delimiter is ever doubled. For example, concatenate(",
	 * ", "a", null, "", "b") gives "a, b", and no usable parts give "".
	 */
	public static String concatenate(final String delimiter, final String... strings) {
		return Stream
				.of(strings)
				.filter(s -> s != null && !s.isEmpty())
				.collect(Collectors.joining(delimiter));
	}

	/**
	 * Covers all ten fields that equals compares, including the full text, so two addresses with
	 * the same parts but different text get different hash codes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (adressZeilen == null ? 0 : adressZeilen.hashCode());
		result = prime * result + (adresseKomplett == null ? 0 : adresseKomplett.hashCode());
		result = prime * result + (bundesland == null ? 0 : bundesland.hashCode());
		result = prime * result + (land == null ? 0 : land.hashCode());
		result = prime * result + (periode == null ? 0 : periode.hashCode());
		result = prime * result + (postleitzahl == null ? 0 : postleitzahl.hashCode());
		result = prime * result + (stadt == null ? 0 : stadt.hashCode());
		result = prime * result + (stadtteil == null ? 0 : stadtteil.hashCode());
		result = prime * result + (typ == null ? 0 : typ.hashCode());
		result = prime * result + (use == null ? 0 : use.hashCode());
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		// The null branches for adressZeilen and periode never apply to a constructed instance,
		// because the constructor always replaces those nulls.
		final AwsstAdresse other = (AwsstAdresse) obj;
		if (adressZeilen == null) {
			if (other.adressZeilen != null) {
				return false;
			}
		} else if (!adressZeilen.equals(other.adressZeilen)) {
			return false;
		}
		if (adresseKomplett == null) {
			if (other.adresseKomplett != null) {
				return false;
			}
		} else if (!adresseKomplett.equals(other.adresseKomplett)) {
			return false;
		}
		if (bundesland == null) {
			if (other.bundesland != null) {
				return false;
			}
		} else if (!bundesland.equals(other.bundesland)) {
			return false;
		}
		if (land == null) {
			if (other.land != null) {
				return false;
			}
		} else if (!land.equals(other.land)) {
			return false;
		}
		if (periode == null) {
			if (other.periode != null) {
				return false;
			}
		} else if (!periode.equals(other.periode)) {
			return false;
		}
		if (postleitzahl == null) {
			if (other.postleitzahl != null) {
				return false;
			}
		} else if (!postleitzahl.equals(other.postleitzahl)) {
			return false;
		}
		if (stadt == null) {
			if (other.stadt != null) {
				return false;
			}
		} else if (!stadt.equals(other.stadt)) {
			return false;
		}
		if (stadtteil == null) {
			if (other.stadtteil != null) {
				return false;
			}
		} else if (!stadtteil.equals(other.stadtteil)) {
			return false;
		}
		if (typ != other.typ) {
			return false;
		}
		if (use != other.use) {
			return false;
		}
		return true;
	}

}
