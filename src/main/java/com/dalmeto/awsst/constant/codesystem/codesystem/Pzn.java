/*
 * Ties a fixed FHIR code system URL and version "0.9.11" to an enum with no constants. The code
 * map built from the empty values() stays empty, so fromCode and fromCodeableConcept return null
 * for any input. The static getSystemUrl gives the URL without needing an instance, which the
 * instance getters would require.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/ifa/pzn")
public enum Pzn implements ICodeSystem {
    ;
    
    private static final String SYSTEM = "http://fhir.de/CodeSystem/ifa/pzn";
    private static final String VERSION = "0.9.11";
    
    private final String code;
    private final String display;
    
    private static final Map<String, Pzn> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    Pzn(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    public static Pzn fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    /**
     * cc must not be null; if it has no coding, getCodingFirstRep adds an empty one to cc before
     * the lookup returns null.
     */
    public static Pzn fromCodeableConcept(CodeableConcept cc) {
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
