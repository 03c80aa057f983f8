/*
 * Declares the data contract for a preliminary billing record mapped onto a FHIR Claim. Each
 * getter is annotated with the Claim path it maps to. Default methods connect this view to its
 * converters: from wraps an incoming Claim in a reader, toFhir builds a new Claim through the
 * filler, and asDataStructure passes this object to a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.position.Abrechnungsposition;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAbrechnungVorlaeufigSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * A Vorläufiger Abrechnung
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_Vorlaeufig|1.2.0")
public interface KbvPrAwAbrechnungVorlaeufig extends AwsstPatientResource {

	/**
	 * The filler and the reader map these three constants one-to-one onto the Claim.ClaimStatus
	 * constants of the same name.
	 */
	public enum Status {
		ACTIVE,
		CANCELLED,
		DRAFT
	}

	/**
	 * The filler runs status and creation date through requireNonNull, so a null value here stops
	 * toFhir with an error.
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Claim.status")
	Status getAbrechnungsstatus();

	@RequiredFhirProperty
	@FhirHierarchy("Claim.created")
	Date getErstellungsdatum();

	@FhirHierarchy("Claim.provider.reference")
	FhirReference2 getVersorgerRef();

	/**
	 * The filler also rejects a null list here, although this getter carries no
	 * RequiredFhirProperty annotation.
	 */
	@FhirHierarchy("Claim.item")
	List<Abrechnungsposition> getAbrechnungspositionen();

	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.ABRECHNUNG_VORLAEUFIG;
	}

	@Override
	default Claim toFhir() {
		return new KbvPrAwAbrechnungVorlaeufigFiller(this).toFhir();
	}

	static KbvPrAwAbrechnungVorlaeufig from(final Claim claim) {
		return new KbvPrAwAbrechnungVorlaeufigReader(claim);
	}

	@Override
	default KbvPrAwAbrechnungVorlaeufig asDataStructure() {
		return new KbvPrAwAbrechnungVorlaeufigSkeleton(this);
	}

}
