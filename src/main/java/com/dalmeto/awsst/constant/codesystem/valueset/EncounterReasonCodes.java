package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://hl7.org/fhir/ValueSet/encounter-reason")
public enum EncounterReasonCodes implements ICodeSystem {

/**
 * Names prefix the code with an underscore because a Java identifier cannot start with a digit,
 * but the stored code has no underscore. So fromCode("71388002") returns _71388002, while
 * fromCode("_71388002") returns null.
 */
_404684003("http://snomed.info/sct", "404684003", null, null),

_71388002("http://snomed.info/sct", "71388002", null, null),

_243796009("http://snomed.info/sct", "243796009", null, null),

_272379006("http://snomed.info/sct", "272379006", null, null);

private static final String URL = "http://hl7.org/fhir/ValueSet/encounter-reason";
private final String system;
private final String code;
private final String display;
private final String version;

EncounterReasonCodes(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

private static final Map<java.lang.String, EncounterReasonCodes> CODE_TO_ENUM =
        Stream.of(EncounterReasonCodes.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static EncounterReasonCodes fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

public static EncounterReasonCodes fromCodeableConcept(CodeableConcept cc) {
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
 * Display is null for every constant here, so this returns null, and string concatenation prints
 * "null".
 */
@Override
public java.lang.String toString() {
    return display;
}

public java.lang.String getUrl() {
    return URL;
}
}
