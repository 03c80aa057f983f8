/*
 * Maps the four codes "0" to "3" of a fixed FHIR code system URL to enum constants with a code and
 * a display. Lookups go through a static code-keyed map filled from values() after the constants
 * are built, and return null for any other code. The getters expose the URL, version "1.00", the
 * code and the display, and toString returns the display.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_WOP")
public enum KBVCSSFHIRKTSWOP implements ICodeSystem {
    NICHT_ZUTREFFEND_0(
            "0",
            "nicht zutreffend"
    ),
    KASSENSITZPRINZIP_1(
            "1",
            "Kassensitzprinzip"
    ),
    WOP___ALTE_REGELUNG_2(
            "2",
            "WOP - alte Regelung"
    ),
    WOHNORTPRINZIP_12002_3(
            "3",
            "Wohnortprinzip (1/2002)"
    );
    
    private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KTS_WOP";
    private static final String VERSION = "1.00";
    
    private final String code;
    private final String display;
    
    private static final Map<String, KBVCSSFHIRKTSWOP> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    KBVCSSFHIRKTSWOP(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    public static KBVCSSFHIRKTSWOP fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static KBVCSSFHIRKTSWOP fromCodeableConcept(CodeableConcept cc) {
        // cc must not be null; when it has no coding, HAPI's getCodingFirstRep adds an empty one
        // to it, whose null code matches no constant, so the call returns null.
        return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }
    
    @Override
    public String getSystem() {
        return SYSTEM;
    }
    
    @Override
    public String getCode() {
        return this.code;
    }
    
    public String getDisplay() {
        return this.display;
    }
    
    @Override
    public String getVersion() {
        return VERSION;
    }
    
    @Override
    public String toString() {
        return this.display;
    }
    
    public static String getSystemUrl() {
        return SYSTEM;
    }
}
