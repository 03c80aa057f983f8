/*
 * Models the two head-circumference body-site codes of a fixed FHIR code system as enum constants,
 * and converts between codes and constants. Each constant pairs a code with a German display. The
 * system URL and version are shared constants exposed through ICodeSystem. A static map built once
 * from values() answers both lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_BodySite_Snomed_German")
public enum KBVCSBaseHeadCircumferenceBodySiteSnomedGerman implements ICodeSystem {

    GESAMTERKOPF("GesamterKopf", "Gesamter Kopf"),

    GESAMTERFOETALERKOPF("GesamterFoetalerKopf", "Gesamter Fötaler Kopf");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_BodySite_Snomed_German";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    /**
     * Keyed by getCode, not by the constant name. Collectors.toMap rejects duplicate keys, so two
     * constants sharing a code would make class initialization fail.
     */
    private static final Map<String, KBVCSBaseHeadCircumferenceBodySiteSnomedGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseHeadCircumferenceBodySiteSnomedGerman(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Matching is exact and case-sensitive. fromCode("GesamterKopf") gives GESAMTERKOPF, while
     * "gesamterkopf", "GESAMTERKOPF" or any unknown code gives null.
     */
    public static KBVCSBaseHeadCircumferenceBodySiteSnomedGerman fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code is used, and its system is ignored. An empty coding list gets
     * an empty coding added by getCodingFirstRep, which leads to null.
     */
    public static KBVCSBaseHeadCircumferenceBodySiteSnomedGerman fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() {
        return SYSTEM;
    }

    @Override
    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return this.display;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * GESAMTERKOPF prints as "Gesamter Kopf", with a space that fromCode does not accept. Round
     * trips must go through getCode.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
