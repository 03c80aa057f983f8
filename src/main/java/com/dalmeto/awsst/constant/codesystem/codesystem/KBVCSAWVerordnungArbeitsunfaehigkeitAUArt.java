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
 * KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art - Version 1.2.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art")
public enum KBVCSAWVerordnungArbeitsunfaehigkeitAUArt implements ICodeSystem {

    /**
     * AU-Bescheinigung
     */
    AU_BESCHEINIGUNG("AU-Bescheinigung", "AU-Bescheinigung"),

    /**
     * Krankengeld wg Kindererkrankung
     */
    KRANKENGELD_WG_KINDERERKRANKUNG("Krankengeld_wg_Kindererkrankung", "Krankengeld wg Kindererkrankung");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Static map built after the constants; Collectors.toMap rejects duplicate codes with
     * IllegalStateException, which would fail class initialisation.
     */
    private static final Map<String, KBVCSAWVerordnungArbeitsunfaehigkeitAUArt> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWVerordnungArbeitsunfaehigkeitAUArt(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSAWVerordnungArbeitsunfaehigkeitAUArt-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art.
     * 
     * @return  Das entsprechende KBVCSAWVerordnungArbeitsunfaehigkeitAUArt-Enum oder null
     */
    @Nullable
    public static KBVCSAWVerordnungArbeitsunfaehigkeitAUArt fromCode(@NotNull final String code) {
        // Exact lookup: "Krankengeld_wg_Kindererkrankung" resolves, while the display "Krankengeld
        // wg Kindererkrankung" gives null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSAWVerordnungArbeitsunfaehigkeitAUArt-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art ist.
     * @return  Das entsprechende KBVCSAWVerordnungArbeitsunfaehigkeitAUArt-Enum oder null
     */
    @Nullable
    public static KBVCSAWVerordnungArbeitsunfaehigkeitAUArt fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Reads only the first Coding, so a matching code in a later Coding is ignored and a code
        // from another system is accepted. HAPI's getCodingFirstRep adds an empty Coding when the
        // list is empty, changing cc.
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
     * Display, not code, so the result cannot be fed back to fromCode.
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
