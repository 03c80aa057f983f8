/*
 * Maps the two participant-type codes "translator" and "emergency" of a fixed FHIR code system URL
 * to enum constants carrying the code and a capitalized display. A static map keyed by the
 * lowercase code, filled from values() once the constants exist, answers fromCode and
 * fromCodeableConcept, and unknown codes yield null. Instance getters return the shared URL and
 * version string, and toString gives the display.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://terminology.hl7.org/CodeSystem/participant-type")
public enum ParticipantType implements ICodeSystem {
    TRANSLATOR(
            "translator",
            "Translator"
    ),
    EMERGENCY(
            "emergency",
            "Emergency"
    );
    
    private static final String SYSTEM = "http://terminology.hl7.org/CodeSystem/participant-type";
    private static final String VERSION = "4.0.1";
    
    private final String code;
    private final String display;
    
    private static final Map<String, ParticipantType> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    ParticipantType(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    /**
     * Matching is case-sensitive on the lowercase code: fromCode("translator") returns TRANSLATOR,
     * while fromCode("Translator") returns null.
     */
    public static ParticipantType fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    /**
     * Uses only the first coding's code and does not check that coding's system.
     */
    public static ParticipantType fromCodeableConcept(CodeableConcept cc) {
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
