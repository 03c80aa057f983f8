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
 * KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ - Version 1.2.0
 *
 * URL: https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ")
public enum KBVCSAWUeberweisungKHEinweisungTyp implements ICodeSystem {

    /**
     * Ueberweisung (Muster 6)
     */
    UEBERWEISUNG_MUSTER_6("Ueberweisung_Muster_6", "Ueberweisung (Muster 6)"),

    /**
     * KH-Einweisung (Muster 2)
     */
    KH_EINWEISUNG_MUSTER_2("KH-Einweisung_Muster_2", "KH-Einweisung (Muster 2)");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Filled once at class load from values(); a repeated code would throw IllegalStateException
     * from Collectors.toMap and stop the enum from loading.
     */
    private static final Map<String, KBVCSAWUeberweisungKHEinweisungTyp> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSAWUeberweisungKHEinweisungTyp(@NotNull String code, @NotNull String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Gibt das KBVCSAWUeberweisungKHEinweisungTyp-Enum für den als Parameter angegebenen Code zurück.
     *
     * @param   code    Der Code aus dem CodeSystem KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ.
     * 
     * @return  Das entsprechende KBVCSAWUeberweisungKHEinweisungTyp-Enum oder null
     */
    @Nullable
    public static KBVCSAWUeberweisungKHEinweisungTyp fromCode(@NotNull final String code) {
        // Matches the code string exactly, so "KH-Einweisung_Muster_2" finds
        // KH_EINWEISUNG_MUSTER_2 while the display "KH-Einweisung (Muster 2)" returns null.
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Gibt das KBVCSAWUeberweisungKHEinweisungTyp-Enum für den ersten in dem als Parameter angegebenen
     * CodeableConcept enthaltenen Code zurück.
     *
     * @param   cc  Das CodeableConcept, das vom CodeSystem KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ ist.
     * @return  Das entsprechende KBVCSAWUeberweisungKHEinweisungTyp-Enum oder null
     */
    @Nullable
    public static KBVCSAWUeberweisungKHEinweisungTyp fromCodeableConcept(@NotNull final CodeableConcept cc) {
        // Looks only at the first Coding and ignores its system. On a concept without codings,
        // getCodingFirstRep appends an empty one to cc.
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
     * Gives the display text, which differs from the code and cannot be passed back to fromCode.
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
