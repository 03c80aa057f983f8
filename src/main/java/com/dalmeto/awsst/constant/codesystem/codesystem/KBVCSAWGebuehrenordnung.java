/*
 * Lists six fee schedules of one code system as constants; code and display differ only for
 * UV_GOAE, where the code has an underscore and the display a space. A static map from code to
 * constant, filled at class load, serves fromCode and fromCodeableConcept. The instance methods
 * expose system URL, code and the fixed version for ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung")
@AllArgsConstructor
public enum KBVCSAWGebuehrenordnung implements ICodeSystem {
    BMAE("BMAe", "BMAe"),
    E_GO("E-GO", "E-GO"),
    EBM("EBM", "EBM"),
    GOAE("GOAe", "GOAe"),
    UV_GOAE("UV_GOAe", "UV GOAe"),
    /**
     * Codes may contain characters such as a slash; lookup compares whole strings, so
     * fromCode("HzV/Selektiv") returns this constant.
     */
    HZVSELEKTIV("HzV/Selektiv", "HzV/Selektiv");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWGebuehrenordnung> CODE_TO_ENUM =
            Stream.of(KBVCSAWGebuehrenordnung.values())
                    .collect(Collectors.toMap(KBVCSAWGebuehrenordnung::getCode, Function.identity()));

    /**
     * Matches the code only: fromCode("UV GOAe") returns null because that text is the display.
     */
    public static KBVCSAWGebuehrenordnung fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWGebuehrenordnung fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() { return SYSTEM; }

    @Override
    public String getCode() { return code; }

    public String getDisplay() { return display; }

    @Override
    public String getVersion() { return VERSION; }

    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
