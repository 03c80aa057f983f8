/*
 * Builds a new FHIR Claim for a preliminary billing from a KbvPrAwAbrechnungVorlaeufig view.
 * toFhir fills the Claim held in res one step at a time and returns it. Status, patient, creation
 * date, provider and item list come from the view and are checked with AwsstUtils.requireNonNull,
 * so a null in any of them stops the build. Type, subtype, use, priority and insurance are fixed
 * values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungArt;
import com.dalmeto.awsst.container.abrechnung.position.Abrechnungsposition;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.codesystems.ClaimType;
import org.hl7.fhir.r4.model.codesystems.ProcessPriority;

final class KbvPrAwAbrechnungVorlaeufigFiller extends AwsstResourceFiller<Claim, KbvPrAwAbrechnungVorlaeufig> {

	public KbvPrAwAbrechnungVorlaeufigFiller(final KbvPrAwAbrechnungVorlaeufig converter) {
		super(new Claim(), converter);
	}

	/**
	 * Call this once per filler: the type, priority, insurance and item steps append to lists on
	 * res, so a second call would add duplicate entries.
	 */
	public Claim toFhir() {
		addStatus();
		addType();
		addSubType();
		addUse();
		addPatient();
		addCreated();
		addProvider();
		addPriority();
		addInsurance();
		addItem();
		return res;
	}

	private void addStatus() {
		final Claim.ClaimStatus status = findStatus();
		res.setStatus(status);
	}

	private Claim.ClaimStatus findStatus() {
		final KbvPrAwAbrechnungVorlaeufig.Status status = AwsstUtils.requireNonNull(converter.getAbrechnungsstatus(),
				"Abrechnungsstatus() may not be null");
		// The default branch can be reached only if Status gains a constant that has no case here.
		switch (status) {
			case ACTIVE:
				return Claim.ClaimStatus.ACTIVE;
			case DRAFT:
				return Claim.ClaimStatus.DRAFT;
			case CANCELLED:
				return Claim.ClaimStatus.CANCELLED;
			default:
				throw new AwsstException("Unbekannter Status: " + status);
		}

	}

	private void addType() {
		final ClaimType professional = ClaimType.PROFESSIONAL;
		// The coding's system and code are both taken from the HAPI ClaimType enum constant, so
		// the two always match.
		res.getType().addCoding().setSystem(professional.getSystem()).setCode(professional.toCode());
	}

	private void addSubType() {
		res.setSubType(KBVCSAWAbrechnungArt.ABRECHNUNG_VORLAEUFIG.toCodeableConcept());
	}

	private void addUse() {
		// In FHIR, predetermination means a request for a non-binding assessment rather than an
		// actual claim.
		res.setUse(Claim.Use.PREDETERMINATION);
	}

	private void addPatient() {
		final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getPatientRef(),
				"converter.getPatientRef() may not be null");
		res.getPatient().setReference(ref.getReferenceString());
	}

	private void addCreated() {
		final Date date = AwsstUtils.requireNonNull(converter.getErstellungsdatum(),
				"converter.getErstellungsdatum() may not be null");
		res.setCreatedElement(new DateTimeType(date));
	}

	private void addProvider() {
		final FhirReference2 ref = AwsstUtils.requireNonNull(converter.getVersorgerRef(),
				"converter.convertVersorgerId() may not be null");
		res.getProvider().setReference(ref.getReferenceString());
	}

	private void addPriority() {
		final ProcessPriority normal = ProcessPriority.NORMAL;
		res.getPriority().addCoding().setSystem(normal.getSystem()).setCode(normal.toCode());
	}

	/**
	 * Adds exactly one insurance entry, with sequence 1 and marked focal. Its coverage holds only
	 * the display text "N.N." and no reference.
	 */
	private void addInsurance() {
		res.addInsurance()
				.setSequence(1)
				.setFocal(true)
				.getCoverage()
				.setDisplay("N.N.");
	}

	/**
	 * Only null is rejected; an empty list passes and produces a Claim with no items. Items are
	 * added in list order, each converted by its own toItemComponent.
	 */
	private void addItem() {
		final List<Abrechnungsposition> list = AwsstUtils.requireNonNull(converter.getAbrechnungspositionen(),
				"At least one Abrechnungposition is required");
		for (final Abrechnungsposition ap : list) {
			res.addItem(ap.toItemComponent());
		}
	}

	/**
	 * The narrative text is produced by the visitor's method for this profile, which receives the
	 * view.
	 */
	@Override
	protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
		return visitor.visitKbvPrAwAbrechnungVorlaeufig(converter);
	}

}
