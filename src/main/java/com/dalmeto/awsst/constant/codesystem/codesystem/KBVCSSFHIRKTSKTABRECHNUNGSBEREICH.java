/*
 * Enumerates the billing-area codes "00" to "09" and "11" of a fixed FHIR code system URL, each
 * constant pairing a code with a display text. A code-keyed static map built from values() answers
 * fromCode and fromCodeableConcept, with null for unknown codes. getSystem, getVersion and
 * getSystemUrl return the class constants, and toString returns the display.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH")
public enum KBVCSSFHIRKTSKTABRECHNUNGSBEREICH implements ICodeSystem {
    PRIMAERABRECHNUNG_00(
            "00",
            "Primärabrechnung"
    ),
    SOZIALVERSICHERUNGSABKOMMEN_01(
            "01",
            "Sozialversicherungsabkommen"
    ),
    BUNDESVERSORGUNGSGESETZ_02(
            "02",
            "Bundesversorgungsgesetz"
    ),
    BUNDESENTSCHAEDIGUNGSGESETZ_03(
            "03",
            "Bundesentschädigungsgesetz"
    ),
    GRENZGAENGER_04(
            "04",
            "Grenzgänger"
    ),
    RHEINSCHIFFER_05(
            "05",
            "Rheinschiffer"
    ),
    SOZIALHILFETRAEGER_06(
            "06",
            "Sozialhilfeträger"
    ),
    BUNDESVERTRIEBENENGESETZ_07(
            "07",
            "Bundesvertriebenengesetz"
    ),
    ASYLSTELLE_08(
            "08",
            "Asylstelle"
    ),
    SCHWANGERSCHAFTSABBRUCH_09(
            "09",
            "Schwangerschaftsabbruch"
    ),
    /**
     * Codes keep their leading zero and lookups compare whole strings: fromCode("01") finds
     * SOZIALVERSICHERUNGSABKOMMEN_01, fromCode("1") returns null, and no constant carries "10", so
     * fromCode("10") returns null too.
     */
    WOHNAUSLAENDER_11(
            "11",
            "Wohnausländer"
    );
    
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH";
    private static final String VERSION = "1.00";
    
    private final String code;
    private final String display;
    
    private static final Map<String, KBVCSSFHIRKTSKTABRECHNUNGSBEREICH> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    KBVCSSFHIRKTSKTABRECHNUNGSBEREICH(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    /**
     * Plain map lookup with an exact, case-sensitive string match; it returns null instead of
     * throwing for any code not listed above.
     */
    public static KBVCSSFHIRKTSKTABRECHNUNGSBEREICH fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    /**
     * Reads only the first coding's code; that coding's system is not compared, and any further
     * codings are ignored.
     */
    public static KBVCSSFHIRKTSKTABRECHNUNGSBEREICH fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
    
    @Override
    public String getSystem() {
        return SYSTEM;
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
        return VERSION;
    }
    
    @Override
    public String toString() {
        return this.display;
    }
    
    public static String getSystemUrl() {
        return SYSTEM;
    }
}
