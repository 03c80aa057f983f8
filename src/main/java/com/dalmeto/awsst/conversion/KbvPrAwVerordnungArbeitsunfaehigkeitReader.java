/*
 * Turns a ServiceRequest back into the values of KbvPrAwVerordnungArbeitsunfaehigkeit, so code
 * that needs the interface can read a parsed resource. The constructor passes the resource and
 * profile to FhirReader, then runs convertFromFhir once, so every field is set before the object
 * is returned. The getters only return these stored values, and the set and list go out as the
 * same instances the reader holds. Elements missing from the resource mostly leave their fields
 * null.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwVerordnungArbeitsunfaehigkeitReader extends FhirReader<ServiceRequest>
    implements KbvPrAwVerordnungArbeitsunfaehigkeit {

  private KBVVSAWVerordnungArbeitsunfaehigkeitAUArt art;
  /**
   * A HashSet keeps each code only once and does not keep the order of the codings.
   */
  private final Set<String> icd10gm = new HashSet<>();
  private String grund;
  /**
   * The empty list is replaced by readNote during construction, so getText never returns this
   * initial instance.
   */
  private List<String> text = new ArrayList<>();
  private Date feststelldatum;
  private Date start;
  private Date ende;
  private FhirReference2 begegnungRef;
  private Date ausstellungsdatum;
  private FhirReference2 patientRef;

  /**
   * convertFromFhir must run after super, because the read steps use the res set there.
   */
  public KbvPrAwVerordnungArbeitsunfaehigkeitReader(ServiceRequest serviceRequest) {
    super(serviceRequest, AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT);
    convertFromFhir();
  }

  @Override
  public KBVVSAWVerordnungArbeitsunfaehigkeitAUArt getArt() {
    return art;
  }

  @Override
  public Set<String> getIcd10gm() {
    return icd10gm;
  }

  @Override
  public String getGrund() {
    return grund;
  }

  @Override
  public List<String> getText() {
    return text;
  }

  @Override
  public Date getFeststelldatum() {
    return feststelldatum;
  }

  @Override
  public Date getStart() {
    return start;
  }

  @Override
  public Date getEnde() {
    return ende;
  }

  @Override
  public FhirReference2 getBegegnungRef() {
    return begegnungRef;
  }

  @Override
  public Date getAusstellungsdatum() {
    return ausstellungsdatum;
  }

  @Override
  public FhirReference2 getPatientRef() {
    return patientRef;
  }

  /**
   * The steps touch separate fields and do not depend on one another.
   */
  private void convertFromFhir() {
    readOccurrenceOccurrencePeriod();
    readAuthoredOn();
    readNote();
    readExtensionFestgestelltAm();
    readPatient();
    readEncounter();
    readReasonCode();
    readCode();
  }

  /**
   * HAPI's getter creates an empty Period when occurrence is unset, which leaves start and end
   * null. It throws when occurrence holds another type.
   */
  private void readOccurrenceOccurrencePeriod() {
    final Period period = res.getOccurrencePeriod();

    start = period.getStart();
    ende = period.getEnd();
  }

  private void readAuthoredOn() {
    ausstellungsdatum = res.getAuthoredOn();
  }

  private void readNote() {
    // Each note gives one entry in the same order, and a note without text gives a null entry.
    text = res.getNote().stream()
        .map(Annotation::getText)
        .collect(Collectors.toList());
  }

  /**
   * feststelldatum stays null when the extension is absent.
   */
  private void readExtensionFestgestelltAm() {
    final Extension ext = res.getExtensionByUrl(
        AwsstExtensionUrls.AWVerordnungArbeitsunfaehigkeit.FESTGESTELLT_AM.getUrl());
    if (ext != null) {
      feststelldatum = TypeWrapper.fromExtension(ext).obtainDate();
    }
  }

  private void readPatient() {
    patientRef = FhirReference2.fromFhir(res.getSubject());
  }

  private void readEncounter() {
    begegnungRef = FhirReference2.fromFhir(res.getEncounter());
  }

  /**
   * Only the first reasonCode is read, which matches the filler writing a single one. HAPI adds an
   * empty one when none exists, so icd10gm stays empty and grund null. Codings of any system are
   * collected, not only ICD-10-GM.
   */
  private void readReasonCode() {
    final CodeableConcept cc = res.getReasonCodeFirstRep();

    for (Coding coding : cc.getCoding()) {
      icd10gm.add(coding.getCode());
    }

    grund = cc.getText();
  }

  /**
   * The mapping from the resource code to the type is left to the value set's own conversion.
   */
  private void readCode() {
    art = KBVVSAWVerordnungArbeitsunfaehigkeitAUArt.fromCodeableConcept(res.getCode());
  }

  /**
   * Lists every field under a label after the base class text; the references appear under labels
   * ending in Id.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder(super.toString());
    sb.append("art: ").append(art).append(",\n");
    sb.append("ausstellungsdatum: ").append(ausstellungsdatum).append(",\n");
    sb.append("begegnungId: ").append(begegnungRef).append(",\n");
    sb.append("ende: ").append(ende).append(",\n");
    sb.append("feststelldatum: ").append(feststelldatum).append(",\n");
    sb.append("grund: ").append(grund).append(",\n");
    sb.append("icd10gm: ").append(icd10gm).append(",\n");
    sb.append("patientId: ").append(patientRef).append(",\n");
    sb.append("start: ").append(start).append(",\n");
    sb.append("text: ").append(text).append(",\n");

    return sb.toString();
  }

}
