/*
 * Maps the five coded findings of one value set to enum constants, each carrying a code-system
 * URL, a code, display text and a null version. A static map keyed by code is built once from
 * values() when the enum class initializes. It serves the two lookup methods, which turn a raw
 * code, or the first coding of a CodeableConcept, back into a constant or null.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon")
public enum KBVVSAWKrebsfrueherkennungBefundRektumKolon implements ICodeSystem {

	ABGANG_VON_BLUT_ODER_SCHLEIM_MIT_DEM_STUHL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Abgang_von_Blut_oder_Schleim_mit_dem_Stuhl", "Abgang von Blut oder Schleim mit dem Stuhl", null),
	NEUE_UNREGELMAESSIGKEITEN_IM_STUHL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Neue_Unregelmaessigkeiten_im_Stuhl", "Neue Unregelmaessigkeiten im Stuhl", null),
	TASTBEFUND_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Tastbefund_auffaellig", "Tastbefund auffaellig", null),
	STUHLTEST_ZURUECK("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Stuhltest_zurueck", "Stuhltest zurueck", null),
	STUHLTEST_POSITIV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon", "Stuhltest_positiv", "Stuhltest positiv", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	/**
	 * Built after all constants exist, since enum constants initialize before other static fields.
	 * The merge function keeps the first constant if two ever share a code, where toMap would
	 * otherwise throw IllegalStateException.
	 */
	private static final Map<String, KBVVSAWKrebsfrueherkennungBefundRektumKolon> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungBefundRektumKolon(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	public static KBVVSAWKrebsfrueherkennungBefundRektumKolon fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * Reads only the first coding's code and ignores its system, so a concept whose first coding
	 * has code "Stuhltest_positiv" yields STUHLTEST_POSITIV whatever system it names. A null cc
	 * throws NullPointerException.
	 */
	public static KBVVSAWKrebsfrueherkennungBefundRektumKolon fromCodeableConcept(CodeableConcept cc) {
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
	/**
	 * Returns the display text, so string concatenation and logging show "Sonstiger Ausfluss"
	 * rather than SONSTIGER_AUSFLUSS. name() still gives the constant name, and valueOf expects
	 * that name.
	 */
	@Override
	public String toString() {
		return this.display;
	}
	public String getUrl() {
		return URL;
	}
}
