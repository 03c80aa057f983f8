/*
 * Represents five finding codes of one KBV FHIR code system as enum constants. Each pairs a code
 * with a display text that is the code with its underscores turned into spaces. The ICodeSystem
 * methods return the system URL and version shared by all constants. A static map from code to
 * constant, built once at class initialization, backs fromCode and fromCodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * The annotation value and SYSTEM hold the same text as two separate literals, so changing one
 * leaves the other unchanged.
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse")
public enum KBVCSAWKrebsfrueherkennungFrauenBefundDiverse implements ICodeSystem {
    VULVA_INSPEKTION_AUFFAELLIG("Vulva_Inspektion_Auffaellig", "Vulva Inspektion Auffaellig"),
    PORTIO_VAGINA_AUFFAELLIG("Portio_Vagina_Auffaellig", "Portio Vagina Auffaellig"),
    INNERES_GENITAL_AUFFAELLIG("Inneres_Genital_Auffaellig", "Inneres Genital Auffaellig"),
    INGUIALE_LYMPHKNOTEN_AUFFAELLIG("Inguiale_Lymphknoten_Auffaellig", "Inguiale Lymphknoten Auffaellig"),
    BEHANDLUNGSBEDUERFTIGE_NEBENBEFUNDE("Behandlungsbeduerftige_Nebenbefunde", "Behandlungsbeduerftige Nebenbefunde")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Befund_Diverse";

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
     * Built from values() after the constants are constructed. Because toMap rejects duplicate
     * keys, a new constant that reuses a code would make class initialization fail.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenBefundDiverse> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenBefundDiverse.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenBefundDiverse::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenBefundDiverse(final String code,
                                                  final String display) {

        this.code = code;
        this.display = display;
    }

    /**
     * Case-sensitive: "Portio_Vagina_Auffaellig" maps to PORTIO_VAGINA_AUFFAELLIG, but
     * "portio_vagina_auffaellig" returns null.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverse fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code counts; its system is not checked.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenBefundDiverse fromCodeableConcept(CodeableConcept cc) {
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

    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
