/*
 * Models the body-weight code of a fixed FHIR code system as an enum with one constant, and
 * converts between that constant and its code. The constant carries its code and German display
 * text. The system URL and version are shared constants that ICodeSystem callers read. Lookups go
 * through a static map keyed by code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Snomed_German")
public enum KBVCSBaseBodyWeightSnomedGerman implements ICodeSystem {

    KOERPERGEWICHT("Koerpergewicht", "Körpergewicht");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Snomed_German";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    /**
     * The map is built after the constant exists. Collectors.toMap throws on two constants with
     * the same code, so adding a duplicate would make class initialization fail.
     */
    private static final Map<String, KBVCSBaseBodyWeightSnomedGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyWeightSnomedGerman(String code, String display) {
        this.code = code;
        this.display = display;
    }

    public static KBVCSBaseBodyWeightSnomedGerman fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Reads only the code of the first coding and never compares its system. HAPI's
     * getCodingFirstRep adds an empty coding to cc when it has none, so that case mutates cc and
     * returns null.
     */
    public static KBVCSBaseBodyWeightSnomedGerman fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display, so "Körpergewicht" is what fromCode would receive if the text were fed
     * back. That lookup yields null, so serialize with getCode instead.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
