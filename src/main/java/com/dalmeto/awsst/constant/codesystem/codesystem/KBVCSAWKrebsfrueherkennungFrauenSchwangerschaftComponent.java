/*
 * Turns the three codes of a KBV FHIR code system into enum constants, each holding a code and a
 * display text. The ICodeSystem methods supply the fixed system URL and version. Lookups by code,
 * whether direct or from the first coding of a CodeableConcept, go through one static map built at
 * class initialization.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Schwangerschaft_Component")
public enum KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent implements ICodeSystem {
    ANZAHL_SCHWANGERSCHAFTEN("Anzahl_Schwangerschaften", "Anzahl Schwangerschaften"),
    ERSTER_TAG_LETZTER_ZYKLUS("Erster_Tag_letzter_Zyklus", "Erster Tag letzter Zyklus"),
    /**
     * This code begins lower-case ("erwarteter_Geburtstermin") while its display is capitalized;
     * lookups use the code exactly as written here.
     */
    ERWARTETER_GEBURTSTERMIN("erwarteter_Geburtstermin", "Erwarteter Geburtstermin")
    ;

    /**
     * the system url
     */
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Schwangerschaft_Component";

    private static final String VERSION = "1.2.0";

    /**
     * the code
     */
    private final String code;

    /**
     * the display
     */
    private final String display;    
    private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent> CODE_TO_ENUM =
            Stream.of(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.values()).collect(Collectors.toMap(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent::getCode, Function.identity()));

    KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent(final String code,
                                                             final String display) {

        this.code = code;
        this.display = display;
    }

    /**
     * Case-sensitive map lookup: "Anzahl_Schwangerschaften" gives ANZAHL_SCHWANGERSCHAFTEN, while
     * "Erwarteter_Geburtstermin" gives null.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Passing null throws NullPointerException. A concept without codings gets an empty Coding
     * added by getCodingFirstRep before the lookup.
     */
    public static KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent fromCodeableConcept(CodeableConcept cc) {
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
     * Returns the display text, e.g. "Erster Tag letzter Zyklus".
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }    
}
