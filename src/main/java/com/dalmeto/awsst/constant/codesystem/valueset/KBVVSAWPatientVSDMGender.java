/*
 * Maps the two gender codes X and D of a value set to enum constants. Their system URL differs
 * from the value-set URL that getUrl returns. A static map from code to constant, built once,
 * serves fromCode and fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Patient_VSDM_Gender")
public enum KBVVSAWPatientVSDMGender implements ICodeSystem {
    X("http://fhir.de/CodeSystem/gender-amtlich-de", "X", "unbestimmt", null),

    D("http://fhir.de/CodeSystem/gender-amtlich-de", "D", "divers", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Patient_VSDM_Gender";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    private static final Map<String, KBVVSAWPatientVSDMGender> CODE_TO_ENUM = Stream
            .of(KBVVSAWPatientVSDMGender.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWPatientVSDMGender(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWPatientVSDMGender fromCode(String string) {
        // Case-sensitive and limited to X and D: "x" or "M" returns null.
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWPatientVSDMGender fromCodeableConcept(CodeableConcept cc) {
        // Ignores the coding's system and any coding after the first.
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
        // Prints unbestimmt or divers, not X or D.
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
