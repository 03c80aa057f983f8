/*
 * Wraps a surgery-supplies bundle, and the constructor rejects any bundle whose own profile is not
 * BUNDLE_SPRECHSTUNDENBEDARF by throwing an AwsstException. Supply requests are listed by the
 * ANFORDERUNG_SPRECHSTUNDENBEDARF profile. Drugs and practice sites are fetched one at a time by
 * id through the BundleSorter lookups.
 */
package com.dalmeto.awsst.sorter;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwAnforderungSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwMedikament;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.List;

import org.hl7.fhir.r4.model.Bundle;

public final class SprechstundenbedarfSorter extends BundleSorter {

	public SprechstundenbedarfSorter(final Bundle sprechstundenbedarfBundle) {
		super(sprechstundenbedarfBundle);

		final AwsstProfile profile = AwsstProfileWrapper.fromResource(sprechstundenbedarfBundle).getAwsstProfile();
		if (profile != AwsstProfile.BUNDLE_SPRECHSTUNDENBEDARF) {
			throw new AwsstException("Das ist kein Sprechstundenbedarf-Bundle, sondern: " + profile);
		}
	}

	/**
	 * Matches are chosen by profile and returned typed as KbvPrAwAnforderungSprechstundenbedarf.
	 */
	public List<KbvPrAwAnforderungSprechstundenbedarf> getAnforderungenSprechstundenbedarf() {
		return getAllOfWithProfile(AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF,
				KbvPrAwAnforderungSprechstundenbedarf.class);
	}

	public KbvPrAwMedikament getMedikament(final String medikamentId) {
		return get(medikamentId, KbvPrAwMedikament.class);
	}

	public KbvPrAwBetriebsstaette getBetriebsstaette(final String betriebsstaetteId) {
		return get(betriebsstaetteId, KbvPrAwBetriebsstaette.class);
	}
}
