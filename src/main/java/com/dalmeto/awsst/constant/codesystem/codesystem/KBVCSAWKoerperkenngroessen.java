/*
 * Covers thirteen body and status measures of one code system, from height and weight to pregnancy
 * and smoking status, each with identical code and display text. A code-to-constant map, filled
 * from the constants when the class loads, lets fromCode and fromCodeableConcept turn a stored
 * code back into a constant. The instance getters feed system, code and version to ICodeSystem
 * users.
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

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen")
@AllArgsConstructor
public enum KBVCSAWKoerperkenngroessen implements ICodeSystem {
    KOERPERGROESSE("Koerpergroesse", "Koerpergroesse"),
    GEWICHT("Gewicht", "Gewicht"),
    BLUTDRUCK("Blutdruck", "Blutdruck"),
    KOERPERTEMPERATUR("Koerpertemperatur", "Koerpertemperatur"),
    /**
     * GEWICHT and KOERPERGEWICHT are separate constants with separate codes, so "Gewicht" and
     * "Koerpergewicht" resolve to different values.
     */
    KOERPERGEWICHT("Koerpergewicht", "Koerpergewicht"),
    HUEFTUMFANG("Hueftumfang", "Hueftumfang"),
    PULS("Puls", "Puls"),
    GEBURTSTERMIN("Geburtstermin", "Geburtstermin"),
    BAUCHUMFANG("Bauchumfang", "Bauchumfang"),
    RAUCHERSTATUS("Raucherstatus", "Raucherstatus"),
    KREATININ("Kreatinin", "Kreatinin"),
    SCHWANGERSCHAFT("Schwangerschaft", "Schwangerschaft"),
    STILLEND("Stillend", "Stillend");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Koerperkenngroessen";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWKoerperkenngroessen> CODE_TO_ENUM =
            Stream.of(KBVCSAWKoerperkenngroessen.values())
                    .collect(Collectors.toMap(KBVCSAWKoerperkenngroessen::getCode, Function.identity()));

    /**
     * Lookup is exact and case-sensitive: "Puls" returns PULS, "puls" returns null.
     */
    public static KBVCSAWKoerperkenngroessen fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKoerperkenngroessen fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() { return SYSTEM; }

    @Override
    public String getCode() { return code; }

    public String getDisplay() { return display; }

    /**
     * Every constant reports the same version, since it comes from one static field.
     */
    @Override
    public String getVersion() { return VERSION; }

    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
