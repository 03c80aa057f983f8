/*
 * Holds the twenty codes of one KBV value set as enum constants. Each constant carries the same
 * code-system URL, a code, a display text and a version that is null for every constant. A static
 * map keyed by code is built from values() when the class initializes. fromCode and
 * fromCodeableConcept resolve strings or FHIR concepts through that map and return null when
 * nothing matches. getUrl answers with the value-set URL, while getSystem gives the code-system
 * URL stored per constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund")
public enum KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund implements ICodeSystem {

    /**
     * The second argument is the key that fromCode matches exactly; the third only feeds
     * getDisplay and toString.
     */
    ZELLMATERIAL_NICHT_VERWENDBAR(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zellmaterial_nicht_verwendbar",
        "Zellmaterial nicht verwendbar",
        null
    ),
    ENDOZERVIKALE_ZELLEN(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Endozervikale_Zellen",
        "Endozervikale Zellen",
        null
    ),
    ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Endozervikale_Zellen_Proliferationsgrad",
        "Endozervikale Zellen Proliferationsgrad",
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
    ),
    GRUPPE(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Gruppe",
        "Gruppe",
        null
    ),
    BEMERKUNGEN(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Bemerkungen",
        "Bemerkungen",
        null
    ),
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
    ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Zytologische_Kontrolle_nach_Freitext",
        "Zytologische Kontrolle nach Freitext",
        null
    ),
    /**
     * The code starts with a lower-case h while the display starts upper-case; lookups compare
     * exact strings, so Histologische_Klaerung would return null.
     */
    HISTOLOGISCHE_KLAERUNG(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "histologische_Klaerung",
        "Histologische Klaerung",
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
     * The display uses an umlaut but the code spells it ae, so fromCode needs
     * Abklaerungskoloskopie.
     */
    ABKLAERUNGSKOLOSKOPIE(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Abklaerungskoloskopie",
        "Abklärungskoloskopie",
        null
    ),
    BEFUND_DIVERSE(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund",
        "Befund_Diverse",
        "Befund Diverse",
        null
    );

    /**
     * Same string as the FhirUrl annotation above; getUrl returns this, not the per-constant
     * system value.
     */
    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund(String system, String code, String display,
        String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Enum constants initialize before later static fields, so values() is already complete here.
     * The merge function makes a repeated code keep the first-declared constant instead of letting
     * toMap throw IllegalStateException and fail class initialization. All twenty codes are
     * distinct, so each constant has its own entry.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund> CODE_TO_ENUM = Stream.of(
        values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    /**
     * Exact, case-sensitive lookup: fromCode("Candida") yields CANDIDA but fromCode("candida")
     * yields null, so callers must check the result.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Reads only the first coding and ignores its system, so a coding from another system with a
     * matching code still resolves. HAPI's getCodingFirstRep adds an empty coding to a concept
     * that has none, so this call can change the passed concept; a null concept throws
     * NullPointerException.
     */
    public static KBVVSAWKrebsfrueherkennungFrauenZytologischerBefund fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display, not the constant name, so KO_TEST prints as Ko Test and Enum.valueOf
     * cannot read that text back.
     */
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
