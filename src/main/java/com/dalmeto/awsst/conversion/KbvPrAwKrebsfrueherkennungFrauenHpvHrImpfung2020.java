package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

/**
 * Profil KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020
 *
 * <p>Abbildung des Impfstatus/der Einschätzung zur HPV-Impfung
 *
 * <p>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020|1.2.0
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 extends AwsstKrebsfrueherkennungObservation {

	/**
	 * Hat die Patientin eine HPV Impfung
	 *
	 * <p>Flags:
	 * <ul>
	 *   <li>Muss vorhanden sein
	 * </ul>
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Observation.value[x]:valueCodeableConcept.coding.code
	 * </ul>
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Observation.value[x]:valueCodeableConcept.coding.code")
	KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung getCode();

	/**
	 * Must match the profile constant the Reader passes to its super constructor.
	 */
	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020;
	}

	@Override
	default Observation toFhir() {
		// A fresh Filler per call, so every call returns a new Observation.
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Filler(this).toFhir();
	}

	/**
	 * Erzeugt eine Instanz von KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 aus dem Original FHIR Resource.
	 * @param observation Das {@link Observation} FHIR Resource
	 */
	static KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 from(final Observation observation) {
		// The Reader converts the value coding through the value set at construction. A
		// non-CodeableConcept value[x] fails here.
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Reader(observation);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 asDataStructure() {
		// Returns a Skeleton filled from this instance's getters instead of the FHIR-backed view.
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020Skeleton(this);
	}
}
