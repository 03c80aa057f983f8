/*
 * Filters a collection of records of type T by up to four criteria, each given as a filter plus an
 * accessor that extracts the needed value from a record. filter() streams the input through the
 * time-period, Behandelnder, Betriebsstaette and patient stages in that order and keeps only
 * records that pass all four. Any stage whose filter is null or empty lets every record through.
 * The Builder sets each filter together with its accessor, and a stage never configured keeps both
 * as null.
 */
package com.dalmeto.awsst.config.export.filter;

import com.dalmeto.awsst.AwsstUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class PatientenakteFilterer<T> {

	private final ZeitraumFilter zeitraumFilter;
	private final ZeitraumIdentifiers<T> zeitraum;
	private final BehandelnderFilter behandelnderFilter;
	private final BehandelnderIdentifiers<T> behandelnder;
	private final BetriebsstaetteFilter betriebsstaetteFilter;
	private final BetriebsstaetteIdentifiers<T> betriebsstaette;
	private final PatientFilter patientFilter;
	private final PatientIdentifiers<T> patient;

	/**
	 * Stores the arguments as given without checks; the Builder is the path that rejects null
	 * pairs.
	 */
	public PatientenakteFilterer(ZeitraumFilter zeitraumFilter, ZeitraumIdentifiers<T> zeitraum,
		BehandelnderFilter behandelnderFilter, BehandelnderIdentifiers<T> behandelnder, BetriebsstaetteFilter betriebsstaetteFilter,
		BetriebsstaetteIdentifiers<T> betriebsstaette, PatientFilter patientFilter, PatientIdentifiers<T> patient) {
		this.zeitraumFilter = zeitraumFilter;
		this.zeitraum = zeitraum;
		this.behandelnderFilter = behandelnderFilter;
		this.behandelnder = behandelnder;
		this.betriebsstaetteFilter = betriebsstaetteFilter;
		this.betriebsstaette = betriebsstaette;
		this.patientFilter = patientFilter;
		this.patient = patient;
	}

	/**
	 * Each setter takes a filter together with its accessor and passes both to
	 * AwsstUtils.requireNonNull with a message before storing them; build() does not require any
	 * stage to be set.
	 */
	public static class Builder<T> {

		private ZeitraumFilter zeitraumFilter;
		private ZeitraumIdentifiers<T> zeitraum;
		private BehandelnderFilter behandelnderFilter;
		private BehandelnderIdentifiers<T> behandelnder;
		private BetriebsstaetteFilter betriebsstaetteFilter;
		private BetriebsstaetteIdentifiers<T> betriebsstaette;
		private PatientFilter patientFilter;
		private PatientIdentifiers<T> patient;

		public Builder() {}

		public Builder<T> zeitraum(ZeitraumFilter zeitraumFilter, ZeitraumIdentifiers<T> zeitraum) {
			this.zeitraumFilter = AwsstUtils.requireNonNull(zeitraumFilter, "zeitraumFilter may not be null");
			this.zeitraum = AwsstUtils.requireNonNull(zeitraum, "zeitraum may not be null");
			return this;
		}

		public Builder<T> behandelnder(BehandelnderFilter behandelnderFilter, BehandelnderIdentifiers<T> behandelnder) {
			this.behandelnderFilter = AwsstUtils.requireNonNull(behandelnderFilter, "behandelnderFilter may not be null");
			this.behandelnder = AwsstUtils.requireNonNull(behandelnder, "behandelnder may not be null");
			return this;
		}

		public Builder<T> betriebsstaette(BetriebsstaetteFilter betriebsstaetteFilter, BetriebsstaetteIdentifiers<T> betriebsstaette) {
			this.betriebsstaetteFilter = AwsstUtils.requireNonNull(betriebsstaetteFilter, "filter may not be null");
			this.betriebsstaette = AwsstUtils.requireNonNull(betriebsstaette, "betriebsstaette may not be null");
			return this;
		}

		public Builder<T> patient(PatientFilter patientFilter, PatientIdentifiers<T> patient) {
			this.patientFilter = AwsstUtils.requireNonNull(patientFilter, "patientFilter may not be null");
			this.patient = AwsstUtils.requireNonNull(patient, "patient may not be null");

			return this;
		}

		public PatientenakteFilterer<T> build() {
			return new PatientenakteFilterer<>(zeitraumFilter, zeitraum, behandelnderFilter, behandelnder, betriebsstaetteFilter, betriebsstaette,
				patientFilter, patient);
		}
	}

	/**
	 * Null input gives an empty list. Otherwise the result is a new list in the input's iteration
	 * order. Because the stream stages short-circuit per record, a record rejected by the
	 * time-period check is never passed to the later accessors.
	 */
	public List<T> filter(Collection<T> toBeFiltered) {
		if (toBeFiltered == null) {
			return Collections.emptyList();
		}
		return toBeFiltered.stream().filter(this::filterZeitraum).filter(this::filterBehandelnder).filter(this::filterBetriebsstaette)
			.filter(this::filterPatient).collect(Collectors.toList());
	}

	/**
	 * The accessor is read only when the filter is non-empty, so records are not touched when no
	 * time period is set.
	 */
	private boolean filterZeitraum(T t) {
		if (zeitraumFilter == null || zeitraumFilter.isEmpty()) {
			return true;
		}
		final Date zeitpunkt = zeitraum.getZeitpunkt(t);
		return zeitraumFilter.isValid(zeitpunkt);
	}

	private boolean filterBehandelnder(T t) {
		if (behandelnderFilter == null || behandelnderFilter.isEmpty()) {
			return true;
		}
		return behandelnderFilter.isValid(t, behandelnder);
	}

	private boolean filterBetriebsstaette(T t) {
		if (betriebsstaetteFilter == null || betriebsstaetteFilter.isEmpty()) {
			return true;
		}
		return betriebsstaetteFilter.isValid(t, betriebsstaette);
	}

	/**
	 * PatientFilter.isValid returns false for a null accessor, so a non-empty patient filter with
	 * no accessor rejects every record.
	 */
	private boolean filterPatient(T t) {
		if (patientFilter == null || patientFilter.isEmpty()) {
			return true;
		}
		return patientFilter.isValid(t, patient);
	}

}
