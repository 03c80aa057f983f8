/*
 * Maps the three codes of the value set named in @FhirUrl to enum constants and back. Each
 * constant holds a code system URL, a code, a display text and a version. A static map keyed by
 * code serves lookups from a plain code string or from a CodeableConcept.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchszertifikat_pnSD_UU")
public enum KBVVSAWRingversuchszertifikatpnSDUU implements ICodeSystem {

    KEIN_PNSD_UU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU", "kein_pnSD_UU", "kein pnSD/UU", null),
    TEILWEISE_PNSD_UU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU", "teilweise_pnSD_UU", "teilweise pnSD/UU", null),
    /**
     * The code keeps the sharp s: fromCode("ausschließlich_pnSD_UU") finds this constant, while
     * "ausschliesslich_pnSD_UU" returns null because the lookup matches exact characters.
     */
    AUSSCHLIE_SHARP_S_LICH_PNSD_UU("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ringversuchszertifikat_pnSD_UU", "ausschließlich_pnSD_UU", "ausschließlich pnSD/UU", null);

    private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Ringversuchszertifikat_pnSD_UU";

    private final String system;
    private final String code;
    private final String display;
    /**
     * Every constant passes null here, so getVersion returns null for all three.
     */
    private final String version;

    /**
     * Enum constants are built before later static fields, so values() is complete when this map
     * is filled. If two constants shared a code, the merge function would keep the first declared
     * one instead of throwing IllegalStateException.
     */
    private static final Map<String, KBVVSAWRingversuchszertifikatpnSDUU> CODE_TO_ENUM =
        Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e, (e1, e2) -> e1));

    KBVVSAWRingversuchszertifikatpnSDUU(String system, String code, String display, String version) {
        this.system = system;
        this.code = code;
        this.display = display;
        this.version = version;
    }

    public static KBVVSAWRingversuchszertifikatpnSDUU fromCode(final String code) {
        return CODE_TO_ENUM.get(code);
    }

    public static KBVVSAWRingversuchszertifikatpnSDUU fromCodeableConcept(final CodeableConcept cc) {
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
