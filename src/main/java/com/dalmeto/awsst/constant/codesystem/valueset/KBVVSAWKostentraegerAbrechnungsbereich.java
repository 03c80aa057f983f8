/*
 * Maps the Kostentraeger billing-area codes of one FHIR value set to enum constants. Unlike the
 * other enums here, the constants come from two code systems: code 90 comes from one, and the
 * two-digit codes 00 to 09 and 11 come from another. Each constant holds its own system URL, code,
 * display and a null version. A static map keyed only by code backs fromCode and
 * fromCodeableConcept, which return null for a code that no constant has.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWKostentraegerAbrechnungsbereich.URL)
public enum KBVVSAWKostentraegerAbrechnungsbereich implements ICodeSystem {
    
    /**
     * Its system differs from that of every other constant, so getSystem must be read per constant
     * and cannot be assumed from any one of them; the suffix of each constant name repeats its
     * code.
     */
    SONSTIGE_KOSTENTRAEGER_90("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich",
            "90",
            "Sonstige_Kostentraeger",
            null),
    
    /**
     * Codes are strings with leading zeros, so fromCode("00") returns this constant but
     * fromCode("0") returns null; numeric codes must be zero-padded to two digits before lookup.
     */
    PRIMAERABRECHNUNG_00("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "00",
            "Primärabrechnung",
            null),
    
    SOZIALVERSICHERUNGSABKOMMEN_01("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "01",
            "Sozialversicherungsabkommen",
            null),
    
    BUNDESVERSORGUNGSGESETZ_02("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "02",
            "Bundesversorgungsgesetz",
            null),
    
    BUNDESENTSCHAEDIGUNGSGESETZ_03("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "03",
            "Bundesentschädigungsgesetz",
            null),
    
    GRENZGAENGER_04("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "04",
            "Grenzgänger",
            null),
    
    RHEINSCHIFFER_05("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "05",
            "Rheinschiffer",
            null),
    
    SOZIALHILFETRAEGER_06("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "06",
            "Sozialhilfeträger",
            null),
    
    BUNDESVERTRIEBENENGESETZ_07("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "07",
            "Bundesvertriebenengesetz",
            null),
    
    ASYLSTELLE_08("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "08",
            "Asylstelle",
            null),
    
    SCHWANGERSCHAFTSABBRUCH_09("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "09",
            "Schwangerschaftsabbruch",
            null),
    
    /**
     * No constant has code 10, so fromCode("10") returns null.
     */
    WOHNAUSLAENDER_11("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_KTABRECHNUNGSBEREICH",
            "11",
            "Wohnausländer",
            null);
    
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Kostentraeger-Abrechnungsbereich";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWKostentraegerAbrechnungsbereich(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    /**
     * Keyed by code alone, without the system; if two constants, possibly from different systems,
     * ever shared a code, the merge would keep the one declared first.
     */
    private static final Map<String, KBVVSAWKostentraegerAbrechnungsbereich> CODE_TO_ENUM =
            Stream.of(values())
                    .collect(Collectors.toMap(KBVVSAWKostentraegerAbrechnungsbereich::getCode,
                            e -> e,
                            (e1, e2) -> e1));
    
    public static KBVVSAWKostentraegerAbrechnungsbereich fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWKostentraegerAbrechnungsbereich fromCodeableConcept(final CodeableConcept cc) {
        // Matches the first coding's code only, so a coding whose system is neither of the two
        // used here still resolves if its code is, say, "05"; a null argument throws
        // NullPointerException.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
    
    @Override
    public String getSystem() {
        return system;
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
        return version;
    }
    
    @Override
    public String toString() {
        return display;
    }
    
    public String getUrl() {
        return KBVVSAWKostentraegerAbrechnungsbereich.URL;
    }
}
