/*
 * Filters a collection of items of type T against up to four criteria: Zeitraum, Behandelnder,
 * Betriebsstaette and Patient. Each criterion is a filter object paired with an identifiers object
 * that reads the matching value from an item. The Builder sets these pairs, and build passes them
 * to the constructor. filter then runs each item through the four checks. A criterion whose filter
 * is null or empty lets every item through, so an unset pair never removes anything.
 */
package com.dalmeto.awsst.config.export.filter;

import com.dalmeto.awsst.AwsstUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class TerminFilterer<T> {

  /**
   * Each filter field is only ever used together with the identifiers field that follows it; a
   * null filter disables that criterion.
   */
  private final ZeitraumFilter zeitraumFilter;
  private final ZeitraumIdentifiers<T> zeitraum;

  private final BehandelnderFilter behandelnderFilter;
  private final BehandelnderIdentifiers<T> behandelnder;

  private final BetriebsstaetteFilter betriebsstaetteFilter;
  private final BetriebsstaetteIdentifiers<T> betriebsstaette;

  private final PatientFilter patientFilter;
  private final PatientIdentifiers<T> patient;

  /**
   * Stores the arguments without null checks, so any of them may be null; the private check
   * methods treat a null filter as "no criterion".
   */
  public TerminFilterer(ZeitraumFilter zeitraumFilter, ZeitraumIdentifiers<T> zeitraum,
      BehandelnderFilter behandelnderFilter, BehandelnderIdentifiers<T> behandelnder,
      BetriebsstaetteFilter betriebsstaetteFilter, BetriebsstaetteIdentifiers<T> betriebsstaette,
      PatientFilter patientFilter, PatientIdentifiers<T> patient) {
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
   * Each setter takes a filter and its identifiers together and rejects null for either, so a
   * criterion set here always has both halves. A criterion that is never set stays null.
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

    /**
     * Calling a setter again replaces the earlier pair for that criterion.
     */
    public Builder<T> zeitraum(ZeitraumFilter zeitraumFilter, ZeitraumIdentifiers<T> zeitraum) {
      this.zeitraumFilter = AwsstUtils.requireNonNull(zeitraumFilter, "zeitraumFilter may not be null");
      this.zeitraum = AwsstUtils.requireNonNull(zeitraum, "zeitraum may not be null");
      return this;
    }

    public Builder<T> behandelnder(BehandelnderFilter behandelnderFilter,
        BehandelnderIdentifiers<T> behandelnder) {
      this.behandelnderFilter =
          AwsstUtils.requireNonNull(behandelnderFilter, "behandelnderFilter may not be null");
      this.behandelnder = AwsstUtils.requireNonNull(behandelnder, "behandelnder may not be null");
      return this;
    }

    public Builder<T> betriebsstaette(BetriebsstaetteFilter betriebsstaetteFilter,
        BetriebsstaetteIdentifiers<T> betriebsstaette) {
      this.betriebsstaetteFilter =
          AwsstUtils.requireNonNull(betriebsstaetteFilter, "filter may not be null");
      this.betriebsstaette =
          AwsstUtils.requireNonNull(betriebsstaette, "betriebsstaette may not be null");
      return this;
    }

    public Builder<T> patient(PatientFilter patientFilter, PatientIdentifiers<T> patient) {
      this.patientFilter = AwsstUtils.requireNonNull(patientFilter, "patientFilter may not be null");
      this.patient = AwsstUtils.requireNonNull(patient, "patient may not be null");
      return this;
    }

    /**
     * build may be called with no setter used; the resulting filterer then returns every item of
     * its input.
     */
    public TerminFilterer<T> build() {
      return new TerminFilterer<T>(zeitraumFilter, zeitraum,
          behandelnderFilter, behandelnder,
          betriebsstaetteFilter, betriebsstaette,
          patientFilter, patient);
    }
  }

  /**
   * Keeps only the items that pass all four checks, in the collection's iteration order. A null
   * input gives an empty list from Collections.emptyList. Stream filters are applied per item in
   * order, so an item rejected by the Zeitraum check never reaches the later identifiers. For
   * example, with only zeitraum set, an item is kept exactly when its Zeitpunkt falls inside the
   * span.
   */
  public List<T> filter(Collection<T> toBeFiltered) {
    if (toBeFiltered == null)
      return Collections.emptyList();

    return toBeFiltered.stream()
        .filter(this::filterZeitraum)
        .filter(this::filterBehandelnder)
        .filter(this::filterBetriebsstaette)
        .filter(this::filterPatient)
        .collect(Collectors.toList());
  }

  /**
   * The Date comes from the identifiers object; ZeitraumFilter.isValid(Date) rejects null, so an
   * item without a Zeitpunkt is dropped whenever a non-empty Zeitraum filter is set.
   */
  private boolean filterZeitraum(T t) {
    if (zeitraumFilter != null && !zeitraumFilter.isEmpty()) {
      final Date zeitpunkt = this.zeitraum.getZeitpunkt(t);
      return this.zeitraumFilter.isValid(zeitpunkt);
    } else {
      return true;
    }
  }

  /**
   * Unlike the Zeitraum check, the filter object itself reads the item through the identifiers
   * passed to it.
   */
  private boolean filterBehandelnder(T t) {
    if (behandelnderFilter != null && !behandelnderFilter.isEmpty())
      return behandelnderFilter.isValid(t, behandelnder);
    else
      return true;
  }

  private boolean filterBetriebsstaette(T t) {
    if (betriebsstaetteFilter != null && !betriebsstaetteFilter.isEmpty())
      return betriebsstaetteFilter.isValid(t, betriebsstaette);
    else
      return true;
  }
  
  private boolean filterPatient(T t) {
    if (patientFilter != null && !patientFilter.isEmpty())
      return patientFilter.isValid(t, patient);
    else
      return true;
  }
}
