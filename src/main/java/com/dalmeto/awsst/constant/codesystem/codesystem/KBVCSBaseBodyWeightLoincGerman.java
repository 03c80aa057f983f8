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
 * KBV_CS_Base_Body_Weight_Loinc_German - Version 1.1.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Loinc_German
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Loinc_German")
public enum KBVCSBaseBodyWeightLoincGerman implements ICodeSystem {

    /**
     * Körpergewicht
     */
    KOERPERGEWICHT("Koerpergewicht", "K\u00f6rpergewicht"),

    /**
     * Geburtskörpergewicht
     */
    GEBURTSOERPERGEWICHT("Geburtsoerpergewicht", "Geburtsk\u00f6rpergewicht");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Weight_Loinc_German";
    private static final String VERSION = "1.1.0";

    private final String code;
    private final String display;

    /**
     * Static lookup table created after the constants; Collectors.toMap throws
     * IllegalStateException on a duplicate code, failing class initialisation.
     */
    private static final Map<String, KBVCSBaseBodyWeightLoincGerman> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Display strings hold umlauts as Unicode escapes; codes are plain ASCII.
     */
    KBVCSBaseBodyWeightLoincGerman(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSBaseBodyWeightLoincGerman-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_Base_Body_Weight_Loinc_German.
     * 
     * @return  Das entsprechende KBVCSBaseBodyWeightLoincGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyWeightLoincGerman fromCode(@NotNull final String code) {
        // Needs the code exactly as declared in the constant; "Körpergewicht" with umlaut returns
        // null, "Koerpergewicht" returns KOERPERGEWICHT.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSBaseBodyWeightLoincGerman-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_Base_Body_Weight_Loinc_German ist.
     * @return  Das entsprechende KBVCSBaseBodyWeightLoincGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyWeightLoincGerman fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Reads the first Coding only and ignores its system. If cc has no codings,
        // getCodingFirstRep adds an empty one to it.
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
     * Returns the display with umlauts, which is not a valid input for fromCode.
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
