/*
 * Represents the value set named in @FhirUrl as an ICodeSystem enum but declares no constants. The
 * code-to-constant map therefore holds no entries, and both static lookups return null whatever
 * they receive.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/alpha-id")
public enum Alphaid implements ICodeSystem {
;

private static final String URL = "http://fhir.de/ValueSet/alpha-id";
private final String system;
private final String code;
private final String display;
private final String version;

Alphaid(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

/**
 * Enum constants are created before static fields that follow them, so values() is complete when
 * this map is built.
 */
private static final Map<java.lang.String, Alphaid> CODE_TO_ENUM =
        Stream.of(Alphaid.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

/**
 * An exact, case-sensitive lookup by code string. An unknown code yields null rather than the
 * exception that valueOf would throw.
 */
public static Alphaid fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

public static Alphaid fromCodeableConcept(CodeableConcept cc) {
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
