/*
 * Enumerates the ten codes of one FHIR code system, "00" for not set and "01" to "09" for the
 * programmes, as constants with display texts. A map keyed by code turns a string, or a
 * CodeableConcept's first coding, back into a constant. The ICodeSystem getters report the system
 * URL, the code and version "1.03".
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * KBV_CS_SFHIR_KBV_DMP
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP")
public enum KBVCSSFHIRKBVDMP implements ICodeSystem {

   /**
    * Code: 00 display = nicht gesetzt
    */
   NICHT_GESETZT_00("00", "nicht gesetzt"),
   /**
    * Code: 01 display = DM2
    */
   DM2_01("01", "DM2"),
   /**
    * Code: 02 display = BRK
    */
   BRK_02("02", "BRK"),
   /**
    * Code: 03 display = KHK
    */
   KHK_03("03", "KHK"),
   /**
    * Code: 04 display = DM1
    */
   DM1_04("04", "DM1"),
   /**
    * Code: 05 display = Asthma
    */
   ASTHMA_05("05", "Asthma"),
   /**
    * Code: 06 display = COPD
    */
   COPD_06("06", "COPD"),
   /**
    * Code: 07 display = HI
    */
   HI_07("07", "HI"),
   /**
    * Code: 08 display = Depression
    */
   DEPRESSION_08("08", "Depression"),
   /**
    * Code: 09 display = Rueckenschmerz
    */
   RUECKENSCHMERZ_09("09", "Rueckenschmerz");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_DMP";

   private static final String VERSION = "1.03";

   private final String code;

   private final String display;

   KBVCSSFHIRKBVDMP(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * Filled once from values() after the constants exist. toMap fails with IllegalStateException
    * at class load if a code is ever repeated.
    */
   private static final Map<String, KBVCSSFHIRKBVDMP> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   public static KBVCSSFHIRKBVDMP fromCode(String code) {
      // The lookup is exact: "09" gives RUECKENSCHMERZ_09, while "9" or "10" gives null.
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSSFHIRKBVDMP fromCodeableConcept(CodeableConcept cc) {
      // The system of the coding is not compared, and only the first coding counts.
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
      // Returns the display, e.g. "Asthma" for code "05", not the constant name.
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
