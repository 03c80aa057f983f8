/*
 * Holds seven codes of a KBV value set as enum constants that all point at the same code system as
 * the larger cytology finding set, each with a display and a null version. A static code map built
 * from values() backs fromCode and fromCodeableConcept, which return null for unknown codes.
 * getUrl reports the value-set URL, while getSystem reports the code-system URL.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse")
public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse implements ICodeSystem {

    /**
     * This code is spelled Zellmaterial_Nicht_Verwendbar, and its display repeats that spelling.
     * Because lookup is case-sensitive, fromCode accepts only this exact form, not
     * Zellmaterial_nicht_verwendbar.
     */
    ZELLMATERIAL_NICHT_VERWENDBAR(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zellmaterial_Nicht_Verwendbar",
        "Zellmaterial_Nicht_Verwendbar",
        null
    ),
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

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse(String system, String code, String display,
        String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * The merge function keeps the first-declared constant if two codes ever collide; the seven
     * codes are distinct, so it never fires now.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse> CODE_TO_ENUM = Stream.of(
        values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Uses only the first coding's code and ignores its system; getCodingFirstRep adds an empty
     * coding when the concept has none.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse fromCodeableConcept(CodeableConcept cc) {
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

    public String getVersion() {
        return version;
    }

    /**
     * Shows the display text, so printing a constant does not give name().
     */
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
