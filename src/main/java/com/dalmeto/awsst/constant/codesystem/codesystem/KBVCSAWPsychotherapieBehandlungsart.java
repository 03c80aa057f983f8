/*
 * Represents the treatment forms of one FHIR code system as enum constants, each with a code and a
 * display text. When the enum loads, its constants are indexed by code in a static map. fromCode
 * and fromCodeableConcept consult that index to turn received codes back into constants. The
 * instance getters report system URL, version and code for ICodeSystem.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart")
public enum KBVCSAWPsychotherapieBehandlungsart implements ICodeSystem {
    /**
     * The first two codes begin with a lower-case letter and the five combination codes with an
     * upper-case one; lookups must keep that casing exactly.
     */
    AUSSCHLIESSLICH_EINZELTHERAPIE("ausschliesslich_Einzeltherapie", "ausschliesslich Einzeltherapie"),
    AUSSCHLIESSLICH_GRUPPENTHERAPIE("ausschliesslich_Gruppentherapie", "ausschliesslich Gruppentherapie"),
    KOMBINATIONSBEHANDLUNG_OHNE_WEITERE_ANGABEN("Kombinationsbehandlung_ohne_weitere_Angaben", "Kombinationsbehandlung ohne weitere Angaben"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_EINEM_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und einem Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_EINZELTHERAPIE_UND_ZWEI_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Einzeltherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Einzeltherapie und zwei Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_EINEM_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_einem_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und einem Therapeuten"),
    KOMBINATIONSBEHANDLUNG_MIT_UEBERWIEGEND_GRUPPENTHERAPIE_UND_ZWEI_THERAPEUTEN("Kombinationsbehandlung_mit_ueberwiegend_Gruppentherapie_und_zwei_Therapeuten", "Kombinationsbehandlung mit ueberwiegend Gruppentherapie und zwei Therapeuten");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Psychotherapie_Behandlungsart";
    private static final String VERSION = "1.2.0";

    /**
     * Collected from values() after all seven constants are built; Collectors.toMap rejects a
     * repeated key with IllegalStateException, which would stop the enum from initializing.
     */
    private static final Map<String, KBVCSAWPsychotherapieBehandlungsart> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWPsychotherapieBehandlungsart(String code, String display) {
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

    /**
     * Every constant returns the same version string, because it is a single static value rather
     * than a per-constant field.
     */
    @Override
    public String getVersion() {

        return VERSION;
    }

    /**
     * Case-sensitive exact match: "ausschliesslich_Einzeltherapie" returns
     * AUSSCHLIESSLICH_EINZELTHERAPIE, "Ausschliesslich_Einzeltherapie" finds no key and returns
     * null.
     */
    public static KBVCSAWPsychotherapieBehandlungsart fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Takes the code from the first coding only, without checking its system; if cc has no
     * codings, getCodingFirstRep first adds an empty one to it.
     */
    public static KBVCSAWPsychotherapieBehandlungsart fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    /**
     * Returns the display text, which here matches the code with spaces instead of underscores,
     * rather than the constant name.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
