/*
 * Holds two codes of a KBV value set as enum constants with their own code system, separate from
 * the cytology finding sets, each with a null version. fromCode and fromCodeableConcept resolve
 * codes through a static map built from values() and return null for anything not listed. getUrl
 * reports the value-set URL.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse")
public enum KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse implements ICodeSystem {

    BESCHWERDEN_BEIM_WASSERLASSEN(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
        "Beschwerden_beim_Wasserlassen",
        "Beschwerden beim Wasserlassen",
        null
    ),
    BRAEUNLICH_ODER_ROETLICH_GEFAERBTER_URIN(
        "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse",
        "Braeunlich_oder_roetlich_gefaerbter_Urin",
        "Braeunlich oder roetlich gefaerbter Urin",
        null
    );

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * The two codes are distinct, so each constant gets its own entry; a duplicate would keep the
     * first declared rather than throw.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse> CODE_TO_ENUM = Stream.of(
        values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    public static KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    /**
     * Only the first coding's code is matched, regardless of its system; a concept with no codings
     * gets an empty one appended by getCodingFirstRep.
     */
    public static KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    public String getSystem() {
        return system;
    }

    public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    public String getVersion() {
        return version;
    }

    /**
     * Returns the display with spaces, not the underscore code.
     */
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
