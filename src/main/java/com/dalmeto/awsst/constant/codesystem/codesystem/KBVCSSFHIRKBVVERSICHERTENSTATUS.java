/*
 * Maps the insured-status codes "1", "3" and "5" of one fixed FHIR code system URL to enum
 * constants, each holding a code and a display text. A static map keyed by code, filled from
 * values() once the constants exist, backs fromCode and fromCodeableConcept, which return null
 * when no constant has the code. The instance getters report the system URL, the fixed version
 * string and the code, and toString yields the display.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_VERSICHERTENSTATUS")
public enum KBVCSSFHIRKBVVERSICHERTENSTATUS implements ICodeSystem {
    MITGLIEDER_1(
            "1",
            "Mitglieder"
    ),
    FAMILIENANGEHOERIGE_3(
            "3",
            "Familienangehoerige"
    ),
    RENTNER_5(
            "5",
            "Rentner"
    );
    
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_VERSICHERTENSTATUS";
    private static final String VERSION = "1.02";
    
    private final String code;
    private final String display;
    
    /**
     * Built only after all constants are constructed, so a constructor must not read it;
     * Collectors.toMap throws during class loading if two constants share a code.
     */
    private static final Map<String, KBVCSSFHIRKBVVERSICHERTENSTATUS> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    KBVCSSFHIRKBVVERSICHERTENSTATUS(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    public static KBVCSSFHIRKBVVERSICHERTENSTATUS fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static KBVCSSFHIRKBVVERSICHERTENSTATUS fromCodeableConcept(CodeableConcept cc) {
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
