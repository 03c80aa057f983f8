/*
 * Represents the alpha-id-se code system as an ICodeSystem enum that maps code strings to
 * constants through a static lookup map. The enum has no constants, so values() returns an empty
 * array, the map is empty and both lookup methods return null. Since no instance can exist, only
 * the static getSystemUrl can actually be called.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("http://fhir.de/CodeSystem/dimdi/alpha-id-se")
public enum Alphaidse implements ICodeSystem {
;

	private static final String SYSTEM = "http://fhir.de/CodeSystem/dimdi/alpha-id-se";
	private static final String VERSION = null;

	private final String code;
	private final String display;

    /**
     * Built after the constants during class initialisation. If constants are added, two of them
     * with the same code would make Collectors.toMap throw IllegalStateException and class loading
     * fail.
     */
    private static final Map<String, Alphaidse> CODE_TO_ENUM =
         Stream.of(Alphaidse.values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

	Alphaidse(String code, String display) {
		this.code = code;
		this.display = display;
    }

	public static Alphaidse fromCode(String code) {
        return CODE_TO_ENUM.get(code);
	}

	public static Alphaidse fromCodeableConcept(CodeableConcept cc) {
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
