/*
 * Holds the three age bands of a KBV FHIR code system, coded "1" to "3"; each constant keeps its
 * code and display text. The ICodeSystem methods give the system URL and version shared by all
 * constants. A static code-to-constant map, filled from values() once the constants exist, serves
 * both lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie")
public enum KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie implements ICodeSystem {
    /**
     * Each constant name ends with its code as a suffix. The leading underscore is needed because
     * a Java identifier cannot start with a digit.
     */
    _20_29_JAHRE_1("1", "20-29 Jahre"),
    _30_34_JAHRE_2("2", "30-34 Jahre"),
    AB_35_JAHRE_3("3", "ab 35 Jahre")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Auftrag_Alterskategorie";

    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie(final String code,
                                                           final String display) {

        this.code = code;
        this.display = display;
    }

    /**
     * Matches the string exactly: fromCode("2") gives _30_34_JAHRE_2, while "02" or any code
     * outside 1 to 3 gives null.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenAuftragAlterskategorie fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display text instead of the name, e.g. "ab 35 Jahre" for AB_35_JAHRE_3;
     * Enum.valueOf still expects the constant name.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
