/*
 * Models three age categories whose codes are the digit strings "1", "2" and "3", with the
 * readable range kept only in the display text. The code-keyed map built at class load lets
 * fromCode and fromCodeableConcept go from the stored digit to a constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie")
public enum KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie implements ICodeSystem {

	/**
	 * The leading underscore is needed because a Java identifier cannot begin with a digit.
	 * Lookups go by the code string, never by this name.
	 */
	_20_29_JAHRE_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "1", "20-29 Jahre", null),
	_30_34_JAHRE_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "2", "30-34 Jahre", null),
	AB_35_JAHRE_3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie", "3", "ab 35 Jahre", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie> CODE_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie(String system, String code, String display,
			String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Matches the exact string: fromCode("2") gives _30_34_JAHRE_2, while "02", " 2" or "30-34
	 * Jahre" give null because only codes are keys.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCodeableConcept(CodeableConcept cc) {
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

	/**
	 * Always null here, since every constant passes null as its version.
	 */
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
