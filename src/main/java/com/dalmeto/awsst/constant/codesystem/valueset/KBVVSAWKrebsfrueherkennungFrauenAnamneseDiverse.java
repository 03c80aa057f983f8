/*
 * Enumerates four anamnesis codes from a single KBV code system as constants holding system, code,
 * display and version, with every version null. fromCode and fromCodeableConcept resolve input
 * through a code-keyed map filled once at class initialization, and return null when no constant
 * has that code.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse")
public enum KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse implements ICodeSystem {

	PATH_GYNAEKOLOGISCHE_BLUTUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "Path_gynaekologische_Blutung", "Path gynaekologische Blutung", null),
	SONSTIGER_AUSFLUSS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "Sonstiger_Ausfluss", "Sonstiger Ausfluss", null),
	IUP("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "IUP", "IUP", null),
	OVULATIONSHEMMER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse", "Ovulationshemmer", "Ovulationshemmer", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Lookup is by code alone, and the merge keeps the first entry on a clash. For example,
	 * fromCode("IUP") returns IUP, and any code not among the four returns null.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public static KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	@Override
	public String getSystem() {
		return this.system;
	}

	@Override
	public String getCode() {
		return this.code;
	}

	public String getDisplay() {
		return this.display;
	}

	@Override
	public String getVersion() {
		return this.version;
	}
	@Override
	public String toString() {
		return this.display;
	}
	public String getUrl() {
		return URL;
	}
}
