/*
 * Builds a new FHIR Encounter from a KbvPrAwStationaereBehandlung. toFhir runs its add steps in
 * order on the Encounter created in the constructor. The patient reference and the start date must
 * be present and stop the build with an exception if null. The participant, service provider and
 * parent encounter are written only when their reference is present. Status and class are set to
 * constants rather than taken from the converter.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodingWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.codesystems.V3ActCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwStationaereBehandlungFiller
      extends AwsstResourceFiller<Encounter, KbvPrAwStationaereBehandlung> {

   private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwStationaereBehandlungFiller.class);

   public KbvPrAwStationaereBehandlungFiller(final KbvPrAwStationaereBehandlung converter) {
      super(new Encounter(), converter);
   }

   public Encounter toFhir() {
      addStatus();
      addClass();
      addType();
      addSubject();
      addParticipant();
      addPeriod();
      addHospitalization();
      addServiceProvider();
      addPartOf();

      LOG.debug("here");

      return res;
   }

   private void addStatus() {
      // Every stay is written as finished, whatever the converter holds.
      res.setStatus(Encounter.EncounterStatus.FINISHED);
   }

   private void addClass() {
      // IMP is the HL7 act code for an inpatient encounter; its system and code make up the class
      // coding.
      final V3ActCode code = V3ActCode.IMP;
      res.setClass_(CodingWrapper.of(code.getSystem(), code.toCode()).getCoding());
   }

   private void addType() {
      final String vermittlungsart = converter.getBeschreibung();
      // A type entry is added even when the description is null, which gives a concept with no
      // text.
      res.addType(new CodeableConcept().setText(vermittlungsart));
   }

   private void addSubject() {
      final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");
      // This sets the single subject reference rather than appending to a list.
      res.getSubject().setReference(id.getReferenceString());
   }

   private void addParticipant() {
      final FhirReference2 behandlender = converter.getBehandelnderRef();

      // Nothing is written when the reference is null or empty, so no empty participant is
      // created.
      if (!isNullOrEmpty(behandlender)) {
         res.getParticipantFirstRep().getIndividual().setReference(behandlender.getReferenceString());
      }
   }

   private void addPeriod() {
      // The start is required; the end may stay null, leaving the period open.
      final Date start = AwsstUtils.requireNonNull(converter.getBeginn(), "Startzeitpunkt fehlt");
      final Date end = converter.getEnde();

      res.getPeriod().setStart(start).setEnd(end);
   }

   private void addHospitalization() {
   }

   private void addServiceProvider() {
      final FhirReference2 betriebsstaette = converter.getOrganisationRef();

      if (!isNullOrEmpty(betriebsstaette)) {
         res.getServiceProvider().setReference(betriebsstaette.getReferenceString());
      }
   }

   private void addPartOf() {
      final FhirReference2 begegnung = converter.getUebergeordneteBegegnungRef();

      if (!isNullOrEmpty(begegnung)) {
         res.getPartOf().setReference(begegnung.getReferenceString());
      }
   }

   @Override
   protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
      return visitor.visitKbvPrAwStationaereBehandlung(converter);
   }
}
