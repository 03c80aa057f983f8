/*
 * Lists five document types of a fixed FHIR code system URL as enum constants whose codes are
 * mixed-case strings such as "BMP_eMP". A static map keyed by code, built from values() during
 * class initialization, serves fromCode and fromCodeableConcept, which return null for unmatched
 * codes. getSystem, getVersion and getSystemUrl return the same class-wide values for every
 * constant.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType")
public enum KBVCSVoSDocumentType implements ICodeSystem {
    /**
     * The constant name differs from its code: valueOf needs "BMP_EMP" while fromCode needs
     * "BMP_eMP", and a lookup of "bmp_emp" returns null because matching is case-sensitive.
     */
    BMP_EMP(
            "BMP_eMP",
            "Bundeseinheitlicher Medikationsplan bzw. elektronischer Medikationsplan gemäß §31a bzw. §291a SGB V"
    ),
    MEDIKATIONSPLAN(
            "Medikationsplan",
            "Medikationsplan"
    ),
    REZEPT(
            "Rezept",
            "Rezept"
    ),
    SIGNIERTES_EREZEPT(
            "Signiertes_eRezept",
            "Signiertes_eRezept"
    ),
    PATIENTENAUSDRUCK_EREZEPT(
            "Patientenausdruck_eRezept",
            "Patientenausdruck_eRezept"
    );

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType";
    private static final String VERSION = "2.0.0";
    
    private final String code;
    private final String display;
    
    private static final Map<String, KBVCSVoSDocumentType> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    KBVCSVoSDocumentType(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    /**
     * Looks up the code field, not the constant name, so it is the path that matches codes as they
     * appear in FHIR data.
     */
    public static KBVCSVoSDocumentType fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static KBVCSVoSDocumentType fromCodeableConcept(CodeableConcept cc) {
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
