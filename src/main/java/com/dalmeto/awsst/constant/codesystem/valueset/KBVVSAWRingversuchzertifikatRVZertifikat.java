/*
 * Enum of the three coded values of the value set named in @FhirUrl, each bound to the same code
 * system URL. Lookups by code go through CODE_TO_ENUM, and toString and getDisplay return the
 * human-readable text.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchzertifikat_RV-Zertifikat")
public enum KBVVSAWRingversuchzertifikatRVZertifikat implements ICodeSystem {

    VORHANDEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "vorhanden", "vorhanden", null),
    NICHT_VORHANDEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "nicht_vorhanden", "nicht vorhanden", null),
    /**
     * The code "pnSD_UU" uses an underscore where the display "pnSD/UU" uses a slash. The same
     * split applies to "nicht_vorhanden", so toString output cannot be passed back into fromCode.
     */
    PNSD_UU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_RV-Zertifikat", "pnSD_UU", "pnSD/UU", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchzertifikat_RV-Zertifikat";

    private final String system;
    private final String code;
    private final String display;
    private final String version;

    private static final Map<String, KBVVSAWRingversuchzertifikatRVZertifikat> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWRingversuchzertifikatRVZertifikat(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    /**
     * Returns null for any code not listed, including a change of case such as "Vorhanden".
     * Callers must therefore handle a null result.
     */
    public static KBVVSAWRingversuchzertifikatRVZertifikat fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    /**
     * Reads only the code of the first coding and ignores its system. A first coding from another
     * system with code "vorhanden" still maps to VORHANDEN, and a null cc throws
     * NullPointerException.
     */
    public static KBVVSAWRingversuchzertifikatRVZertifikat fromCodeableConcept(final CodeableConcept cc) {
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
