/*
 * Wraps an address-book bundle and hands out typed views of its entries by delegating to the
 * BundleSorter lookups get(id, type) and getAllOfWithProfile(profile, type). The constructor reads
 * the bundle's own profile and rejects anything other than BUNDLE_ADRESSBUCH with an
 * AwsstException, so an instance only exists for an address-book bundle. The list getters select
 * entries by profile, and the single getters fetch one entry by id as the requested class.
 */
package com.dalmeto.awsst.sorter;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnderFunktion;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwOrganisation;
import com.dalmeto.awsst.conversion.KbvPrAwPerson;
import com.dalmeto.awsst.conversion.KbvPrAwProvenienz;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.List;

import org.hl7.fhir.r4.model.Bundle;

public final class AdressbuchSorter extends BundleSorter {

	public AdressbuchSorter(final Bundle adressbuchBundle) {
		super(adressbuchBundle);

		// The check runs after super(...), so the superclass has already taken the bundle by the
		// time a wrong profile is rejected.
		final AwsstProfile profile = AwsstProfileWrapper.fromResource(adressbuchBundle).getAwsstProfile();
		if (profile != AwsstProfile.BUNDLE_ADRESSBUCH) {
			throw new AwsstException("Das ist kein Adressbuch-Bundle, sondern: " + profile);
		}
	}

	public List<KbvPrAwPerson> getPersonen() {
		return getAllOfWithProfile(AwsstProfile.PERSON, KbvPrAwPerson.class);
	}

	public List<KbvPrAwProvenienz> getProvenienzen() {
		return getAllOfWithProfile(AwsstProfile.PROVENIENZ, KbvPrAwProvenienz.class);
	}

	public List<KbvPrAwBehandelnderFunktion> getBehandelnderFunktionen() {
		return getAllOfWithProfile(AwsstProfile.BEHANDELNDERFUNKTION, KbvPrAwBehandelnderFunktion.class);
	}

	public List<KbvPrAwOrganisation> getOrganisationen() {
		return getAllOfWithProfile(AwsstProfile.ORGANISATION, KbvPrAwOrganisation.class);
	}

	public KbvPrAwPerson getPerson(final String id) {
		return get(id, KbvPrAwPerson.class);
	}

	public KbvPrAwOrganisation getOrganisation(final String id) {
		return get(id, KbvPrAwOrganisation.class);
	}

	public KbvPrAwBetriebsstaette getBetriebsstaette(final String id) {
		return get(id, KbvPrAwBetriebsstaette.class);
	}
}
