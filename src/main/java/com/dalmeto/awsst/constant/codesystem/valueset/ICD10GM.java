/*
 * Represents the ICD-10-GM value set named in @FhirUrl as an ICodeSystem enum with no constants.
 * Its code index is therefore empty, and fromCode and fromCodeableConcept return null for every
 * input.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/dimdi/icd-10-gm")
public enum ICD10GM implements ICodeSystem {
/**
 * An empty constant list, so values() returns a zero-length array.
 */
;

private static final String URL = "http://fhir.de/ValueSet/dimdi/icd-10-gm";
private final String system;
private final String code;
private final String display;
private final String version;

ICD10GM(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

/**
 * Holds no entries while the enum declares no constants. Each constant that is added would be
 * keyed by its code, with the first one declared kept when a code repeats.
 */
private static final Map<java.lang.String, ICD10GM> CODE_TO_ENUM =
        Stream.of(ICD10GM.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static ICD10GM fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

public static ICD10GM fromCodeableConcept(CodeableConcept cc) {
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

/**
 * For constants with a display this returns the display rather than name(), so printed values show
 * the text, not the identifier.
 */
@Override
public java.lang.String toString() {
    return display;
}

public java.lang.String getUrl() {
    return URL;
}
}
