/*
 * Enumerates eleven kinds of health pass or card of one code system and converts between constants
 * and their code strings. Each constant stores code and display; most use the same text for both,
 * while the two-word ones use an underscore in the code and a space in the display. A map from
 * code to constant, built once when the class loads, backs both static lookups, and the getters
 * supply system, code and version to ICodeSystem callers.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.AllArgsConstructor;
import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ")
@AllArgsConstructor
public enum KBVCSAWGesundheitspassTyp implements ICodeSystem {
    ALLERGIEPASS("Allergiepass", "Allergiepass"),
    BLUSPENDEAUSWEIS("Bluspendeausweis", "Bluspendeausweis"),
    DIABETESPASS("Diabetespass", "Diabetespass"),
    EPILEPSIE_NOTFALLAUSWEIS("Epilepsie_Notfallausweis", "Epilepsie Notfallausweis"),
    IMPLANTATPASS("Implantatpass", "Implantatpass"),
    MUTTERPASS("Mutterpass", "Mutterpass"),
    ORGANSPENDEAUSWEIS("Organspendeausweis", "Organspendeausweis"),
    GEWEBESPENDEAUSWEIS("Gewebespendeausweis", "Gewebespendeausweis"),
    ROENTGENPASS("Roentgenpass", "Roentgenpass"),
    IMPFPASS("Impfpass", "Impfpass"),
    /**
     * A constant added here needs a code no other constant uses, since a duplicate key stops the
     * map below from being built.
     */
    EGK_NOTFALLDATENSATZ("EGK_Notfalldatensatz", "EGK Notfalldatensatz");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gesundheitspass_Typ";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    private static final Map<String, KBVCSAWGesundheitspassTyp> CODE_TO_ENUM =
            Stream.of(KBVCSAWGesundheitspassTyp.values())
                    .collect(Collectors.toMap(KBVCSAWGesundheitspassTyp::getCode, Function.identity()));

    public static KBVCSAWGesundheitspassTyp fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Reads the code of the first coding only, so "Impfpass" there gives IMPFPASS and any further
     * codings are ignored.
     */
    public static KBVCSAWGesundheitspassTyp fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override
    public String getSystem() { return SYSTEM; }

    @Override
    public String getCode() { return code; }

    public String getDisplay() { return display; }

    @Override
    public String getVersion() { return VERSION; }

    @Override
    public String toString() { return display; }

    public static String getSystemUrl() { return SYSTEM; }
}
