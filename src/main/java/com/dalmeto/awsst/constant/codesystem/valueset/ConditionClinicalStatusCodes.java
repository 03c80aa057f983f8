/*
 * Maps the codes of the HL7 condition-clinical code system to enum constants that share one system
 * URL and carry a null version. Incoming codes resolve through a code-keyed map built at class
 * initialization. getSystem gives the code-system URL for a Coding, and getUrl gives the value-set
 * URL from @FhirUrl.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://hl7.org/fhir/ValueSet/condition-clinical")
public enum ConditionClinicalStatusCodes implements ICodeSystem {

/**
 * Codes are lower-case while constant names are upper-case. So fromCode("active") returns ACTIVE,
 * whereas fromCode("ACTIVE") returns null and valueOf("active") throws.
 */
ACTIVE("http://terminology.hl7.org/CodeSystem/condition-clinical", "active", "Active", null),

RECURRENCE("http://terminology.hl7.org/CodeSystem/condition-clinical", "recurrence", "Recurrence",
        null),

RELAPSE("http://terminology.hl7.org/CodeSystem/condition-clinical", "relapse", "Relapse", null),

INACTIVE("http://terminology.hl7.org/CodeSystem/condition-clinical", "inactive", "Inactive", null),

REMISSION("http://terminology.hl7.org/CodeSystem/condition-clinical", "remission", "Remission",
        null),

RESOLVED("http://terminology.hl7.org/CodeSystem/condition-clinical", "resolved", "Resolved", null);

private static final String URL = "http://hl7.org/fhir/ValueSet/condition-clinical";
private final String system;
private final String code;
private final String display;
private final String version;

ConditionClinicalStatusCodes(java.lang.String system, java.lang.String code,
        java.lang.String display, java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

private static final Map<java.lang.String, ConditionClinicalStatusCodes> CODE_TO_ENUM =
        Stream.of(ConditionClinicalStatusCodes.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static ConditionClinicalStatusCodes fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

/**
 * A null cc throws NullPointerException at getCodingFirstRep; a concept without codings gets an
 * empty one added and resolves to null.
 */
public static ConditionClinicalStatusCodes fromCodeableConcept(CodeableConcept cc) {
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
 * Returns the display, for example "Remission" for REMISSION, not the constant name.
 */
@Override
public java.lang.String toString() {
    return display;
}

public java.lang.String getUrl() {
    return URL;
}
}
