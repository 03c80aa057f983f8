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
 * KBV_CS_Base_Apgar_Score_Value_German - Version 1.1.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Value_German
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Value_German")
public enum KBVCSBaseApgarScoreValueGerman implements ICodeSystem {

    /**
     * Apgar 0
     */
    APGAR0("Apgar0", "Apgar 0"),

    /**
     * Apgar 1
     */
    APGAR1("Apgar1", "Apgar 1"),

    /**
     * Apgar 2
     */
    APGAR2("Apgar2", "Apgar 2"),

    /**
     * Apgar 3
     */
    APGAR3("Apgar3", "Apgar 3"),

    /**
     * Apgar 4
     */
    APGAR4("Apgar4", "Apgar 4"),

    /**
     * Apgar 5
     */
    APGAR5("Apgar5", "Apgar 5"),

    /**
     * Apgar 6
     */
    APGAR6("Apgar6", "Apgar 6"),

    /**
     * Apgar 7
     */
    APGAR7("Apgar7", "Apgar 7"),

    /**
     * Apgar 8
     */
    APGAR8("Apgar8", "Apgar 8"),

    /**
     * Apgar 9
     */
    APGAR9("Apgar9", "Apgar 9"),

    /**
     * Apgar 10
     */
    APGAR10("Apgar10", "Apgar 10");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Value_German";
    private static final String VERSION = "1.1.0";

    private final String code;
    private final String display;

    /**
     * Map from code to constant, filled after the constants are created; Collectors.toMap throws
     * IllegalStateException if two constants share a code.
     */
    private static final Map<String, KBVCSBaseApgarScoreValueGerman> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Declaration order makes ordinal() equal the score (APGAR7.ordinal() is 7); inserting or
     * reordering constants would break that correspondence.
     */
    KBVCSBaseApgarScoreValueGerman(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSBaseApgarScoreValueGerman-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_Base_Apgar_Score_Value_German.
     * 
     * @return  Das entsprechende KBVCSBaseApgarScoreValueGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseApgarScoreValueGerman fromCode(@NotNull final String code) {
        // Expects the code form without a space: "Apgar7" gives APGAR7, "Apgar 7" and "7" give
        // null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSBaseApgarScoreValueGerman-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_Base_Apgar_Score_Value_German ist.
     * @return  Das entsprechende KBVCSBaseApgarScoreValueGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseApgarScoreValueGerman fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Only the first Coding is read and its system is ignored; getCodingFirstRep adds an empty
        // Coding to a concept that has none.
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
     * Returns "Apgar 7"-style display text, which fromCode does not accept.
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
