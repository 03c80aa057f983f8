/*
 * Enumerates the seven psychotherapy treatment kinds of a value set and turns codes back into
 * constants; each code is its display text with underscores in place of spaces. The constants are
 * built first, then a static map from code to constant is filled from values(). fromCode and
 * fromCodeableConcept only read that map, and the remaining methods return the per-constant fields
 * required by ICodeSystem. The version field is null for every constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Behandlungsart")
public enum KBVVSAWPsychotherapieBehandlungsart implements ICodeSystem {
    /**
     * Codes begin with a lowercase word here, so lookups need that exact spelling:
     * "Ausschliesslich_Einzeltherapie" resolves to nothing.
     */
    AUSSCHLIESSLICH_EINZELTHERAPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "ausschliesslich_Einzeltherapie", "ausschliesslich Einzeltherapie", null),

    AUSSCHLIESSLICH_GRUPPENTHERAPIE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "ausschliesslich_Gruppentherapie", "ausschliesslich Gruppentherapie", null),

    KOMBINATIONSBEHANDLUNG_OHNE_WEITERE_ANGABEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "Kombinationsbehandlung_ohne_weitere_Angaben", "Kombinationsbehandlung ohne weitere Angaben", null),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_EINEM_THERAPEUTEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und einem Therapeuten", null),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_ZWEI_THERAPEUTEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und zwei Therapeuten", null),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_EINEM_THERAPEUTEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und einem Therapeuten", null),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_ZWEI_THERAPEUTEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart", "Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und zwei Therapeuten", null);


    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Psychotherapie_Behandlungsart";

    private final String system;

    private final String code;

    private final String display;

    private final String version;

    /**
     * Keyed by getCode(). With (e1, e2) -> e1, a repeated code would keep the earlier constant,
     * though all seven codes differ. Because this field comes after the constants, it is still
     * null while they are constructed, so the constructor must not use it.
     */
    private static final Map<String, KBVVSAWPsychotherapieBehandlungsart> CODE_TO_ENUM = Stream
            .of(KBVVSAWPsychotherapieBehandlungsart.values()).collect(Collectors
                    .toMap(e -> e.getCode(), e -> e,
                            (e1, e2) -> e1));

    KBVVSAWPsychotherapieBehandlungsart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWPsychotherapieBehandlungsart fromCode(String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static KBVVSAWPsychotherapieBehandlungsart fromCodeableConcept(CodeableConcept cc) {
        // Takes the code of the first coding only, so a first coding from another system is still
        // mapped by its code alone. A concept with no codings gets an empty coding added and
        // yields null.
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
        // Display equals the code with underscores turned into spaces; for example,
        // ausschliesslich_Gruppentherapie shows as ausschliesslich Gruppentherapie.
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
