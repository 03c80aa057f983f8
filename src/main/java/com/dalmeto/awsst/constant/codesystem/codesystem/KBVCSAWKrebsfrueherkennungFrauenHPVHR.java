/*
 * Wraps a two-code KBV FHIR code system as an enum; each constant carries a code and a display
 * text. The ICodeSystem methods report a system URL and version shared by both constants. Code
 * lookup goes through one static map built at class initialization and used by fromCode and
 * fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR")
public enum KBVCSAWKrebsfrueherkennungFrauenHPVHR implements ICodeSystem {
    /**
     * The codes mix a digit and a word, "3" and "virus1618"; the map treats both as plain string
     * keys.
     */
    NICHT_VERWERTBAR_3("3", "Nicht verwertbar"),
    VIRUS1618("virus1618", "Virustyp 16/18 vorhanden")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR";

    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenHPVHR> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenHPVHR.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenHPVHR::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenHPVHR(final String code,
                                          final String display) {

        this.code = code;
        this.display = display;
    }

    /**
     * Returns null for any code not in the map, e.g. "1" or "VIRUS1618", so a null result means no
     * constant matched.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenHPVHR fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHR fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display text, e.g. "Nicht verwertbar".
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
