/*
 * Provides the two permitted purposes of a report export as enum constants whose codes and system
 * come from the HL7 v3 ActReason code system. getUrl and the annotation give the value-set URL
 * instead. A static map from code to constant, built once, backs fromCode and fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Report_Export_Purpose")
public enum KBVVSAWReportExportPurpose implements ICodeSystem {
    RECORDMGT(
            "http://terminology.hl7.org/CodeSystem/v3-ActReason", "RECORDMGT", "records management", null),
    HTEST(
            "http://terminology.hl7.org/CodeSystem/v3-ActReason", "HTEST", "test health data", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Report_Export_Purpose";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    private static final Map<String, KBVVSAWReportExportPurpose> CODE_TO_ENUM = Stream
            .of(KBVVSAWReportExportPurpose.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWReportExportPurpose(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWReportExportPurpose fromCode(String string) {
        // Uppercase exact match: "HTEST" gives HTEST, while "htest" or any other ActReason code
        // gives null.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWReportExportPurpose fromCodeableConcept(CodeableConcept cc) {
        // Checks the code but not the system of the first coding.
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
        // Returns the English display, such as records management, not the code.
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
