/*
 * Represents the ATC code system as an ICodeSystem enum that maps code strings to constants and
 * reports a null version. It declares no constants, so values() is empty and CODE_TO_ENUM holds
 * nothing. Both lookup methods therefore return null, and only the static getSystemUrl can be
 * called, since no instance exists.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/dimdi/atc")
public enum Atc implements ICodeSystem {
;

	private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/atc";
	private static final String VERSION = null;

	private final String code;
	private final String display;

    private static final Map<String, Atc> CODE_TO_ENUM =
         Stream.of(Atc.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	Atc(String code, String display) {
		this.code = code;
		this.display = display;
    }

	public static Atc fromCode(String code) {
        return CODE_TO_ENUM.get(code);
	}

	/**
	 * Looks only at the first coding's code and ignores its system. With the map empty, this
	 * returns null for any non-null concept.
	 */
	public static Atc fromCodeableConcept(CodeableConcept cc) {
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
