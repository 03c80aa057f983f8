/*
 * Declares the accessors of a private-billing Claim. Each getter names, through FhirHierarchy, the
 * claim path its value belongs to, and RequiredFhirProperty marks the three values that the Filler
 * rejects when missing. The default and static methods connect the profile's pieces: from reads a
 * Claim through the Reader, toFhir writes one through the Filler, and asDataStructure passes the
 * object to the Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.Auslage;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.Entschaedigung;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.SonstigesHonorar;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungKontoverbindung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungZusatzinformationen;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAbrechnungPrivatSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * Konverter für [KBV_PR_AW_Abrechnung_privat](http://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_privat)
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_privat|1.2.0")
public interface KbvPrAwAbrechnungPrivat extends AwsstAbrechnung {

	/**
	 * Erforderlich
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Claim.identifier.value")
	String getRechnungsnummer();

	/**
	 * Erforderlich
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Claim.subType.coding.code")
	KBVVSAWAbrechnungArtPrivat getPrivaterAbrechnungstyp();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.supportingInfo.code.coding.code")
	String getZusaetzlicherPrivattarif();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.insurer.reference")
	FhirReference2 getAbrechnungsdienstRef();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.insurer.identifier.value")
	String getAbrechnungsdienstIknr();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.insurer.extension:kundennummer_Abrechnungsdienst")
	List<String> getKundennummernAbrechnungsdienst();

	/**
	 * Erforderlich
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Claim.provider.reference")
	FhirReference2 getBehandelnderFunktionRef();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.payee.extension:kontoverbindung")
	List<KbvExAwPrivatrechnungKontoverbindung> getKontoverbindungen();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.item:entschaedigung")
	List<Entschaedigung> getEntschaedigungen();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.item:auslagen")
	List<Auslage> getAuslagen();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.item:sonstiges_Honorar")
	List<SonstigesHonorar> getSonstigeHonorare();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.extension:zahlbetraege")
	List<KbvExAwPrivatrechnungZusatzinformationen> getZahlbetraege();

	/**
	 * Optional
	 */
	@FhirHierarchy("Claim.extension:mahnung")
	List<KbvExAwAbrechnungMahnung> getMahnungen();

	/**
	 * Bedingt
	 */
	@FhirHierarchy("Claim.extension:rechnungsempfaenger_Selbstzahler.value[x]:valueReference.reference")
	FhirReference2 getRechnungsempfaengerSelbstzahlerRef();

	/**
	 * Every implementation reports the private billing profile, whether it was read from a Claim
	 * or assembled by hand.
	 */
	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.ABRECHNUNG_PRIVAT;
	}

	/**
	 * Creates a new Filler on each call, which writes this object's values into the returned Claim
	 * and fails when a required value is missing.
	 */
	@Override
	default Claim toFhir() {
		return new KbvPrAwAbrechnungPrivatFiller(this).toFhir();
	}

	/**
	 * Wraps the given claim in a Reader, which supplies the getters declared here.
	 */
	static KbvPrAwAbrechnungPrivat from(final Claim claim) {
		return new KbvPrAwAbrechnungPrivatReader(claim);
	}

	/**
	 * Hands this object to the Skeleton constructor and returns the result as the data-structure
	 * form of the same values.
	 */
	@Override
	default KbvPrAwAbrechnungPrivat asDataStructure() {
		return new KbvPrAwAbrechnungPrivatSkeleton(this);
	}
}
