/*
 * Represents the twenty codes of a KBV FHIR code system as enum constants, each with a code and a
 * display text. The ICodeSystem methods report the system URL and version shared by all of them. A
 * static map from code to constant, built once from values() after the constants exist, serves
 * fromCode and fromCodeableConcept. Both return the matching constant or null.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * The URL here and the one in SYSTEM are separate literals with equal text.
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund")
public enum KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund implements ICodeSystem {
    ZELLMATERIAL_NICHT_VERWENDBAR("Zellmaterial_nicht_verwendbar", "Zellmaterial nicht verwendbar"),
    ENDOZERVIKALE_ZELLEN("Endozervikale_Zellen", "Endozervikale Zellen"),
    ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD("Endozervikale_Zellen_Proliferationsgrad", "Endozervikale Zellen Proliferationsgrad"),
    DOEDERLEINFLORA("Doederleinflora", "Doederleinflora"),
    MISCHFLORA("Mischflora", "Mischflora"),
    CANDIDA("Candida", "Candida"),
    TRICHOMONADEN("Trichomonaden", "Trichomonaden"),
    KOKKENFLORA("Kokkenflora", "Kokkenflora"),
    GARDNERELLA("Gardnerella", "Gardnerella"),
    GRUPPE("Gruppe", "Gruppe"),
    BEMERKUNGEN("Bemerkungen", "Bemerkungen"),
    ZYTOLOGISCHE_KONTROLLE("Zytologische_Kontrolle", "Zytologische Kontrolle"),
    ZYTOLOGISCHE_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG("Zytologische_Kontrolle_nach_Entzuendungsbehandlung", "Zytologische Kontrolle nach Entzuendungsbehandlung"),
    ZYTOLOGISCHE_KONTROLLE_NACH_OESTROGENBEHANDLUNG("Zytologische_Kontrolle_nach_Oestrogenbehandlung", "Zytologische Kontrolle nach Oestrogenbehandlung"),
    ZYTOLOGISCHE_KONTROLLE_NACH_FREITEXT("Zytologische_Kontrolle_nach_Freitext", "Zytologische Kontrolle nach Freitext"),
    /**
     * This code starts lower-case ("histologische_Klaerung"), unlike its display, and lookups must
     * use this exact spelling.
     */
    HISTOLOGISCHE_KLAERUNG("histologische_Klaerung", "Histologische Klaerung"),
    HPV_TEST("HPV_Test", "HPV Test"),
    KO_TEST("Ko_Test", "Ko Test"),
    /**
     * The code is the ASCII "Abklaerungskoloskopie" while the display spells
     * "Abklärungskoloskopie"; only the code is a lookup key.
     */
    ABKLAERUNGSKOLOSKOPIE("Abklaerungskoloskopie", "Abklärungskoloskopie"),
    BEFUND_DIVERSE("Befund_Diverse", "Befund Diverse")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund";

    /**
     * Returned unchanged by getVersion for every constant.
     */
    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    /**
     * Keyed by code. A repeated code among the twenty constants would make toMap throw
     * IllegalStateException during class initialization.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund(final String code,
                                                        final String display) {

        this.code = code;
        this.display = display;
    }

    public static KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code is looked up, e.g. code "Candida" gives CANDIDA, and its system
     * is not compared with SYSTEM.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * The display text replaces the constant name in string output, e.g. "HPV Test" for HPV_TEST.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
