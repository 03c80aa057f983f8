/*
 * Declares the values of a Selektivvertrag and the Contract element each one maps to, with
 * RequiredFhirProperty marking those that must be present. Reading goes through from, which builds
 * a Reader that parses a Contract eagerly. Writing goes through toFhir, which builds a fresh
 * Filler per call and enforces the required values. asDataStructure wraps the current values in a
 * Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Einschreibestatus;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGebuehrenordnung;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwSelektivvertragSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Contract;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Selektivvertrag|1.2.0")
public interface KbvPrAwSelektivvertrag extends AwsstPatientResource {

   @RequiredFhirProperty
   @FhirHierarchy("Contract.identifier.value")
   String getVertragskennzeichen();

   @RequiredFhirProperty
   @FhirHierarchy("Contract.status")
   Einschreibestatus getEinschreibestatus();

   @RequiredFhirProperty
   @FhirHierarchy("Contract.issued")
   Date getDatumAntragstellung();

   @FhirHierarchy("Contract.applies.start")
   Date getStartdatum();

   @FhirHierarchy("Contract.applies.end")
   Date getEnddatum();

   /**
    * This is optional on its own, but the Filler throws when both this reference and
    * getKostentraegerName are null or empty.
    */
   @FhirHierarchy("Contract.authority.reference")
   FhirReference2 getKostentraegerRef();

   @FhirHierarchy("Contract.authority.display")
   String getKostentraegerName();

   @RequiredFhirProperty
   @FhirHierarchy("Contract.term.type.coding")
   KBVVSAWGebuehrenordnung getGebuehrenordnung();

   /**
    * The Filler rejects a null or empty set, and each entry becomes one reference of a single
    * offer party.
    */
   @FhirHierarchy("Contract.term.offer.party.reference.reference")
   Set<FhirReference2> getRechnungsempfaengerRefs();

   @Override
   default AwsstProfile getProfile() {
      return AwsstProfile.SELEKTIVVERTRAG;
   }

   @Override
   default Contract toFhir() {
      // A new Filler, and so a new Contract, is built on each call, so repeated calls share no
      // state.
      return new KbvPrAwSelektivvertragFiller(this).toFhir();
   }

   static KbvPrAwSelektivvertrag from(final Contract res) {
      return new KbvPrAwSelektivvertragReader(res);
   }

   @Override
   default KbvPrAwSelektivvertrag asDataStructure() {
      return new KbvPrAwSelektivvertragSkeleton(this);
   }
}
