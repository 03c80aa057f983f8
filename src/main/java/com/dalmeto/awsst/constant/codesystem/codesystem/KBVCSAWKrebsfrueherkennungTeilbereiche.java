/*
 * Defines the sub-areas of a FHIR code system as enum constants, each carrying a code and a
 * display text. A static map keyed by code is built once when the enum loads. The lookup methods
 * convert codes or CodeableConcepts back into constants through that map. The getters expose
 * system URL, version and code for the ICodeSystem contract.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Teilbereiche")
public enum KBVCSAWKrebsfrueherkennungTeilbereiche implements ICodeSystem {
    ANAMNESE_HORMONANWENDUNG("Anamnese_Hormonanwendung", "Anamnese Hormonanwendung"),
    ANAMNESE_DIVERSE("Anamnese_Diverse", "Anamnese Diverse"),
    AUFTRAG("Auftrag", "Auftrag"),
    BEFUND_DIVERSE("Befund_Diverse", "Befund Diverse"),
    BEFUND_DIVERSE_AB30("Befund_Diverse_Ab30", "Befund Diverse Ab30"),
    BEFUND_REKTUM_KOLON("Befund_Rektum_Kolon", "Befund Rektum Kolon"),
    GYNAEKOLOGISCHE_DIAGNOSE("Gynaekologische_Diagnose", "Gynaekologische Diagnose"),
    GYNAEKOLOGISCHE_OPERATION("Gynaekologische_Operation", "gynaekologische Operation"),
    SCHWANGERSCHAFT("Schwangerschaft", "Schwangerschaft"),
    ZYTOLOGISCHER_BEFUND("Zytologischer_Befund", "Zytologischer Befund"),
    BLUTDRUCK("Blutdruck", "Blutdruck"),
    /**
     * The code uses a hyphen where the other codes use underscores; lookups must send "Hpv-hr",
     * and "Hpv_hr" would not resolve.
     */
    HPV_HR("Hpv-hr", "HPV-HR"),
    HPV_IMPFUNG("Hpv_impfung", "HPV Impfung"),
    ZYTOLOGISCHER_BEFUND_EMPFEHLUNG("Zytologischer_Befund_Empfehlung", "Zytologischer Befund Empfehlung");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Teilbereiche";
    private static final String VERSION = "1.2.0";

    /**
     * Built from values() once the fourteen constants exist; each code must stay distinct,
     * otherwise Collectors.toMap throws and the enum cannot load.
     */
    private static final Map<String, KBVCSAWKrebsfrueherkennungTeilbereiche> CODE_TO_ENUM = Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

    private final String code;

    private final String display;

    KBVCSAWKrebsfrueherkennungTeilbereiche(String code, String display) {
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

    @Override
    public String getVersion() {

        return VERSION;
    }

    /**
     * Matching is exact and case-sensitive: "Auftrag" yields AUFTRAG, but "auftrag" finds no key
     * and yields null.
     */
    public static KBVCSAWKrebsfrueherkennungTeilbereiche fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVCSAWKrebsfrueherkennungTeilbereiche fromCodeableConcept(CodeableConcept cc) {
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

    /**
     * Prints the display text as stored, so GYNAEKOLOGISCHE_OPERATION renders as "gynaekologische
     * Operation" with a lower-case first letter.
     */
    @Override
    public String toString() {
        return display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
