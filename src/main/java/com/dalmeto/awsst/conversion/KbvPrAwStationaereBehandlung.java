/*
 * Declares the values of a Stationaere Behandlung and the Encounter element each one maps to; only
 * getBeginn is marked required. from wraps an Encounter in a Reader, toFhir builds a fresh Filler
 * per call, and asDataStructure wraps the values in a Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwStationaereBehandlungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Encounter;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Stationaere_Behandlung|1.2.0")
public interface KbvPrAwStationaereBehandlung extends AwsstPatientResource {

   /**
    * The Filler writes this as the free text of a type entry, without any code.
    */
   @FhirHierarchy("Encounter.type.text")
   String getBeschreibung();

   @FhirHierarchy("Encounter.participant.individual.reference")
   FhirReference2 getBehandelnderRef();

   @RequiredFhirProperty
   @FhirHierarchy("Encounter.period.start")
   Date getBeginn();

   @FhirHierarchy("Encounter.period.end")
   Date getEnde();

   @FhirHierarchy("Encounter.serviceProvider.reference")
   FhirReference2 getOrganisationRef();

   @FhirHierarchy("Encounter.partOf.reference")
   FhirReference2 getUebergeordneteBegegnungRef();

   @Override
   default AwsstProfile getProfile() {
      return AwsstProfile.STATIONAERE_BEHANDLUNG;
   }

   @Override
   default Encounter toFhir() {
      // A new Filler and Encounter are built per call; the Filler sets status and class itself
      // rather than taking them from these getters.
      return new KbvPrAwStationaereBehandlungFiller(this).toFhir();
   }

   static KbvPrAwStationaereBehandlung from(final Encounter res) {
      return new KbvPrAwStationaereBehandlungReader(res);
   }

   @Override
   default KbvPrAwStationaereBehandlung asDataStructure() {
      return new KbvPrAwStationaereBehandlungSkeleton(this);
   }
}
