/*
 * Builds a FHIR ServiceRequest for a certificate of incapacity for work from the values a
 * KbvPrAwVerordnungArbeitsunfaehigkeit exposes. toFhir runs each add step once, in a fixed order,
 * against the res resource shared through AwsstMusterFiller, then returns that same object.
 * Status, intent, subject, encounter and authoredOn come from that base class, and the steps here
 * add the category, code, period, reasons, notes and extension. A missing type, start or end stops
 * the conversion.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.util.group.CollectionUtil;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwVerordnungArbeitsunfaehigkeitFiller
    extends AwsstMusterFiller<KbvPrAwVerordnungArbeitsunfaehigkeit> {

  public KbvPrAwVerordnungArbeitsunfaehigkeitFiller(
      final KbvPrAwVerordnungArbeitsunfaehigkeit converter) {
    super(converter);
  }

  /**
   * Every step writes into the same res, so calling toFhir a second time adds category, reason and
   * note entries again instead of replacing them.
   */
  public ServiceRequest toFhir() {
    addStatus();
    addIntent();
    addCategory();
    addCode();
    addSubject();
    addEncounter();
    addOccurrence();
    addAuthoredOn();
    addReasonCode();
    addNote();
    addExtension();

    return res;
  }

  private void addCategory() {
    res.addCategory(KBVCSAWRessourcentyp.VERORDNUNG_ARBEITSUNFAEHIGKEIT.toCodeableConcept());
  }

  /**
   * The type is required and is copied as the resource's code.
   */
  private void addCode() {
    final var art =
        AwsstUtils.requireNonNull(converter.getArt(), "Arbeitsunfaehigkeit-Art fehlt");
    res.setCode(art.toCodeableConcept());
  }

  /**
   * Both dates are required, and only a start strictly after the end is rejected, so equal start
   * and end instants pass as a zero-length period.
   */
  private void addOccurrence() {
    final var start = AwsstUtils.requireNonNull(converter.getStart(), "Start fehlt");
    final var ende = AwsstUtils.requireNonNull(converter.getEnde(), "Ende fehlt");

    if (start.after(ende)) {
      throw new AwsstException("Start (" + start + ") darf nicht nach Ende (" + ende + ") sein");
    }

    final var period = new Period();
    period.setStart(start).setEnd(ende);

    res.setOccurrence(period);
  }

  /**
   * Exactly one reasonCode is added on every call, even when there are no codes and no reason
   * text, because the reader takes only the first reasonCode back. Each ICD code becomes one
   * coding in the ICD-10-GM system; for example, two codes give two codings plus grund as the
   * text.
   */
  private void addReasonCode() {
    final var icd = converter.getIcd10gm();
    final var grund = converter.getGrund();

    final var cc = res.addReasonCode();

    if (!isNullOrEmpty(icd)) {
      for (final var code : icd) {
        cc.addCoding(CodingUtils.create("http://fhir.de/CodeSystem/dimdi/icd-10-gm", code));
      }

    }

    cc.setText(grund);
  }

  /**
   * Each text entry becomes its own Annotation, and a null list adds no notes because emptyIfNull
   * yields an empty collection.
   */
  private void addNote() {
    final var text = converter.getText();

    for (final var note : CollectionUtil.emptyIfNull(text)) {
      res.addNote(new Annotation().setText(note));
    }
  }

  /**
   * The assessment date is passed unchecked, so a missing value is left to
   * ExtensionUtils.addDateExtension.
   */
  private void addExtension() {
    final var date = converter.getFeststelldatum();
    ExtensionUtils.addDateExtension(res,
        "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Verordnung_Arbeitsunfaehigkeit_Feststellungsdatum",
        date);
  }

  /**
   * The narrative is produced from the converter values, not from the built resource.
   */
  @Override
  protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
    return visitor.visitKbvPrAwVerordnungArbeitsunfaehigkeit(converter);
  }

}
