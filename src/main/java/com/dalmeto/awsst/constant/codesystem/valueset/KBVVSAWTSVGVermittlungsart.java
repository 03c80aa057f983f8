/*
 * Enum of the five string codes "1" to "5" of one code system, listed under the value set URL in
 * @FhirUrl. Each constant name joins its display text with its code. Conversion runs through the
 * code-keyed static map in one direction and through getCode, getDisplay and getSystem in the
 * other.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_TSVG_Vermittlungsart")
public enum KBVVSAWTSVGVermittlungsart implements ICodeSystem {

    /**
     * Codes are strings, not numbers: fromCode("1") yields TSS_TERMINFALL_1, while "01" or " 1"
     * yields null. The map lookup is an exact string match.
     */
    TSS_TERMINFALL_1("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "1", "TSS-Terminfall", null),
    TSS_AKUTFALL_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "2", "TSS-Akutfall", null),
    HA_VERMITTLUNGSFALL_3("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "3", "HA-Vermittlungsfall", null),
    OFFENE_SPRECHSTUNDE_NACH_ANWENDUNG_DER_BEGRENZUNGSREGELUNG_4("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "4", "Offene Sprechstunde nach Anwendung der Begrenzungsregelung", null),
    NEUPATIENT_5("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_TSVG_Vermittlungsart", "5", "Neupatient", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_TSVG_Vermittlungsart";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Keyed by code only, so the five codes must stay unique here. A new constant reusing, say,
     * "3" would be shadowed by HA_VERMITTLUNGSFALL_3 through the merge function, and fromCode
     * would never return it.
     */
    private static final Map<String, KBVVSAWTSVGVermittlungsart> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWTSVGVermittlungsart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWTSVGVermittlungsart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVVSAWTSVGVermittlungsart fromCodeableConcept(final CodeableConcept cc) {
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

    /**
     * Returns the display text, for example "TSS-Akutfall" for TSS_AKUTFALL_2. name() gives the
     * constant name, and getCode() gives "2".
     */
    @Override
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
