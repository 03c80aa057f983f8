/*
 * Models the two person references of a value set as enum constants. A code, or the first coding
 * of a CodeableConcept, is converted back to a constant via a static map built at class
 * initialisation. Each constant keeps its code-system URL, code, display and a null version for
 * ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Personenbezug")
public enum KBVVSAWPsychotherapiePersonenbezug implements ICodeSystem {
    LEISTUNGEN_FUER_VERSICHERTEN(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug", "Leistungen_fuer_Versicherten", "Leistungen fuer Versicherten", null),

    LEISTUNGEN_FUER_BEZUGSPERSON(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Personenbezug", "Leistungen_fuer_Bezugsperson", "Leistungen fuer Bezugsperson", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Personenbezug";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    /**
     * Filled once during class initialisation and never modified by the methods here. A duplicate
     * code would keep the first constant instead of failing class initialisation.
     */
    private static final Map<String, KBVVSAWPsychotherapiePersonenbezug> CODE_TO_ENUM = Stream
            .of(KBVVSAWPsychotherapiePersonenbezug.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWPsychotherapiePersonenbezug(String system, String code, String display,
            String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWPsychotherapiePersonenbezug fromCode(String string) {
        // Returns null for any code other than Leistungen_fuer_Versicherten or
        // Leistungen_fuer_Bezugsperson, including the display forms with spaces.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWPsychotherapiePersonenbezug fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() {
        return system;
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
        return version;
    }

    @Override
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
