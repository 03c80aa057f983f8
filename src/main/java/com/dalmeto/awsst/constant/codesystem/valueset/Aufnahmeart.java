/*
 * Enumerates the codes of the Aufnahmeart code system as ICodeSystem constants, each holding its
 * system, code, display and a null version. A code-keyed map, filled once at class initialization,
 * lets fromCode and fromCodeableConcept turn incoming strings or CodeableConcepts back into
 * constants. getSystem reports the code-system URL used in a Coding, while getUrl reports the
 * value-set URL.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/Aufnahmeart")
public enum Aufnahmeart implements ICodeSystem {

/**
 * Every constant shares one system URL and has a code equal to its own name. So fromCode("PEPP")
 * and valueOf("PEPP") both give PEPP, but for an unknown code fromCode returns null where valueOf
 * would throw.
 */
AOP("http://fhir.de/CodeSystem/Aufnahmeart", "AOP", "Ambulantes Operieren", null),

HSA("http://fhir.de/CodeSystem/Aufnahmeart", "HSA", "Hochschulambulanz", null),

PIA("http://fhir.de/CodeSystem/Aufnahmeart", "PIA", "Psychiatrische Institutsambulanz", null),

SPZ("http://fhir.de/CodeSystem/Aufnahmeart", "SPZ", "Sozialpädiatrische Zentren", null),

ASV("http://fhir.de/CodeSystem/Aufnahmeart", "ASV",
        "Ambulante Spezialfachärztliche Versorgung", null),

KIA("http://fhir.de/CodeSystem/Aufnahmeart", "KIA", "Spezialambulanz in Kinderkliniken", null),

DRG("http://fhir.de/CodeSystem/Aufnahmeart", "DRG", "Diagnosebezogene Fallgruppen", null),

PEPP("http://fhir.de/CodeSystem/Aufnahmeart", "PEPP",
        "Pauschalierendes Entgeltsystem Psychiatrie und Psychosomatik", null),

VNSB("http://fhir.de/CodeSystem/Aufnahmeart", "VNSB", "Vor-/Nachstationäre Behandlung", null),

AP("http://fhir.de/CodeSystem/Aufnahmeart", "AP", "Ausländische Patienten (nicht EU)", null),

SPB("http://fhir.de/CodeSystem/Aufnahmeart", "SPB",
        "Stationsäquivalente psychiatrische Behandlung", null),

WLU("http://fhir.de/CodeSystem/Aufnahmeart", "WLU", "Wahlleistung Unterkunft", null),

WLA("http://fhir.de/CodeSystem/Aufnahmeart", "WLA", "Wahlleistung Arzt", null),

PS("http://fhir.de/CodeSystem/Aufnahmeart", "PS", "Privatsprechstunge", null),

SZ("http://fhir.de/CodeSystem/Aufnahmeart", "SZ", "Selbstzahlerrechnung", null),

IGEL("http://fhir.de/CodeSystem/Aufnahmeart", "IGEL", "Medizinische Wahlleistung (IGeL)", null),

KV("http://fhir.de/CodeSystem/Aufnahmeart", "KV", "KV-Ermächtigung / Notfallabrechnung", null),

BG("http://fhir.de/CodeSystem/Aufnahmeart", "BG", "Berufsgenossenschaft", null),

SL("http://fhir.de/CodeSystem/Aufnahmeart", "SL", "sonstige Leistungserbringer", null),

KEK("http://fhir.de/CodeSystem/Aufnahmeart", "KEK", "Konsile für externe Krankenhäuser", null),

IA("http://fhir.de/CodeSystem/Aufnahmeart", "IA", "Gutachten, Institutsabrechnung", null),

MVZ("http://fhir.de/CodeSystem/Aufnahmeart", "MVZ", "Medizinische Versorgungszentren", null),

IV("http://fhir.de/CodeSystem/Aufnahmeart", "IV", "integrierte Versorgung", null),

DMP("http://fhir.de/CodeSystem/Aufnahmeart", "DMP", "Disease Management Program", null),

REHA("http://fhir.de/CodeSystem/Aufnahmeart", "REHA", "Rehabilitations-Einrichtungen", null);

private static final String URL = "http://fhir.de/ValueSet/Aufnahmeart";
private final String system;
private final String code;
private final String display;
/**
 * Null for every constant here, so getVersion returns null.
 */
private final String version;

Aufnahmeart(java.lang.String system, java.lang.String code, java.lang.String display,
        java.lang.String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
}

/**
 * Built after all constants exist. Because every code is distinct, each of them maps to exactly
 * its own constant.
 */
private static final Map<java.lang.String, Aufnahmeart> CODE_TO_ENUM =
        Stream.of(Aufnahmeart.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

public static Aufnahmeart fromCode(java.lang.String string) {
    return CODE_TO_ENUM.get(string);
}

/**
 * A concept whose first Coding has code "DRG" maps to DRG whatever that Coding's system is; later
 * codings are never consulted.
 */
public static Aufnahmeart fromCodeableConcept(CodeableConcept cc) {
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
 * Returns the display text, for example "Hochschulambulanz" for HSA, so logging and string
 * concatenation show that text instead of the constant name.
 */
@Override
public java.lang.String toString() {
    return display;
}

public java.lang.String getUrl() {
    return URL;
}
}
