/*
 * Holds twenty-three codes of a fixed FHIR code system URL as enum constants with a code and a
 * null display, each named after its code made into a legal Java identifier. A static map keyed by
 * code, built from values() after all constants exist, serves fromCode and fromCodeableConcept,
 * returning null for codes not listed. The getters return the URL, version "0.9.11" and the code,
 * and toString returns the null display.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/loinc-supplement-basis")
public enum SupplementLoincDeBasis implements ICodeSystem {
    /**
     * Java identifiers cannot begin with a digit or contain a hyphen, so "82810-3" becomes
     * _82810_3, with a leading underscore and the hyphen replaced; codes starting with a letter,
     * such as "LA15173-0", only swap the hyphen.
     */
    _82810_3(
            "82810-3",
            null
    ),
    LA15173_0(
            "LA15173-0",
            null
    ),
    LA26683_5(
            "LA26683-5",
            null
    ),
    LA4489_6(
            "LA4489-6",
            null
    ),
    _72166_2(
            "72166-2",
            null
    ),
    LA18976_3(
            "LA18976-3",
            null
    ),
    LA18977_1(
            "LA18977-1",
            null
    ),
    LA15920_4(
            "LA15920-4",
            null
    ),
    LA18978_9(
            "LA18978-9",
            null
    ),
    LA18979_7(
            "LA18979-7",
            null
    ),
    LA18980_5(
            "LA18980-5",
            null
    ),
    LA18981_3(
            "LA18981-3",
            null
    ),
    LA18982_1(
            "LA18982-1",
            null
    ),
    _9279_1(
            "9279-1",
            null
    ),
    _8867_4(
            "8867-4",
            null
    ),
    _2708_6(
            "2708-6",
            null
    ),
    _8310_5(
            "8310-5",
            null
    ),
    _8302_2(
            "8302-2",
            null
    ),
    _29463_7(
            "29463-7",
            null
    ),
    _85354_9(
            "85354-9",
            null
    ),
    _8480_6(
            "8480-6",
            null
    ),
    _8462_4(
            "8462-4",
            null
    ),
    _80391_6(
            "80391-6",
            null
    );
    
    private static final String SYSTEM = "http://fhir.de/CodeSystem/loinc-supplement-basis";
    private static final String VERSION = "0.9.11";
    
    private final String code;
    private final String display;
    
    /**
     * Every code must stay unique, because a repeated code makes Collectors.toMap throw during
     * class initialization and the enum then fails to load.
     */
    private static final Map<String, SupplementLoincDeBasis> CODE_TO_ENUM =
            Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));
    
    SupplementLoincDeBasis(String code, String display) {
        this.code = code;
        this.display = display;
    }
    
    /**
     * Expects the code with its hyphen: fromCode("8480-6") returns _8480_6, while
     * fromCode("8480_6") or the constant name returns null.
     */
    public static SupplementLoincDeBasis fromCode(String code) {
        return CODE_TO_ENUM.get(code);
    }
    
    public static SupplementLoincDeBasis fromCodeableConcept(CodeableConcept cc) {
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
