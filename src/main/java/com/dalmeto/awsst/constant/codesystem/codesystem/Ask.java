/*
 * Represents the ask code system as an ICodeSystem enum with a code-to-constant lookup map and a
 * fixed version string. No constants are declared, so the map is empty and fromCode and
 * fromCodeableConcept return null. Because no instance can exist, the version held in VERSION
 * cannot be reached through getVersion, and only the static getSystemUrl is callable.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/ask")
public enum Ask implements ICodeSystem {
;

	private static final String SYSTEM = "http://fhir.de/CodeSystem/ask";
	private static final String VERSION = "0.9.11";

	private final String code;
	private final String display;

    /**
     * Built from values() after the constants, and empty here. Constants added later need distinct
     * codes, or Collectors.toMap throws IllegalStateException while the class loads.
     */
    private static final Map<String, Ask> CODE_TO_ENUM =
         Stream.of(Ask.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	Ask(String code, String display) {
		this.code = code;
		this.display = display;
    }

	public static Ask fromCode(String code) {
        return CODE_TO_ENUM.get(code);
	}

	public static Ask fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
    }

	@Override
	public String getSystem() {
		return getSystemUrl();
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

	@Override
	public String toString() {
		return display;
	}

	public static String getSystemUrl() {
		return SYSTEM;
	}
}
