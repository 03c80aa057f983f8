/*
 * Models the identifier-type code of a fixed FHIR code system as an enum with one constant, KVK.
 * It carries the lowercase code "kvk" and its German display. The system URL and version are
 * shared constants returned through ICodeSystem. A static code-keyed map built from values()
 * serves both lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type")
public enum KBVCSBaseidentifiertype implements ICodeSystem {

    KVK("kvk", "Krankenversichertenkarte");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    private static final Map<String, KBVCSBaseidentifiertype> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseidentifiertype(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Codes are case-sensitive and lowercase here. fromCode("kvk") returns KVK, but "KVK", the
     * constant's own name, returns null.
     */
    public static KBVCSBaseidentifiertype fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Matches on the first coding's code alone; its system is not compared. With no codings,
     * getCodingFirstRep adds an empty coding to cc and null comes back.
     */
    public static KBVCSBaseidentifiertype fromCodeableConcept(CodeableConcept cc) {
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
     * Prints "Krankenversichertenkarte", not "kvk". Use getCode when writing the value anywhere it
     * will be looked up again.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
