/*
 * Represents the five entries of the KBV TSVG Vermittlungsart code system, whose codes are the
 * digit strings "1" to "5". CODE_TO_ENUM is built from values() at class initialization and maps
 * each digit string back to its constant. A lookup of any other string returns null.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart")
public enum KBVCSAWTSVGVermittlungsart implements ICodeSystem {
	/**
	 * The trailing digit in each constant name matches its code, but only the code string is a
	 * key: fromCode("3") gives HA_VERMITTLUNGSFALL_3, while fromCode("03") or fromCode(" 3") give
	 * null.
	 */
	TSS_TERMINFALL_1("1", "TSS-Terminfall"),
	TSS_AKUTFALL_2("2", "TSS-Akutfall"),
	HA_VERMITTLUNGSFALL_3("3", "HA-Vermittlungsfall"),
	OFFENE_SPRECHSTUNDE_NACH_ANWENDUNG_DER_BEGRENZUNGSREGELUNG_4("4", "Offene Sprechstunde nach Anwendung der Begrenzungsregelung"),
	NEUPATIENT_5("5", "Neupatient");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart";
	private static final String VERSION = "1.2.0";
	private final String code;
	private final String display;

	KBVCSAWTSVGVermittlungsart(String code, String display){
		this.code = code;
		this.display = display;
	}

	public static KBVCSAWTSVGVermittlungsart fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	/**
	 * Reads the code of the first Coding alone, without checking its system.
	 */
	public static KBVCSAWTSVGVermittlungsart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	private static final Map<String, KBVCSAWTSVGVermittlungsart> CODE_TO_ENUM =
		Stream.of(KBVCSAWTSVGVermittlungsart.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Prints the display, e.g. "TSS-Akutfall" for code "2".
	 */
	public String toString(){ return display; }

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
