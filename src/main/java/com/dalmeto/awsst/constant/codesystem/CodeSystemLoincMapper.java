/*
 * Keeps a two-way map between code system entries and LOINC codes; it holds a single pair. Lookups
 * in either direction return null when there is no match.
 */
package com.dalmeto.awsst.constant.codesystem;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.fhir.base.base.ICodeSystem;

public class CodeSystemLoincMapper
{
	/**
	 * BiMap rejects a second key with the same value, so each LOINC code can belong to only one
	 * entry.
	 */
	private static final BiMap<ICodeSystem, String> MAP = HashBiMap.create();
	
	static {
		MAP.put(KBVCSAWKoerperkenngroessen.SCHWANGERSCHAFT, "11449-6");
	}
	
	public static ICodeSystem loincToCodeSystem(final String loincCode) {
		return MAP.inverse().get(loincCode);
	}
	
	public static String codeSystemToLoinc(final ICodeSystem codeSystem) {
		return MAP.get(codeSystem);
	}
	
}
