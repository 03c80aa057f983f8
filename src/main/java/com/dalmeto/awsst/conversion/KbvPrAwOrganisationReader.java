/*
 * Reads a FHIR R4 Organization into the KbvPrAwOrganisation view by unpacking it once, in the
 * constructor, into plain fields that the getters then return. Identifiers are sorted into three
 * sets and one single value by the code of their type's first coding. Telecom entries become
 * KontaktDaten, addresses are split by type into a street address and a PO box, and the first
 * extension becomes the address book assignment. The getters return the field collections
 * themselves, so changes made through them show up in later reads and in toString.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Organization;

final class KbvPrAwOrganisationReader extends AwsstResourceReader<Organization>
      implements KbvPrAwOrganisation {

   /**
    * Sets drop duplicate numbers, so an Organization listing the same IK twice yields one entry.
    */
   private final Set<String> institutionskennzeichen = new HashSet<>();

   private final Set<String> betriebsstaettennummer = new HashSet<>();

   private final Set<String> vknr = new HashSet<>();

   private String kzvAbrechnungsnummer;

   private String name;

   private List<KontaktDaten> kontaktDatens = new ArrayList<>();

   private AwsstAdresse strassenanschrift;

   private AwsstAdresse postfach;

   private KbvExAwAdressbuchzuordnung adressbuchzuordnung;

   /**
    * convertFromFhir works on res, so it runs only after super(...) has received the Organization.
    */
   public KbvPrAwOrganisationReader(final Organization Organization) {
      super(Organization, AwsstProfile.ORGANISATION);
      convertFromFhir();
   }

   @Override
   public Set<String> getInstitutionskennzeichen() {
      return institutionskennzeichen;
   }

   @Override
   public Set<String> getBetriebsstaettennummern() {
      return betriebsstaettennummer;
   }

   @Override
   public Set<String> getVknr() {
      return vknr;
   }

   @Override
   public String getZanr() {
      return kzvAbrechnungsnummer;
   }

   @Override
   public String getName() {
      return name;
   }

   @Override
   public List<KontaktDaten> getKontaktdaten() {
      return kontaktDatens;
   }

   @Override
   public AwsstAdresse getStrassenanschrift() {
      return strassenanschrift;
   }

   @Override
   public AwsstAdresse getPostfach() {
      return postfach;
   }

   @Override
   public KbvExAwAdressbuchzuordnung getAdressbuchzuordnung() {
      return adressbuchzuordnung;
   }

   private void convertFromFhir() {
      convertIdentifier();
      name = res.getName();
      readTelecom();
      convertAdresse();
      convertExtension();
   }

   /**
    * Replaces the initial empty list with a new one in the resource's telecom order.
    */
   private void readTelecom() {
      kontaktDatens = res.getTelecom()
            .stream()
            .map(KontaktDaten::from)
            .collect(Collectors.toList());
   }

   /**
    * Only the first extension is read, and its URL is not checked here; any further extensions are
    * ignored.
    */
   private void convertExtension() {
      if (!res.getExtension().isEmpty()) {
         final Extension ext = res.getExtension().get(0);
         adressbuchzuordnung = KbvExAwAdressbuchzuordnung.from(ext);
      }
   }

   /**
    * Every address typed POSTAL becomes the PO box, and every other type, including no type,
    * becomes the street address. With several addresses of one kind the last in the list wins, so
    * two street addresses leave only the second.
    */
   private void convertAdresse() {
      for (final Address address : res.getAddress()) {
         final AwsstAdresse adresse = AwsstAdresse.from(address);

         if (address.getType() == Address.AddressType.POSTAL) {
            postfach = adresse;
         } else {
            strassenanschrift = adresse;
         }
      }
   }

   /**
    * HAPI creates an empty type and coding on access, so an identifier without a type gives a null
    * code and is skipped rather than failing. Codes other than the four below are ignored, and a
    * later ZANR overwrites an earlier one.
    */
   private void convertIdentifier() {
      for (final Identifier identifier : res.getIdentifier()) {
         final String value = identifier.getValue();

         final String code = identifier.getType().getCodingFirstRep().getCode();
         if (code == null) {
            continue;
         }
         switch (code) {
            case "XX" -> institutionskennzeichen.add(value);
            case "BSNR" -> betriebsstaettennummer.add(value);
            case "NIIP" -> vknr.add(value);
            case "ZANR" -> kzvAbrechnungsnummer = value;
         }
      }
   }

   @Override
   public String toString() {
      final StringBuilder sb = new StringBuilder(super.toString());
      sb.append("adressbuchzuordnung: ").append(adressbuchzuordnung).append(",\n");
      sb.append("betriebsstaettennummer: ").append(betriebsstaettennummer).append(",\n");
      sb.append("institutionskennzeichen: ").append(institutionskennzeichen).append(",\n");
      sb.append("kzvAbrechnungsnummer: ").append(kzvAbrechnungsnummer).append(",\n");
      sb.append("name: ").append(name).append(",\n");
      sb.append("postfach: ").append(postfach).append(",\n");
      sb.append("strassenanschrift: ").append(strassenanschrift).append(",\n");
      sb.append("vknr: ").append(vknr).append(",\n");
      return sb.toString();
   }

}
