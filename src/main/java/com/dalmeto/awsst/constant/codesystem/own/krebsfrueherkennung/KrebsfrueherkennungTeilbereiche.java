/*
 * Lists a selection of code-system entries, each paired with a FHIR resource class, and turns
 * incoming codes back into these constants. Each constant stores only its entry and its class;
 * coding fields come from the interface defaults, which read them off the entry. A static map,
 * built from values() once all constants exist, backs both fromBereich and fromCodeableConcept, so
 * both end in the same lookup.
 */
package com.dalmeto.awsst.constant.codesystem.own.krebsfrueherkennung;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DiagnosticReport;
import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.ServiceRequest;

public enum KrebsfrueherkennungTeilbereiche implements IKrebsfrueherkennungTeilbereiche {
	ANAMNESE_HORMONANWENDUNG(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_HORMONANWENDUNG,
			Observation.class),
	ANAMNESE_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_DIVERSE, Observation.class),
	AUFTRAG(KBVCSAWKrebsfrueherkennungTeilbereiche.AUFTRAG, ServiceRequest.class),
	BEFUND_DIVERSE(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE, Observation.class),
	BEFUND_DIVERSE_AB30(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE_AB30, Observation.class),
	BEFUND_REKTUM_KOLON(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_REKTUM_KOLON, Observation.class),
	GYNAEKOLOGISCHE_DIAGNOSE(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_DIAGNOSE,
			Observation.class),
	GYNAEKOLOGISCHE_OPERATION(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_OPERATION,
			Procedure.class),
	SCHWANGERSCHAFT(KBVCSAWKrebsfrueherkennungTeilbereiche.SCHWANGERSCHAFT, Observation.class),
	ZYTOLOGISCHER_BEFUND(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND, DiagnosticReport.class),
	BLUTDRUCK(KBVCSAWKrebsfrueherkennungTeilbereiche.BLUTDRUCK, Observation.class);

	private final KBVCSAWKrebsfrueherkennungTeilbereiche bereich;
	/**
	 * Resource class paired with the entry: Observation for most constants, ServiceRequest for
	 * AUFTRAG, Procedure for GYNAEKOLOGISCHE_OPERATION and DiagnosticReport for
	 * ZYTOLOGISCHER_BEFUND.
	 */
	private final Class<? extends DomainResource> clazz;

	/**
	 * Keyed by code-system entry. Collectors.toMap throws IllegalStateException on a duplicate
	 * key, so two constants sharing one entry would make class initialization fail.
	 */
	private static final Map<KBVCSAWKrebsfrueherkennungTeilbereiche, KrebsfrueherkennungTeilbereiche> BEREICH_TO_ENUM = Stream
			.of(values()).collect(Collectors.toMap(e -> e.getBereich(), e -> e));

	private KrebsfrueherkennungTeilbereiche(final KBVCSAWKrebsfrueherkennungTeilbereiche bereich, Class<? extends DomainResource> clazz) {
		this.bereich = bereich;
		this.clazz = clazz;
	}

	@Override
	public KBVCSAWKrebsfrueherkennungTeilbereiche getBereich() {
		return bereich;
	}

	@Override
	public Class<? extends DomainResource> getClazz() {
		return clazz;
	}

	/**
	 * Returns the entry's display text, not the constant name, so toString output cannot be passed
	 * back into valueOf; use name() for that.
	 */
	@Override
	public String toString() {
		return getDisplay();
	}

	/**
	 * Returns null for an entry with no constant here:
	 * fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_HR) gives null, since only
	 * KrebsfrueherkennungTeilbereiche2020 lists that entry.
	 */
	public static KrebsfrueherkennungTeilbereiche fromBereich(KBVCSAWKrebsfrueherkennungTeilbereiche bereich) {
		return BEREICH_TO_ENUM.get(bereich);
	}

	/**
	 * First resolves the concept through
	 * KBVCSAWKrebsfrueherkennungTeilbereiche.fromCodeableConcept, then looks that entry up in this
	 * enum's map. A code that is valid in the code system but absent from this selection therefore
	 * still yields null.
	 */
	public static KrebsfrueherkennungTeilbereiche fromCodeableConcept(final CodeableConcept cc) {
		final KBVCSAWKrebsfrueherkennungTeilbereiche bereich = KBVCSAWKrebsfrueherkennungTeilbereiche
				.fromCodeableConcept(cc);
		return BEREICH_TO_ENUM.get(bereich);
	}

}
