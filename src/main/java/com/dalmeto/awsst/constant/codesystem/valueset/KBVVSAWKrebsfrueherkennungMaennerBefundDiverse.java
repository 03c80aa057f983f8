/*
 * Lists the six findings of a FHIR value set as enum constants, each holding a code-system URL, a
 * code, a German display text and a null version, and maps incoming codes back to constants. A
 * static code map is built once from values() when the enum is initialised. fromCode and
 * fromCodeableConcept both read that map, while the getters expose the stored fields through
 * ICodeSystem. Lookups match on the code string alone and never check the system.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse")
public enum KBVVSAWKrebsfrueherkennungMaennerBefundDiverse
        implements
            ICodeSystem {
    HAUT_WACHSTUM_VERFAERBUNG_ODER_BLUTUNG_EINES_PIEGMENTFLECKES_KNOTENS(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Haut_Wachstum_Verfaerbung_oder_Blutung_eines_Piegmentfleckes_Knotens", "Haut Wachstum Verfärbung oder Blutung eines Piegmentfleckes/Knotens", null),
    AEUSSERES_GENITAL_AUFFAELLIG(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Aeusseres_Genital_Auffaellig", "Aeusseres Genital Auffaellig", null),
    PROSTATA_AUFFAELLIG_ISOLIERTE_VERHAERTUNG(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Prostata_auffaellig_isolierte_Verhaertung", "Prostata auffaellig isolierte Verhaertung", null),
    PROSTATA_AUFFAELLIG_TOTALE_VERHAERTUNG(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Prostata_auffaellig_totale_Verhaertung", "Prostata auffaellig totale Verhaertung", null),
    INGUIALE_LYMPHKNOTEN_AUFFAELLIG(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Inguiale_Lymphknoten_auffaellig", "Inguiale Lymphknoten auffaellig", null),
    BISHER_UNBEKANNTE_BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE(
            "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse", "Bisher_unbekannte_behandlungsbeduerftige_Nebenbefunde", "Bisher unbekannte behandlungsbeduerftige Nebenbefund", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Krebsfrueherkennung_Maenner_Befund_Diverse";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    /**
     * Enum constants are initialised before later static fields, so values() is complete when this
     * map is built. The merge function keeps the first-declared constant on a duplicate code
     * instead of letting toMap throw. The six codes here are all distinct, so it never fires.
     */
    private static final Map<String, KBVVSAWKrebsfrueherkennungMaennerBefundDiverse> CODE_TO_ENUM = Stream
            .of(KBVVSAWKrebsfrueherkennungMaennerBefundDiverse.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWKrebsfrueherkennungMaennerBefundDiverse(String system, String code, String display,
            String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWKrebsfrueherkennungMaennerBefundDiverse fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWKrebsfrueherkennungMaennerBefundDiverse fromCodeableConcept(
            CodeableConcept cc) {
        // Reads only the first coding. A concept with no coding gets an empty one added by
        // getCodingFirstRep, whose null code maps to null. A null concept throws
        // NullPointerException.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() {
        return system;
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
        return version;
    }

    @Override
    public String toString() {
        // Returns the display, which is not always the code with spaces. For example, the first
        // constant shows Verfärbung where its code has Verfaerbung, so pass getCode, not toString,
        // to fromCode.
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
