/*
 * Covers three findings for the "Ab30" value set, each constant storing the code-system URL, code,
 * display and a null version. Codes resolve to constants through a static map built once from
 * values(). fromCode uses it for a raw string, and fromCodeableConcept for the first coding of a
 * FHIR concept.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30")
public enum KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 implements ICodeSystem {

	HAUT_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Haut_auffaellig", "Haut auffaellig", null),
	MAMMA_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Mamma_auffaellig", "Mamma auffaellig", null),
	AXILLAERE_LYMPHKNOTEN_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30", "Axillaere_Lymphknoten_auffaellig", "Axillaere Lymphknoten auffaellig", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Static fields of an enum initialize after its constants, so values() here already holds all
	 * three. Nothing in this enum changes the map afterwards.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * Names the code system, whose URL ends in _Ab30, not the value-set URL returned by getUrl.
	 */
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
	/**
	 * String conversion yields the display text, for example "Haut auffaellig" for
	 * HAUT_AUFFAELLIG, so code that needs the code string must call getCode.
	 */
	@Override
	public String toString() {
		return this.display;
	}
	public String getUrl() {
		return URL;
	}
}
