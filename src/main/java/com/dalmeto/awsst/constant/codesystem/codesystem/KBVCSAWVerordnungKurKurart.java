package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * KBV_CS_AW_Verordnung_Kur_Kurart - Version 1.2.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart")
public enum KBVCSAWVerordnungKurKurart implements ICodeSystem {

    /**
     * Ambulante Vorsorgeleistung zur Krankheitsverhütung
     */
    AMBULANTE_VORSORGELEISTUNG_ZUR_KRANKHEITSVERHUETUNG("Ambulante_Vorsorgeleistung_zur_Krankheitsverhuetung", "Ambulante Vorsorgeleistung zur Krankheitsverhuetung"),

    /**
     * Ambulante Vorsorgeleistung bei bestehenden Krankheiten
     */
    AMBULANTE_VORSORGELEISTUNG_BEI_BESTEHENDEN_KRANKHEITEN("Ambulante_Vorsorgeleistung_bei_bestehenden_Krankheiten", "Ambulante Vorsorgeleistung bei bestehenden Krankheiten"),

    /**
     * Ambulante Vorsorgeleistung für Kinder
     */
    AMBULANTE_VORSORGELEISTUNG_FUER_KINDER("Ambulante_Vorsorgeleistung_fuer_Kinder", "Ambulante Vorsorgeleistung fuer Kinder");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Kur_Kurart";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Static map from code to constant, built after the constants; Collectors.toMap throws
     * IllegalStateException on duplicate codes, so keep codes unique.
     */
    private static final Map<String, KBVCSAWVerordnungKurKurart> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWVerordnungKurKurart(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSAWVerordnungKurKurart-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_AW_Verordnung_Kur_Kurart.
     * 
     * @return  Das entsprechende KBVCSAWVerordnungKurKurart-Enum oder null
     */
    @Nullable
    public static KBVCSAWVerordnungKurKurart fromCode(@NotNull final String code) {
        // Case-sensitive exact match; "ambulante_Vorsorgeleistung_fuer_Kinder" or any display
        // string returns null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSAWVerordnungKurKurart-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_AW_Verordnung_Kur_Kurart ist.
     * @return  Das entsprechende KBVCSAWVerordnungKurKurart-Enum oder null
     */
    @Nullable
    public static KBVCSAWVerordnungKurKurart fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Only the first Coding's code is used and its system is not compared with SYSTEM.
        // getCodingFirstRep inserts an empty Coding into cc when it has none.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    @NotNull
    public String getSystem() {
        return SYSTEM;
    }

    @NotNull
    @Override
    public String getCode() {
        return code;
    }

    @NotNull
    public String getDisplay() {
        return display;
    }

    @NotNull
    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * Returns the display; code and display differ by underscores versus spaces, so this text is
     * not a valid code.
     */
    @Override
    @NotNull
    public String toString() {
        return display;
    }

    @NotNull
    public static String getSystemUrl() {
        return SYSTEM;
    }
}
