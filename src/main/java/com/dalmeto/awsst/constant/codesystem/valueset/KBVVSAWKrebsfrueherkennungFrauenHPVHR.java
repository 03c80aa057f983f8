/*
 * Represents a result drawn from two code systems: POS and NEG use the HL7
 * observation-interpretation system, and nicht_verwertbar uses a KBV system. Each constant keeps
 * its own system URL, so getSystem differs between them. The code-keyed map built at class load
 * feeds the two lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR")
public enum KBVVSAWKrebsfrueherkennungFrauenHPVHR implements ICodeSystem {

	POS("http://terminology.hl7.org/CodeSystem/v3-ObservationInterpretation", "POS", "Positive", null),
	NEG("http://terminology.hl7.org/CodeSystem/v3-ObservationInterpretation", "NEG", "Negative", null),
	NICHT_VERWERTBAR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR", "nicht_verwertbar", "Nicht verwertbar", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Keys are the codes alone, without the system, so the lookup relies on the three codes being
	 * distinct across both systems.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenHPVHR> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenHPVHR(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public static KBVVSAWKrebsfrueherkennungFrauenHPVHR fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads the first coding's code without checking its system, so a coding with code "NEG"
	 * resolves to NEG even when it names some other system.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenHPVHR fromCodeableConcept(CodeableConcept cc) {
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
