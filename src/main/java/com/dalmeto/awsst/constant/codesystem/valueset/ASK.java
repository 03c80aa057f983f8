/*
 * Represents the value set named in @FhirUrl as an ICodeSystem enum, but declares no constants, so
 * values() is empty. The CODE_TO_ENUM index built from values() is therefore empty too, and
 * fromCode and fromCodeableConcept return null for any argument they are given.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/ask")
public enum ASK implements ICodeSystem {
/**
 * Constants go before this semicolon; each passes system, code, display and version to the
 * constructor and is indexed by its code when the class initializes.
 */
;

private static final String URL = "http://fhir.de/ValueSet/ask";
private final String system;
private final String code;
private final String display;
private final String version;

ASK(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

private static final Map<java.lang.String, ASK> CODE_TO_ENUM =
        Stream.of(ASK.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static ASK fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

public static ASK fromCodeableConcept(CodeableConcept cc) {
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
}

@Override
public java.lang.String getSystem() {
    return system;
}

@Override
public java.lang.String getCode() {
    return code;
}

public java.lang.String getDisplay() {
    return display;
}

@Override

public java.lang.String getVersion() {
    return version;
}

@Override
public java.lang.String toString() {
    return display;
}

public java.lang.String getUrl() {
    return URL;
}
}
