/*
 * Holds the five service kinds of a FHIR value set as enum constants whose codes are the digits 1
 * to 5. A code string, or the first coding of a CodeableConcept, is resolved back to a constant
 * through a map built once at class initialisation. All constants share one code-system URL and a
 * null version.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Leistungsart")
public enum KBVVSAWLeistungsart implements ICodeSystem {
    /**
     * Constants are declared in the order 1, 2, 5, 4, 3, so values() and ordinal() follow that
     * order, not the numeric code.
     */
    KURATIV_1(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "1", "Kurativ", null),
    PRAEVENTIV_2(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "2", "Praeventiv", null),
    ASV_BEHANDLUNG_5(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "5", "ASV-Behandlung", null),
    BELEGAERZTLICHE_BEHANDLUNG_4(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "4", "belegaerztliche Behandlung", null),
    EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH_3(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart", "3", "Empfaengnisregelung/Sterilisation/ Schwangerschaftsabbruch", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Leistungsart";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    private static final Map<String, KBVVSAWLeistungsart> CODE_TO_ENUM = Stream
            .of(KBVVSAWLeistungsart.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWLeistungsart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWLeistungsart fromCode(String string) {
        // Exact string match: fromCode("3") gives
        // EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH_3, while "03", "6" or null give
        // null.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWLeistungsart fromCodeableConcept(CodeableConcept cc) {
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
        // Gives the display, for example Kurativ for code 1, so the result cannot be fed back into
        // fromCode.
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
