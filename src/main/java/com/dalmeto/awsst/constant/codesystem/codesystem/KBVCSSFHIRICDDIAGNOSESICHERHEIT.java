/*
 * Maps the four diagnosis-certainty codes of one FHIR code system to enum constants, each with its
 * German display text. A code string, or the first coding of a CodeableConcept, is turned back
 * into a constant through one lookup map built when the class loads. The ICodeSystem getters
 * supply the system URL, the code and the version.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Diagnosesicherheit
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT")
public enum KBVCSSFHIRICDDIAGNOSESICHERHEIT implements ICodeSystem {

   /**
    * Code: A display = ausgeschlossen
    */
   A("A", "ausgeschlossen"),
   /**
    * Code: G display = gesicherte Diagnose
    */
   G("G", "gesicherte Diagnose"),
   /**
    * Code: V display = Verdacht auf / zum Ausschluss von
    */
   V("V", "Verdacht auf / zum Ausschluss von"),
   /**
    * Code: Z display = Zustand nach
    */
   Z("Z", "Zustand nach");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_DIAGNOSESICHERHEIT";

   private static final String VERSION = "1.00";

   private final String code;

   private final String display;

   KBVCSSFHIRICDDIAGNOSESICHERHEIT(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * Built from values(), which already holds all constants when this static field runs. toMap
    * throws IllegalStateException during class initialisation if two constants share a code.
    */
   private static final Map<String, KBVCSSFHIRICDDIAGNOSESICHERHEIT> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   public static KBVCSSFHIRICDDIAGNOSESICHERHEIT fromCode(String code) {
      // The match is exact and case-sensitive: "G" gives G, while "g" or any other absent code
      // gives null.
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSSFHIRICDDIAGNOSESICHERHEIT fromCodeableConcept(CodeableConcept cc) {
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
      // Returns the display text, so Z prints as "Zustand nach"; use name() or getCode() where an
      // identifier is needed.
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
