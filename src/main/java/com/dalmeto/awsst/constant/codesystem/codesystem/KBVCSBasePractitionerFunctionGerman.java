/*
 * Models the practitioner-function code of a fixed FHIR code system as an enum with one constant.
 * The constant holds the code "arzt-aerztin" and its German display. ICodeSystem callers get the
 * system URL and version from shared constants. Incoming codes are resolved through a static
 * code-keyed map built from values().
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Practitioner_Function_German")
public enum KBVCSBasePractitionerFunctionGerman implements ICodeSystem {

    ARZT_AERZTIN("arzt-aerztin", "Arzt/ Ärztin");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Practitioner_Function_German";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    /**
     * Built after the constant; Collectors.toMap throws on a repeated code, so a duplicate entry
     * would break class initialization.
     */
    private static final Map<String, KBVCSBasePractitionerFunctionGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBasePractitionerFunctionGerman(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * fromCode("arzt-aerztin") returns ARZT_AERZTIN. The constant name "ARZT_AERZTIN" is not a
     * code, so it yields null.
     */
    public static KBVCSBasePractitionerFunctionGerman fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * The lookup ignores the coding's system and every coding after the first. An empty concept
     * gets an empty coding added by getCodingFirstRep and resolves to null.
     */
    public static KBVCSBasePractitionerFunctionGerman fromCodeableConcept(CodeableConcept cc) {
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
     * Yields "Arzt/ Ärztin", the display rather than the code. Use getCode wherever the value must
     * be parsed back.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
