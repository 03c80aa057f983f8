/*
 * Builds a FHIR R4 Organization from a KbvPrAwOrganisation converter by copying the converter's
 * values into the Organization created in the constructor. toFhir runs the add steps in a fixed
 * order: identifiers, name, telecom, addresses, extension. Each step reads one group of converter
 * getters and appends to the shared res, and toFhir returns that same instance. The resource is
 * filled in place, so a second toFhir call on the same filler would append every list entry again.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.Collection;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Organization;

final class KbvPrAwOrganisationFiller
      extends AwsstResourceFiller<Organization, KbvPrAwOrganisation> {

   public KbvPrAwOrganisationFiller(final KbvPrAwOrganisation converter) {
      super(new Organization(), converter);
   }

   public Organization toFhir() {
      addIdentifier();
      addName();
      addTelecom();
      addAddress();
      addExtension();

      return res;
   }

   /**
    * Identifiers are appended per kind in a set order: IKs, BSNRs, VKNRs, then the ZANR. Each
    * string in a collection becomes one Identifier of its kind.
    */
   private void addIdentifier() {
      addInstitutionskennzeichen();
      addBetriebsstaettennummern();
      addVknrs();
      addKzvAbrechnungsnummer();
   }

   private void addInstitutionskennzeichen() {
      final Collection<String> iknrs = CollectionUtil.emptyIfNull(converter.getInstitutionskennzeichen());
      for (final String iknr : iknrs) {
         res.addIdentifier(IdentifierUtils.institutionskennzeichen(iknr));
      }
   }

   private void addBetriebsstaettennummern() {
      final Collection<String> bsnrs = CollectionUtil.emptyIfNull(converter.getBetriebsstaettennummern());
      for (final String bsnr : bsnrs) {
         res.addIdentifier(IdentifierUtils.betriebsstaettennummer(bsnr));
      }
   }

   private void addVknrs() {
      final Collection<String> vknrs = CollectionUtil.emptyIfNull(converter.getVknr());
      for (final String vknr : vknrs) {
         res.addIdentifier(IdentifierUtils.vknr(vknr));
      }
   }

   /**
    * Unlike the collection-backed kinds, the ZANR is a single value handed straight to
    * IdentifierUtils.zanr, so this step makes one addIdentifier call per run.
    */
   private void addKzvAbrechnungsnummer() {
      res.addIdentifier(IdentifierUtils.zanr(converter.getZanr()));
   }

   private void addName() {
      // The name is the only value here checked through AwsstUtils.requireNonNull, which receives
      // this message for the null case instead of the name being set silently.
      final String name = AwsstUtils.requireNonNull(converter.getName(), "Organization.name may not be null");
      res.setName(name);
   }

   private void addTelecom() {
      final Collection<KontaktDaten> list = converter.getKontaktdaten();
      for (final KontaktDaten kontaktDaten : CollectionUtil.emptyIfNull(list)) {
         res.addTelecom(kontaktDaten.toContactPoint());
      }
   }

   /**
    * The street address is appended before the PO box. The reader tells the two apart by Address
    * type, not by this order.
    */
   private void addAddress() {
      addStrassenanschrift();
      addPostfach();
   }

   private void addStrassenanschrift() {
      final AwsstAdresse adresse = converter.getStrassenanschrift();

      if (adresse != null) {
         final Address address = adresse.toAddress();
         res.addAddress(address);
      }
   }

   private void addPostfach() {
      final AwsstAdresse adresse = converter.getPostfach();

      if (adresse != null) {
         final Address address = adresse.toAddress();
         res.addAddress(address);
      }
   }

   /**
    * At most one extension is written, and only when the converter has an address book assignment.
    */
   private void addExtension() {
      final KbvExAwAdressbuchzuordnung adressbuchzuordnung = converter.getAdressbuchzuordnung();
      if (null != adressbuchzuordnung) {
         res.addExtension(adressbuchzuordnung.toExtension());
      }
   }

   /**
    * The narrative comes from the visitor's organisation-specific method applied to the converter,
    * not to the built Organization.
    */
   @Override
   protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
      return visitor.visitKbvPrAwOrganisation(converter);
   }

}
