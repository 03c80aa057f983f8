/*
 * Lists the codes of the HL7 condition-ver-status code system as ICodeSystem constants with
 * English displays and null versions. fromCode and fromCodeableConcept look a code up in a map
 * built once from values(). getSystem and getUrl return the code-system and value-set URLs
 * respectively.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://hl7.org/fhir/ValueSet/condition-ver-status")
public enum ConditionVerificationStatus implements ICodeSystem {
UNCONFIRMED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "unconfirmed",
        "Unconfirmed", null),

PROVISIONAL("http://terminology.hl7.org/CodeSystem/condition-ver-status", "provisional",
        "Provisional", null),

DIFFERENTIAL("http://terminology.hl7.org/CodeSystem/condition-ver-status", "differential",
        "Differential", null),

CONFIRMED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "confirmed", "Confirmed",
        null),

REFUTED("http://terminology.hl7.org/CodeSystem/condition-ver-status", "refuted", "Refuted", null),

/**
 * The hyphenated code cannot be a Java identifier. So fromCode("entered-in-error") returns
 * ENTERED_IN_ERROR, while name() gives "ENTERED_IN_ERROR".
 */
ENTERED_IN_ERROR("http://terminology.hl7.org/CodeSystem/condition-ver-status", "entered-in-error",
        "Entered in Error", null);

private static final String URL = "http://hl7.org/fhir/ValueSet/condition-ver-status";
private final String system;
private final String code;
private final String display;
private final String version;

ConditionVerificationStatus(java.lang.String system, java.lang.String code,
        java.lang.String display, java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

/**
 * Because all codes are distinct, the merge function never runs. If a duplicate code were added,
 * the earlier constant would win, instead of the IllegalStateException that toMap without a merge
 * function throws.
 */
private static final Map<java.lang.String, ConditionVerificationStatus> CODE_TO_ENUM =
        Stream.of(ConditionVerificationStatus.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static ConditionVerificationStatus fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

/**
 * Only the first Coding's code is checked. A first Coding from another system that happens to
 * carry "confirmed" still maps to CONFIRMED.
 */
public static ConditionVerificationStatus fromCodeableConcept(CodeableConcept cc) {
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
