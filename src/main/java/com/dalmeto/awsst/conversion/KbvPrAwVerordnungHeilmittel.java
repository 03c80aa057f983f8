/*
 * Describes a therapeutic-remedy prescription as getters, each tagged with the ServiceRequest
 * element it maps to, with the name as the only required value. Its default methods link it to its
 * profile, to KbvPrAwVerordnungHeilmittelFiller for building a resource and to
 * KbvPrAwVerordnungHeilmittelSkeleton for a plain copy. The static from method wraps a parsed
 * resource in KbvPrAwVerordnungHeilmittelReader.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwVerordnungHeilmittelSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Heilmittel|1.2.0")
public interface KbvPrAwVerordnungHeilmittel extends AwsstMuster {

  /**
   * The name is kept as the code's free text, with no coding.
   */
  @RequiredFhirProperty
  @FhirHierarchy("ServiceRequest.code.text")
  String getBezeichnung();

  /**
   * A set, so each ICD code appears at most once.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.coding:icd-code.code")
  Set<String> getIcd10gm();

  /**
   * A list of reason texts.
   */
  @FhirHierarchy("ServiceRequest.reasonCode.text")
  List<String> getGruende();

  @FhirHierarchy("ServiceRequest.reasonReference.reference")
  FhirReference2 getDiagnoseRef();

  @FhirHierarchy("ServiceRequest.note.text")
  List<String> getErlaeuterungen();

  @Override
  default AwsstProfile getProfile() {
    return AwsstProfile.VERORDNUNG_HEILMITTEL;
  }

  @Override
  default ServiceRequest toFhir() {
    return new KbvPrAwVerordnungHeilmittelFiller(this).toFhir();
  }

  static KbvPrAwVerordnungHeilmittel from(ServiceRequest serviceRequest) {
    return new KbvPrAwVerordnungHeilmittelReader(serviceRequest);
  }

  @Override
  default KbvPrAwVerordnungHeilmittel asDataStructure() {
    return new KbvPrAwVerordnungHeilmittelSkeleton(this);
  }

}
