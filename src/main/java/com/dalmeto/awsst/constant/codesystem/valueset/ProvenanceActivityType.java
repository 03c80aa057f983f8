/*
 * Enumerates the codes allowed in the FHIR provenance activity type value set. Each constant holds
 * a coding system URI, a code, optional display text and a version, all fixed at declaration. A
 * static map is built once from values(), and fromCode and fromCodeableConcept use it to turn a
 * received code string back into a constant, while the getters expose the parts needed to build a
 * coding. Lookups use only the code string, never the system, so when two constants share a code
 * only the first declared one can be found.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * The annotation carries the value set URI, and getUrl returns the same string from URL, so the
 * two must be edited together or they will disagree.
 */
@FhirUrl("http://hl7.org/fhir/ValueSet/provenance-activity-type")
public enum ProvenanceActivityType implements ICodeSystem {
    /**
     * This LA belongs to v3-DocumentCompletion and is declared before LA_1, so fromCode("LA")
     * returns this constant. Display is null here and through NULLIFY, so toString gives null for
     * these constants.
     */
    LA("http://terminology.hl7.org/CodeSystem/v3-DocumentCompletion", "LA", null, null),
    ANONY("http://terminology.hl7.org/CodeSystem/v3-ActCode", "ANONY", null, null),
    DEID("http://terminology.hl7.org/CodeSystem/v3-ActCode", "DEID", null, null),
    MASK("http://terminology.hl7.org/CodeSystem/v3-ActCode", "MASK", null, null),
    LABEL("http://terminology.hl7.org/CodeSystem/v3-ActCode", "LABEL", null, null),
    PSEUD("http://terminology.hl7.org/CodeSystem/v3-ActCode", "PSEUD", null, null),
    CREATE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "CREATE", null, null),
    DELETE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "DELETE", null, null),
    UPDATE("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "UPDATE", null, null),
    APPEND("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "APPEND", null, null),
    NULLIFY("http://terminology.hl7.org/CodeSystem/v3-DataOperation", "NULLIFY", null, null),
    PART("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PART", "Participation", null),
    /**
     * Constant names are upper case but the code keeps its mixed case, and lookup matches the
     * exact code string. So fromCode("_ParticipationAncillary") finds this constant, while
     * fromCode("_PARTICIPATIONANCILLARY") returns null.
     */
    _PARTICIPATIONANCILLARY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "_ParticipationAncillary", "ParticipationAncillary", null),
    ADM("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ADM", "admitter", null),
    ATND("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ATND", "attender", null),
    CALLBCK("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CALLBCK", "callback contact", null),
    CON("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CON", "consultant", null),
    DIS("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIS", "discharger", null),
    ESC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ESC", "escort", null),
    REF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REF", "referrer", null),
    _PARTICIPATIONINFORMATIONGENERATOR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "_ParticipationInformationGenerator", "ParticipationInformationGenerator", null),
    AUT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "AUT", "author (originator)", null),
    INF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "INF", "informant", null),
    TRANS("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TRANS", "Transcriber", null),
    ENT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ENT", "data entry person", null),
    WIT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "WIT", "witness", null),
    CST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CST", "custodian", null),
    DIR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIR", "direct target", null),
    ALY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ALY", "analyte", null),
    BBY("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "BBY", "baby", null),
    CAT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CAT", "catalyst", null),
    CSM("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CSM", "consumable", null),
    TPA("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TPA", "therapeutic agent", null),
    DEV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DEV", "device", null),
    NRD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "NRD", "non-reuseable device", null),
    RDV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RDV", "reusable device", null),
    DON("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DON", "donor", null),
    EXPAGNT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPAGNT", "ExposureAgent", null),
    EXPART("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPART", "ExposureParticipation", null),
    EXPTRGT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXPTRGT", "ExposureTarget", null),
    EXSRC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "EXSRC", "ExposureSource", null),
    PRD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRD", "product", null),
    SBJ("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SBJ", "subject", null),
    SPC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SPC", "specimen", null),
    IND("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "IND", "indirect target", null),
    BEN("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "BEN", "beneficiary", null),
    CAGNT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "CAGNT", "causative agent", null),
    COV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "COV", "coverage target", null),
    GUAR("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "GUAR", "guarantor party", null),
    HLD("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "HLD", "holder", null),
    RCT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RCT", "record target", null),
    RCV("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RCV", "receiver", null),
    IRCP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "IRCP", "information recipient", null),
    NOT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "NOT", "ugent notification contact", null),
    PRCP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRCP", "primary information recipient", null),
    REFB("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REFB", "Referred By", null),
    REFT("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "REFT", "Referred to", null),
    TRC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "TRC", "tracker", null),
    LOC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "LOC", "location", null),
    DST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DST", "destination", null),
    ELOC("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ELOC", "entry location", null),
    ORG("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "ORG", "origin", null),
    RML("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RML", "remote", null),
    VIA("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "VIA", "via", null),
    PRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PRF", "performer", null),
    DIST("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "DIST", "distributor", null),
    PPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "PPRF", "primary performer", null),
    SPRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "SPRF", "secondary performer", null),
    RESP("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "RESP", "responsible party", null),
    VRF("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "VRF", "verifier", null),
    AUTHEN("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "AUTHEN", "authenticator", null),
    /**
     * LA_1 shares the code "LA" with the first constant, so the merge in CODE_TO_ENUM drops it and
     * neither lookup method ever returns it. It can only be reached as ProvenanceActivityType.LA_1
     * or through values().
     */
    LA_1("http://terminology.hl7.org/CodeSystem/v3-ParticipationType", "LA", "legal authenticator", null);

    private static final String URL = "http://hl7.org/fhir/ValueSet/provenance-activity-type";

    private final String system;
    private final String code;
    private final String display;
    /**
     * Version is null for every constant in this enum, so getVersion always returns null here.
     */
    private final String version;

    // Duplicate codes (e.g. "LA") resolve to the first constant declared
    private static final Map<String, ProvenanceActivityType> CODE_TO_ENUM =
        Stream.of(ProvenanceActivityType.values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    /**
     * Runs once per constant while the enum class initialises, before CODE_TO_ENUM is assigned, so
     * it must not consult the map. The map can only be built after all constants exist, and its
     * position after them in the class ensures that.
     */
    ProvenanceActivityType(final String system, final String code, final String display, final String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Looks up by code alone, ignoring the system. It returns null for any string that is not
     * among the codes, including the same code in different case. For "LA" it yields the
     * v3-DocumentCompletion constant, not LA_1.
     */
    public static ProvenanceActivityType fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the code of the first coding in the concept is looked up, and its system and any
     * further codings are ignored. A concept whose matching code sits in a later coding therefore
     * gives null, and a null concept throws NullPointerException.
     */
    public static ProvenanceActivityType fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override public String getSystem() {
        return system;
    }

    @Override public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    @Override public String getVersion() {
        return version;
    }

    /**
     * Returns the display text rather than the constant name, so logging or string concatenation
     * shows the readable label, or null for constants declared without one.
     */
    @Override public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
