/*
 * Lists six finding types of one KBV code system as enum constants, each pairing a code with an
 * identical display text. Codes from plain strings, or from the first coding of a CodeableConcept,
 * resolve through a static map built once at class load. The system URL and version are class-wide
 * constants.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart")
public enum KBVCSAWBefundart implements ICodeSystem {
   EIGENBEFUND("Eigenbefund","Eigenbefund"),
FREMDBEFUND("Fremdbefund","Fremdbefund"),
LABORBEFUND("Laborbefund","Laborbefund"),
ROENTGENBEFUND("Roentgenbefund","Roentgenbefund"),
PATIENTENANGABE("Patientenangabe","Patientenangabe"),
/**
 * The code keeps the hyphen, so fromCode("EKG-Befund") returns this constant while
 * fromCode("EKG_BEFUND") returns null.
 */
EKG_BEFUND("EKG-Befund","EKG-Befund")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWBefundart> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWBefundart(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Returns null for any code that does not match, so callers must check the result before using
    * it.
    */
   public static KBVCSAWBefundart fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWBefundart fromCodeableConcept(CodeableConcept cc) {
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
