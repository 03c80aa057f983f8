/*
 * Wraps an appointment bundle whose own profile must be BUNDLE_TERMIN, or the constructor throws
 * an AwsstException. Appointments and patients are listed by profile, while patients, practice
 * sites and site locations can also be fetched by id as their class. One lookup resolves an id
 * without knowing the target type in advance and accepts only a patient, a treating person or a
 * site location.
 */
package com.dalmeto.awsst.sorter;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnder;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaetteOrt;
import com.dalmeto.awsst.conversion.KbvPrAwPatient;
import com.dalmeto.awsst.conversion.KbvPrAwTermin;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.List;

import org.hl7.fhir.r4.model.Bundle;

public final class TerminSorter extends BundleSorter {

	public TerminSorter(final Bundle terminBundle) {
		super(terminBundle);

		final AwsstProfile profile = AwsstProfileWrapper.fromResource(terminBundle).getAwsstProfile();
		if (profile != AwsstProfile.BUNDLE_TERMIN) {
			throw new AwsstException("Das ist kein Termin-Bundle, sondern: " + profile);
		}
	}

	public List<KbvPrAwTermin> getTermine() {
		return getAllOfWithProfile(AwsstProfile.TERMIN, KbvPrAwTermin.class);
	}

	public KbvPrAwPatient getPatient(final String ref) {
		return get(ref, KbvPrAwPatient.class);
	}

	public List<KbvPrAwPatient> getPatients() {
		return getAllOfWithProfile(AwsstProfile.PATIENT, KbvPrAwPatient.class);
	}

	public KbvPrAwBetriebsstaetteOrt getBetriebsstaetteOrt(final String ref) {
		return get(ref, KbvPrAwBetriebsstaetteOrt.class);
	}

	public KbvPrAwBetriebsstaette getBetriebsstaette(final String ref) {
		return get(ref, KbvPrAwBetriebsstaette.class);
	}

	/**
	 * Uses the untyped get and then checks the instance, so a reference that may point at any of
	 * three kinds needs only one call. Any other kind leads to an AwsstException that names its
	 * profile.
	 */
	public AwsstFhirInterface getPatientBehandelnderOrBetriebsstatteOrt(final String ref) {
		final AwsstFhirInterface fhirInterface = get(ref);
		if (fhirInterface instanceof KbvPrAwPatient
				|| fhirInterface instanceof KbvPrAwBehandelnder
				|| fhirInterface instanceof KbvPrAwBetriebsstaetteOrt) {
			return fhirInterface;
		}
		throw new AwsstException("Das ist kein Patient, Behandelnder oder Betriebstätte-Ort, sondern: "
										 + fhirInterface.getProfile());
	}
}
