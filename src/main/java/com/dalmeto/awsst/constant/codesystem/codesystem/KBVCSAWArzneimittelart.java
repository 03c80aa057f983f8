/*
 * Represents the two medication kinds "Arzneimittel" and "Impfstoffe" of one KBV code system as
 * enum constants. Lookups go through a code-to-constant map filled from values() when the class
 * loads. getSystem and getVersion return the same shared constants for every value, and
 * getSystemUrl returns the URL without needing a constant.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Arzneimittelart")
public enum KBVCSAWArzneimittelart implements ICodeSystem {
   ARZNEIMITTEL("Arzneimittel","Arzneimittel"),
IMPFSTOFFE("Impfstoffe","Impfstoffe")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Arzneimittelart";
   private static final String VERSION = "1.2.0";

   /**
    * Static fields initialise after the enum constants, so this map must not be read from the
    * constructor, where it would still be null.
    */
   private static final Map<String,KBVCSAWArzneimittelart> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWArzneimittelart(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Exact, case-sensitive lookup: "Impfstoffe" gives IMPFSTOFFE, while "impfstoffe" or null gives
    * null rather than an exception.
    */
   public static KBVCSAWArzneimittelart fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWArzneimittelart fromCodeableConcept(CodeableConcept cc) {
      return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
   }

   @Override
   public String getSystem() {
      return SYSTEM;
   }
@Override
   public String getCode() {
      return code;
   }public String getDisplay() {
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

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
