/*
 * Binds a fixed FHIR code system URL to an enum that declares no constants, so only the URL is
 * usable. With values() empty, the static code map stays empty, and fromCode and
 * fromCodeableConcept return null for every input. getSystemUrl, being static, returns SYSTEM with
 * no instance needed.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/dimdi/ops")
public enum Ops implements ICodeSystem {
    ;
    
    private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/ops";
    /**
     * Null, so getVersion would return null; no instance exists to call it on while the constant
     * list is empty.
     */
    private static final String VERSION = null;
    
    private final String code;
    private final String display;
    
    private static final Map<String, Ops> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    Ops(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    public static Ops fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static Ops fromCodeableConcept(CodeableConcept cc) {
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
