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
 * KBV_CS_Base_Apgar_Score_Identifier_German - Version 1.1.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Identifier_German
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Identifier_German")
public enum KBVCSBaseApgarScoreIdentifierGerman implements ICodeSystem {

    /**
     * Apgar zum Zeitpunkt 5 Min. nach Geburt
     */
    APGARZUMZEITPUNKT5MINNACHGEBURT("ApgarzumZeitpunkt5MinnachGeburt", "Apgar zum Zeitpunkt 5 Min. nach Geburt"),

    /**
     * Apgar zum Zeitpunkt 10 Min. nach Geburt
     */
    APGARZUMZEITPUNKT10MINNACHGEBURT("ApgarzumZeitpunkt10MinnachGeburt", "Apgar zum Zeitpunkt 10 Min. nach Geburt");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Apgar_Score_Identifier_German";
    /**
     * Version 1.1.0 here, unlike the 1.2.0 of the AW code systems; it is returned for every
     * constant.
     */
    private static final String VERSION = "1.1.0";

    private final String code;
    private final String display;

    /**
     * Built once at class initialisation from values(); a duplicate code makes Collectors.toMap
     * throw IllegalStateException and the enum fails to load.
     */
    private static final Map<String, KBVCSBaseApgarScoreIdentifierGerman> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSBaseApgarScoreIdentifierGerman(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSBaseApgarScoreIdentifierGerman-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_Base_Apgar_Score_Identifier_German.
     * 
     * @return  Das entsprechende KBVCSBaseApgarScoreIdentifierGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseApgarScoreIdentifierGerman fromCode(@NotNull final String code) {
        // Exact match on code: "ApgarzumZeitpunkt5MinnachGeburt" resolves, "Apgar zum Zeitpunkt 5
        // Min. nach Geburt" does not and yields null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSBaseApgarScoreIdentifierGerman-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_Base_Apgar_Score_Identifier_German ist.
     * @return  Das entsprechende KBVCSBaseApgarScoreIdentifierGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseApgarScoreIdentifierGerman fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Considers only the first Coding, without checking its system. When cc has no coding,
        // HAPI's getCodingFirstRep adds an empty one to it.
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
     * Returns the display with spaces and dots, not a code fromCode accepts.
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
