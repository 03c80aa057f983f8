/*
 * Models the KBV Ringversuchszertifikat RV-Zertifikat code system as three constants, each with a
 * code and a display. Incoming codes are resolved through the CODE_TO_ENUM map, which is built
 * from values() after the constants exist. fromCode and fromCodeableConcept return null for any
 * code not among the three.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat")
public enum KBVCSAWRingversuchszertifikatRVZertifikat implements ICodeSystem {
	VORHANDEN("vorhanden", "vorhanden"),
	NICHT_VORHANDEN("nicht_vorhanden", "nicht vorhanden"),
	/**
	 * The code "pnSD_UU" differs from its display "pnSD/UU", so lookups must use the underscore
	 * form.
	 */
	PNSD_UU("pnSD_UU", "pnSD/UU");

	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat";
	private static final String VERSION = "1.2.0";
	private final String code;
	private final String display;

	KBVCSAWRingversuchszertifikatRVZertifikat(String code, String display){
		this.code = code;
		this.display = display;
	}

	public static KBVCSAWRingversuchszertifikatRVZertifikat fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	/**
	 * Only the first Coding's code is compared; its system is not checked.
	 */
	public static KBVCSAWRingversuchszertifikatRVZertifikat fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	private static final Map<String, KBVCSAWRingversuchszertifikatRVZertifikat> CODE_TO_ENUM =
		Stream.of(KBVCSAWRingversuchszertifikatRVZertifikat.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Yields the display, so VORHANDEN prints as "vorhanden" and NICHT_VORHANDEN as "nicht
	 * vorhanden".
	 */
	public String toString(){ return display; }

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
