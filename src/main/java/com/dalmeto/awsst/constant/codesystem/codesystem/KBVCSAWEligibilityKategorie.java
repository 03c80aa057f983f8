/*
 * Gives the four eligibility categories of one code system as constants and converts between them
 * and their codes. Lookups go through a map keyed by code, filled once when the class initialises
 * after the constants exist. Display texts, one with an umlaut, are only returned by getDisplay
 * and toString and take no part in lookup.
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

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie")
@AllArgsConstructor
public enum KBVCSAWEligibilityKategorie implements ICodeSystem {
    KURVERLAENGERUNG_IN_WOCHEN("Kurverlaengerung_in_Wochen", "Kurverlängerung in Wochen"),
    GENEHMIGTE_KURDAUER_IN_WOCHEN("Genehmigte_Kurdauer_in_Wochen", "Genehmigte Kurdauer in Wochen"),
    HEILMITTEL_LEISTUNGSINFORMATION("Heilmittel_Leistungsinformation", "Heilmittel Leistungsinformation"),
    PSYCHOTHERAPIE_LEISTUNGSINFORMATION("Psychotherapie_Leistungsinformation", "Psychotherapie Leistungsinformation");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Eligibility_Kategorie";
    private static final String VERSION = "1.2.0";

    private final String code;
    private final String display;

    /**
     * Built from values() during class initialisation; because Collectors.toMap throws on a
     * repeated key, two constants given the same code would make the class fail to load.
     */
    private static final Map<String, KBVCSAWEligibilityKategorie> CODE_TO_ENUM =
            Stream.of(KBVCSAWEligibilityKategorie.values())
                    .collect(Collectors.toMap(KBVCSAWEligibilityKategorie::getCode, Function.identity()));

    public static KBVCSAWEligibilityKategorie fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code is read, and its system is not compared; for a concept with no
     * codings, getCodingFirstRep adds an empty one to cc, so the call changes its argument.
     */
    public static KBVCSAWEligibilityKategorie fromCodeableConcept(final CodeableConcept cc) {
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
