/*
 * Maps the eleven health-pass type codes of one FHIR value set to enum constants, each holding its
 * code system URL, code, display text and version for the ICodeSystem getters. A code-keyed map
 * built from values() when the class initialises backs fromCode and fromCodeableConcept, and both
 * return null for a code that no constant has.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWGesundheitspassTyp.URL)
public enum KBVVSAWGesundheitspassTyp implements ICodeSystem {
    
    /**
     * The code is the lookup key and must stay unique within the enum; the display is what
     * toString returns, and version is null for every constant here.
     */
    ALLERGIEPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Allergiepass",
            "Allergiepass",
            null),
    
    BLUSPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Bluspendeausweis",
            "Bluspendeausweis",
            null),
    
    DIABETESPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Diabetespass",
            "Diabetespass",
            null),
    
    EPILEPSIE_NOTFALLAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Epilepsie_Notfallausweis",
            "Epilepsie Notfallausweis",
            null),
    
    IMPLANTATPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Implantatpass",
            "Implantatpass",
            null),
    
    MUTTERPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Mutterpass",
            "Mutterpass",
            null),
    
    ORGANSPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Organspendeausweis",
            "Organspendeausweis",
            null),
    
    GEWEBESPENDEAUSWEIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Gewebespendeausweis",
            "Gewebespendeausweis",
            null),
    
    ROENTGENPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Roentgenpass",
            "Roentgenpass",
            null),
    
    IMPFPASS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "Impfpass",
            "Impfpass",
            null),
    
    /**
     * Code and display differ here: fromCode("EGK_Notfalldatensatz") finds this constant, while
     * fromCode("EGK Notfalldatensatz") returns null.
     */
    EGK_NOTFALLDATENSATZ("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ",
            "EGK_Notfalldatensatz",
            "EGK Notfalldatensatz",
            null);
    
    /**
     * Value-set URL shared by all constants and passed to the annotation and to getUrl; it differs
     * from each constant's system, which names the code system.
     */
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Gesundheitspass_Typ";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWGesundheitspassTyp(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    /**
     * Built after all constants exist, so values() is complete. If two constants ever shared a
     * code, the merge function would keep the one declared first, and the later one could not be
     * found by code.
     */
    private static final Map<String, KBVVSAWGesundheitspassTyp> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(KBVVSAWGesundheitspassTyp::getCode, e -> e, (e1, e2) -> e1));
    
    public static KBVVSAWGesundheitspassTyp fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWGesundheitspassTyp fromCodeableConcept(final CodeableConcept cc) {
        // Matches only the first coding's code, case-sensitively, and does not compare its system,
        // so a coding from another system with the same code still resolves; a null argument
        // throws NullPointerException.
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
        // Returns the display text rather than the constant name, so logs and string concatenation
        // show "Epilepsie Notfallausweis", while name() gives "EPILEPSIE_NOTFALLAUSWEIS".
        return display;
    }
    
    public String getUrl() {
        return KBVVSAWGesundheitspassTyp.URL;
    }
}
