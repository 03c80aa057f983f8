/*
 * Builds a new FHIR Procedure from an operation view. toFhir runs the add steps in a fixed order
 * on the Procedure given to the filler base, and each step reads one getter from converter and
 * sets one element. The status is always completed, while category, code, subject and performed
 * come from the converter after requireNonNull checks.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationFiller
		extends AwsstResourceFiller<Procedure, KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation> {
	
	private static final Logger LOG = LoggerFactory
			.getLogger(KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationFiller.class);
	
	public KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationFiller(
			final KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation converter) {
		// Each filler gets a fresh Procedure, and the interface's toFhir creates a new filler on
		// every call, so each call yields a separate resource.
		super(new Procedure(), converter);
	}
	
	public Procedure toFhir() {
		addStatus();
		addCategory();
		addCode();
		addSubject();
		// The performed step uses Objects.requireNonNull, so a missing operation date ends in a
		// NullPointerException after the other elements are already set on res.
		addPerformed();
		
		LOG.debug(res.toString());
		return res;
	}
	
	private void addStatus() {
		res.setStatus(Procedure.ProcedureStatus.COMPLETED); // 1..1 Status
	}
	
	private void addCategory() {
		final String art = AwsstUtils.requireNonNull(converter.getSpezifizierungDerOp(),
				"Art der Gynaekologischen Op wird benötigt");
		res.setCategory(KBVCSAWRessourcentyp.GYNAEKOLOGISCHEN_OP_STRAHLEN_ODER_CHEMOTHERAPIE_DES_GENITALS
				.toCodeableConcept(art)); // 1..1 Ressourcentyp
	}
	
	private void addCode() {
		final String text = AwsstUtils.requireNonNull(converter.getSpezifizierungDerOp(),
				"Spezifizerung der OP darf nocht null sein");
		res.setCode(new CodeableConcept().setText(text)); // 1..1 Spezifizerung der OP
	}
	
	private void addSubject() {
		final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(),
				"Referenz zum Patienten muss hergestellt sein");
		res.getSubject().setReference(id.getReferenceString()); // 1..1 Referenz zum Patienten
	}
	
	private void addPerformed() {
		final Date date = Objects.requireNonNull(converter.getOperationsdatum(), "Datum der OP muss angegeben werden");
		res.setPerformed(new DateTimeType(date)); // 1..1 Operationsdatum
	}
	
	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		// The narrative visitor receives the converter, so the text is built from the getters
		// rather than from res.
		return visitor.visitKbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation(converter);
	}
}
