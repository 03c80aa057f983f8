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
 * KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien - Version 1.2.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien")
public enum KBVCSAWUeberweisungKHEinweisungKategorien implements ICodeSystem {

    /**
     * Diagnose Verdachtsdiagnose
     */
    DIAGNOSE_VERDACHTSDIAGNOSE("Diagnose_Verdachtsdiagnose", "Diagnose Verdachtsdiagnose"),

    /**
     * Befund Medikation
     */
    BEFUND_MEDIKATION("Befund_Medikation", "Befund Medikation"),

    /**
     * Untersuchungsergebnisse
     */
    UNTERSUCHUNGSERGEBNISSE("Untersuchungsergebnisse", "Untersuchungsergebnisse"),

    /**
     * Ausnahmeindikation
     */
    AUSNAHMEINDIKATION("Ausnahmeindikation", "Ausnahmeindikation"),

    /**
     * Bisherige Massnahmen
     */
    BISHERIGE_MASSNAHMEN("Bisherige_Massnahmen", "Bisherige Massnahmen"),

    /**
     * OP-Datum
     */
    OP_DATUM("OP-Datum", "OP-Datum"),

    /**
     * Auftrag Fragestellung
     */
    AUFTRAG_FRAGESTELLUNG("Auftrag_Fragestellung", "Auftrag Fragestellung");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Built when the class initialises, after all constants exist. Collectors.toMap throws
     * IllegalStateException on a duplicate key, so two constants sharing a code would make the
     * whole enum fail to load.
     */
    private static final Map<String, KBVCSAWUeberweisungKHEinweisungKategorien> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWUeberweisungKHEinweisungKategorien(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSAWUeberweisungKHEinweisungKategorien-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien.
     * 
     * @return  Das entsprechende KBVCSAWUeberweisungKHEinweisungKategorien-Enum oder null
     */
    @Nullable
    public static KBVCSAWUeberweisungKHEinweisungKategorien fromCode(@NotNull final String code) {
        // Exact, case-sensitive match on the code, not the display: "Befund_Medikation" yields
        // BEFUND_MEDIKATION, "Befund Medikation" yields null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSAWUeberweisungKHEinweisungKategorien-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_AW_Ueberweisung_KH-Einweisung_Kategorien ist.
     * @return  Das entsprechende KBVCSAWUeberweisungKHEinweisungKategorien-Enum oder null
     */
    @Nullable
    public static KBVCSAWUeberweisungKHEinweisungKategorien fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Only the first Coding is read and its system is not checked. HAPI's getCodingFirstRep
        // adds an empty Coding to cc when it has none, so the call can change the passed concept.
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
     * Returns the display, which fromCode does not accept; use getCode or name() for anything that
     * is looked up again.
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
