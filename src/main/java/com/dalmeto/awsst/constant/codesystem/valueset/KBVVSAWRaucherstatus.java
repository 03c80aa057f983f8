/*
 * Lists four smoking statuses as enum constants and maps codes back to them through a static code
 * map built once from values(). Getters expose the system, code, display and a version that is
 * null for each constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Raucherstatus")
public enum KBVVSAWRaucherstatus implements ICodeSystem {
    /**
     * Code and display are identical for every constant, underscores included, so toString output
     * such as kein_Raucher passes straight back through fromCode.
     */
    KEIN_RAUCHER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus", "kein_Raucher", "kein_Raucher", null),
    EX_RAUCHER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus", "Ex_Raucher", "Ex_Raucher", null),
    RAUCHER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus", "Raucher", "Raucher", null),
    UNBEKANNT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Raucherstatus", "unbekannt", "unbekannt", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Raucherstatus";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    /**
     * Depends on the four constants above being initialised first. The merge lambda only matters
     * if two codes were equal, and none are.
     */
    private static final Map<String, KBVVSAWRaucherstatus> CODE_TO_ENUM = Stream
            .of(KBVVSAWRaucherstatus.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWRaucherstatus(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWRaucherstatus fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWRaucherstatus fromCodeableConcept(CodeableConcept cc) {
        // A concept without codings gains an empty first coding and returns null; a null concept
        // throws.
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
