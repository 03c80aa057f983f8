/*
 * Holds the three entries of the KBV Ringversuchszertifikat pnSD_UU code system and turns received
 * code strings back into constants through the CODE_TO_ENUM map. The getters report the shared
 * system URL and version, and unmatched codes yield null.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU")
public enum KBVCSAWRingversuchszertifikatpnSDUU implements ICodeSystem {
	KEIN_PNSD_UU("kein_pnSD_UU", "kein pnSD/UU"),
	TEILWEISE_PNSD_UU("teilweise_pnSD_UU", "teilweise pnSD/UU"),
	/**
	 * The code contains the character ß and lookup compares strings exactly, so a spelling with
	 * "ss" instead gives null from fromCode; the constant name writes that letter as SHARP_S.
	 */
	AUSSCHLIE_SHARP_S_LICH_PNSD_UU("ausschließlich_pnSD_UU", "ausschließlich pnSD/UU");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU";
	private static final String VERSION = "1.2.0";
	private final String code;
	private final String display;

	KBVCSAWRingversuchszertifikatpnSDUU(String code, String display){
		this.code = code;
		this.display = display;
	}

	public static KBVCSAWRingversuchszertifikatpnSDUU fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	public static KBVCSAWRingversuchszertifikatpnSDUU fromCodeableConcept(CodeableConcept cc) {
		// Takes the code from the first Coding only; its system and any further codings play no
		// part.
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	private static final Map<String, KBVCSAWRingversuchszertifikatpnSDUU> CODE_TO_ENUM =
		Stream.of(KBVCSAWRingversuchszertifikatpnSDUU.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Prints the display rather than the name, e.g. "kein pnSD/UU" for KEIN_PNSD_UU.
	 */
	public String toString(){ return display; }

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
