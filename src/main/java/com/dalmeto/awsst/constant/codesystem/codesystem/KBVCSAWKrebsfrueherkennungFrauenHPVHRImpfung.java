/*
 * Puts a four-code KBV FHIR code system, with codes "1", "2", "3" and "9", into enum form. Each
 * constant keeps its code and display text, and the ICodeSystem methods return the system URL and
 * version common to all four. A static map from code to constant, filled once from values(), is
 * shared by both lookup methods.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung")
public enum KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung implements ICodeSystem {
    VOLLSTAENDIG_1("1", "vollständig"),
    UNVOLLSTAENDIG_2("2", "unvollständig"),
    KEINE_3("3", "keine"),
    /**
     * The codes jump from 3 to 9, so fromCode("4") through fromCode("8") return null.
     */
    UNKLAR_9("9", "unklar")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_HPV_HR_Impfung";

    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    /**
     * toMap throws IllegalStateException on a repeated code, which aborts class initialization, so
     * every code must stay distinct.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung(final String code,
                                                 final String display) {

        this.code = code;
        this.display = display;
    }

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenHPVHRImpfung fromCodeableConcept(CodeableConcept cc) {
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
        return display;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * Returns the display text with its umlaut, e.g. "unvollständig" for UNVOLLSTAENDIG_2.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
