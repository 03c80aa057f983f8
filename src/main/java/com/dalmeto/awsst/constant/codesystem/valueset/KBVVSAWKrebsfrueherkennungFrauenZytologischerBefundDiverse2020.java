/*
 * Holds six codes as enum constants, all tied to the same cytology finding code system and each
 * with a null version. Lookups go through a static map filled from values() during class
 * initialization. fromCode and fromCodeableConcept return null when a code has no constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020")
public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 implements ICodeSystem {

    DOEDERLEINFLORA(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Doederleinflora",
        "Doederleinflora",
        null
    ),
    MISCHFLORA(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Mischflora",
        "Mischflora",
        null
    ),
    CANDIDA(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Candida",
        "Candida",
        null
    ),
    TRICHOMONADEN(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Trichomonaden",
        "Trichomonaden",
        null
    ),
    KOKKENFLORA(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Kokkenflora",
        "Kokkenflora",
        null
    ),
    GARDNERELLA(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Gardnerella",
        "Gardnerella",
        null
    );

    /**
     * Value-set URL matching the annotation; it differs from the system string every constant
     * stores.
     */
    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(String system, String code, String display,
        String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Filled after the constants exist. The codes are unique here, so the keep-first merge
     * function is never used, but without it a duplicate would throw during class initialization.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020> CODE_TO_ENUM = Stream.of(
        values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    /**
     * Exact string match: fromCode("Mischflora") gives MISCHFLORA, while any other spelling,
     * including a different case, gives null.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Looks only at the first coding's code and never checks the system; on a concept with no
     * codings, getCodingFirstRep first appends an empty one.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public String getSystem() {
        return system;
    }

    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    /**
     * Null for all six constants, since each passes null as its version.
     */
    public String getVersion() {
        return version;
    }

    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
