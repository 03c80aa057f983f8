/*
 * Represents the two blood-pressure components "systolisch" and "diastolisch" of one KBV code
 * system as enum constants with equal code and display. A static code map built at class load
 * turns strings or CodeableConcepts back into constants. The system URL and version are fixed
 * values shared by both constants.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Blutdruck_Typen")
public enum KBVCSAWBlutdruckTypen implements ICodeSystem {
   SYSTOLISCH("systolisch","systolisch"),
DIASTOLISCH("diastolisch","diastolisch")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Blutdruck_Typen";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWBlutdruckTypen> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWBlutdruckTypen(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Codes are lowercase and matched exactly: fromCode("systolisch") gives SYSTOLISCH, while
    * "Systolisch" gives null.
    */
   public static KBVCSAWBlutdruckTypen fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWBlutdruckTypen fromCodeableConcept(CodeableConcept cc) {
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

   
   /**
    * VERSION is a single class-wide value, so both constants report the same version.
    */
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
