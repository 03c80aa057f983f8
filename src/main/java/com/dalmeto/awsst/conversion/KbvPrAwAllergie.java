/*
 * Declares the data contract for an allergy, intolerance or other reaction record over a FHIR
 * AllergyIntolerance. Each getter is annotated with the FHIR path it maps to. RequiredFhirProperty
 * marks the verification status, encounter reference and capture type. Default methods connect the
 * view to its converters: from wraps a resource in a reader, toFhir builds one through the filler,
 * asDataStructure passes this object to a skeleton, and getProfile fixes the profile to ALLERGIE.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBefundart;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAllergieSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

/**
 * Allergien, Unverträglichkeiten und andere Reaktionen.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Allergie|1.2.0")
public interface KbvPrAwAllergie extends AwsstPatientResource {

	/**
	 * The clinical status is optional, unlike the verification status below, which is required.
	 */
	@FhirHierarchy("AllergyIntolerance.clinicalStatus")
	AllergyintoleranceClinical getKlinischerStatus();

	@RequiredFhirProperty
	@FhirHierarchy("AllergyIntolerance.verificationStatus")
	AllergyintoleranceVerification getVerificationStatus();

	@RequiredFhirProperty
	@FhirHierarchy("AllergyIntolerance.encounter.reference")
	FhirReference2 getBegegnungRef();

	/**
	 * The value sits inside an extension on the asserter, where it is the code of a
	 * CodeableConcept.
	 */
	@RequiredFhirProperty
	@FhirHierarchy("AllergyIntolerance.asserter.extension:befund_Erfasserart.value[x]:valueCodeableConcept.coding.code")
	KBVVSAWBefundart getBefundErfassungsart();

	@FhirHierarchy("AllergyIntolerance.recordedDate")
	Date getFestgestelltAm();

	/**
	 * One text is returned for each reaction manifestation.
	 */
	@FhirHierarchy("AllergyIntolerance.reaction.manifestation.text")
	List<String> getReaktionen();

	/**
	 * The responsible substance can be given as separate codings, told apart by the atc, edqm and
	 * pzn slices, plus a free-text name; each has its own getter.
	 */
	@FhirHierarchy("AllergyIntolerance.reaction.substance.coding:atc.code")
	String getVerantwortlicheSubstanzAtc();

	@FhirHierarchy("AllergyIntolerance.reaction.substance.coding:edqm.code")
	String getVerantwortlicheSubstanzEdqm();

	@FhirHierarchy("AllergyIntolerance.reaction.substance.coding:pzn.code")
	String getVerantwortlicheSubstanzPzn();

	@FhirHierarchy("AllergyIntolerance.reaction.substance.text")
	String getVerantwortlicheSubstanzName();

	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.ALLERGIE;
	}

	@Override
	default AllergyIntolerance toFhir() {
		return new KbvPrAwAllergieFiller(this).toFhir();
	}

	static KbvPrAwAllergie from(final AllergyIntolerance allergyIntolerance) {
		return new KbvPrAwAllergieReader(allergyIntolerance);
	}

	@Override
	default KbvPrAwAllergie asDataStructure() {
		return new KbvPrAwAllergieSkeleton(this);
	}

}
