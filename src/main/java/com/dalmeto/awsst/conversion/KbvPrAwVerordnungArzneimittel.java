/*
 * Describes a medication prescription as getters, each tagged with the FHIR MedicationRequest
 * element it maps to. RequiredFhirProperty marks the medication reference, the prescriber
 * reference and the issue date. The default methods link the data to its profile, to
 * KbvPrAwVerordnungArzneimittelFiller for building a resource, and to
 * KbvPrAwVerordnungArzneimittelSkeleton for a plain copy. The static from method wraps a parsed
 * resource in KbvPrAwVerordnungArzneimittelReader.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwVerordnungArzneimittelSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Arzneimittel|1.2.0")
public interface KbvPrAwVerordnungArzneimittel extends AwsstPatientResource {

  /**
   * The filler rejects a missing value for this property and for the two below.
   */
  @RequiredFhirProperty
  @FhirHierarchy("MedicationRequest.medication[x]:medicationReference.reference")
  FhirReference2 getMedikamentRef();

  @RequiredFhirProperty
  @FhirHierarchy("MedicationRequest.requester")
  FhirReference2 getBehandlenderRef();

  @RequiredFhirProperty
  @FhirHierarchy("MedicationRequest.authoredOn")
  Date getAusstellungsdatum();

  @FhirHierarchy("MedicationRequest.note.text")
  String getAbgabehinweis();

  @FhirHierarchy("MedicationRequest.dosageInstruction.text")
  String getDosieranweisung();

  @FhirHierarchy("MedicationRequest.dosageInstruction.patientInstruction")
  String getGebrauchsanweisung();

  /**
   * Stored as a whole number although the FHIR quantity value is decimal; the reader drops any
   * fraction.
   */
  @FhirHierarchy("MedicationRequest.dispenseRequest.quantity.value")
  Integer getAnzahlPackungen();

  /**
   * Maps to the boolean substitution flag; a null value leaves that flag without a value.
   */
  @FhirHierarchy("MedicationRequest.substitution.allowed[x]:allowedBoolean")
  Boolean getIstAutIdem();

  @Override
  default AwsstProfile getProfile() {
    return AwsstProfile.VERORDNUNG_ARZNEIMITTEL;
  }

  @Override
  default MedicationRequest toFhir() {
    return new KbvPrAwVerordnungArzneimittelFiller(this).toFhir();
  }

  /**
   * The reader converts the whole resource during construction, so the returned object is already
   * filled.
   */
  static KbvPrAwVerordnungArzneimittel from(MedicationRequest medicationRequest) {
    return new KbvPrAwVerordnungArzneimittelReader(medicationRequest);
  }

  @Override
  default KbvPrAwVerordnungArzneimittel asDataStructure() {
    return new KbvPrAwVerordnungArzneimittelSkeleton(this);
  }
}
