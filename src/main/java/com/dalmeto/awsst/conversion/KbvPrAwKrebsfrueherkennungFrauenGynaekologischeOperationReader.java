/*
 * Wraps a FHIR Procedure as the gynecological-operation view. After the reader base stores the
 * resource with its profile, convertFromFhir copies performedDateTime, subject and code.text into
 * fields that the getters return.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

@SuppressWarnings("java:S1200")
final class KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationReader
		extends AwsstResourceReader<Procedure> implements KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation {
	
	private Date operationsdatum;
	private FhirReference2 patientRef;
	private String spezifizierungDerOp;
	
	public KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationReader(final Procedure procedure) {
		super(procedure, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION);
		// This must follow super, because convertFromFhir reads res, which the base sets.
		convertFromFhir();
	}
	
	@Override
	public Date getOperationsdatum() {
		return operationsdatum;
	}
	
	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}
	
	@Override
	public String getSpezifizierungDerOp() {
		return spezifizierungDerOp;
	}
	
	private void convertFromFhir() {
		// If performed[x] holds any type other than a dateTime, HAPI throws a FHIRException here.
		this.operationsdatum = res.getPerformedDateTimeType().getValue();
		this.patientRef = FhirReference2.fromFhir(res.getSubject());
		// Only code.text is read and any codings on Procedure.code are ignored, which matches the
		// filler, since it writes the text alone.
		this.spezifizierungDerOp = res.getCode().getText();
	}
	
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());
		sb.append("operationsdatum: ").append(operationsdatum).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("spezifizierungDerOp: ").append(spezifizierungDerOp).append(",\n");
		return sb.toString();
	}
}
