/*
 * Enumerates five uppercase identifier-type codes of a fixed FHIR code system URL, each constant
 * storing the code and a null display. Lookups by plain code, or by a CodeableConcept's first
 * coding, go through a static map filled from values() and return null for unknown codes.
 * getSystem, getVersion and the static getSystemUrl return class-wide values.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/identifier-type-v2-supplement")
public enum SupplementIdentifierTypeV2 implements ICodeSystem {
    /**
     * Constant names equal their codes here, yet fromCode reads the code field: both valueOf("DL")
     * and fromCode("DL") give DL, while for an unknown code valueOf throws and fromCode returns
     * null.
     */
    DL(
            "DL",
            null
    ),
    MR(
            "MR",
            null
    ),
    TAX(
            "TAX",
            null
    ),
    PLAC(
            "PLAC",
            null
    ),
    EN(
            "EN",
            null
    );
    
    private static final String SYSTEM = "http://fhir.de/CodeSystem/identifier-type-v2-supplement";
    private static final String VERSION = "0.9.11";
    
    private final String code;
    private final String display;
    
    private static final Map<String, SupplementIdentifierTypeV2> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    SupplementIdentifierTypeV2(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    public static SupplementIdentifierTypeV2 fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static SupplementIdentifierTypeV2 fromCodeableConcept(CodeableConcept cc) {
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
