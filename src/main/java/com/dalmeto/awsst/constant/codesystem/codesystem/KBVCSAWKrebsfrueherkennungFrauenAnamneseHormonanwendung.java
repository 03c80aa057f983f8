/*
 * Maps the two codes of one KBV FHIR code system to enum constants, each carrying a code and a
 * display text. The ICodeSystem methods expose the system URL and version, which are fixed for the
 * whole type. Lookup runs through a static map from code to constant that is built once, after the
 * constants exist, and is shared by fromCode and fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung")
public enum KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung implements ICodeSystem {
    WELCHE_SONSTIGE_HORMONANWENDUNG("welche_sonstige_Hormonanwendung", "welche sonstige Hormonanwendung"),
    WARUM_GAB_ES_DIE_SONSTIGE_HORMONANWENDUNG("warum_gab_es_die_sonstige_Hormonanwendung", "warum gab es die sonstige Hormonanwendung")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Hormonanwendung";

    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    /**
     * Keyed by getCode, so every code must be distinct: Collectors.toMap throws on a duplicate
     * key, which would make class initialization fail.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung(final String code,
                                                            final String display) {

        this.code = code;
        this.display = display;
    }

    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKrebsfrueherkennungFrauenAnamneseHormonanwendung fromCodeableConcept(CodeableConcept cc) {
        // Reads only the first coding's code and never compares its system with SYSTEM. For a
        // concept without codings, getCodingFirstRep first adds an empty Coding to cc.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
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
     * Returns the display text, not the constant name, so string concatenation of
     * WELCHE_SONSTIGE_HORMONANWENDUNG shows "welche sonstige Hormonanwendung".
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
