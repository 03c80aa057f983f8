/*
 * Models the two payor-type codes of a fixed FHIR code system as enum constants. Each constant
 * pairs a code with a German display. getVersion reports 1.0.3 for this system, while the URL also
 * appears in @FhirUrl. A static map from code to constant backs both lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV")
public enum KBVCSFORPayorTypeKBV implements ICodeSystem {

    SKT("SKT", "Sonstige Kostenträger"),

    UK("UK", "Unfallkassen");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV";

    private static final String VERSION = "1.0.3";

    private final String code;

    private final String display;

    /**
     * Collectors.toMap throws on a repeated key, so two constants with one code would make class
     * initialization fail.
     */
    private static final Map<String, KBVCSFORPayorTypeKBV> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSFORPayorTypeKBV(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Each code equals its constant name, so fromCode("UK") and valueOf("UK") agree. For "uk" or
     * an unknown code, this method returns null, while valueOf throws.
     */
    public static KBVCSFORPayorTypeKBV fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Reads the first coding's code only; the system is not checked. getCodingFirstRep adds an
     * empty coding to a concept without codings, which yields null.
     */
    public static KBVCSFORPayorTypeKBV fromCodeableConcept(CodeableConcept cc) {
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
     * SKT prints as "Sonstige Kostenträger"; that text is not a code and fromCode returns null for
     * it.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
