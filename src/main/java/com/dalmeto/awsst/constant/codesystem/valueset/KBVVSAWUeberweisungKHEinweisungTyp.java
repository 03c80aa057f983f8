/*
 * Two-constant enum for the value set named in @FhirUrl, pairing each code of one code system with
 * its display text. fromCode and fromCodeableConcept resolve codes through a static map. getSystem
 * and getUrl give the code system URL and the value set URL respectively.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_KH-Einweisung_Typ")
public enum KBVVSAWUeberweisungKHEinweisungTyp implements ICodeSystem {

    UEBERWEISUNG_MUSTER_6("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ", "Ueberweisung_Muster_6", "Ueberweisung (Muster 6)", null),
    /**
     * The code "KH-Einweisung_Muster_2" mixes a hyphen and underscores, while the display uses
     * spaces and parentheses. Only the code form resolves in fromCode.
     */
    KH_EINWEISUNG_MUSTER_2("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_KH-Einweisung_Typ", "KH-Einweisung_Muster_2", "KH-Einweisung (Muster 2)", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_KH-Einweisung_Typ";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    /**
     * Both constants have distinct codes, so the merge function never runs today. It only matters
     * if a constant with a repeated code is added.
     */
    private static final Map<String, KBVVSAWUeberweisungKHEinweisungTyp> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWUeberweisungKHEinweisungTyp(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWUeberweisungKHEinweisungTyp fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVVSAWUeberweisungKHEinweisungTyp fromCodeableConcept(final CodeableConcept cc) {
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

    /**
     * Gives "Ueberweisung (Muster 6)" for UEBERWEISUNG_MUSTER_6, so logs and string concatenation
     * show display text, not the code.
     */
    @Override
    public String toString() {
        return display;
    }

    public String getUrl() {
        return URL;
    }
}
