/*
 * Enum of the two kinds in the value set named in @FhirUrl, mapping each code of one code system
 * to its display text. A static code-keyed map lets callers turn a code string or the first coding
 * of a CodeableConcept into a constant.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art")
public enum KBVVSAWVerordnungArbeitsunfaehigkeitAUArt implements ICodeSystem {

    AU_BESCHEINIGUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art", "AU-Bescheinigung", "AU-Bescheinigung", null),
    /**
     * The code separates words with underscores where the display uses spaces. Passing
     * "Krankengeld wg Kindererkrankung" to fromCode therefore returns null.
     */
    KRANKENGELD_WG_KINDERERKRANKUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art", "Krankengeld_wg_Kindererkrankung", "Krankengeld wg Kindererkrankung", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Verordnung_Arbeitsunfaehigkeit_AU-Art";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Filled once during class initialisation from values(), two entries here. Repeated lookups
     * cost a map access rather than a scan of the constants.
     */
    private static final Map<String, KBVVSAWVerordnungArbeitsunfaehigkeitAUArt> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    /**
     * Stores its arguments without checks. A null display would make both toString and getDisplay
     * return null.
     */
    KBVVSAWVerordnungArbeitsunfaehigkeitAUArt(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWVerordnungArbeitsunfaehigkeitAUArt fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Only the first coding's code is read. A CodeableConcept whose matching coding sits second
     * yields null, and a null cc throws NullPointerException.
     */
    public static KBVVSAWVerordnungArbeitsunfaehigkeitAUArt fromCodeableConcept(final CodeableConcept cc) {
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
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
