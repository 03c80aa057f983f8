/*
 * Three-constant enum that reuses the code system URL and the codes "1" to "3" of
 * KBVVSAWTSVGVermittlungsart, under its own value set URL. Values move between the two enums
 * through the shared code string. For example,
 * KBVVSAWTSVGVermittlungsart.fromCode(HA_VERMITTLUNGSFALL_3.getCode()) yields that enum's
 * HA_VERMITTLUNGSFALL_3.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Vermittlungsart")
public enum KBVVSAWVermittlungsart implements ICodeSystem {

    TSS_TERMINFALL_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "1", "TSS-Terminfall", null),
    TSS_AKUTFALL_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "2", "TSS-Akutfall", null),
    /**
     * Codes "4" and "5" of the shared code system have no constant here. So fromCode("4") returns
     * null, although the TSVG enum resolves it.
     */
    HA_VERMITTLUNGSFALL_3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "3", "HA-Vermittlungsfall", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Vermittlungsart";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    private static final Map<String, KBVVSAWVermittlungsart> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWVermittlungsart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWVermittlungsart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVVSAWVermittlungsart fromCodeableConcept(final CodeableConcept cc) {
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

    /**
     * Returns the value set URL, which differs from the code system URL returned by getSystem. The
     * FHIR Coding.system field carries the code system URL.
     */
    public String getUrl() {
        return URL;
    }
}
