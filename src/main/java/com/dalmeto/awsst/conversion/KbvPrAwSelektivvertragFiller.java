/*
 * Builds a new FHIR Contract from a KbvPrAwSelektivvertrag's getters. toFhir runs fixed add steps,
 * and each one writes one part of the Contract created in the constructor. Required values are
 * checked through AwsstUtils with a message, and the build stops with an exception at the first
 * one missing. The same Contract object is returned, and because addSubject and addTerm append, a
 * second toFhir on one filler would add a second subject and term.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWSelektivvertragIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.own.Einschreibestatus;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGebuehrenordnung;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Contract;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwSelektivvertragFiller
      extends AwsstResourceFiller<Contract, KbvPrAwSelektivvertrag> {

   private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwSelektivvertragFiller.class);

   public KbvPrAwSelektivvertragFiller(final KbvPrAwSelektivvertrag converter) {
      // The empty Contract created here is the res that every add step fills.
      super(new Contract(), converter);
   }

   public Contract toFhir() {
      addIdentifier();
      addStatus();
      addIssued();
      addApplies();
      addSubject();
      addAuthority();
      addType();
      addTerm();

      LOG.debug("here");

      return res;
   }

   private void addIdentifier() {
      final String value = AwsstUtils.requireNonNull(converter.getVertragskennzeichen(),
            "Vertragskennzeichen may not be empty.");

      // Writes into the first identifier, using the fixed contract-number identifier type.
      res.getIdentifierFirstRep()
            .setType(KBVCSAWSelektivvertragIdentifiertyp.BEZEICHNUNG_VERTRAGSKENNZEICHEN.toCodeableConcept())
            .setValue(value);
   }

   private void addStatus() {
      final Einschreibestatus status = AwsstUtils.requireNonNull(converter.getEinschreibestatus(),
            "Einschreibestatus felht");

      // The enum does its own mapping to the FHIR contract status; the Reader maps it back with
      // fromContractStatus.
      res.setStatus(status.toContractStatus());
   }

   private void addIssued() {
      final Date date = AwsstUtils.requireNonNull(converter.getDatumAntragstellung(),
            "Datum der Antragstellung is required");

      res.setIssued(date);
   }

   private void addApplies() {
      final Date start = converter.getStartdatum();
      final Date end = converter.getEnddatum();

      // Both bounds are optional; a null start or end is passed through as it is.
      res.getApplies()
            .setStart(start)
            .setEnd(end);
   }

   private void addSubject() {
      final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");
      res.addSubject().setReference(id.getReferenceString());
   }

   private void addAuthority() {
      final FhirReference2 ref = converter.getKostentraegerRef();
      final String name = converter.getKostentraegerName();

      // At least one of the two must be present; a name alone or a reference alone is accepted.
      if (isNullOrEmpty(ref) && isNullOrEmpty(name)) {
         LOG.error("Either a reference or the name of the Kostentraeger is required");
         throw new AwsstException();
      }

      res.getAuthorityFirstRep()
            .setReference(ref == null
                                ? null
                                : ref.getReferenceString())
            .setDisplay(name);
   }

   private void addType() {
      // The resource type is the same constant for every Selektivvertrag and does not come from
      // the converter.
      res.setType(KBVCSAWRessourcentyp.SELEKTIVVERTAG.toCodeableConcept());
   }

   private void addTerm() {
      final KBVVSAWGebuehrenordnung ordnung = AwsstUtils.requireNonNull(converter.getGebuehrenordnung(),
            "GOP fehlt");

      res.addTerm()
            .setType(ordnung.toCodeableConcept())
            .setOffer(getContractOfferComponent());
   }

   private Contract.ContractOfferComponent getContractOfferComponent() {
      // A null or empty set fails here, before any offer is built.
      final Set<FhirReference2> empfaenger =
            AwsstUtils.requireNonNullOrEmpty(converter.getRechnungsempfaengerRefs(), "Ref zu Empfänger fehlt");

      final Contract.ContractOfferComponent coc = new Contract.ContractOfferComponent();

      final Contract.ContractPartyComponent cpc = coc.getPartyFirstRep();

      // All recipients go into one party, in the set's iteration order.
      for (final FhirReference2 ref : empfaenger) {
         cpc.addReference()
               .setReference(ref.getReferenceString());
      }

      // Every party gets the same fixed role text.
      cpc.setRole(new CodeableConcept().setText("Rechnungempfaenger"));

      return coc;
   }

   @Override
   protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
      return visitor.visitKbvPrAwSelektivvertrag(converter);
   }
}
