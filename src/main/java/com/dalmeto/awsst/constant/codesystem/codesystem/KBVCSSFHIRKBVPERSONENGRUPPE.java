/*
 * Enumerates the six person-group codes of one FHIR code system as constants with short display
 * labels. A static map keyed by code resolves a code string, or the first coding of a
 * CodeableConcept, back to a constant, returning null for anything unknown. Each constant reports
 * the shared system URL and version plus its own code through the ICodeSystem getters.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Personengruppe
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE")
public enum KBVCSSFHIRKBVPERSONENGRUPPE implements ICodeSystem {

   /**
    * Code: 00 display = nicht gesetzt
    */
   NICHT_GESETZT_00("00", "nicht gesetzt"),
   /**
    * Code: 04 display = SOZ
    */
   SOZ_04("04", "SOZ"),
   /**
    * Code: 06 display = BVG
    */
   BVG_06("06", "BVG"),
   /**
    * Code: 07 display = SVA1
    */
   SVA1_07("07", "SVA1"),
   /**
    * Code: 08 display = SVA2
    */
   SVA2_08("08", "SVA2"),
   /**
    * Code: 09 display = ASY
    */
   ASY_09("09", "ASY");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_PERSONENGRUPPE";

   private static final String VERSION = "1.02";

   private final String code;

   private final String display;

   KBVCSSFHIRKBVPERSONENGRUPPE(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * Built from values() after all constants exist. A repeated code would make toMap throw
    * IllegalStateException during class initialisation.
    */
   private static final Map<String, KBVCSSFHIRKBVPERSONENGRUPPE> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   public static KBVCSSFHIRKBVPERSONENGRUPPE fromCode(String code) {
      // Only the six listed codes match: "01" to "03" and "05" fall in gaps and return null, while
      // "04" gives SOZ_04.
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSSFHIRKBVPERSONENGRUPPE fromCodeableConcept(CodeableConcept cc) {
      // Takes the first coding's code without checking its system; a null cc throws
      // NullPointerException.
      return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
   }

   @Override
   public String getSystem() {
      return SYSTEM;
   }

   @Override
   public String getCode() {
      return code;
   }

   public String getDisplay() {
      return display;
   }

   @Override
   public String getVersion() {
      return VERSION;
   }

   @Override
   public String toString() {
      // Returns the display, e.g. "ASY" for code "09", not the constant name.
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
