package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.Observation;

/**
 * Accessors of the Hormonanwendung profile: one boolean answer plus two optional free-text
 * components, welche and warum. The default methods below tie this interface to its profile
 * constant, to its Filler for writing, to its Reader for parsing and to its Skeleton.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung extends AwsstKrebsfrueherkennungObservation {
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
	@FhirHierarchy("Observation.value[x]:valueBoolean")
	Boolean getIstSonstigeHormonanwendung();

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
	 * <p>
	 * Beschreibung:
	 * Warum gab es die sonstige Hormonanwendung
	 * </p>
	 * 
	 * <p>
	 * Elementbezeichner im Zusammenhang:
	 * component:warum_gab_es_die_sonstige_Hormonanwendung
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
	@FhirHierarchy("Observation.component:warum_gab_es_die_sonstige_Hormonanwendung.value[x]:valueString")
	String getWarumGabEsDieSonstigeHormonanwendung();

	/**
	 * 
	 * Liefert das zugehörige Profil, Version 1.2.0
	 * 
	 */
	@Override
	default AwsstProfile getProfile() {
		// This is the non-2020 constant; the Reader passes the same constant to its super
		// constructor.
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG;
	}

	/**
	 * 
	 * Erstellt die zugehörige FHIR-Ressource, Version 1.2.0
	 * 
	 */
	@Override
	default Observation toFhir() {
		// Writes value[x] and both components from the current getter values.
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungFiller(this).toFhir();
	}

	/**
	 * 
	 * Erstellt einen Reader von einer FHIR-Ressource, Version 1.2.0
	 * 
	 */
	static KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung from(Observation observation) {
		// The Reader converts the whole Observation in its constructor. A wrong value[x] type or
		// an unknown component code therefore fails here, not at a later getter call.
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungReader(observation);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung asDataStructure() {
		// Built from this instance, whether it is a Reader or another implementation.
		return new KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendungSkeleton(this);
	}

}
