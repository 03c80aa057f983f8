/*
 * Wraps a treatment-module bundle and gives typed access to its entries through the BundleSorter
 * lookups. The constructor accepts only a bundle whose own profile is BUNDLE_BEHANDLUNGSBAUSTEIN
 * and throws an AwsstException otherwise, after the superclass has already taken the bundle.
 * Definitions are the one kind listed by profile. The diagnosis, fee-code, OMIM, other,
 * text-template, prescription, site and drug parts are each fetched by id as their own class.
 */
package com.dalmeto.awsst.sorter;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwAnlage;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDefinition;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinLeistungsziffern;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinOmimCode;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinSonstige;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinTextvorlage;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinVerordnung;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwMedikament;
import com.dalmeto.awsst.exception.AwsstException;

import java.util.List;

import org.hl7.fhir.r4.model.Bundle;

public final class BehandlungsbausteinSorter extends BundleSorter {

	public BehandlungsbausteinSorter(final Bundle behandlungsbausteinBundle) {
		super(behandlungsbausteinBundle);

		final AwsstProfile profile = AwsstProfileWrapper.fromResource(behandlungsbausteinBundle).getAwsstProfile();
		if (profile != AwsstProfile.BUNDLE_BEHANDLUNGSBAUSTEIN) {
			throw new AwsstException("Das ist kein Behandlungsbaustein-Bundle, sondern: " + profile);
		}
	}

	/**
	 * Entries are selected by the BEHANDLUNGSBAUSTEIN_DEFINITION profile, not by class, and the
	 * matches are returned as KbvPrAwBehandlungsbausteinDefinition.
	 */
	public List<KbvPrAwBehandlungsbausteinDefinition> getDefinitionen() {
		return getAllOfWithProfile(AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION,
				KbvPrAwBehandlungsbausteinDefinition.class);
	}

	/**
	 * Each single getter passes the id and the expected class to get; the superclass decides what
	 * happens on a missing id or a type mismatch.
	 */
	public KbvPrAwBehandlungsbausteinDiagnose getDiagnose(final String diagnoseId) {
		return get(diagnoseId, KbvPrAwBehandlungsbausteinDiagnose.class);
	}

	public KbvPrAwBehandlungsbausteinLeistungsziffern getLeistungsziffern(final String leistungsziffernId) {
		return get(leistungsziffernId, KbvPrAwBehandlungsbausteinLeistungsziffern.class);
	}

	public KbvPrAwBehandlungsbausteinOmimCode getOmimCode(final String omimCodeId) {
		return get(omimCodeId, KbvPrAwBehandlungsbausteinOmimCode.class);
	}

	public KbvPrAwBehandlungsbausteinSonstige getSonstige(final String sonstigeId) {
		return get(sonstigeId, KbvPrAwBehandlungsbausteinSonstige.class);
	}

	public KbvPrAwBehandlungsbausteinTextvorlage getTextvorlage(final String textvorlageId) {
		return get(textvorlageId, KbvPrAwBehandlungsbausteinTextvorlage.class);
	}

	public KbvPrAwBehandlungsbausteinVerordnung getVerordnung(final String verordnungId) {
		return get(verordnungId, KbvPrAwBehandlungsbausteinVerordnung.class);
	}

	public KbvPrAwBetriebsstaette getBetriebsstaette(final String betriebsstaetteId) {
		return get(betriebsstaetteId, KbvPrAwBetriebsstaette.class);
	}

	public KbvPrAwMedikament getMedikament(final String medikamentId) {
		return get(medikamentId, KbvPrAwMedikament.class);
	}

	/**
	 * Re-declared as public and delegating unchanged, so callers holding a
	 * BehandlungsbausteinSorter can read the attachments for a reference.
	 */
	@Override
	public List<KbvPrAwAnlage> getAnlagen(final String reference) {
		return super.getAnlagen(reference);
	}
}
