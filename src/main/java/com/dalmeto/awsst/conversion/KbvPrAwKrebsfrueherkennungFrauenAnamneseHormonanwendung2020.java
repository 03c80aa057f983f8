package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

/**
 * The 2020 variant asks the same boolean question, but the getter is named getInhaltDerAnamnese
 * and is marked required. It has only the welche component and no warum component.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 extends AwsstKrebsfrueherkennungObservation {
	/**
	 * <p>
	 * Beschreibung:
	 * Haben Sie in den letzten 12 Monaten sonstige Hormonanwendungen verwendet?
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Anamnese
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     1
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   Observation.value[x]
	 * <b>Liegt in Slice vor:</b>      -
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      -
	 * </pre>
	 * 
	 */

	@RequiredFhirProperty
	@FhirHierarchy("Observation.value[x]:valueBoolean")
	Boolean getInhaltDerAnamnese();

	/**
	 * <p>
	 * Beschreibung:
	 * Welche sonstige Hormonanwendung liegt vor
	 * </p>
	 * 
	 * <p>
	 * Elementbezeichner im Zusammenhang:
	 * component:welche_sonstige_Hormonanwendung
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   Observation.value[x]
	 * <b>Liegt in Slice vor:</b>      -
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      -
	 * </pre>
	 * 
	 */

	@FhirHierarchy("Observation.component:welche_sonstige_Hormonanwendung.value[x]:valueString")
	String getWelcheSonstigeHormonanwendung();

	/**
	 * 
	 * Liefert das zugehörige Profil, Version 1.2.0
	 * 
	 */
	@Override
	default AwsstProfile getProfile() {
		// Kept distinct from KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG; the 2020 Reader
		// passes this same constant to its super constructor.
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020;
	}

	/**
	 * 
	 * Erstellt die zugehörige FHIR-Ressource, Version 1.2.0
	 * 
	 */
	@Override
	default Observation toFhir() {
		// Writes value[x] and the single welche component.
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Filler(this).toFhir();
	}

	/**
	 * 
	 * Erstellt einen Reader von einer FHIR-Ressource, Version 1.2.0
	 * 
	 */
	static KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 from(Observation observation) {
		// The 2020 Reader reads only the first component and does not check its code.
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Reader(observation);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 asDataStructure() {
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020Skeleton(this);
	}

}
