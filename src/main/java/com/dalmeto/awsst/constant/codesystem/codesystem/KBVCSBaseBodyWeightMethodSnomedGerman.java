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
 * KBV_CS_Base_Body_Weight_Method_Snomed_German - Version 1.1.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Method_Snomed_German
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Method_Snomed_German")
public enum KBVCSBaseBodyWeightMethodSnomedGerman implements ICodeSystem {

    /**
     * Körpergewicht gemessen
     */
    KOERPERGEWICHTGEMESSEN("KoerpergewichtGemessen", "K\u00f6rpergewicht gemessen"),

    /**
     * Körpergewicht angegeben
     */
    KOERPERGEWICHTANGEGEBEN("KoerpergewichtAngegeben", "K\u00f6rpergewicht angegeben");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Method_Snomed_German";
    private static final String VERSION = "1.1.0";

    private final String code;
    private final String display;

    /**
     * Map from code to constant built during class initialisation; Collectors.toMap throws
     * IllegalStateException on duplicate codes, so the enum would not load.
     */
    private static final Map<String, KBVCSBaseBodyWeightMethodSnomedGerman> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseBodyWeightMethodSnomedGerman(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSBaseBodyWeightMethodSnomedGerman-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_Base_Body_Weight_Method_Snomed_German.
     * 
     * @return  Das entsprechende KBVCSBaseBodyWeightMethodSnomedGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyWeightMethodSnomedGerman fromCode(@NotNull final String code) {
        // Exact, case-sensitive lookup: "KoerpergewichtGemessen" returns KOERPERGEWICHTGEMESSEN,
        // while "koerpergewichtgemessen" or the display "Körpergewicht gemessen" return null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSBaseBodyWeightMethodSnomedGerman-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_Base_Body_Weight_Method_Snomed_German ist.
     * @return  Das entsprechende KBVCSBaseBodyWeightMethodSnomedGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyWeightMethodSnomedGerman fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Only the first Coding counts and its system is not compared with SYSTEM; a concept
        // without codings gets an empty one added by getCodingFirstRep.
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
     * Returns the display, with a space and umlaut, not the code.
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
