/*
 * Lists four answers of one KBV code system whose codes are the digit strings "1", "2", "3" and
 * "9", with nothing between 3 and 9. Constants hold system, code, display and a null version. A
 * static code-to-constant map built during class initialization backs fromCode and
 * fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung")
public enum KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung implements ICodeSystem {

	VOLLSTAENDIG_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "1", "vollst\u00e4ndig", null),
	UNVOLLSTAENDIG_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "2", "unvollst\u00e4ndig", null),
	KEINE_3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "3", "keine", null),
	UNKLAR_9("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung", "9", "unklar", null);


	private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung";

	private final String system;
	private final String code;
	private final String display;
	private final String version;

	private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung> CODE_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

	KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung(String system, String code, String display, String version) {
		this.system = system;
		this.code = code;
		this.display = display;
		this.version = version;
	}

	/**
	 * For example, fromCode("9") returns UNKLAR_9, while "4" is not a key and returns null. The
	 * display text "keine" also returns null, since only codes are keys.
	 */
	public static KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCode(String string) {
		return CODE_TO_ENUM.get(string);
	}

	public static KBVVSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCodeableConcept(CodeableConcept cc) {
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
