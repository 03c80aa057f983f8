/*
 * Holds the four zones of one code system, each with a short code such as "Z1" and a display such
 * as "Zone 1", and resolves codes back to constants through a static map filled from values() at
 * class load.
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

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen")
@AllArgsConstructor
public enum KBVCSAWHausbesuchBesuchszonen implements ICodeSystem {
    /**
     * Codes and displays differ here: fromCode("Z3") returns Z3, while fromCode("Zone 3") returns
     * null.
     */
    Z1("Z1", "Zone 1"),
    Z2("Z2", "Zone 2"),
    Z3("Z3", "Zone 3"),
    Z4("Z4", "Zone 4");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Hausbesuch_Besuchszonen";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Keyed by getCode, so lookups compare against the short codes, never the zone displays.
     */
    private static final Map<String, KBVCSAWHausbesuchBesuchszonen> CODE_TO_ENUM =
            Stream.of(KBVCSAWHausbesuchBesuchszonen.values())
                    .collect(Collectors.toMap(KBVCSAWHausbesuchBesuchszonen::getCode, Function.identity()));

    public static KBVCSAWHausbesuchBesuchszonen fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWHausbesuchBesuchszonen fromCodeableConcept(final CodeableConcept cc) {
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
     * Because toString returns the display, logging Z4 prints "Zone 4" rather than the code or the
     * constant name.
     */
    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
