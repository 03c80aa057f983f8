/*
 * Models the head-circumference code of a fixed FHIR code system as an enum with one constant. Its
 * code and display are both "Kopfumfang". The system URL and version are class constants returned
 * through ICodeSystem. Reverse lookup uses a static map from code to constant, filled once when
 * the class initializes.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_Snomed_German")
public enum KBVCSBaseHeadCircumferenceSnomedGerman implements ICodeSystem {

    KOPFUMFANG("Kopfumfang", "Kopfumfang");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Head_Circumference_Snomed_German";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    private static final Map<String, KBVCSBaseHeadCircumferenceSnomedGerman> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseHeadCircumferenceSnomedGerman(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Case-sensitive exact match: "Kopfumfang" resolves to KOPFUMFANG, and "kopfumfang" or an
     * unknown string returns null.
     */
    public static KBVCSBaseHeadCircumferenceSnomedGerman fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Takes the code of the first coding only; any later codings and the coding's system are not
     * consulted. A concept with no codings gains an empty one from getCodingFirstRep and maps to
     * null.
     */
    public static KBVCSBaseHeadCircumferenceSnomedGerman fromCodeableConcept(CodeableConcept cc) {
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

    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
