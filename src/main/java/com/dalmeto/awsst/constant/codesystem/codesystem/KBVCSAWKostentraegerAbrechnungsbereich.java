/*
 * Holds the single billing-area entry of one code system, whose code is the number string "90",
 * and maps that code to its constant through a static map built at class load.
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

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich")
@AllArgsConstructor
public enum KBVCSAWKostentraegerAbrechnungsbereich implements ICodeSystem {
    /**
     * The code is "90" and the display "Sonstige_Kostentraeger", so toString prints the
     * underscored text while lookups need "90".
     */
    SONSTIGE_KOSTENTRAEGER_90("90", "Sonstige_Kostentraeger");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Kostentraeger-Abrechnungsbereich";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWKostentraegerAbrechnungsbereich> CODE_TO_ENUM =
            Stream.of(KBVCSAWKostentraegerAbrechnungsbereich.values())
                    .collect(Collectors.toMap(KBVCSAWKostentraegerAbrechnungsbereich::getCode, Function.identity()));

    /**
     * fromCode("90") returns SONSTIGE_KOSTENTRAEGER_90; any other code, including
     * "Sonstige_Kostentraeger", returns null.
     */
    public static KBVCSAWKostentraegerAbrechnungsbereich fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Checks only the first coding's code, not its system, so a coding from another system with
     * code "90" also yields this constant.
     */
    public static KBVCSAWKostentraegerAbrechnungsbereich fromCodeableConcept(final CodeableConcept cc) {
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
