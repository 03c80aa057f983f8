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
 * KBV_CS_Base_Body_Height_Snomed_German - Version 1.1.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Height_Snomed_German
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Height_Snomed_German")
public enum KBVCSBaseBodyHeightSnomedGerman implements ICodeSystem {

    /**
     * Körpergröße
     */
    KOERPERGROESSE("Koerpergroesse", "K\u00f6rpergr\u00f6\u00dfe"),

    /**
     * Geburtskörperlänge
     */
    GEBURTSKOERPERLAENGE("Geburtskoerperlaenge", "Geburtsk\u00f6rperl\u00e4nge");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_Body_Height_Snomed_German";
    private static final String VERSION = "1.1.0";

    private final String code;
    private final String display;

    /**
     * Filled at class load once the constants exist; Collectors.toMap throws IllegalStateException
     * on a repeated code, so each code must be unique.
     */
    private static final Map<String, KBVCSBaseBodyHeightSnomedGerman> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    /**
     * Codes are ASCII ("Koerpergroesse"), displays use umlauts and ß through Unicode escapes
     * ("Körpergröße").
     */
    KBVCSBaseBodyHeightSnomedGerman(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSBaseBodyHeightSnomedGerman-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_Base_Body_Height_Snomed_German.
     * 
     * @return  Das entsprechende KBVCSBaseBodyHeightSnomedGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyHeightSnomedGerman fromCode(@NotNull final String code) {
        // Case-sensitive match on the ASCII code; passing the umlaut display returns null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSBaseBodyHeightSnomedGerman-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_Base_Body_Height_Snomed_German ist.
     * @return  Das entsprechende KBVCSBaseBodyHeightSnomedGerman-Enum oder null
     */
    @Nullable
    public static KBVCSBaseBodyHeightSnomedGerman fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Uses only the first Coding, not checking its system; getCodingFirstRep adds an empty
        // Coding to cc if it has none.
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
     * Yields the umlaut display, not a code.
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
