/*
 * Enum of three cure types of the value set named in @FhirUrl, all drawn from one code system.
 * Each constant keeps the system, a code with underscores, a display text with spaces and a null
 * version. Codes resolve to constants through a static map, and getters and toString expose the
 * stored values.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Kur_Kurart")
public enum KBVVSAWVerordnungKurKurart implements ICodeSystem {

    /**
     * The codes spell umlauts as "ue", as in "Krankheitsverhuetung". A code written with "ü" finds
     * no constant.
     */
    AMBULANTE_VORSORGELEISTUNG_ZUR_KRANKHEITSVERHUETUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_zur_Krankheitsverhuetung", "Ambulante Vorsorgeleistung zur Krankheitsverhuetung", null),
    AMBULANTE_VORSORGELEISTUNG_BEI_BESTEHENDEN_KRANKHEITEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_bei_bestehenden_Krankheiten", "Ambulante Vorsorgeleistung bei bestehenden Krankheiten", null),
    AMBULANTE_VORSORGELEISTUNG_FUER_KINDER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart", "Ambulante_Vorsorgeleistung_fuer_Kinder", "Ambulante Vorsorgeleistung fuer Kinder", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Kur_Kurart";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Holds exactly three entries, one per constant, and looks up keys by exact, case-sensitive
     * match.
     */
    private static final Map<String, KBVVSAWVerordnungKurKurart> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWVerordnungKurKurart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * fromCode("Ambulante_Vorsorgeleistung_fuer_Kinder") gives
     * AMBULANTE_VORSORGELEISTUNG_FUER_KINDER. The same words with spaces, as toString returns
     * them, give null.
     */
    public static KBVVSAWVerordnungKurKurart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVVSAWVerordnungKurKurart fromCodeableConcept(final CodeableConcept cc) {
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
     * Returns the display text rather than the constant name. Any code that parses its output back
     * must use getCode instead.
     */
    @Override
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
