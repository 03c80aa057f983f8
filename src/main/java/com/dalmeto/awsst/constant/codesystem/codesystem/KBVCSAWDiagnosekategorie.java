/*
 * Maps the two diagnosis categories of one FHIR code system to enum constants and back. Each
 * constant carries its code and display text, and a static map built from them resolves a code
 * string or a CodeableConcept's first coding to a constant. The instance getters report system
 * URL, code and version through ICodeSystem.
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

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie")
@AllArgsConstructor
public enum KBVCSAWDiagnosekategorie implements ICodeSystem {
    EIGENDIAGNOSE("Eigendiagnose", "Eigendiagnose"),
    FREMDDIAGNOSE("Fremddiagnose", "Fremddiagnose");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie";
    private static final String VERSION = "1.2.0";

    /**
     * Lombok's generated constructor takes fields in declaration order, so each constant's first
     * argument lands here and the second in display.
     */
    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWDiagnosekategorie> CODE_TO_ENUM =
            Stream.of(KBVCSAWDiagnosekategorie.values())
                    .collect(Collectors.toMap(KBVCSAWDiagnosekategorie::getCode, Function.identity()));

    /**
     * The lookup is exact and case-sensitive: "Eigendiagnose" gives EIGENDIAGNOSE, while
     * "eigendiagnose" or any unknown code gives null.
     */
    public static KBVCSAWDiagnosekategorie fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWDiagnosekategorie fromCodeableConcept(final CodeableConcept cc) {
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
