/*
 * Holds the four export filters (Behandelnder, Betriebsstaette, Patient, Zeitraum) and turns them
 * into sets of Datenbereich restrictions, one set per data area. The constructor swaps every null
 * argument for that filter type's empty() instance, so the getters and isEmpty() work on four
 * non-null filters. Each obtain* method asks obtainDb per filter, and obtainDb yields a
 * Datenbereich carrying the filter's text only when that filter is non-empty. Adressbuch and
 * Behandlungsbaustein look only at the Behandelnder filter, while Patientenakte and Termin look at
 * all four. Instances come from of(), the Builder or the shared EMPTY.
 */
package com.dalmeto.awsst.config.export.filter;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereichparameter;
import com.dalmeto.awsst.container.Datenbereich;

import java.util.HashSet;
import java.util.Optional;
import java.util.Set;

public class FilterContainer {

	private final BehandelnderFilter behandelnderFilter;
	private final BetriebsstaetteFilter betriebsstaetteFilter;
	private final PatientFilter patientFilter;
	private final ZeitraumFilter zeitraumFilter;

	/**
	 * Shared instance built from four nulls, so it holds each filter type's empty() value; empty()
	 * hands out this same object on every call.
	 */
	private static final FilterContainer EMPTY = new FilterContainer(null, null, null, null);

	/**
	 * Null arguments become the type's empty filter, so after construction none of the four fields
	 * is null.
	 */
	private FilterContainer(BehandelnderFilter behandelnderFilter, BetriebsstaetteFilter betriebsstaetteFilter, PatientFilter patientFilter, ZeitraumFilter zeitraumFilter) {

		this.behandelnderFilter = behandelnderFilter != null ? behandelnderFilter : BehandelnderFilter.empty();
		this.betriebsstaetteFilter = betriebsstaetteFilter != null ? betriebsstaetteFilter : BetriebsstaetteFilter.empty();
		this.patientFilter = patientFilter != null ? patientFilter : PatientFilter.empty();
		this.zeitraumFilter = zeitraumFilter != null ? zeitraumFilter : ZeitraumFilter.empty();
	}

	public static FilterContainer of(BehandelnderFilter behandelnderFilter, BetriebsstaetteFilter betriebsstaetteFilter, PatientFilter patientFilter, ZeitraumFilter zeitraumFilter) {
		return new FilterContainer(behandelnderFilter, betriebsstaetteFilter, patientFilter, zeitraumFilter);
	}

	public static Builder builder() {
		return new Builder();
	}

	public static FilterContainer empty() {
		return EMPTY;
	}

	public BehandelnderFilter getBehandelnderFilter() {
		return behandelnderFilter;
	}

	public BetriebsstaetteFilter getBetriebsstaetteFilter() {
		return betriebsstaetteFilter;
	}

	public PatientFilter getPatientFilter() {
		return patientFilter;
	}

	public ZeitraumFilter getZeitraumFilter() {
		return zeitraumFilter;
	}

	/**
	 * True only when all four filters report empty; a single non-empty filter makes the whole
	 * container non-empty.
	 */
	public boolean isEmpty() {
		return behandelnderFilter.isEmpty() && betriebsstaetteFilter.isEmpty() && patientFilter.isEmpty() && zeitraumFilter.isEmpty();
	}

	/**
	 * The result always holds exactly one entry: the Behandelnder-filtered Datenbereich if that
	 * filter is non-empty, otherwise an unfiltered ADRESSBUCH entry from withoutFilter; the other
	 * three filters are not consulted.
	 */
	public Set<Datenbereich> obtainAdressbuchEinschraenkungen() {
		final Set<Datenbereich> set = new HashSet<>();
		final KBVVSAWDatenbereich datenbereich = KBVVSAWDatenbereich.ADRESSBUCH;
		final Optional<Datenbereich> opt = obtainDb(behandelnderFilter, datenbereich, KBVVSAWDatenbereichparameter.BEHANDELNDER);

		if (opt.isPresent()) {
			set.add(opt.get());
		} else {
			set.add(Datenbereich.withoutFilter(datenbereich));
		}

		return set;
	}

	/**
	 * Same rule as the Adressbuch restrictions, with BEHANDLUNGSBAUSTEIN as the data area; only
	 * the Behandelnder filter counts.
	 */
	public Set<Datenbereich> obtainBehandlungsbausteinEinschraenkungen() {
		final Set<Datenbereich> set = new HashSet<>();
		final KBVVSAWDatenbereich datenbereich = KBVVSAWDatenbereich.BEHANDLUNGSBAUSTEIN;
		final Optional<Datenbereich> opt = obtainDb(behandelnderFilter, datenbereich, KBVVSAWDatenbereichparameter.BEHANDELNDER);

		if (opt.isPresent()) {
			set.add(opt.get());
		} else {
			set.add(Datenbereich.withoutFilter(datenbereich));
		}

		return set;
	}

	/**
	 * If any filter is non-empty, one entry is added per non-empty filter and the empty ones add
	 * nothing; for example, with only Zeitraum and Patient set the result has two entries. If all
	 * four are empty, the set holds the single unfiltered PATIENTENAKTE entry, so the result is
	 * never empty.
	 */
	public Set<Datenbereich> obtainPatientenakteEinschraenkungen() {
		final Set<Datenbereich> set = new HashSet<>();
		final KBVVSAWDatenbereich datenbereich = KBVVSAWDatenbereich.PATIENTENAKTE;

		if (!isEmpty()) {
			addBehandelnderDatenbereich(set, datenbereich);
			addBetriebsstaetteDatenbereich(set, datenbereich);
			addZeitraumDatenbereich(set, datenbereich);
			addPatientDatenbereich(set, datenbereich);
		} else {
			set.add(Datenbereich.withoutFilter(datenbereich));
		}

		return set;
	}

	/**
	 * Same rules as the Patientenakte restrictions, with TERMIN as the data area.
	 */
	public Set<Datenbereich> obtainTerminEinschraenkungen() {
		final Set<Datenbereich> set = new HashSet<>();
		final KBVVSAWDatenbereich datenbereich = KBVVSAWDatenbereich.TERMIN;

		if (!isEmpty()) {
			addBehandelnderDatenbereich(set, datenbereich);
			addBetriebsstaetteDatenbereich(set, datenbereich);
			addZeitraumDatenbereich(set, datenbereich);
			addPatientDatenbereich(set, datenbereich);
		} else {
			set.add(Datenbereich.withoutFilter(datenbereich));
		}

		return set;
	}

	/**
	 * Adds the entry only when obtainDb finds the filter non-empty; the three helpers below follow
	 * the same pattern for their own filter and parameter.
	 */
	private void addBehandelnderDatenbereich(Set<Datenbereich> set, KBVVSAWDatenbereich datenbereich) {
		final Optional<Datenbereich> behandelnderOpt = obtainDb(behandelnderFilter, datenbereich, KBVVSAWDatenbereichparameter.BEHANDELNDER);
		if (behandelnderOpt.isPresent()) {
			set.add(behandelnderOpt.get());
		}
	}

	private void addBetriebsstaetteDatenbereich(Set<Datenbereich> set, KBVVSAWDatenbereich datenbereich) {
		final Optional<Datenbereich> betriebsstaetteOpt = obtainDb(betriebsstaetteFilter, datenbereich, KBVVSAWDatenbereichparameter.BETRIEBSSTAETTE);
		if (betriebsstaetteOpt.isPresent()) {
			set.add(betriebsstaetteOpt.get());
		}
	}

	private void addZeitraumDatenbereich(Set<Datenbereich> set, KBVVSAWDatenbereich datenbereich) {
		final Optional<Datenbereich> zeitraumOpt = obtainDb(zeitraumFilter, datenbereich, KBVVSAWDatenbereichparameter.ZEITRAUM);
		if (zeitraumOpt.isPresent()) {
			set.add(zeitraumOpt.get());
		}
	}

	private void addPatientDatenbereich(Set<Datenbereich> set, KBVVSAWDatenbereich datenbereich) {
		final Optional<Datenbereich> patientOpt = obtainDb(patientFilter, datenbereich, KBVVSAWDatenbereichparameter.PATIENT);
		if (patientOpt.isPresent()) {
			set.add(patientOpt.get());
		}
	}

	/**
	 * A null or empty filter gives Optional.empty(). Otherwise the filter's toString() output
	 * becomes the restriction's value, so the text each filter renders is what the Datenbereich
	 * carries.
	 */
	private Optional<Datenbereich> obtainDb(AwsstFilter filter, KBVVSAWDatenbereich datenbereich, KBVVSAWDatenbereichparameter datenbereichParameter) {
		if ((filter == null) || filter.isEmpty()) {
			return Optional.empty();
		}
		return Optional.of(Datenbereich.of(datenbereich, datenbereichParameter, filter.toString()));
	}

	/**
	 * Fields left unset stay null until build(), where the constructor turns them into empty
	 * filters; calling a with* method twice keeps the last value.
	 */
	public static final class Builder {

		private BehandelnderFilter behandelnderFilter;
		private BetriebsstaetteFilter betriebsstaetteFilter;
		private PatientFilter patientFilter;
		private ZeitraumFilter zeitraumFilter;

		private Builder() {}

		public Builder withBehandelnderFilter(BehandelnderFilter behandelnderFilter) {
			this.behandelnderFilter = behandelnderFilter;
			return this;
		}

		public Builder withBetriebsstaetteFilter(BetriebsstaetteFilter betriebsstaetteFilter) {
			this.betriebsstaetteFilter = betriebsstaetteFilter;
			return this;
		}

		public Builder withPatientFilter(PatientFilter patientFilter) {
			this.patientFilter = patientFilter;
			return this;
		}

		public Builder withZeitraumFilter(ZeitraumFilter zeitraumFilter) {
			this.zeitraumFilter = zeitraumFilter;
			return this;
		}

		public FilterContainer build() {
			return new FilterContainer(behandelnderFilter, betriebsstaetteFilter, patientFilter, zeitraumFilter);
		}
	}

	@Override
	public String toString() {
		return "FilterContainer [behandelnderFilter=" + behandelnderFilter + ", betriebsstaetteFilter=" + betriebsstaetteFilter
			+ ", patientFilter=" + patientFilter + ", zeitraumFilter=" + zeitraumFilter + "]";
	}

	/**
	 * Combines the four filters' hash codes with multiplier 31 over the same fields equals
	 * compares, so equal containers hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((behandelnderFilter == null) ? 0 : behandelnderFilter.hashCode());
		result = prime * result + ((betriebsstaetteFilter == null) ? 0 : betriebsstaetteFilter.hashCode());
		result = prime * result + ((patientFilter == null) ? 0 : patientFilter.hashCode());
		result = prime * result + ((zeitraumFilter == null) ? 0 : zeitraumFilter.hashCode());
		return result;
	}

	/**
	 * Requires the exact same runtime class, then compares the four filters pairwise with their
	 * own equals.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		FilterContainer other = (FilterContainer) obj;
		if (behandelnderFilter == null) {
			if (other.behandelnderFilter != null)
				return false;
		} else if (!behandelnderFilter.equals(other.behandelnderFilter))
			return false;
		if (betriebsstaetteFilter == null) {
			if (other.betriebsstaetteFilter != null)
				return false;
		} else if (!betriebsstaetteFilter.equals(other.betriebsstaetteFilter))
			return false;
		if (patientFilter == null) {
			if (other.patientFilter != null)
				return false;
		} else if (!patientFilter.equals(other.patientFilter))
			return false;
		if (zeitraumFilter == null) {
			if (other.zeitraumFilter != null)
				return false;
		} else if (!zeitraumFilter.equals(other.zeitraumFilter))
			return false;
		return true;
	}
}
