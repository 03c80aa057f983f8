/*
 * Models the three vaccination entry-type codes of a fixed FHIR code system as enum constants.
 * Each constant pairs a short code with a German display. The system URL and version are shared
 * constants exposed through ICodeSystem. Incoming codes, plain or inside a CodeableConcept,
 * resolve through a static map keyed by code.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_MIO_Vaccination_Technical_Entry_Type")
public enum KBVCSMIOVaccinationTechnicalEntryType implements ICodeSystem {

    END("End", "Eintrag nur digital"),

    EDUAI("Eduai", "Eintrag digital und als Impfbescheinigung"),

    EDUII("Eduii", "Eintrag digital und im Impfausweis");

    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_MIO_Vaccination_Technical_Entry_Type";

    private static final String VERSION = "1.1.0";

    private final String code;

    private final String display;

    /**
     * Built once after the constants. Collectors.toMap throws on duplicate codes, and a new
     * constant must keep its code distinct or class initialization fails.
     */
    private static final Map<String, KBVCSMIOVaccinationTechnicalEntryType> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

    KBVCSMIOVaccinationTechnicalEntryType(String code, String display) {
        this.code = code;
        this.display = display;
    }

    /**
     * Exact, case-sensitive match: "Eduai" gives EDUAI and "Eduii" gives EDUII. "eduai", "EDUAI"
     * or any unknown code gives null.
     */
    public static KBVCSMIOVaccinationTechnicalEntryType fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Uses only the first coding's code and does not compare its system. If cc has no codings,
     * getCodingFirstRep adds an empty one and the lookup returns null.
     */
    public static KBVCSMIOVaccinationTechnicalEntryType fromCodeableConcept(CodeableConcept cc) {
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
        return this.display;
    }

    @Override
    public String getVersion() {
        return VERSION;
    }

    /**
     * END prints as "Eintrag nur digital". Display text is not accepted by fromCode, so store
     * getCode instead.
     */
    @Override
    public String toString() {
        return this.display;
    }

    public static String getSystemUrl() {
        return SYSTEM;
    }
}
