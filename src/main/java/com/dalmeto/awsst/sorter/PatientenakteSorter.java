/*
 * Wraps a patient-record bundle and checks in the constructor that its own profile is
 * BUNDLE_PATIENTENAKTE, throwing an AwsstException otherwise. It offers few per-type getters.
 * Instead it re-declares get, typed get, getAllOfWithProfile and getAnlagen as public methods that
 * pass straight to the superclass, and it adds one typed getBegegnung shortcut.
 */
package com.dalmeto.awsst.sorter;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwAnlage;
import com.dalmeto.awsst.conversion.KbvPrAwBegegnung;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.List;

import org.hl7.fhir.r4.model.Bundle;

public final class PatientenakteSorter extends BundleSorter {

	public PatientenakteSorter(final Bundle patientenakteBundle) {
		super(patientenakteBundle);

		final AwsstProfile profile = AwsstProfileWrapper.fromResource(patientenakteBundle).getAwsstProfile();
		if (profile != AwsstProfile.BUNDLE_PATIENTENAKTE) {
			throw new AwsstException("Das ist keine Patientenakte, sondern: " + profile);
		}
	}

	/**
	 * Untyped lookup, so the caller must test the type of the returned instance itself.
	 */
	@Override
	public AwsstFhirInterface get(final String id) {
		return super.get(id);
	}

	@Override
	public <T extends AwsstFhirInterface> T get(final String id, final Class<T> type) {
		return super.get(id, type);
	}

	@Override
	public <T extends AwsstFhirInterface> List<T> getAllOfWithProfile(final AwsstProfile profile,
			final Class<T> type) {
		return super.getAllOfWithProfile(profile, type);
	}

	@Override
	public List<KbvPrAwAnlage> getAnlagen(final String reference) {
		return super.getAnlagen(reference);
	}

	public KbvPrAwBegegnung getBegegnung(final String getBegegnungId) {
		return get(getBegegnungId, KbvPrAwBegegnung.class);
	}
}
