/*
 * Represents the coded findings of one FHIR code system as enum constants pairing a code with a
 * display text. At class load every constant is indexed by its code. fromCode and
 * fromCodeableConcept resolve incoming values against that index. getSystem, getVersion and
 * getCode report the fixed system URL, the shared version string and the per-constant code for
 * ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse")
public enum KBVCSAWKrebsfrueherkennungMaennerBefundDiverse implements ICodeSystem {
    HAUT_WACHSTUM_VERFAERBUNG_ODER_BLUTUNG_EINES_PIEGMENTFLECKES_KNOTENS("Haut_Wachstum_Verfaerbung_oder_Blutung_eines_Piegmentfleckes_Knotens", "Haut Wachstum Verfärbung oder Blutung eines Piegmentfleckes/Knotens"),
    AEUSSERES_GENITAL_AUFFAELLIG("Aeusseres_Genital_Auffaellig", "Aeusseres Genital Auffaellig"),
    PROSTATA_AUFFAELLIG_ISOLIERTE_VERHAERTUNG("Prostata_auffaellig_isolierte_Verhaertung", "Prostata auffaellig isolierte Verhaertung"),
    PROSTATA_AUFFAELLIG_TOTALE_VERHAERTUNG("Prostata_auffaellig_totale_Verhaertung", "Prostata auffaellig totale Verhaertung"),
    INGUIALE_LYMPHKNOTEN_AUFFAELLIG("Inguiale_Lymphknoten_auffaellig", "Inguiale Lymphknoten auffaellig"),
    BISHER_UNBEKANNTE_BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("Bisher_unbekannte_behandlungsbeduerftige_Nebenbefunde", "Bisher unbekannte behandlungsbeduerftige Nebenbefund");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse";
    private static final String VERSION = "1.2.0";

    /**
     * Keys are the code strings, not the display texts or constant names; a repeated code would
     * make toMap throw during class initialization.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungMaennerBefundDiverse> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWKrebsfrueherkennungMaennerBefundDiverse(String code, String display) {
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

    /**
     * Exact, case-sensitive match on the code: "Aeusseres_Genital_Auffaellig" returns
     * AEUSSERES_GENITAL_AUFFAELLIG, while the display text "Aeusseres Genital Auffaellig" matches
     * no key and returns null.
     */
    public static KBVCSAWKrebsfrueherkennungMaennerBefundDiverse fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Uses the code of the first coding alone and ignores its system, so a concept coded in
     * another system can still resolve if its code string matches here.
     */
    public static KBVCSAWKrebsfrueherkennungMaennerBefundDiverse fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    /**
     * Returns the display text rather than name(), so string concatenation and logging show the
     * readable label, not the constant identifier.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
