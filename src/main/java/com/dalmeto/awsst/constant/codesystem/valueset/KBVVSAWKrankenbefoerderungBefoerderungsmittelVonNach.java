/*
 * Maps the four Von_Nach codes of one FHIR value set to enum constants, each holding a code system
 * URL, code, display and a null version; code and display are identical for every constant. A
 * static map built from values() when the class initialises backs fromCode and
 * fromCodeableConcept, which return null for codes that no constant has.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.URL)
public enum KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach implements ICodeSystem {
    
    WOHNUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
            "Wohnung",
            "Wohnung",
            null),
    
    ARZTPRAXIS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
            "Arztpraxis",
            "Arztpraxis",
            null),
    
    KRANKENHAUS("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
            "Krankenhaus",
            "Krankenhaus",
            null),
    
    /**
     * The code "Sonstige" also appears in KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp, but
     * each enum has its own map, so the constant returned depends on which enum's fromCode is
     * called.
     */
    SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach",
            "Sonstige",
            "Sonstige",
            null);
    
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    /**
     * Keys are exact and case-sensitive: fromCode("Wohnung") finds WOHNUNG, while
     * fromCode("WOHNUNG") returns null.
     */
    private static final Map<String, KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> CODE_TO_ENUM =
            Stream.of(values())
                    .collect(Collectors.toMap(KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach::getCode,
                            e -> e,
                            (e1, e2) -> e1));
    
    public static KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCodeableConcept(final CodeableConcept cc) {
        // The first coding's system is not compared, so a coding from the Befoerderungsmitteltyp
        // system with code "Sonstige" would also yield SONSTIGE here; a null argument throws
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
        // Returns the display, which here equals the code.
        return display;
    }
    
    public String getUrl() {
        return KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.URL;
    }
}
