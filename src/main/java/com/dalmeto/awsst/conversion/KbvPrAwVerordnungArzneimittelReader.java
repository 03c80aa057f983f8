/*
 * Turns a MedicationRequest back into the values of KbvPrAwVerordnungArzneimittel. The constructor
 * passes the resource and profile to FhirReader, then runs convertFromFhir once, so all fields are
 * set before any getter is called. The getters return those fields unchanged. Only the first note
 * and the first dosage instruction are read, matching what the filler writes, and absent elements
 * mostly leave their fields null.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Dosage;
import org.hl7.fhir.r4.model.MedicationRequest;

final class KbvPrAwVerordnungArzneimittelReader extends FhirReader<MedicationRequest>
    implements KbvPrAwVerordnungArzneimittel {

  private FhirReference2 behandlenderRef;
  private String abgabehinweis;
  private String dosieranweisung;
  private String gebrauchsanweisung;
  private Integer anzahlPackungen;
  private Boolean istAutIdem;
  private FhirReference2 medikamentRef;
  private Date ausstellungsdatum;
  private FhirReference2 patientRef;

  /**
   * convertFromFhir must run after super, because the read steps use the res set there.
   */
  public KbvPrAwVerordnungArzneimittelReader(MedicationRequest medicationRequest) {
    super(medicationRequest, AwsstProfile.VERORDNUNG_ARZNEIMITTEL);
    convertFromFhir();
  }

  @Override
  public FhirReference2 getBehandlenderRef() {
    return behandlenderRef;
  }

  @Override
  public String getAbgabehinweis() {
    return abgabehinweis;
  }

  @Override
  public String getDosieranweisung() {
    return dosieranweisung;
  }

  @Override
  public String getGebrauchsanweisung() {
    return gebrauchsanweisung;
  }

  @Override
  public Integer getAnzahlPackungen() {
    return anzahlPackungen;
  }

  @Override
  public Boolean getIstAutIdem() {
    return istAutIdem;
  }

  @Override
  public FhirReference2 getMedikamentRef() {
    return medikamentRef;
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
   * Each step fills its own field, so their order does not matter.
   */
  private void convertFromFhir() {
    readRequester();
    readSubstitution();
    readAuthoredOn();
    readNote();
    readPatient();
    readDispenseRequest();
    readMedicationMedicationReference();
    readDosageInstruction();

  }

  private void readRequester() {
    behandlenderRef = FhirReference2.fromFhir(res.getRequester());
  }

  /**
   * HAPI creates a BooleanType without a value when substitution is unset, which gives null. It
   * throws when allowed[x] holds another type.
   */
  private void readSubstitution() {
    istAutIdem = res.getSubstitution().getAllowedBooleanType().getValue();
  }

  private void readAuthoredOn() {
    ausstellungsdatum = res.getAuthoredOn();
  }

  /**
   * Later notes are ignored; HAPI adds an empty note when none exists, so abgabehinweis becomes
   * null.
   */
  private void readNote() {
    abgabehinweis = res.getNoteFirstRep().getText();
  }

  private void readPatient() {
    patientRef = FhirReference2.fromFhir(res.getSubject());
  }

  /**
   * intValue drops any fraction, so a quantity of 2.7 gives 2, and a missing value leaves
   * anzahlPackungen null.
   */
  private void readDispenseRequest() {
    final BigDecimal value = res.getDispenseRequest().getQuantity().getValue();

    if (value != null) {
      anzahlPackungen = value.intValue();
    }
  }

  /**
   * HAPI's getter throws when medication[x] holds a CodeableConcept rather than a reference.
   */
  private void readMedicationMedicationReference() {
    medikamentRef = FhirReference2.fromFhir(res.getMedicationReference());
  }

  /**
   * Both texts come from the first dosage entry only.
   */
  private void readDosageInstruction() {
    final Dosage instruction = res.getDosageInstructionFirstRep();
    gebrauchsanweisung = instruction.getPatientInstruction();
    dosieranweisung = instruction.getText();
  }

  /**
   * Lists every field under a label after the base class text; the references appear under labels
   * ending in Id.
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder(super.toString());
    sb.append("abgabehinweis: ").append(abgabehinweis).append(",\n");
    sb.append("anzahlPackungen: ").append(anzahlPackungen).append(",\n");
    sb.append("ausstellungsdatum: ").append(ausstellungsdatum).append(",\n");
    sb.append("behandlenderId: ").append(behandlenderRef).append(",\n");
    sb.append("dosieranweisung: ").append(dosieranweisung).append(",\n");
    sb.append("gebrauchsanweisung: ").append(gebrauchsanweisung).append(",\n");
    sb.append("istAutIdem: ").append(istAutIdem).append(",\n");
    sb.append("medikamentId: ")
        .append(medikamentRef)
        .append(",\n");
    sb.append("patientId: ").append(patientRef).append(",\n");

    return sb.toString();
  }

}
