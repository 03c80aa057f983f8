/*
 * Lists the codes X and D of the gender-amtlich-de code system as enum constants with German
 * display texts and null versions. Code strings or CodeableConcepts are resolved back to them
 * through a map built once at class initialization.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/gender-amtlich-de")
public enum GenderAmtlichDE implements ICodeSystem {

/**
 * Matching is exact and case-sensitive. fromCode("X") returns X, while fromCode("x") and any other
 * code return null.
 */
X("http://fhir.de/CodeSystem/gender-amtlich-de", "X", "unbestimmt", null),

D("http://fhir.de/CodeSystem/gender-amtlich-de", "D", "divers", null);

private static final String URL = "http://fhir.de/ValueSet/gender-amtlich-de";
private final String system;
private final String code;
private final String display;
private final String version;

GenderAmtlichDE(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

private static final Map<java.lang.String, GenderAmtlichDE> CODE_TO_ENUM =
        Stream.of(GenderAmtlichDE.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static GenderAmtlichDE fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

/**
 * If cc has no codings, getCodingFirstRep appends a new empty Coding to it before the lookup. The
 * argument is then changed, and the result is null.
 */
public static GenderAmtlichDE fromCodeableConcept(CodeableConcept cc) {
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
