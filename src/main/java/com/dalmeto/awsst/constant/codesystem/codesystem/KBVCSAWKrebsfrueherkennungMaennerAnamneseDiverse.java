/*
 * Maps the coded anamnesis answers of one FHIR code system onto enum constants, each holding a
 * code and a display text. A static map built at class load indexes the constants by code. The two
 * static factories read that map to turn an incoming string or CodeableConcept back into a
 * constant. The instance getters supply system URL, version and code through ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse")
public enum KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse implements ICodeSystem {
    BESCHWERDEN_BEIM_WASSERLASSEN("Beschwerden_beim_Wasserlassen", "Beschwerden beim Wasserlassen"),
    BRAEUNLICH_ODER_ROETLICH_GEFAERBTER_URIN("Braeunlich_oder_roetlich_gefaerbter_Urin", "Braeunlich oder roetlich gefaerbter Urin");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse";
    private static final String VERSION = "1.2.0";

    /**
     * Filled from values() after both constants exist, because enum constants initialize before
     * later static fields; Collectors.toMap throws IllegalStateException on a repeated code, so a
     * duplicate would fail class initialization.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse(String code, String display) {
        this.code = code;
        this.display = display;
    }

    @Override
    public String getSystem() {
        return SYSTEM;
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

        return VERSION;
    }

    public static KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding is read and its system is not checked; on a concept without codings,
     * getCodingFirstRep adds an empty coding to cc and the lookup runs with a null code, while a
     * null cc throws.
     */
    public static KBVCSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
