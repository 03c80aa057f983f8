/*
 * Maps the numeric service-type codes of one FHIR code system to enum constants with display
 * texts. A static map keyed by the code string lets fromCode and fromCodeableConcept resolve
 * incoming values. Each constant reports the shared system URL and version through ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart")
public enum KBVCSAWLeistungsart implements ICodeSystem {
    /**
     * Constants are declared in code order 1, 2, 5, 4, 3, so ordinal() and values() order do not
     * follow the code: BELEGAERZTLICHE_BEHANDLUNG_4.ordinal() is 3.
     */
    KURATIV_1("1", "Kurativ"),
    PRAEVENTIV_2("2", "Praeventiv"),
    ASV_BEHANDLUNG_5("5", "ASV-Behandlung"),
    BELEGAERZTLICHE_BEHANDLUNG_4("4", "belegaerztliche Behandlung"),
    EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH_3("3", "Empfaengnisregelung/Sterilisation/ Schwangerschaftsabbruch");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Leistungsart";
    private static final String VERSION = "1.2.0";

    private static final Map<String, KBVCSAWLeistungsart> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWLeistungsart(String code, String display) {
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

    /**
     * Keys are strings, so a numeric value must be converted first: fromCode("3") returns
     * EMPFAENGNISREGELUNGSTERILISATION_SCHWANGERSCHAFTSABBRUCH_3.
     */
    public static KBVCSAWLeistungsart fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWLeistungsart fromCodeableConcept(CodeableConcept cc) {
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
