/*
 * Holds one fee-schedule billing item (GOP) of a FHIR R4 Claim and converts it to and from
 * Claim.ItemComponent. The nested Builder collects the values and checks the three required ones:
 * a positive sequence, a non-null GOP and a non-empty encounter reference. It then hands its
 * fields to the private constructor. from(Abrechnungsposition) copies any implementation through
 * the Builder, and from(Claim.ItemComponent) reads the item's own elements and then walks its
 * extensions to fill the Builder. toItemComponent does the reverse, nesting optional values as
 * sub-extensions under two parent extensions plus one boolean extension; the readers throw on any
 * extension URL they do not know.
 */
package com.dalmeto.awsst.container.abrechnung.position;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWTSVGVermittlungsart;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.container.abrechnung.MaterialSachkosten;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;
import com.dalmeto.fhir.base.type.util.MoneyUtils;
import com.dalmeto.fhir.base.type.util.QuantityUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;
import com.dalmeto.fhir.util.group.CollectionUtil;
import com.dalmeto.fhir.util.mapper.TimeUtil;
import com.dalmeto.fhir.util.stringbuilder.TabStringBuilder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.BaseDateTimeType;
import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.Reference;

/**
 * Has no setters; the list fields keep the builder's list instances, and every list getter hands
 * out a fresh copy.
 */
public final class AbrechnungspositionDefault extends AwsstContainer implements Abrechnungsposition {

	/**
	 * Item sequence number; the Builder constructor guarantees it is at least 1.
	 */
	private final int sequence;
	private final Gebuehrenordnungsposition gebuehrenordnungposition;

	/**
	 * Count and amounts are stored as given and may be null; nothing here derives the total from
	 * count, unit price and factor, so these values are not checked against each other.
	 */
	private final Integer anzahlDerLeistungen;
	private final BigDecimal einzelPreisInEuro;
	private final BigDecimal steigerungsFaktor;
	private final BigDecimal gesamtbetragInEuro;

	/**
	 * Reference to the encounter, checked by AwsstUtils.requireNonNullOrEmpty in the Builder
	 * constructor before it gets here.
	 */
	private final FhirReference2 begegnungsBezug;

	/**
	 * Material costs, written as detail components of the item and read back from them in the same
	 * order.
	 */
	private final List<MaterialSachkosten> materialSachkosten;

	/**
	 * Optional values that toItemComponent nests as sub-extensions of the special billing reason
	 * extension; each may be null and is handed to ExtensionUtils or a helper method as it is.
	 */
	private final String artDerUntersuchung;
	private final String nameDesArztes5016;
	private final Boolean istPoststationaerErbrachteLeistung;
	private final String freieBergruendung;
	private final BigDecimal prozentDerLeistung;
	private final Boolean istGopFuersBezugsperson;
	private final Boolean istWiederholungsuntersuchung;
	private final Integer jahrDerLetztenKrebsfrueherkennung;
	/**
	 * Several organs are allowed; each becomes its own sub-extension with the same URL.
	 */
	private final List<String> betreffendeOrgane;
	private final String gopZusatz;
	private final String patientennummerFekBogen;
	private final String asvTeamnr;
	private final Integer kontrastOderArzneimittelMenge;
	private final String kontrastOderArzneimittelEinheit;
	private final KBVVSAWTSVGVermittlungsart tsvgVermittlungsart;
	private final Date tsvgKontaktaufnahme;
	private final String tsvgVermittlerFaBsnr;
	/**
	 * May be null when its setter was never called, or an empty reference when the setter received
	 * null; the writer treats both the same way.
	 */
	private final FhirReference2 tsvgVermittlerFaRef;

	/**
	 * Context links written under the KONTEXT extension; when added one at a time, only non-null,
	 * non-empty references are kept.
	 */
	private final List<FhirReference2> genetischeUntersuchungRefs;
	private final List<FhirReference2> ambulanteOpRefs;
	/**
	 * Written as its own boolean extension on the item, outside the two parent extensions.
	 */
	private final boolean istAbrechnungsrelevant;

	/**
	 * Takes every value over from the builder without further checks; all validation happens in
	 * the Builder constructor and setters.
	 */
	private AbrechnungspositionDefault(final Builder builder) {
		sequence = builder.sequence;
		gebuehrenordnungposition = builder.gebuehrenordnungposition;
		anzahlDerLeistungen = builder.anzahlDerLeistungen;
		einzelPreisInEuro = builder.einzelPreisInEuro;
		steigerungsFaktor = builder.steigerungsFaktor;
		gesamtbetragInEuro = builder.gesamtbetragInEuro;
		begegnungsBezug = builder.begegnungsBezug;
		materialSachkosten = builder.materialSachkosten;
		artDerUntersuchung = builder.artDerUntersuchung;
		nameDesArztes5016 = builder.nameDesArztes5016;
		istPoststationaerErbrachteLeistung = builder.istPoststationaerErbrachteLeistung;
		freieBergruendung = builder.freieBergruendung;
		prozentDerLeistung = builder.prozentDerLeistung;
		istGopFuersBezugsperson = builder.istGopFuersBezugsperson;
		istWiederholungsuntersuchung = builder.istWiederholungsuntersuchung;
		jahrDerLetztenKrebsfrueherkennung = builder.jahrDerLetztenKrebsfrueherkennung;
		betreffendeOrgane = builder.betreffendeOrgane;
		gopZusatz = builder.gopZusatz;
		patientennummerFekBogen = builder.patientennummerFekBogen;
		asvTeamnr = builder.asvTeamnr;
		kontrastOderArzneimittelMenge = builder.kontrastOderArzneimittelMenge;
		kontrastOderArzneimittelEinheit = builder.kontrastOderArzneimittelEinheit;
		tsvgVermittlungsart = builder.tsvgVermittlungsart;
		tsvgKontaktaufnahme = builder.tsvgKontaktaufnahme;
		tsvgVermittlerFaBsnr = builder.tsvgVermittlerFaBsnr;
		tsvgVermittlerFaRef = builder.tsvgVermittlerFaRef;
		genetischeUntersuchungRefs = builder.genetischeUntersuchungRefs;
		ambulanteOpRefs = builder.ambulanteOpRefs;
		istAbrechnungsrelevant = builder.istAbrechnungsrelevant;
	}

	/**
	 * Copies another implementation by feeding every getter into a new Builder, so the copy passes
	 * the same checks and normalisation. A sequence below 1 or an empty encounter reference
	 * throws, null elements drop out of the lists, and a null referral reference becomes an empty
	 * one. The result is a new object even when pos is already of this class.
	 */
	public static AbrechnungspositionDefault from(final Abrechnungsposition pos) {
		return new Builder(pos.getSequence(), pos.getGebuehrenordnungposition(), pos.getBegegnungsbezug(),
				pos.getIstAbrechnungsrelevant()) //

						.anzahlDerLeistungen(pos.getAnzahlDerLeistungen()) //
						.einzelPreisInEuro(pos.getEinzelPreisInEuro()) //
						.steigerungsFaktor(pos.getSteigerungsFaktor()) //
						.gesamtbetragInEuro(pos.getGesamtbetragInEuro()) //
						.materialSachkosten(pos.getMaterialSachkosten()) //
						.artDerUntersuchung(pos.getArtDerUntersuchung5002()) //
						.nameDesArztes5016(pos.getNameDesArztes5016()) //
						.istPoststationaerErbrachteLeistung(pos.getIstPoststationaerErbrachteLeistung()) //
						.freieBergruendung(pos.getFreieBergruendung5009()) //
						.prozentDerLeistung(pos.getProzentDerLeistung5013()) //
						.istGopFuersBezugsperson(pos.getIstGopFuersBezugsperson()) //
						.istWiederholungsuntersuchung(pos.getIstWiederholungsuntersuchung5020()) //
						.jahrDerLetztenKrebsfrueherkennung(pos.getJahrDerLetztenKrebsfrueherkennung()) //
						.betreffendeOrgane(pos.getBetreffendeOrgane5015()) //
						.gopZusatz(pos.getGopZusatz5023()) //
						.patientennummerFekBogen(pos.getPatientennummerFekBogen5040()) //
						.asvTeamnr(pos.getAsvTeamnr()) //
						.kontrastOderArzneimittelMenge(pos.getKontrastOderArzneimittelMenge()) //
						.kontrastOderArzneimittelEinheit(pos.getKontrastOderArzneimittelEinheit()) //
						.tsvgVermittlungsart(pos.getTsvgVermittlungsart()) //
						.tsvgKontaktaufnahme(pos.getTsvgKontaktaufnahme()) //
						.tsvgVermittlerFaBsnr(pos.getTsvgVermittlerFaBsnr()) //
						.tsvgVermittlerFaRef(pos.getTsvgVermittlerFaRef()) //
						.genetischeUntersuchungRefs(pos.getGenetischeUntersuchungRefs()) //
						.ambulanteOpRefs(pos.getAmbulanteOpRefs()) //

						.build();

	}

	/**
	 * Reads a Claim item. The core values come from the item's own elements. The billing-relevance
	 * flag comes from its extension before the builder exists, because it is a constructor
	 * argument. All remaining optional values are filled in by addExtensions afterwards.
	 */
	public static AbrechnungspositionDefault from(final Claim.ItemComponent ic) {

		final int sequence = ic.getSequence();

		final Gebuehrenordnungsposition gop = Gebuehrenordnungsposition.from(ic.getProductOrService());

		// Only the first encounter of the item is read; further encounters are ignored.
		final FhirReference2 begegnungBezug = FhirReference2.fromFhir(ic.getEncounterFirstRep());

		// The Boolean read here is passed to the builder's primitive boolean parameter and so is
		// unboxed.
		final Boolean isAbrechnungsrelevant = ExtensionUtils.readBooleanExtension(ic,
				AwsstExtensionUrls.AWAbrechnungVorlaeufig.GOP_ABRECHNUNGSRELEVANT.getUrl());

		// Sets count, unit price, factor and total from the item's own elements and converts the
		// detail list to material costs; everything else is left to addExtensions.
		final Builder builder = new Builder(sequence, gop, begegnungBezug, isAbrechnungsrelevant) //
				.anzahlDerLeistungen(QuantityUtils.retrieveValueAsInteger(ic.getQuantity())) //
				.einzelPreisInEuro(ic.getUnitPrice().getValue()) //
				.steigerungsFaktor(ic.getFactor()) //
				.gesamtbetragInEuro(ic.getNet().getValue()) //
				.materialSachkosten(fromDetailComponents(ic.getDetail()));

		// Must run after the builder is created, since it calls the builder's setters and add
		// methods for the SPEZIELLE_ABRECHNUNGSBEGRUENDUNG and KONTEXT extensions.
		addExtensions(builder, ic);

		return builder.build();
	}

	/**
	 * Required values are final and fixed by the constructor; optional values start as null or as
	 * empty lists, so the add methods work without a list setter being called first.
	 */
	public static class Builder {

		private final int sequence;
		private final Gebuehrenordnungsposition gebuehrenordnungposition;
		private Integer anzahlDerLeistungen;
		private BigDecimal einzelPreisInEuro;
		private BigDecimal steigerungsFaktor;
		private BigDecimal gesamtbetragInEuro;
		private final FhirReference2 begegnungsBezug;

		/**
		 * The list setters replace these lists, so calling a list setter after add calls discards
		 * what was added before.
		 */
		private List<MaterialSachkosten> materialSachkosten = new ArrayList<>();
		private String artDerUntersuchung;
		private String nameDesArztes5016;
		private Boolean istPoststationaerErbrachteLeistung;
		private String freieBergruendung;
		private BigDecimal prozentDerLeistung;
		private Boolean istGopFuersBezugsperson;
		private Boolean istWiederholungsuntersuchung;
		private Integer jahrDerLetztenKrebsfrueherkennung;
		private List<String> betreffendeOrgane = new ArrayList<>();
		private String gopZusatz;
		private String patientennummerFekBogen;
		private String asvTeamnr;
		private Integer kontrastOderArzneimittelMenge;
		private String kontrastOderArzneimittelEinheit;
		private KBVVSAWTSVGVermittlungsart tsvgVermittlungsart;
		private Date tsvgKontaktaufnahme;
		private String tsvgVermittlerFaBsnr;
		private FhirReference2 tsvgVermittlerFaRef;
		private List<FhirReference2> genetischeUntersuchungRefs = new ArrayList<>();
		private List<FhirReference2> ambulanteOpRefs = new ArrayList<>();

		private final boolean istAbrechnungsrelevant;

		/**
		 * Rejects a sequence below 1 with AwsstException, so 0 or -3 throw while 1 is accepted;
		 * gop must not be null, and begegnungsBezug must be neither null nor empty.
		 */
		public Builder(final int sequence, final Gebuehrenordnungsposition gop, final FhirReference2 begegnungsBezug,
				final boolean isAbrechnungsrelevant) {
			if (sequence < 1) {
				throw new AwsstException("Sequence has to be a positive integer, but was " + sequence);
			}

			this.sequence = sequence;
			// The checks run here rather than in build(), so a builder cannot exist without valid
			// required values.
			gebuehrenordnungposition = Objects.requireNonNull(gop, "gop may not be null");
			this.begegnungsBezug = AwsstUtils.requireNonNullOrEmpty(begegnungsBezug,
					"begegnungsBezug may not be null or empty");
			istAbrechnungsrelevant = isAbrechnungsrelevant;
		}

		public Builder anzahlDerLeistungen(final Integer anzahl) {
			anzahlDerLeistungen = anzahl;
			return this;
		}

		public Builder einzelPreisInEuro(final BigDecimal einzelPreis) {
			einzelPreisInEuro = einzelPreis;
			return this;
		}

		public Builder steigerungsFaktor(final BigDecimal steigerungsFaktor) {
			this.steigerungsFaktor = steigerungsFaktor;
			return this;
		}

		public Builder gesamtbetragInEuro(final BigDecimal gesamtbetrag) {
			gesamtbetragInEuro = gesamtbetrag;
			return this;
		}

		/**
		 * Stores a new list without the null elements of the given one; for example, [a, null, b]
		 * becomes [a, b].
		 */
		public Builder materialSachkosten(final List<MaterialSachkosten> materialSachkosten) {
			this.materialSachkosten = filterNulls(materialSachkosten);
			return this;
		}

		/**
		 * Appends the value as given, without the null filtering that the list setter applies.
		 */
		public Builder addToMaterialSachkosten(final MaterialSachkosten materialSachkosten) {
			this.materialSachkosten.add(materialSachkosten);
			return this;
		}

		public Builder artDerUntersuchung(final String artDerUntersuchung) {
			this.artDerUntersuchung = artDerUntersuchung;
			return this;
		}

		public Builder nameDesArztes5016(final String nameDesArztes) {
			nameDesArztes5016 = nameDesArztes;
			return this;
		}

		public Builder istPoststationaerErbrachteLeistung(final Boolean istPoststationaerErbrachteLeistung) {
			this.istPoststationaerErbrachteLeistung = istPoststationaerErbrachteLeistung;
			return this;
		}

		public Builder freieBergruendung(final String freieBergruendung) {
			this.freieBergruendung = freieBergruendung;
			return this;
		}

		public Builder prozentDerLeistung(final BigDecimal prozentDerLeistung) {
			this.prozentDerLeistung = prozentDerLeistung;
			return this;
		}

		public Builder istGopFuersBezugsperson(final Boolean istGopFuersBezugsperson) {
			this.istGopFuersBezugsperson = istGopFuersBezugsperson;
			return this;
		}

		public Builder istWiederholungsuntersuchung(final Boolean istWiederholungsuntersuchung) {
			this.istWiederholungsuntersuchung = istWiederholungsuntersuchung;
			return this;
		}

		public Builder jahrDerLetztenKrebsfrueherkennung(final Integer jahrDerLetztenKrebsfrueherkennung) {
			this.jahrDerLetztenKrebsfrueherkennung = jahrDerLetztenKrebsfrueherkennung;
			return this;
		}

		/**
		 * Replaces any organs added before with the non-null elements of the given list.
		 */
		public Builder betreffendeOrgane(final List<String> betreffendeOrgane) {
			this.betreffendeOrgane = filterNulls(betreffendeOrgane);
			return this;
		}

		/**
		 * Appends the value as given, without null filtering; the reader uses this method once for
		 * each organ sub-extension.
		 */
		public Builder addToBetreffendeOrgane(final String betreffendesOrgan) {
			betreffendeOrgane.add(betreffendesOrgan);
			return this;
		}

		public Builder gopZusatz(final String gopZusatz) {
			this.gopZusatz = gopZusatz;
			return this;
		}

		public Builder patientennummerFekBogen(final String patientennummerFekBogen) {
			this.patientennummerFekBogen = patientennummerFekBogen;
			return this;
		}

		public Builder asvTeamnr(final String asvTeamnr) {
			this.asvTeamnr = asvTeamnr;
			return this;
		}

		public Builder kontrastOderArzneimittelMenge(final Integer kontrastOderArzneimittelMenge) {
			this.kontrastOderArzneimittelMenge = kontrastOderArzneimittelMenge;
			return this;
		}

		public Builder kontrastOderArzneimittelEinheit(final String kontrastOderArzneimittelEinheit) {
			this.kontrastOderArzneimittelEinheit = kontrastOderArzneimittelEinheit;
			return this;
		}

		public Builder tsvgVermittlungsart(final KBVVSAWTSVGVermittlungsart tsvgVermittlungsart) {
			this.tsvgVermittlungsart = tsvgVermittlungsart;
			return this;
		}

		public Builder tsvgKontaktaufnahme(final Date tsvgKontaktaufnahme) {
			this.tsvgKontaktaufnahme = tsvgKontaktaufnahme;
			return this;
		}

		public Builder tsvgVermittlerFaBsnr(final String tsvgVermittelnderFacharztBsnr) {
			tsvgVermittlerFaBsnr = tsvgVermittelnderFacharztBsnr;
			return this;
		}

		/**
		 * Replaces null with an empty reference, so after this call the field is never null.
		 */
		public Builder tsvgVermittlerFaRef(final FhirReference2 tsvgVermittelnderFacharztRef) {
			this.tsvgVermittlerFaRef = tsvgVermittelnderFacharztRef != null ? tsvgVermittelnderFacharztRef
					: FhirReference2.empty();
			return this;
		}

		public Builder genetischeUntersuchungRefs(final List<FhirReference2> genetischeUntersuchungenRefs) {
			genetischeUntersuchungRefs = filterNulls(genetischeUntersuchungenRefs);
			return this;
		}

		/**
		 * Skips null and empty references, so an empty link read from an extension leaves the list
		 * unchanged.
		 */
		public Builder addGenetischeUntersuchungenRef(final FhirReference2 genetischeUntersuchungenRef) {
			if (genetischeUntersuchungenRef != null && !genetischeUntersuchungenRef.isEmpty()) {
				genetischeUntersuchungRefs.add(genetischeUntersuchungenRef);
			}
			return this;
		}

		public Builder ambulanteOpRefs(final List<FhirReference2> ambulanteOperationRefs) {
			ambulanteOpRefs = filterNulls(ambulanteOperationRefs);
			return this;
		}

		/**
		 * Same rule as for genetic examinations: null and empty references are not added.
		 */
		public Builder addAmbulanteOperationRef(final FhirReference2 ambulanteOperationRef) {
			if (ambulanteOperationRef != null && !ambulanteOperationRef.isEmpty()) {
				ambulanteOpRefs.add(ambulanteOperationRef);
			}
			return this;
		}

		/**
		 * Can be called more than once; each object built takes over the builder's current list
		 * instances.
		 */
		public AbrechnungspositionDefault build() {
			return new AbrechnungspositionDefault(this);
		}

		/**
		 * Shared by all list setters: it passes the list through CollectionUtil.emptyIfNull, keeps
		 * the non-null elements and collects them into a new list.
		 */
		private <T> List<T> filterNulls(final List<T> ambulanteOperationRefs) {
			return CollectionUtil.emptyIfNull(ambulanteOperationRefs).stream().filter(Objects::nonNull)
					.collect(Collectors.toList());
		}
	}

	@Override
	public int getSequence() {
		return sequence;
	}

	@Override
	public Gebuehrenordnungsposition getGebuehrenordnungposition() {
		return gebuehrenordnungposition;
	}

	@Override
	@Nullable
	public Integer getAnzahlDerLeistungen() {
		return anzahlDerLeistungen;
	}

	@Override
	@Nullable
	public BigDecimal getEinzelPreisInEuro() {
		return einzelPreisInEuro;
	}

	@Override
	@Nullable
	public BigDecimal getSteigerungsFaktor() {
		return steigerungsFaktor;
	}

	@Override
	@Nullable
	public BigDecimal getGesamtbetragInEuro() {
		return gesamtbetragInEuro;
	}

	@Override
	public FhirReference2 getBegegnungsbezug() {
		return begegnungsBezug;
	}

	/**
	 * Returns a copy, so changes made by the caller do not reach this position.
	 */
	@Override
	public List<MaterialSachkosten> getMaterialSachkosten() {
		return new ArrayList<>(materialSachkosten);
	}

	@Override
	public String getArtDerUntersuchung5002() {
		return artDerUntersuchung;
	}

	@Override
	public String getNameDesArztes5016() {
		return nameDesArztes5016;
	}

	@Override
	public Boolean getIstPoststationaerErbrachteLeistung() {
		return istPoststationaerErbrachteLeistung;
	}

	@Override
	public String getFreieBergruendung5009() {
		return freieBergruendung;
	}

	@Override
	public BigDecimal getProzentDerLeistung5013() {
		return prozentDerLeistung;
	}

	@Override
	public Boolean getIstGopFuersBezugsperson() {
		return istGopFuersBezugsperson;
	}

	@Override
	public Boolean getIstWiederholungsuntersuchung5020() {
		return istWiederholungsuntersuchung;
	}

	@Override
	public Integer getJahrDerLetztenKrebsfrueherkennung() {
		return jahrDerLetztenKrebsfrueherkennung;
	}

	/**
	 * Returns a copy; the organ order is kept as stored.
	 */
	@Override
	public List<String> getBetreffendeOrgane5015() {
		return new ArrayList<>(betreffendeOrgane);
	}

	@Override
	public String getGopZusatz5023() {
		return gopZusatz;
	}

	@Override
	public String getPatientennummerFekBogen5040() {
		return patientennummerFekBogen;
	}

	@Override
	public String getAsvTeamnr() {
		return asvTeamnr;
	}

	@Override
	public Integer getKontrastOderArzneimittelMenge() {
		return kontrastOderArzneimittelMenge;
	}

	@Override
	public String getKontrastOderArzneimittelEinheit() {
		return kontrastOderArzneimittelEinheit;
	}

	@Override
	public KBVVSAWTSVGVermittlungsart getTsvgVermittlungsart() {
		return tsvgVermittlungsart;
	}

	@Override
	public Date getTsvgKontaktaufnahme() {
		return tsvgKontaktaufnahme;
	}

	@Override
	public String getTsvgVermittlerFaBsnr() {
		return tsvgVermittlerFaBsnr;
	}

	@Override
	public FhirReference2 getTsvgVermittlerFaRef() {
		return tsvgVermittlerFaRef;
	}

	/**
	 * Returns a copy of the stored link list.
	 */
	@Override
	public List<FhirReference2> getGenetischeUntersuchungRefs() {
		return new ArrayList<>(genetischeUntersuchungRefs);
	}

	@Override
	public List<FhirReference2> getAmbulanteOpRefs() {
		// Returns a copy of the stored link list.
		return new ArrayList<>(ambulanteOpRefs);
	}

	@Override
	public boolean getIstAbrechnungsrelevant() {
		return istAbrechnungsrelevant;
	}

	/**
	 * Builds a new item. The category is always the GOP code, the count becomes a quantity, price
	 * and total become money values, each material cost becomes a detail, and the encounter is
	 * written as a reference string. The optional values follow as the special billing reason
	 * extension, then the KONTEXT extension, then the billing-relevance flag, in that order.
	 */
	@Override
	public Claim.ItemComponent toItemComponent() {
		final Claim.ItemComponent ic = new Claim.ItemComponent();

		ic.setSequence(sequence);
		ic.setCategory(KBVCSAWAbrechnungItemKategorie.GOP.toCodeableConcept());
		ic.setProductOrService(gebuehrenordnungposition.toCodeableConcept());
		// The count is wrapped in a Quantity; from(Claim.ItemComponent) reads back only its value
		// as an integer.
		ic.setQuantity(QuantityUtils.create(anzahlDerLeistungen, "1", "1"));
		ic.setUnitPrice(MoneyUtils.prepareMoney(einzelPreisInEuro));
		ic.setFactor(steigerungsFaktor);
		ic.setNet(MoneyUtils.prepareMoney(gesamtbetragInEuro));

		// Only the reference string of the encounter is written, and it is the first encounter
		// that from(Claim.ItemComponent) reads back.
		ic.addEncounter().setReference(begegnungsBezug.getReferenceString());

		// Details are added in list order, which fromDetailComponents keeps when reading.
		for (final MaterialSachkosten materialSachkosten : this.materialSachkosten) {
			ic.addDetail(materialSachkosten.toDetailComponent());
		}

		fillSpezielleAbrechnungsbegruendung(ic);
		fillKontext(ic);

		// Always written, true or false, since the field is a primitive boolean.
		ExtensionUtils.addBooleanExtension(ic, AwsstExtensionUrls.AWAbrechnungVorlaeufig.GOP_ABRECHNUNGSRELEVANT,
				istAbrechnungsrelevant);

		return ic;
	}

	/**
	 * Collects all optional values into one parent extension that starts without a URL. It is
	 * attached only if it ends up non-empty, so a position with only GOP, amounts and encounter
	 * gets no such extension. The sub-extension URLs written here are the case labels that
	 * convertSpezielleAbrechnungsbegruendung matches when reading.
	 */
	private void fillSpezielleAbrechnungsbegruendung(final Claim.ItemComponent ic) {
		final Extension ext = new Extension();
		ExtensionUtils.addStringExtension(ext, "art_der_Untersuchung", artDerUntersuchung);
		ExtensionUtils.addStringExtension(ext, "name_des_Arztes", nameDesArztes5016);
		ExtensionUtils.addBooleanExtension(ext, "poststationaer_erbrachte_Leistung", istPoststationaerErbrachteLeistung);
		ExtensionUtils.addStringExtension(ext, "freie_Begruendung", freieBergruendung);
		ExtensionWrapper.forQuantity("prozent_der_Leistung", prozentDerLeistung, "Prozent", "%").addTo(ext);
		ExtensionUtils.addBooleanExtension(ext, "gop_fuer_bezugsperson", istGopFuersBezugsperson);
		ExtensionUtils.addBooleanExtension(ext, "wiederholungsuntersuchung", istWiederholungsuntersuchung);
		ExtensionUtils.addYearExtension(ext, "jahr_der_letzten_Krebsfrueherkennung",
				TimeUtil.createDateFromYear(jahrDerLetztenKrebsfrueherkennung));
		addOrgane(ext);
		ExtensionUtils.addStringExtension(ext, "gop_Zusatz", gopZusatz);
		ExtensionUtils.addStringExtension(ext, "patientennummer_EDV_des_FEK-Bogens", patientennummerFekBogen);
		addAsvTeamnr(ext);
		addKontrastOderArzneimittel(ext);
		ExtensionUtils.addCodeableConceptExtension(ext, "tsvg_Vermittlungsart", tsvgVermittlungsart);
		ExtensionUtils.addDateExtension(ext, "tsvg_Kontaktaufnahme", tsvgKontaktaufnahme);
		addTsvgVermittlerFa(ext);

		if (!ext.isEmpty()) {
			ext.setUrl(AwsstExtensionUrls.AWAbrechnungVorlaeufig.SPEZIELLE_ABRECHNUNGSBEGRUENDUNG.getUrl());
			ic.addExtension(ext);
		}
	}

	/**
	 * Writes one sub-extension per organ, all with the same URL; the reader appends each
	 * occurrence, so the order survives a round trip.
	 */
	private void addOrgane(final Extension ext) {
		for (final String organ : betreffendeOrgane) {
			ExtensionUtils.addStringExtension(ext, "betreffendes_Organ", organ);
		}
	}

	/**
	 * Writes the team number as an Identifier with a fixed naming system and skips blank values;
	 * the reader keeps only the identifier's value.
	 */
	private void addAsvTeamnr(final Extension ext) {
		if (!isBlank(asvTeamnr)) {
			final Identifier identifier = new Identifier().setSystem("http://fhir.de/NamingSystem/asv/teamnummer")
					.setValue(asvTeamnr);
			ExtensionUtils.addExtension(ext, "asv-Teamnr", identifier);
		}
	}

	/**
	 * Written only when both amount and unit are present, so an amount without a unit, or a unit
	 * without an amount, is dropped. The unit string is passed as both further arguments of
	 * QuantityUtils.create, and the reader takes the unit back from Quantity.getUnit.
	 */
	private void addKontrastOderArzneimittel(final Extension ext) {
		if (kontrastOderArzneimittelMenge != null && !isBlank(kontrastOderArzneimittelEinheit)) {
			final Quantity quantity = QuantityUtils.create(kontrastOderArzneimittelMenge, kontrastOderArzneimittelEinheit,
					kontrastOderArzneimittelEinheit);
			ExtensionUtils.addExtension(ext, "kontrast_Arzneimittel", quantity);
		}
	}

	/**
	 * Combines BSNR and referral reference into one Reference. Nothing is written when both are
	 * absent. Only the identifier is written when only the BSNR is set, only the reference string
	 * when only the reference is set, and both otherwise.
	 */
	private void addTsvgVermittlerFa(final Extension ext) {
		if (isNullOrEmpty(tsvgVermittlerFaRef) && isBlank(tsvgVermittlerFaBsnr)) {
			return;
		}

		final Reference ref = new Reference();
		if (!isBlank(tsvgVermittlerFaBsnr)) {
			ref.setIdentifier(IdentifierUtils.betriebsstaettennummer(tsvgVermittlerFaBsnr));
		}
		if (!isNullOrEmpty(tsvgVermittlerFaRef)) {
			ref.setReference(tsvgVermittlerFaRef.getReferenceString());
		}
		ExtensionUtils.addExtension(ext, "tsvg_Vermittler_FA", ref);
	}

	/**
	 * Puts ambulatory-operation links first and genetic-examination links second under one parent
	 * extension, which is attached with the KONTEXT URL only when at least one link was written.
	 */
	private void fillKontext(final Claim.ItemComponent ic) {
		final Extension ext = new Extension();

		addReferenceExtensions(ext, AwsstExtensionUrls.AWAbrechnungVorlaeufig.KONTEXT_LINK_ZU_AMBULANTE_OPERATION, ambulanteOpRefs);
		addReferenceExtensions(ext, AwsstExtensionUrls.AWAbrechnungVorlaeufig.KONTEXT_LINK_ZU_GENETISCHE_UNTERSUCHUNG, genetischeUntersuchungRefs);

		if (!ext.isEmpty()) {
			ext.setUrl(AwsstExtensionUrls.AWAbrechnungVorlaeufig.KONTEXT.getUrl());
			ic.addExtension(ext);
		}
	}

	/**
	 * Adds one sub-extension per non-null, non-empty reference, each carrying the given URL and
	 * the reference converted by toReference.
	 */
	private void addReferenceExtensions(final Extension parent, final AwsstExtensionUrls.AWAbrechnungVorlaeufig url,
			final List<FhirReference2> refs) {
		for (final FhirReference2 ref : refs) {
			if (ref != null && !ref.isEmpty()) {
				parent.addExtension().setUrl(url.getUrl()).setValue(ref.toReference());
			}
		}
	}

	/**
	 * A built position always has a sequence, a GOP and an encounter reference, so it never
	 * reports itself as empty.
	 */
	@Override
	public boolean isEmpty() {
		return false;
	}

	/**
	 * Returns null for a missing or empty date value and otherwise its year; the screening year is
	 * read back this way from the date that TimeUtil.createDateFromYear produced when writing.
	 */
	private static Integer retrieveYearFromBaseDateTime(final BaseDateTimeType time) {
		if (time == null || time.isEmpty()) {
			return null;
		}

		return time.getYear();
	}

	/**
	 * Skips null details and converts each remaining one with MaterialSachkosten.from, keeping
	 * their order.
	 */
	private static List<MaterialSachkosten> fromDetailComponents(final List<Claim.DetailComponent> dcs) {
		return dcs.stream().filter(Objects::nonNull) //
				.map(MaterialSachkosten::from) //
				.collect(Collectors.toList());
	}

	/**
	 * Lists every field in a tab-indented layout; the percentage and the screening year are left
	 * out when NullOrEmptyUtils.isNullOrZero reports them as null or zero, so a percentage of 0
	 * does not appear.
	 */
	@Override
	public String toString() {
		final TabStringBuilder sb = new TabStringBuilder("Abrechnungsposition");

		sb.add("Sequence", sequence);
		sb.add("Gop", gebuehrenordnungposition);
		sb.add("Anzahl", anzahlDerLeistungen);
		sb.add("Einzel Preis (€)", einzelPreisInEuro);
		sb.add("Steigerungs Faktor", steigerungsFaktor);
		sb.add("Gesamtbetrag (€)", gesamtbetragInEuro);
		sb.add("BegegnungsBezug", begegnungsBezug);
		sb.add("Material Sachkosten", materialSachkosten);
		sb.add("Art Der Untersuchung", artDerUntersuchung);
		sb.add("Name Des Arztes", nameDesArztes5016);
		sb.add("Ist Poststationaer Erbrachte Leistung", istPoststationaerErbrachteLeistung);
		sb.add("Freie Bergruendung", freieBergruendung);
		if (!NullOrEmptyUtils.isNullOrZero(prozentDerLeistung)) {
			sb.add("Prozent Der Leistung", prozentDerLeistung);
		}
		sb.add("Ist Gop Fuers Bezugsperson", istGopFuersBezugsperson);
		sb.add("Ist Wiederholungsuntersuchung", istWiederholungsuntersuchung);
		if (!NullOrEmptyUtils.isNullOrZero(jahrDerLetztenKrebsfrueherkennung)) {
			sb.add("Jahr Der Letzten Krebsfrueherkennung", jahrDerLetztenKrebsfrueherkennung);
		}
		sb.add("Betreffende Organe", betreffendeOrgane);
		sb.add("Gop Zusatz", gopZusatz);
		sb.add("Patientennummer Fek Bogen", patientennummerFekBogen);
		sb.add("Asv Teamnr", asvTeamnr);
		sb.add("Kontrast Oder Arzneimittel Menge", kontrastOderArzneimittelMenge);
		sb.add("Kontrast Oder Arzneimittel Einheit", kontrastOderArzneimittelEinheit);
		sb.add("Tsvg Vermittlungsart", tsvgVermittlungsart);
		sb.add("Tsvg Kontaktaufnahme", tsvgKontaktaufnahme);
		sb.add("Tsvg Vermittelnder Facharzt Bsnr", tsvgVermittlerFaBsnr);
		sb.add("Tsvg Vermittelnder Facharzt Ref", tsvgVermittlerFaRef);
		sb.add("Genetische Untersuchungen Refs", genetischeUntersuchungRefs);
		sb.add("Ambulante Operation Refs", ambulanteOpRefs);
		sb.add("Ist Abrechnungsrelevant", istAbrechnungsrelevant);

		return sb.toString();
	}

	/**
	 * Dispatches each item extension by its URL constant. The two parent extensions are unpacked.
	 * The billing-relevance flag is skipped because from(Claim.ItemComponent) already read it for
	 * the Builder constructor.
	 */
	private static void addExtensions(final Builder builder, final Claim.ItemComponent ic) {
		for (final Extension ext : ic.getExtension()) {
			final AwsstExtensionUrls.AWAbrechnungVorlaeufig url = AwsstExtensionUrls.AWAbrechnungVorlaeufig.fromUrl(ext.getUrl());

			switch (url) {
			case SPEZIELLE_ABRECHNUNGSBEGRUENDUNG:
				convertSpezielleAbrechnungsbegruendung(builder, ext);
				break;
			case KONTEXT:
				convertKontext(builder, ext);
				break;
			case GOP_ABRECHNUNGSRELEVANT:
				break;
			// Reached for constants not listed above; for example, if fromUrl maps a KONTEXT link
			// URL that sits directly on the item rather than inside KONTEXT, the read stops here.
			default:
				throw new AwsstException("Unknown url :" + ext.getUrl());
			}
		}
	}

	/**
	 * Sets one builder value per sub-extension. Most cases overwrite, so when a URL repeats, the
	 * last value wins; only betreffendes_Organ appends. An unknown sub-URL throws AwsstException
	 * and stops the whole read.
	 */
	private static void convertSpezielleAbrechnungsbegruendung(final Builder builder, final Extension extension) {
		for (final Extension ext : extension.getExtension()) {
			final TypeWrapper type = TypeWrapper.fromExtension(ext);

			switch (ext.getUrl()) {
			case "art_der_Untersuchung":
				builder.artDerUntersuchung(type.obtainString());
				break;
			case "name_des_Arztes":
				builder.nameDesArztes5016(type.obtainString());
				break;
			case "poststationaer_erbrachte_Leistung":
				builder.istPoststationaerErbrachteLeistung(type.obtainBoolean());
				break;
			case "freie_Begruendung":
				builder.freieBergruendung(type.obtainString());
				break;
			case "prozent_der_Leistung":
				// Only the numeric value of the quantity is kept; its unit is not read.
				builder.prozentDerLeistung(type.castAndDo(Quantity.class, Quantity::getValue));
				break;
			case "gop_fuer_bezugsperson":
				builder.istGopFuersBezugsperson(type.obtainBoolean());
				break;
			case "wiederholungsuntersuchung":
				builder.istWiederholungsuntersuchung(type.obtainBoolean());
				break;
			case "jahr_der_letzten_Krebsfrueherkennung":
				builder.jahrDerLetztenKrebsfrueherkennung(
						retrieveYearFromBaseDateTime(type.cast(BaseDateTimeType.class)));
				break;
			case "betreffendes_Organ":
				builder.addToBetreffendeOrgane(type.obtainString());
				break;
			case "gop_Zusatz":
				builder.gopZusatz(type.obtainString());
				break;
			case "patientennummer_EDV_des_FEK-Bogens":
				builder.patientennummerFekBogen(type.obtainString());
				break;
			case "asv-Teamnr":
				// Only the identifier value is kept; its system is not checked.
				builder.asvTeamnr(type.<Identifier, String>castAndDo(Identifier.class, Identifier::getValue));
				break;
			case "kontrast_Arzneimittel":
				final Quantity qu = type.cast(Quantity.class);
				// The amount keeps only the integer part of the quantity value, since
				// BigDecimal.intValue drops the fraction; for example, 2.5 becomes 2.
				builder.kontrastOderArzneimittelMenge(qu.getValue().intValue()).kontrastOderArzneimittelEinheit(qu.getUnit());
				break;
			case "tsvg_Vermittlungsart":
				final KBVVSAWTSVGVermittlungsart tsvgVermittlungsart = KBVVSAWTSVGVermittlungsart
						.fromCodeableConcept(type.cast(CodeableConcept.class));
				builder.tsvgVermittlungsart(tsvgVermittlungsart);
				break;
			case "tsvg_Kontaktaufnahme":
				builder.tsvgKontaktaufnahme(type.obtainDate());
				break;
			// Splits the Reference back into the BSNR, taken from the identifier value, and the
			// reference string; the reference setter replaces a null FhirReference2 with an empty
			// one.
			case "tsvg_Vermittler_FA":
				final Reference reference = type.cast(Reference.class);
				final String bsnr = reference.getIdentifier().getValue();
				builder.tsvgVermittlerFaBsnr(bsnr).tsvgVermittlerFaRef(FhirReference2.of(reference.getReference()));
				break;
			default:
				throw new AwsstException("Unknown URL " + ext.getUrl() + " in spezielle Abrechnungsbegruendungen");
			}
		}
	}

	/**
	 * Turns each sub-extension's reference string into a FhirReference2 and appends it to the list
	 * its URL names; the add methods drop null or empty references, and an unknown URL throws.
	 */
	private static void convertKontext(final Builder builder, final Extension extension) {
		for (final Extension ext : extension.getExtension()) {
			final String value = TypeWrapper.fromExtension(ext).obtainReferenceReference();
			final FhirReference2 ref = FhirReference2.of(value);

			switch (ext.getUrl()) {
			case "link_zu_genetische_Untersuchung":
				builder.addGenetischeUntersuchungenRef(ref);
				break;
			case "link_zu_ambulante_Operation":
				builder.addAmbulanteOperationRef(ref);
				break;
			default:
				throw new AwsstException("Unknown URL " + ext.getUrl() + " in Kontext");
			}
		}
	}

	/**
	 * Skips null items and converts each remaining one with from(Claim.ItemComponent), keeping
	 * their order; a failing item stops the whole conversion with its exception.
	 */
	public static List<AbrechnungspositionDefault> fromItemComponents(final List<Claim.ItemComponent> ics) {
		return ics.stream().filter(Objects::nonNull) //
				.map(AbrechnungspositionDefault::from) //
				.collect(Collectors.toList());
	}

	/**
	 * Uses the same fields as equals, so equal positions share a hash code.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(ambulanteOpRefs, anzahlDerLeistungen, artDerUntersuchung, asvTeamnr, begegnungsBezug,
				betreffendeOrgane, einzelPreisInEuro, freieBergruendung, gebuehrenordnungposition, genetischeUntersuchungRefs,
				gesamtbetragInEuro, gopZusatz, istAbrechnungsrelevant, istGopFuersBezugsperson, istPoststationaerErbrachteLeistung,
				istWiederholungsuntersuchung, jahrDerLetztenKrebsfrueherkennung, kontrastOderArzneimittelEinheit,
				kontrastOderArzneimittelMenge, materialSachkosten, nameDesArztes5016, patientennummerFekBogen,
				prozentDerLeistung, sequence, steigerungsFaktor, tsvgKontaktaufnahme, tsvgVermittlerFaBsnr, tsvgVermittlerFaRef,
				tsvgVermittlungsart);
	}

	/**
	 * Compares all fields; list fields compare element by element in order, so the same organs in
	 * a different order make two positions unequal.
	 */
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
		final AbrechnungspositionDefault other = (AbrechnungspositionDefault) obj;
		return Objects.equals(ambulanteOpRefs, other.ambulanteOpRefs)
				&& Objects.equals(anzahlDerLeistungen, other.anzahlDerLeistungen)
				&& Objects.equals(artDerUntersuchung, other.artDerUntersuchung) && Objects.equals(asvTeamnr, other.asvTeamnr)
				&& Objects.equals(begegnungsBezug, other.begegnungsBezug)
				&& Objects.equals(betreffendeOrgane, other.betreffendeOrgane)
				&& Objects.equals(einzelPreisInEuro, other.einzelPreisInEuro)
				&& Objects.equals(freieBergruendung, other.freieBergruendung)
				&& Objects.equals(gebuehrenordnungposition, other.gebuehrenordnungposition)
				&& Objects.equals(genetischeUntersuchungRefs, other.genetischeUntersuchungRefs)
				&& Objects.equals(gesamtbetragInEuro, other.gesamtbetragInEuro) && Objects.equals(gopZusatz, other.gopZusatz)
				&& istAbrechnungsrelevant == other.istAbrechnungsrelevant
				&& Objects.equals(istGopFuersBezugsperson, other.istGopFuersBezugsperson)
				&& Objects.equals(istPoststationaerErbrachteLeistung, other.istPoststationaerErbrachteLeistung)
				&& Objects.equals(istWiederholungsuntersuchung, other.istWiederholungsuntersuchung)
				&& Objects.equals(jahrDerLetztenKrebsfrueherkennung, other.jahrDerLetztenKrebsfrueherkennung)
				&& Objects.equals(kontrastOderArzneimittelEinheit, other.kontrastOderArzneimittelEinheit)
				&& Objects.equals(kontrastOderArzneimittelMenge, other.kontrastOderArzneimittelMenge)
				&& Objects.equals(materialSachkosten, other.materialSachkosten)
				&& Objects.equals(nameDesArztes5016, other.nameDesArztes5016)
				&& Objects.equals(patientennummerFekBogen, other.patientennummerFekBogen)
				&& Objects.equals(prozentDerLeistung, other.prozentDerLeistung) && sequence == other.sequence
				&& Objects.equals(steigerungsFaktor, other.steigerungsFaktor)
				&& Objects.equals(tsvgKontaktaufnahme, other.tsvgKontaktaufnahme)
				&& Objects.equals(tsvgVermittlerFaBsnr, other.tsvgVermittlerFaBsnr)
				&& Objects.equals(tsvgVermittlerFaRef, other.tsvgVermittlerFaRef)
				&& tsvgVermittlungsart == other.tsvgVermittlungsart;
	}
}
