/*
 * Enumerates the codes of the German base insurance type value set, each with its coding system
 * URI, code, display text and version. A static code map built from values() backs fromCode and
 * fromCodeableConcept, which resolve a code string to a constant by code alone.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/ValueSet/versicherungsart-de-basis")
public enum VersicherungsartDeBasis implements ICodeSystem {
    GKV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "GKV", "gesetzliche Krankenversicherung", "0.9.12"),
    PKV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "PKV", "private Krankenversicherung", "0.9.12"),
    BG("http://fhir.de/CodeSystem/versicherungsart-de-basis", "BG", "Berufsgenossenschaft", "0.9.12"),
    SEL("http://fhir.de/CodeSystem/versicherungsart-de-basis", "SEL", "Selbstzahler", "0.9.12"),
    SOZ("http://fhir.de/CodeSystem/versicherungsart-de-basis", "SOZ", "Sozialamt", "0.9.12"),
    GPV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "GPV", "gesetzliche Pflegeversicherung", "0.9.12"),
    PPV("http://fhir.de/CodeSystem/versicherungsart-de-basis", "PPV", "private Pflegeversicherung", "0.9.12"),
    BEI("http://fhir.de/CodeSystem/versicherungsart-de-basis", "BEI", "Beihilfe", "0.9.12"),
    /**
     * SKT and UK come from a KBV payor type system rather than the fhir.de one, but the lookup
     * ignores the system. To learn which system a resolved constant declares, call getSystem on
     * the result.
     */
    SKT("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV", "SKT", "Sonstige Kostenträger", "0.9.12"),
    UK("https://fhir.kbv.de/CodeSystem/KBV_CS_FOR_Payor_Type_KBV", "UK", "Unfallkassen", "0.9.12"),
    /**
     * UNK comes from the v3-NullFlavor system and has no display, so toString returns null for it.
     * Its version string also differs from the other constants.
     */
    UNK("http://terminology.hl7.org/CodeSystem/v3-NullFlavor", "UNK", null, "2018-08-12")
    ;

    private static final String URL = "http://fhir.de/ValueSet/versicherungsart-de-basis";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Every code here is distinct, so the merge function that keeps the first entry is never
     * invoked; it only takes effect if a duplicate code is added.
     */
    private static final Map<String, VersicherungsartDeBasis> CODE_TO_ENUM =
        Stream.of(VersicherungsartDeBasis.values())
            .collect(Collectors.toMap(VersicherungsartDeBasis::getCode, e -> e, (e1, e2) -> e1));

    VersicherungsartDeBasis(final String system, final String code, final String display, final String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static VersicherungsartDeBasis fromCode(final String string) {
        return CODE_TO_ENUM.get(string);
    }

    public static VersicherungsartDeBasis fromCodeableConcept(final CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    @Override public String getSystem() {
        return system;
    }

    @Override public String getCode() {
        return code;
    }

    public String getDisplay() {
        return display;
    }

    @Override public String getVersion() {
        return version;
    }

    @Override public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
