/*
 * Represents the alpha-id code system as an ICodeSystem enum that turns code strings into
 * constants through a static map. No constants are declared, so values() is empty and CODE_TO_ENUM
 * stays empty. As a result, fromCode and fromCodeableConcept find nothing and return null. The
 * only member usable without an instance is the static getSystemUrl.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/dimdi/alpha-id")
public enum Alphaid implements ICodeSystem {
;

	private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/alpha-id";
	private static final String VERSION = null;

	private final String code;
	private final String display;

    /**
     * Filled from values() once the enum constants exist. Any constants added later need distinct
     * codes, because Collectors.toMap throws IllegalStateException on a repeated key.
     */
    private static final Map<String, Alphaid> CODE_TO_ENUM =
         Stream.of(Alphaid.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	Alphaid(String code, String display) {
		this.code = code;
		this.display = display;
    }

	public static Alphaid fromCode(String code) {
        return CODE_TO_ENUM.get(code);
	}

	public static Alphaid fromCodeableConcept(CodeableConcept cc) {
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
