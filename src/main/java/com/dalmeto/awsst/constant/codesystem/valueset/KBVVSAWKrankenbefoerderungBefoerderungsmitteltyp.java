/*
 * Maps the five Befoerderungsmitteltyp codes of one FHIR value set to enum constants, each with a
 * code system URL, code, display and a null version. One static map, built from values() when the
 * class initialises and keyed by code, backs both fromCode and fromCodeableConcept; either returns
 * null when no constant has the code.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.URL)
public enum KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp implements ICodeSystem {
    
    /**
     * Code and display differ: fromCode("Taxi_Mietwagen") returns this constant, while passing the
     * display "Taxi/Mietwagen" returns null.
     */
    TAXI_MIETWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
            "Taxi_Mietwagen",
            "Taxi/Mietwagen",
            null),
    
    KRANKENTRANSPORT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
            "Krankentransport",
            "Krankentransport",
            null),
    
    RETTUNGSWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
            "Rettungswagen",
            "Rettungswagen",
            null),
    
    /**
     * The display is longer than the code, so toString gives "Notarztwagen,
     * Notfalleinsatzfahrzeug" while getCode gives "Notarztwagen".
     */
    NOTARZTWAGEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
            "Notarztwagen",
            "Notarztwagen, Notfalleinsatzfahrzeug",
            null),
    
    SONSTIGE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp",
            "Sonstige",
            "Sonstige",
            null);
    
    static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krankenbefoerderung_Befoerderungsmitteltyp";
    private final String system;
    private final String code;
    private final String display;
    private final String version;
    
    KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }
    
    /**
     * A duplicate code would keep the first constant in declaration order. SONSTIGE shares its
     * code with the Von_Nach enum, but the two maps are separate, so neither lookup sees the
     * other's constants.
     */
    private static final Map<String, KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp> CODE_TO_ENUM =
            Stream.of(values())
                    .collect(Collectors.toMap(KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp::getCode,
                            e -> e,
                            (e1, e2) -> e1));
    
    public static KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }
    
    public static KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp fromCodeableConcept(final CodeableConcept cc) {
        // Reads only the first coding's code and does not check the coding's system; a null
        // CodeableConcept throws NullPointerException.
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
        return KBVVSAWKrankenbefoerderungBefoerderungsmitteltyp.URL;
    }
}
