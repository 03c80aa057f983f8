/*
 * Writes a private-billing object into a FHIR Claim, reading each value through the converter's
 * getters and filling the claim held as res. toFhir runs a fixed sequence of add steps, some
 * defined here and the others inherited from AwsstAbrechnungFiller, and returns res at the end.
 * Required values (Rechnungsnummer, Abrechnungstyp, Rechnungsdatum and the Behandelnder reference)
 * are checked through AwsstUtils and stop the build when absent. Optional values are skipped when
 * they are null, blank or empty.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungKontoverbindung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungZusatzinformationen;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.util.NullOrEmptyUtils;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.codesystems.Payeetype;

final class KbvPrAwAbrechnungPrivatFiller extends AwsstAbrechnungFiller<KbvPrAwAbrechnungPrivat> {

	public KbvPrAwAbrechnungPrivatFiller(final KbvPrAwAbrechnungPrivat converter) {
		super(converter);
	}

	/**
	 * The order of repeated entries such as items and extensions follows these calls. Because the
	 * identifier check runs first, a missing Rechnungsnummer fails before anything is written,
	 * while a later failure leaves res partly filled.
	 */
	public Claim toFhir() {
		addIdentifier();
		addStatus();
		addType();
		addSubType();
		addUse();
		addPatient();
		addCreated();
		addInsurer();
		addProvider();
		addPriority();
		addRelated();
		addPayee();
		addReferral();
		addSupportingInfo();
		addInsurance();
		addItem();
		addExtension();

		return res;
	}

	/**
	 * Writes the Rechnungsnummer as an identifier typed RECHNUNGSNUMMER; a null number stops the
	 * build.
	 */
	private void addIdentifier() {
		final String number = AwsstUtils.requireNonNull(converter.getRechnungsnummer(),
			"Rechnungnummer is missing");
		res.addIdentifier()
			.setType(KBVCSAWAbrechnungIdentifiertyp.RECHNUNGSNUMMER.toCodeableConcept())
			.setValue(number);
	}

	private void addSubType() {
		final KBVVSAWAbrechnungArtPrivat art = AwsstUtils.requireNonNull(converter.getPrivaterAbrechnungstyp(),
			"Privater abrechnungstyp is required!");

		res.setSubType(art.toCodeableConcept());
	}

	private void addCreated() {
		final Date date = AwsstUtils.requireNonNull(converter.getRechnungsdatum(),
			"Rechnungsdatum is required");
		res.setCreated(date);
	}

	/**
	 * The Abrechnungsdienst is written into Claim.insurer, where the reference, IK number and
	 * customer numbers are each optional and set independently, so an insurer with only an
	 * identifier is possible.
	 */
	private void addInsurer() {
		addInsurerReference();
		addInsurerIdentifier();
		addKundennummerAbrechnungsdienst();
	}

	private void addInsurerReference() {
		final FhirReference2 ref = converter.getAbrechnungsdienstRef();

		if (ref != null && !ref.isEmpty()) {
			String referenceString = ref.getReferenceString();
			res.getInsurer()
				.setReference(referenceString);
		}
	}

	private void addInsurerIdentifier() {
		final String iknr = converter.getAbrechnungsdienstIknr();

		// A null or blank IK number leaves the insurer identifier untouched; otherwise the ARGE-IK
		// system is set together with the value.
		if (!NullOrEmptyUtils.isBlank(iknr)) {
			res.getInsurer()
				.getIdentifier()
				.setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
				.setValue(iknr);
		}
	}

	private void addKundennummerAbrechnungsdienst() {
		final List<String> nummern = converter.getKundennummernAbrechnungsdienst();

		// A null list counts as empty, and each number becomes its own string extension on the
		// insurer, in list order.
		for (final String nummer : CollectionUtil.emptyIfNull(nummern)) {
			ExtensionUtils.addStringExtension(res.getInsurer(),
				AwsstExtensionUrls.AWAbrechnungprivat.KUNDENNUMMER_ABRECHNUNGSDIENST, nummer);
		}
	}

	private void addProvider() {
		// Unlike the optional insurer reference, this reference must be both non-null and
		// non-empty.
		final FhirReference2 ref = AwsstUtils.requireNonNullOrEmpty(
			converter.getBehandelnderFunktionRef(),
			"Reference to Behandelnder is required");

		res.getProvider()
			.setReference(ref.getReferenceString());
	}

	private void addPayee() {
		final List<KbvExAwPrivatrechnungKontoverbindung> kontoverbindungen = converter.getKontoverbindungen();

		if (kontoverbindungen == null || kontoverbindungen.isEmpty()) {
			return;
		}

		final Claim.PayeeComponent payeeComponent = res.getPayee();
		final Payeetype provider = Payeetype.PROVIDER;
		// The payee type is set to provider whenever the account list has at least one entry.
		payeeComponent.setType(CodeableConceptUtils.create(provider.getSystem(), provider.toCode()));

		// Replaces any payee extensions with the converted accounts and skips null and empty ones.
		// With [null, kv] the payee gets its type and one extension; with only empty entries it
		// keeps the type but has no extension.
		payeeComponent.setExtension(
			kontoverbindungen.stream().filter(kv -> kv != null && !kv.isEmpty()).map(KbvExAwPrivatrechnungKontoverbindung::toExtension)
				.collect(Collectors.toList()));

	}

	private void addSupportingInfo() {
		final String info = converter.getZusaetzlicherPrivattarif();

		if (NullOrEmptyUtils.isBlank(info)) {
			return;
		}

		final Claim.SupportingInformationComponent sic = res.addSupportingInfo();
		// This step writes one entry, numbered 1, whose category carries only text and no coding.
		sic.setSequence(1);
		sic.getCategory().setText("Privattarif_Sonstige");

		final Coding code = new Coding();
		code.setCode(info);
		// The tariff string goes into the code, which always gets this fixed display label.
		code.setDisplay("Tarif (FaktorMed, FaktorTech, FaktorLab)");

		sic.setCode(new CodeableConcept(code));
	}

	private void addItem() {
		// Items are added in this order: Entschädigungen, then Auslagen, then sonstige Honorare.
		addItem(converter.getEntschaedigungen());
		addItem(converter.getAuslagen());
		addItem(converter.getSonstigeHonorare());
	}

	private void addExtension() {
		// Extensions are appended in this order, which becomes their order in the claim's
		// extension list.
		addZahlbetraege();
		addMahnung();
		addRechnungsempfaengerSelbstzahler();
	}

	private void addZahlbetraege() {
		final List<KbvExAwPrivatrechnungZusatzinformationen> zahlbetraege = converter.getZahlbetraege();

		for (final KbvExAwPrivatrechnungZusatzinformationen info : CollectionUtil.emptyIfNull(zahlbetraege)) {
			res.addExtension(info.toExtension());
		}
	}

	private void addMahnung() {
		final List<KbvExAwAbrechnungMahnung> mahnungen = converter.getMahnungen();

		for (final KbvExAwAbrechnungMahnung mahnung : CollectionUtil.emptyIfNull(mahnungen)) {
			res.addExtension(mahnung.toExtension());
		}
	}

	private void addRechnungsempfaengerSelbstzahler() {
		// Only conditionally required, so a null or empty reference writes no extension.
		final FhirReference2 rechnungsempfaengerSelbstzahlerRef = converter.getRechnungsempfaengerSelbstzahlerRef();
		if (rechnungsempfaengerSelbstzahlerRef == null || rechnungsempfaengerSelbstzahlerRef.isEmpty()) {
			return;
		}

		res.addExtension()
			.setUrl(AwsstExtensionUrls.AWAbrechnungprivat.RECHNUNGSEMPFAENGER_SELBSTZAHLER.getUrl())
			.setValue(rechnungsempfaengerSelbstzahlerRef.toReference());
	}

	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// The narrative text comes from the visitor's private-billing method, applied to the
		// converter.
		return visitor.visitKbvPrAwAbrechnungPrivat(converter);
	}
}
