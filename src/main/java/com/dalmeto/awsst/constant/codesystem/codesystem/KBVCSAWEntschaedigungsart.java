/*
 * Represents the two compensation kinds of one code system, with the same text as code and display
 * for both, and resolves code strings back to constants through a static map built from the
 * constants when the class loads.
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

/**
 * The annotation repeats the URL that SYSTEM holds and that getSystem and getSystemUrl return;
 * editing one leaves the other unchanged.
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart")
@AllArgsConstructor
public enum KBVCSAWEntschaedigungsart implements ICodeSystem {
    REISEKOSTEN("Reisekosten", "Reisekosten"),
    WEGEGELD("Wegegeld", "Wegegeld");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWEntschaedigungsart> CODE_TO_ENUM =
            Stream.of(KBVCSAWEntschaedigungsart.values())
                    .collect(Collectors.toMap(KBVCSAWEntschaedigungsart::getCode, Function.identity()));

    public static KBVCSAWEntschaedigungsart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * A null concept throws NullPointerException; a concept whose first code is "Wegegeld" yields
     * WEGEGELD.
     */
    public static KBVCSAWEntschaedigungsart fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() { return SYSTEM; }

    @Override
    public String getCode() { return code; }

    public String getDisplay() { return display; }

    @Override
    public String getVersion() { return VERSION; }

    /**
     * Returns the display, so printing REISEKOSTEN shows "Reisekosten"; valueOf still expects the
     * constant name.
     */
    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
