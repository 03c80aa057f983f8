/*
 * Holds six codes as enum constants, all drawn from the same cytology finding code system and each
 * with a null version. A static map built from values() at class initialization lets fromCode and
 * fromCodeableConcept turn a code string back into its constant. Both return null for codes
 * outside these six. getUrl gives the value-set URL and getSystem the code-system URL.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung_2020")
public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 implements ICodeSystem {

    ZYTOLOGISCHE_KONTROLLE(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zytologische_Kontrolle",
        "Zytologische Kontrolle",
        null
    ),
    ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zytologische_Kontrolle_nach_Entzuendungsbehandlung",
        "Zytologische Kontrolle nach Entzuendungsbehandlung",
        null
    ),
    ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zytologische_Kontrolle_nach_Oestrogenbehandlung",
        "Zytologische Kontrolle nach Oestrogenbehandlung",
        null
    ),
    HPV_TEST(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "HPV_Test",
        "HPV Test",
        null
    ),
    KO_TEST(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Ko_Test",
        "Ko Test",
        null
    ),
    /**
     * The code is spelled with ae while the display carries the umlaut; only the ae form resolves
     * through fromCode.
     */
    ABKLAERUNGSKOLOSKOPIE(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Abklaerungskoloskopie",
        "Abklärungskoloskopie",
        null
    );

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung_2020";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020(String system, String code, String display,
        String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Static fields initialize after the constants, so values() already holds all six here. The
     * keep-first merge only matters if a duplicate code is added, where toMap would otherwise
     * throw.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020> CODE_TO_ENUM = Stream.of(
        values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding is consulted and its system is not compared; HAPI's getCodingFirstRep
     * inserts an empty coding into a concept that has none.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display, so HPV_TEST prints as HPV Test.
     */
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
