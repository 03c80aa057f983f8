/*
 * Maps the three Hilfsmittelart codes of one FHIR value set to enum constants, each holding a code
 * system URL, code, display and a null version. fromCode and fromCodeableConcept look codes up in
 * one static map built from values() and return null when nothing matches.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWHilfsmittelHilfsmittelart.URL)
public enum KBVVSAWHilfsmittelHilfsmittelart implements ICodeSystem {
    
    SEHHILFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart",
            "Sehhilfe",
            "Sehhilfe",
            null),
    
    HOERHILFE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart",
            "Hoerhilfe",
            "Hoerhilfe",
            null),
    
    /**
     * The code uses mixed case and an underscore, so fromCode("Allgemeine_Hilfsmittel") finds this
     * constant while valueOf("Allgemeine_Hilfsmittel") throws; the display "Allgemeine
     * Hilfsmittel" is not a valid lookup key.
     */
    ALLGEMEINE_HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hilfsmittel_Hilfsmittelart",
            "Allgemeine_Hilfsmittel",
            "Allgemeine Hilfsmittel",
            null);
    
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Hilfsmittel_Hilfsmittelart";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWHilfsmittelHilfsmittelart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    /**
     * Lookup is an exact, case-sensitive string match, so fromCode("sehhilfe") returns null. If a
     * code were duplicated, the constant declared first would be kept.
     */
    private static final Map<String, KBVVSAWHilfsmittelHilfsmittelart> CODE_TO_ENUM =
            Stream.of(values())
                    .collect(Collectors.toMap(KBVVSAWHilfsmittelHilfsmittelart::getCode, e -> e, (e1, e2) -> e1));
    
    public static KBVVSAWHilfsmittelHilfsmittelart fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWHilfsmittelHilfsmittelart fromCodeableConcept(final CodeableConcept cc) {
        // Uses only the first coding's code and does not check the coding's system.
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
        return KBVVSAWHilfsmittelHilfsmittelart.URL;
    }
}
