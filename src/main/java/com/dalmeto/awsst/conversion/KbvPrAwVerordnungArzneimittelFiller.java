/*
 * Builds a FHIR MedicationRequest from the values of a KbvPrAwVerordnungArzneimittel. toFhir
 * creates the resource once in the constructor, runs each add step in a fixed order against it,
 * logs it at debug level and returns it. Status and intent are fixed values. The medication,
 * patient, prescriber and issue date must be present, while the note, dosage, quantity and
 * substitution values are copied as given.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import java.util.Objects;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.MedicationRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwVerordnungArzneimittelFiller
    extends AwsstResourceFiller<MedicationRequest, KbvPrAwVerordnungArzneimittel> {
  private static final Logger LOG =
      LoggerFactory.getLogger(KbvPrAwVerordnungArzneimittelFiller.class);

  public KbvPrAwVerordnungArzneimittelFiller(final KbvPrAwVerordnungArzneimittel converter) {
    super(new MedicationRequest(), converter);
  }

  /**
   * Every step writes into the same res, so a second call adds another note instead of replacing
   * the first.
   */
  public MedicationRequest toFhir() {
    addStatus();
    addIntent();

    addMedication();
    addSubject();
    addAuthoredOn();
    addRequester();
    addNote();
    addDosageInstruction();
    addDispenseRequest();
    addSubstitution();

    LOG.debug(res.toString());

    return res;
  }

  /**
   * The status is ACTIVE and the intent is ORDER for every prescription, whatever the converter
   * holds.
   */
  private void addStatus() {
    res.setStatus(MedicationRequest.MedicationRequestStatus.ACTIVE);
  }

  private void addIntent() {
    res.setIntent(MedicationRequest.MedicationRequestIntent.ORDER);
  }

  /**
   * The checked value is not reassigned, but the check fails before id is used. HAPI's getter
   * creates the reference inside medication[x].
   */
  private void addMedication() {
    final var id = converter.getMedikamentRef();
    AwsstUtils.requireNonNull(id, "ID des Medikaments is erforderlich");

    res.getMedicationReference().setReference(id.getReferenceString());
  }

  private void addSubject() {
    final var id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Patient fehlt");
    res.getSubject().setReference(id.getReferenceString());
  }

  /**
   * A missing value throws NullPointerException with this message, unlike the AwsstUtils checks
   * above.
   */
  private void addRequester() {
    final var requester =
        Objects.requireNonNull(converter.getBehandlenderRef(),
            "converter.convertBehandlenderId() may not be null");

    res.getRequester().setReference(requester.getReferenceString());
  }

  private void addAuthoredOn() {
    final var date =
        Objects.requireNonNull(converter.getAusstellungsdatum(),
            "converter.convertAusstellungsdatum() may not be null");

    res.setAuthoredOn(date);
  }

  /**
   * One Annotation is added even when the hint is null, so the reader always finds a first note.
   */
  private void addNote() {
    final var note = converter.getAbgabehinweis();
    res.addNote(new Annotation().setText(note));
  }

  /**
   * Text and patient instruction share the first dosage entry, which the getter creates when none
   * exists.
   */
  private void addDosageInstruction() {
    final var dosage = res.getDosageInstructionFirstRep();

    final var dosierAnweisung = converter.getDosieranweisung();
    dosage.setText(dosierAnweisung);

    final var gebrauchsAnweisung = converter.getGebrauchsanweisung();
    dosage.setPatientInstruction(gebrauchsAnweisung);
  }

  /**
   * The count is given the unit {Package} and no system; a null count is left to QuantityWrapper.
   */
  private void addDispenseRequest() {
    final var anzahl = converter.getAnzahlPackungen();

    final var quantity =
        QuantityWrapper.of(anzahl, null, "{Package}").getQuantity();

    res.getDispenseRequest().setQuantity(quantity);
  }

  /**
   * A null value gives a BooleanType without a value, which the reader reads back as null.
   */
  private void addSubstitution() {
    final var istAutIdem = converter.getIstAutIdem();
    res.getSubstitution().setAllowed(new BooleanType(istAutIdem));
  }

  @Override
  protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
    return visitor.visitKbvPrAwVerordnungArzneimittel(converter);
  }

}
