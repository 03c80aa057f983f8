/*
 * Lists four gender codes of a fixed FHIR code system URL as enum constants that carry a code but
 * a null display. A static code-keyed map built from values() resolves fromCode and
 * fromCodeableConcept, returning null for unlisted codes. The getters return the URL, version
 * "0.9.11" and the code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/administrative-gender-supplement")
public enum SupplementAdministrativeGender implements ICodeSystem {
    /**
     * Display is null for every constant here, so getDisplay and toString return null, and string
     * concatenation renders such a constant as "null".
     */
    MALE(
            "male",
            null
    ),
    FEMALE(
            "female",
            null
    ),
    OTHER(
            "other",
            null
    ),
    UNKNOWN(
            "unknown",
            null
    );
    
    private static final String SYSTEM = "http://fhir.de/CodeSystem/administrative-gender-supplement";
    private static final String VERSION = "0.9.11";
    
    private final String code;
    private final String display;
    
    private static final Map<String, SupplementAdministrativeGender> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    SupplementAdministrativeGender(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    /**
     * Exact match on the lowercase codes: fromCode("female") gives FEMALE, while fromCode("F") or
     * fromCode("Female") gives null.
     */
    public static SupplementAdministrativeGender fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static SupplementAdministrativeGender fromCodeableConcept(CodeableConcept cc) {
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
