/*
 * Defines five examination findings from one KBV code system as enum constants that pair the
 * code-system URL with a code, display text and a null version. The value-set URL is kept
 * separately, in @FhirUrl and in URL behind getUrl. A map from code to constant, filled during
 * class initialization, backs the two static lookups, which return null for codes outside these
 * five.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse")
public enum KBVVSAWKrebsfrueherkennungFrauenBefundDiverse implements ICodeSystem {

	VULVA_INSPEKTION_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Vulva_Inspektion_Auffaellig", "Vulva Inspektion Auffaellig", null),
	PORTIO_VAGINA_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Portio_Vagina_Auffaellig", "Portio Vagina Auffaellig", null),
	INNERES_GENITAL_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Inneres_Genital_Auffaellig", "Inneres Genital Auffaellig", null),
	INGUIALE_LYMPHKNOTEN_AUFFAELLIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Inguiale_Lymphknoten_Auffaellig", "Inguiale Lymphknoten Auffaellig", null),
	BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse", "Behandlungsbeduerftige_Nebenbefunde", "Behandlungsbeduerftige Nebenbefunde", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenBefundDiverse> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenBefundDiverse(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * Case-sensitive exact match on the code. fromCode("Portio_Vagina_Auffaellig") gives
	 * PORTIO_VAGINA_AUFFAELLIG, but "portio_vagina_auffaellig" gives null because the map compares
	 * keys exactly.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverse fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	/**
	 * HAPI's getCodingFirstRep returns the first coding and adds an empty one when the list is
	 * empty, so a concept with no codings gains one as a side effect. A null cc throws
	 * NullPointerException.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenBefundDiverse fromCodeableConcept(CodeableConcept cc) {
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
