/*
 * Represents the value set named in @FhirUrl as an ICodeSystem enum whose constant list is empty.
 * As a result nothing is registered in CODE_TO_ENUM, and every lookup through fromCode or
 * fromCodeableConcept yields null.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/dimdi/atc")
public enum ATC implements ICodeSystem {
;

private static final String URL = "http://fhir.de/ValueSet/dimdi/atc";
private final String system;
private final String code;
private final String display;
private final String version;

ATC(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

/**
 * Built once during class initialization, after the constants exist, keyed by getCode(). When two
 * constants share a code, the merge function keeps the one declared first.
 */
private static final Map<java.lang.String, ATC> CODE_TO_ENUM =
        Stream.of(ATC.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static ATC fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

/**
 * Reads only the code of the first Coding and ignores its system. On a concept with no codings,
 * getCodingFirstRep adds an empty Coding, whose null code matches nothing.
 */
public static ATC fromCodeableConcept(CodeableConcept cc) {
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
