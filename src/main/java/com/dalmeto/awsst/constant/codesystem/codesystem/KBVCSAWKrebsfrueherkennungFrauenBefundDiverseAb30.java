/*
 * Holds three finding codes of a KBV FHIR code system as enum constants with a code and a display
 * text. The ICodeSystem methods report the system URL and version, both constant for the whole
 * type. A static code-to-constant map is built once from values() and shared by the two lookup
 * methods, which return null for an unknown code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30")
public enum KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 implements ICodeSystem {
    HAUT_AUFFAELLIG("Haut_auffaellig", "Haut auffaellig"),
    MAMMA_AUFFAELLIG("Mamma_auffaellig", "Mamma auffaellig"),
    AXILLAERE_LYMPHKNOTEN_AUFFAELLIG("Axillaere_Lymphknoten_auffaellig", "Axillaere Lymphknoten auffaellig")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse_Ab30";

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
     * Works because Java initializes enum constants before later static fields, so values() is
     * already complete here.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30(final String code,
                                                      final String display) {

        this.code = code;
        this.display = display;
    }

    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * With Haut_auffaellig as the first coding's code, this returns HAUT_AUFFAELLIG. Later codings
     * are ignored, even when the first one belongs to another system.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverseAb30 fromCodeableConcept(CodeableConcept cc) {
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
     * Returns e.g. "Mamma auffaellig", not MAMMA_AUFFAELLIG.
     */
    @Override
    public String toString() {
        return display;
    }

    /**
     * Static twin of getSystem, usable without a constant.
     */
    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
