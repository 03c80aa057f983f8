/*
 * Maps the three side codes of one FHIR code system (both sides, left, right) to enum constants
 * that carry German display texts. A map keyed by code turns a string, or the first coding of a
 * CodeableConcept, back into a constant. The ICodeSystem getters expose the system URL, the code
 * and the version.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Seitenlokalisation
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION")
public enum KBVCSSFHIRICDSEITENLOKALISATION implements ICodeSystem {

   /**
    * Code: B display = beiderseits
    */
   B("B", "beiderseits"),
   /**
    * Code: L display = links
    */
   L("L", "links"),
   /**
    * Code: R display = rechts
    */
   R("R", "rechts");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ICD_SEITENLOKALISATION";

   private static final String VERSION = "1.00";

   private final String code;

   private final String display;

   KBVCSSFHIRICDSEITENLOKALISATION(String code, String display) {
      this.code = code;
      this.display = display;
   }

   private static final Map<String, KBVCSSFHIRICDSEITENLOKALISATION> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   public static KBVCSSFHIRICDSEITENLOKALISATION fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSSFHIRICDSEITENLOKALISATION fromCodeableConcept(CodeableConcept cc) {
      // Only the first coding's code is looked up, and its system is not compared, so a coding
      // with code "L" from any system yields L. Later codings are ignored, and a null cc throws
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
      return display;
   }

   /**
    * Static access to the same URL that getSystem returns, usable without holding a constant.
    */
   public static String getSystemUrl() {
      return SYSTEM;
   }
}
