/*
 * Couples an entry of KBVCSAWKrebsfrueherkennungTeilbereiche, returned by getBereich, with a FHIR
 * DomainResource class returned by getClazz. The default getSystem, getCode, getDisplay and
 * getVersion all forward to that entry, so an implementing enum only has to supply those two
 * values; getSystemUrl forwards to the code system's own static method.
 */
package com.dalmeto.awsst.constant.codesystem.own.krebsfrueherkennung;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.fhir.base.base.ICodeSystem;

import org.hl7.fhir.r4.model.DomainResource;

public interface IKrebsfrueherkennungTeilbereiche extends ICodeSystem {
	KBVCSAWKrebsfrueherkennungTeilbereiche getBereich();

	Class<? extends DomainResource> getClazz();

	@Override
	default String getSystem() {
		return getBereich().getSystem();
	}

	@Override
	default String getCode() {
		return getBereich().getCode();
	}

	default String getDisplay() {
		return getBereich().getDisplay();
	}

	@Override
	default String getVersion() {
		return getBereich().getVersion();
	}

	static String getSystemUrl() {
		return KBVCSAWKrebsfrueherkennungTeilbereiche.getSystemUrl();
	}
}
