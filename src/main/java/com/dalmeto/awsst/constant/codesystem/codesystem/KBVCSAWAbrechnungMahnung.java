/*
 * Maps the five reminder-level codes "1" to "5" of one KBV code system onto enum constants and
 * back. Each constant keeps a code and a display text. A static map, built once from values(),
 * resolves incoming codes, and every constant returns the same fixed system URL and version.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Mahnung")
public enum KBVCSAWAbrechnungMahnung implements ICodeSystem {
   STUFE_1_1("1","Stufe 1"),
STUFE_2_2("2","Stufe 2"),
STUFE_3_3("3","Stufe 3"),
STUFE_4_4("4","Stufe 4"),
STUFE_5_5("5","Stufe 5")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Abrechnung_Mahnung";
   private static final String VERSION = "1.2.0";

   /**
    * This map is built after all constants exist, so values() is complete at that point. A
    * duplicate code would make toMap throw, and the class would then fail to initialise.
    */
   private static final Map<String,KBVCSAWAbrechnungMahnung> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWAbrechnungMahnung(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Matches the bare code only, case-sensitively. fromCode("3") gives STUFE_3_3, while the
    * display "Stufe 3" or any unknown code gives null.
    */
   public static KBVCSAWAbrechnungMahnung fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWAbrechnungMahnung fromCodeableConcept(CodeableConcept cc) {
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
