/*
 * Enum of the three order types of the value set named in @FhirUrl, each carrying the same code
 * system URL. For these constants the code and the display text are identical strings. Lookups
 * from a code or a CodeableConcept resolve through the code-keyed static map.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_Auftragsart")
public enum KBVVSAWUeberweisungAuftragsart implements ICodeSystem {

    AUFTRAGSLEISTUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart", "Auftragsleistung", "Auftragsleistung", null),
    KONSILIARUNTERSUCHUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart", "Konsiliaruntersuchung", "Konsiliaruntersuchung", null),
    /**
     * The code keeps the hyphen and slash, "Mit-/Weiterbehandlung", which the constant name drops.
     * As a result, valueOf("MIT_WEITERBEHANDLUNG") and fromCode("Mit-/Weiterbehandlung") reach
     * this constant through different keys.
     */
    MIT_WEITERBEHANDLUNG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ueberweisung_Auftragsart", "Mit-/Weiterbehandlung", "Mit-/Weiterbehandlung", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ueberweisung_Auftragsart";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    private static final Map<String, KBVVSAWUeberweisungAuftragsart> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWUeberweisungAuftragsart(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWUeberweisungAuftragsart fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * When cc has no codings, HAPI's getCodingFirstRep adds an empty coding to cc. Its null code
     * then finds no constant, so this returns null and leaves cc changed.
     */
    public static KBVVSAWUeberweisungAuftragsart fromCodeableConcept(final CodeableConcept cc) {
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

    /**
     * All three constants are built with a null version, so this returns null.
     */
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
