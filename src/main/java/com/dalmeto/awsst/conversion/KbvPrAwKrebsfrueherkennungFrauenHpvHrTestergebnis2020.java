package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.Observation;

/**
 * Profil KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020
 *
 * <p>Es soll das Testergebnis (positiv, negativ) des HPV HR Tests abgebildet werden. Ebenso abgebildet werden soll, ob die Patientin HPV-Typen 16,18 hat.
 *
 * <p>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020|1.2.0
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_HPV_HR_Testergebnis_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 extends AwsstKrebsfrueherkennungObservation {

	/**
	 * Messwert liegt vor u.a. das Jahr der Durchführung
	 *
	 * <p>Flags:
	 * <ul>
	 *   <li>Nicht vorhanden
	 * </ul>
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Observation.effective[x]:effectiveDateTime
	 * </ul>
	 */
	@FhirHierarchy("Observation.effective[x]:effectiveDateTime")
	Integer getTestergebnisLiegtVorAus();

	/**
	 * Ergebnis des HPV HR Tests (positiv oder negativ)
	 *
	 * <p>Flags:
	 * <ul>
	 *   <li>Nicht vorhanden
	 * </ul>
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Observation.interpretation.coding.code
	 * </ul>
	 */
	@FhirHierarchy("Observation.interpretation.coding.code")
	KBVVSAWKrebsfrueherkennungFrauenHPVHR getInterpretationTestergebnis();

	/**
	 * Ob die Virustypen 16 und 18 vorhanden sind
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Observation.component
	 * </ul>
	 */
	@FhirHierarchy("Observation.component")
	Boolean getIstVirustyp1618Vorhanden();

	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020;
	}

	/**
	 * None of the three values is marked required. The Filler writes a dataAbsentReason when the
	 * interpretation is null and adds the 16/18 component only for a true flag. A year becomes
	 * effectiveDateTime at year precision.
	 */
	@Override
	default Observation toFhir() {
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Filler(this).toFhir();
	}

	/**
	 * Erzeugt eine Instanz von KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 aus dem Original FHIR Resource.
	 * @param observation Das {@link Observation} FHIR Resource
	 */
	static KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 from(final Observation observation) {
		// The Reader converts effective, interpretation and component at construction; malformed
		// elements fail here.
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader(observation);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 asDataStructure() {
		// Returns a Skeleton filled from this instance's getters instead of the FHIR-backed view.
		return new KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Skeleton(this);
	}
}
