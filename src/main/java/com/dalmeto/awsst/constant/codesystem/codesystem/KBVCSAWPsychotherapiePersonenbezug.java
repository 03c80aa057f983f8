/*
 * Models the two person-reference codes of one FHIR code system as enum constants carrying a code
 * and a display text. A static map indexes them by code at class load. The two factories resolve
 * incoming codes or CodeableConcepts through it. The getters feed system URL, version and code to
 * ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug")
public enum KBVCSAWPsychotherapiePersonenbezug implements ICodeSystem {
    LEISTUNGEN_FUER_VERSICHERTEN("Leistungen_fuer_Versicherten", "Leistungen fuer Versicherten"),
    LEISTUNGEN_FUER_BEZUGSPERSON("Leistungen_fuer_Bezugsperson", "Leistungen fuer Bezugsperson");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug";
    private static final String VERSION = "1.2.0";

    /**
     * Keyed by code and built once after both constants exist; a repeated code would make
     * Collectors.toMap throw during class initialization.
     */
    private static final Map<String, KBVCSAWPsychotherapiePersonenbezug> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWPsychotherapiePersonenbezug(String code, String display) {
        this.code = code;
        this.display = display;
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
        return display;
    }

    @Override
    public String getVersion() {

        return VERSION;
    }

    public static KBVCSAWPsychotherapiePersonenbezug fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Looks at the first coding's code only and ignores its system; on a concept without codings,
     * getCodingFirstRep adds an empty coding to cc before the lookup.
     */
    public static KBVCSAWPsychotherapiePersonenbezug fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
