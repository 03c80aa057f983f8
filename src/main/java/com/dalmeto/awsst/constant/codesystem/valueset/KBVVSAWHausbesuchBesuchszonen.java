/*
 * Maps the four house-visit zone codes Z1 to Z4 of one FHIR value set to enum constants, each
 * carrying a code system URL, code, display and version. A code-keyed map built from values() when
 * the class initialises answers fromCode and fromCodeableConcept, which return null for unknown
 * codes.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWHausbesuchBesuchszonen.URL)
public enum KBVVSAWHausbesuchBesuchszonen implements ICodeSystem {
    
    /**
     * Here the code equals the constant name, so fromCode("Z1") and valueOf("Z1") give the same
     * constant; for "Z5", though, fromCode returns null while valueOf throws
     * IllegalArgumentException.
     */
    Z1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen",
            "Z1",
            "Zone 1",
            null),
    
    Z2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen",
            "Z2",
            "Zone 2",
            null),
    
    Z3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen",
            "Z3",
            "Zone 3",
            null),
    
    Z4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen",
            "Z4",
            "Zone 4",
            null);
    
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Hausbesuch_Besuchszonen";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWHausbesuchBesuchszonen(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    private static final Map<String, KBVVSAWHausbesuchBesuchszonen> CODE_TO_ENUM =
            Stream.of(values())
                    .collect(Collectors.toMap(KBVVSAWHausbesuchBesuchszonen::getCode, e -> e, (e1, e2) -> e1));
    
    public static KBVVSAWHausbesuchBesuchszonen fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWHausbesuchBesuchszonen fromCodeableConcept(final CodeableConcept cc) {
        // Reads only the code of the first coding and ignores its system; a null argument throws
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
        // Prints the display, so Z3 shows as "Zone 3".
        return display;
    }
    
    public String getUrl() {
        return KBVVSAWHausbesuchBesuchszonen.URL;
    }
}
