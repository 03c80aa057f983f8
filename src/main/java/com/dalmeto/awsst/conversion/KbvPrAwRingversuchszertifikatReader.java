/*
 * Turns a FHIR Device resource into the read-only KbvPrAwRingversuchszertifikat view. The
 * constructor hands the resource and profile to FhirReader and then runs convertFromFhir straight
 * away, so every field is filled before the object is returned. The getters only hand back those
 * stored values. Plain Device elements give the manufacturer, the validity dates and the device
 * type, while three known extensions give the two coded values and the analyte id; any other
 * extension aborts construction.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRingversuchszertifikatpnSDUU;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRingversuchzertifikatRVZertifikat;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.Extension;

final class KbvPrAwRingversuchszertifikatReader
      extends FhirReader<Device> implements KbvPrAwRingversuchszertifikat {

   private String nameHersteller;
   private Date beginnGueltigkeit;
   private Date endeGueltigkeit;
   private String geraetetyp;
   private KBVVSAWRingversuchszertifikatpnSDUU pnSdUu;
   private KBVVSAWRingversuchzertifikatRVZertifikat ringversuchszertifikatKennung;
   private String ringversuchszertifikatAnalytId;

   public KbvPrAwRingversuchszertifikatReader(final Device resource) {
      super(resource, AwsstProfile.RINGVERSUCHSZERTIFIKAT);

      // This must run after super, which supplies res; no other method writes the fields
      // afterwards.
      convertFromFhir();
   }

   @Override
   public String getNameHersteller() {
      return nameHersteller;
   }

   @Override
   public Date getBeginnGueltigkeit() {
      return beginnGueltigkeit;
   }

   @Override
   public Date getEndeGueltigkeit() {
      return endeGueltigkeit;
   }

   @Override
   public String getGeraetetyp() {
      return geraetetyp;
   }

   @Override
   public KBVVSAWRingversuchszertifikatpnSDUU getPnSdUu() {
      return pnSdUu;
   }

   @Override
   public KBVVSAWRingversuchzertifikatRVZertifikat getRingversuchszertifikatKennung() {
      return ringversuchszertifikatKennung;
   }

   @Override
   public String getRingversuchszertifikatAnalytId() {
      return ringversuchszertifikatAnalytId;
   }

   /**
    * The four core reads each write their own field from a separate Device element; extensions are
    * read last.
    */
   private void convertFromFhir() {
      readType();
      readExpirationDate();
      readManufactureDate();
      readManufacturer();

      readExtension();
   }

   private void readType() {
      geraetetyp = res.getType().getText();
   }

   private void readExpirationDate() {
      endeGueltigkeit = res.getExpirationDate();
   }

   /**
    * The device's manufacture date is taken as the start of validity, pairing with the expiration
    * date as the end.
    */
   private void readManufactureDate() {
      beginnGueltigkeit = res.getManufactureDate();
   }

   private void readManufacturer() {
      nameHersteller = res.getManufacturer();
   }

   private void readExtension() {

      // Each extension is matched by exact URL; if a URL appears twice, the later value overwrites
      // the earlier one.
      for (final Extension extension : res.getExtension()) {

         // The wrapper is built before the URL is checked, so it is created even for an extension
         // that ends in the exception below.
         final TypeWrapper wrapper = TypeWrapper.fromExtension(extension);

         // Switching on a String throws NullPointerException when an extension has no URL.
         switch (extension.getUrl()) {
            case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_pnSD_UU":
               pnSdUu = KBVVSAWRingversuchszertifikatpnSDUU.fromCodeableConcept(
                     wrapper.cast(CodeableConcept.class));
               break;
            case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_Anlage":
               ringversuchszertifikatKennung = KBVVSAWRingversuchzertifikatRVZertifikat.fromCodeableConcept(
                     wrapper.cast(CodeableConcept.class));
               break;
            case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Ringversuchszertifikat_AnalytID":
               ringversuchszertifikatAnalytId = wrapper.obtainString();
               break;
            // Any extension beyond the three handled ones makes the whole read fail, so a Device
            // carrying a fourth, unrelated extension cannot be wrapped at all.
            default:
               throw new RuntimeException("Unknown url " + extension.getUrl());
         }
      }
   }

   @Override
   public String toString() {
      // Extends the base description with one "name: value" line per field in alphabetical order,
      // each ending in a comma and newline; unset fields print as null.
      final StringBuilder sb = new StringBuilder(super.toString());
      sb.append("beginnGueltigkeit: ").append(beginnGueltigkeit).append(",\n");
      sb.append("endeGueltigkeit: ").append(endeGueltigkeit).append(",\n");
      sb.append("geraetetyp: ").append(geraetetyp).append(",\n");
      sb.append("nameHersteller: ").append(nameHersteller).append(",\n");
      sb.append("pnSdUu: ").append(pnSdUu).append(",\n");
      sb.append("ringversuchszertifikatAnalytId: ").append(ringversuchszertifikatAnalytId).append(",\n");
      sb.append("ringversuchszertifikatKennung: ").append(ringversuchszertifikatKennung).append(",\n");
      return sb.toString();
   }
}
