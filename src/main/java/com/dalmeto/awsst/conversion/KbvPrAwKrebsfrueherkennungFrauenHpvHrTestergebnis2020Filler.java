/*
 * Turns an HPV HR test-result view into a FHIR Observation. It reuses the inherited status, code,
 * subject and issued steps, with obtainKbvCode naming HPV_HR as the subarea. Its own steps add the
 * test year as a year-precision effectiveDateTime, either an interpretation or a data-absent
 * reason, and an optional component for virus types 16/18.
 */
package com.dalmeto.awsst.conversion;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.util.NullOrEmptyUtils;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.codesystems.DataAbsentReason;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Filler
		extends
		AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungTeilbereiche, KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020> {
	
	private static final Logger LOG = LoggerFactory
			.getLogger(KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Filler.class);
	
	public KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Filler(
			final KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter) {
		super(converter);
	}
	
	@Override
	public KBVCSAWKrebsfrueherkennungTeilbereiche obtainKbvCode() {
		return KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_HR;
	}
	
	/**
	 * Each call adds another interpretation and component to the same res, because those steps
	 * append; the interface's toFhir uses a new filler every time.
	 */
	public Observation toFhir() {
		addStatus();
		addCode();
		addSubject();
		addEffective();
		addIssued();
		addDataAbsentReasonOrInterpretation();
		addComponent();
		
		LOG.debug("here");
		return res;
	}
	
	private void addEffective() {
		final Integer jahr = converter.getTestergebnisLiegtVorAus(); // Jahr der Durchführung
		// YEAR precision makes HAPI keep only the year, so a date built for 2020 is written as
		// effectiveDateTime 2020 instead of a full timestamp.
		res.setEffective(new DateTimeType(TimeUtil.createDateFromYear(jahr), TemporalPrecisionEnum.YEAR));
	}
	
	private void addDataAbsentReasonOrInterpretation() {
		// Interpretation (Negativ | Positiv), sonst Grund fuer das Fehlen
		final KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretation = converter.getInterpretationTestergebnis();
		// Exactly one of the two elements is set. With no interpretation, dataAbsentReason gets a
		// single coding built from the system and code of the DataAbsentReason UNKNOWN constant.
		// Otherwise one interpretation entry is added and dataAbsentReason stays empty.
		if (interpretation == null) {
			final CodeableConcept cc = new CodeableConcept();
			cc.getCodingFirstRep().setSystem(DataAbsentReason.UNKNOWN.getSystem()).setCode(DataAbsentReason.UNKNOWN.toCode());
			res.setDataAbsentReason(cc);
		} else {
			res.addInterpretation(interpretation.toCodeableConcept());
		}
	}
	
	private void addComponent() {
		final Boolean bool = converter.getIstVirustyp1618Vorhanden(); // Virustyp 16/18 vorhanden
		// A component is written only when isTrue accepts the flag; otherwise no component is
		// written at all.
		if (NullOrEmptyUtils.isTrue(bool)) {
			final Observation.ObservationComponentComponent occ = res.addComponent(); // 0..1 Virustyp
			occ.setCode(KBVCSAWKrebsfrueherkennungFrauenHPVHR.VIRUS1618.toCodeableConcept());
			occ.addInterpretation(KBVCSAWKrebsfrueherkennungFrauenHPVHR.VIRUS1618.toCodeableConcept(true));
		}
	}
	
	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// The narrative text comes from the visitor, which works from the converter's values.
		return visitor.visitKbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020(converter);
	}
}
