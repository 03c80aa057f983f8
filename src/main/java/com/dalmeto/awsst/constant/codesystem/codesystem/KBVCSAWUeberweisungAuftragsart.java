/*
 * Covers the three entries of the KBV Ueberweisung Auftragsart code system, each with a code and a
 * display. fromCode and fromCodeableConcept resolve codes through the CODE_TO_ENUM map built from
 * values(), and codes with no matching constant return null.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart")
public enum KBVCSAWUeberweisungAuftragsart implements ICodeSystem {
	AUFTRAGSLEISTUNG("Auftragsleistung", "Auftragsleistung"),
	KONSILIARUNTERSUCHUNG("Konsiliaruntersuchung","Konsiliaruntersuchung"),
	/**
	 * The code "Mit-/Weiterbehandlung" keeps its hyphen and slash, so fromCode needs that exact
	 * text, whereas valueOf needs the different name MIT_WEITERBEHANDLUNG.
	 */
	MIT_WEITERBEHANDLUNG("Mit-/Weiterbehandlung", "Mit-/Weiterbehandlung");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart";
	private static final String VERSION = "1.2.0";
	private final String code;
	private final String display;

	KBVCSAWUeberweisungAuftragsart(String code, String display){
		this.code = code;
		this.display = display;
	}

	public static KBVCSAWUeberweisungAuftragsart fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	/**
	 * Only the code of the first Coding is read, and a null cc throws NullPointerException.
	 */
	public static KBVCSAWUeberweisungAuftragsart fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	private static final Map<String, KBVCSAWUeberweisungAuftragsart> CODE_TO_ENUM =
		Stream.of(KBVCSAWUeberweisungAuftragsart.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Shows the display text, which for all three entries equals the code.
	 */
	public String toString(){ return display; }

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
