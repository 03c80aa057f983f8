/*
 * Reads a preliminary-billing FHIR Claim into fields once, in the constructor. It takes the
 * creation date, maps the Claim status onto the interface's Status, takes the patient and provider
 * references, and converts each item into an Abrechnungsposition. The getters return these fields
 * as stored, and toString lists them after the superclass text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.position.Abrechnungsposition;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;

final class KbvPrAwAbrechnungVorlaeufigReader extends AwsstResourceReader<Claim>
		implements KbvPrAwAbrechnungVorlaeufig {

	private List<Abrechnungsposition> abrechnungspositionen;
	private FhirReference2 versorgerRef;
	private Date erstellungsdatum;
	private Status abrechnungsstatus;
	private FhirReference2 patientRef;

	public KbvPrAwAbrechnungVorlaeufigReader(final Claim claim) {
		super(claim, AwsstProfile.ABRECHNUNG_VORLAEUFIG);
		convertFromFhir();
	}

	@Override
	public List<Abrechnungsposition> getAbrechnungspositionen() {
		return abrechnungspositionen;
	}

	@Override
	public FhirReference2 getVersorgerRef() {
		return versorgerRef;
	}

	@Override
	public Date getErstellungsdatum() {
		return erstellungsdatum;
	}

	@Override
	public Status getAbrechnungsstatus() {
		return abrechnungsstatus;
	}

	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}

	/**
	 * The status is read before the references and items, so an unsupported status throws before
	 * any of them are converted.
	 */
	private void convertFromFhir() {
		erstellungsdatum = res.getCreated();
		abrechnungsstatus = readAbrechnungsstatus();
		patientRef = FhirReference2.fromFhir(res.getPatient());
		convertAbrechnungspositionen();
		convertProvider();
	}

	/**
	 * Null entries are skipped. Every other item is converted by Abrechnungsposition.from in claim
	 * order, and the results are collected into a new list.
	 */
	private void convertAbrechnungspositionen() {
		abrechnungspositionen = res.getItem()
				.stream()
				.filter(e -> e != null)
				.map(Abrechnungsposition::from)
				.collect(Collectors.toList());
	}

	/**
	 * Only the three statuses that Status can represent are accepted; any other Claim status, such
	 * as ENTEREDINERROR, throws AwsstException.
	 */
	private Status readAbrechnungsstatus() {
		switch (res.getStatus()) {
			case ACTIVE:
				return Status.ACTIVE;
			case DRAFT:
				return Status.DRAFT;
			case CANCELLED:
				return Status.CANCELLED;
			default:
				throw new AwsstException("unbekannter status: " + res.getStatus());
		}
	}

	private void convertProvider() {
		versorgerRef = FhirReference2.fromFhir(res.getProvider());
	}

	/**
	 * Some labels differ from the field names: the status is printed as isAbegrechnet and the
	 * references as patientId and versorgerId.
	 */
	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder(super.toString());

		sb.append("abrechnungspositionen: ").append(abrechnungspositionen).append(",\n");
		sb.append("erstellungsdatum: ").append(erstellungsdatum).append(",\n");
		sb.append("isAbegrechnet: ").append(abrechnungsstatus).append(",\n");
		sb.append("patientId: ").append(patientRef).append(",\n");
		sb.append("versorgerId: ").append(versorgerRef).append(",\n");
		return sb.toString();
	}

}
