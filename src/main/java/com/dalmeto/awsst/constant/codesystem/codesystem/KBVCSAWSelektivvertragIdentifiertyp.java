/*
 * Lists the two entries of the KBV Selektivvertrag Identifiertyp code system, each with a code and
 * a display. Codes are mapped back to constants through CODE_TO_ENUM, which is filled from
 * values() when the class initializes. fromCode and fromCodeableConcept return null when no
 * constant has the given code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Selektivvertrag_Identifiertyp")
public enum KBVCSAWSelektivvertragIdentifiertyp implements ICodeSystem {
	/**
	 * The code joins the two words with an underscore while the display uses a slash, and only the
	 * underscore form is a lookup key.
	 */
	BEZEICHNUNG_VERTRAGSKENNZEICHEN("Bezeichnung_Vertragskennzeichen", "Bezeichnung/Vertragskennzeichen"),
	GEBUEHRENORDNUNG("Gebuehrenordnung", "Gebuehrenordnung");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Selektivvertrag_Identifiertyp";
	private static final String VERSION = "1.2.0";
	private final String code;
	private final String display;

	KBVCSAWSelektivvertragIdentifiertyp(String code, String display){
		this.code = code;
		this.display = display;
	}

	public static KBVCSAWSelektivvertragIdentifiertyp fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	/**
	 * Looks at the first Coding only and does not compare its system.
	 */
	public static KBVCSAWSelektivvertragIdentifiertyp fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	private static final Map<String, KBVCSAWSelektivvertragIdentifiertyp> CODE_TO_ENUM =
		Stream.of(KBVCSAWSelektivvertragIdentifiertyp.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Returns the display, e.g. "Bezeichnung/Vertragskennzeichen", not the constant name.
	 */
	public String toString(){ return display; }

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
