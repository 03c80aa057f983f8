/*
 * Lists the smoking-status codes of one FHIR code system as enum constants with a code and a
 * display text. All constants are indexed by code in a static map when the enum loads. fromCode
 * and fromCodeableConcept resolve incoming values through that map. The getters report system URL,
 * version and code for ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus")
public enum KBVCSAWRaucherstatus implements ICodeSystem {
    /**
     * Display text equals the code, underscores included, so toString prints "kein_Raucher" rather
     * than a spaced label.
     */
    KEIN_RAUCHER("kein_Raucher", "kein_Raucher"),
    EX_RAUCHER("Ex_Raucher", "Ex_Raucher"),
    RAUCHER("Raucher", "Raucher"),
    UNBEKANNT("unbekannt", "unbekannt");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus";
    private static final String VERSION = "1.2.0";

    private static final Map<String, KBVCSAWRaucherstatus> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWRaucherstatus(String code, String display) {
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
     * Exact, case-sensitive lookup: "Raucher" returns RAUCHER, while "raucher" or "Kein_Raucher"
     * match no key and return null.
     */
    public static KBVCSAWRaucherstatus fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWRaucherstatus fromCodeableConcept(CodeableConcept cc) {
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
