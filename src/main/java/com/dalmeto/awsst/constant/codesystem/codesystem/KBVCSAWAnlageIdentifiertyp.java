/*
 * Turns the two identifier kinds of one KBV code system into enum constants whose code and display
 * are the same text. A static code-to-constant map, built once at class initialisation, resolves
 * strings and FHIR CodeableConcepts back into constants. The system URL and version are fixed
 * strings shared by both constants.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlage_Identifiertyp")
public enum KBVCSAWAnlageIdentifiertyp implements ICodeSystem {
   SPEZIFIKATIONSVERSION("Spezifikationsversion","Spezifikationsversion"),
BEZEICHNUNG("Bezeichnung","Bezeichnung")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlage_Identifiertyp";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWAnlageIdentifiertyp> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWAnlageIdentifiertyp(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   public static KBVCSAWAnlageIdentifiertyp fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   /**
    * Reads only the code of the first coding and ignores its system. HAPI's getCodingFirstRep adds
    * an empty Coding when the list is empty, and that Coding's null code yields null here. A null
    * cc throws NullPointerException.
    */
   public static KBVCSAWAnlageIdentifiertyp fromCodeableConcept(CodeableConcept cc) {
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

   /**
    * Because display equals code in this enum, converting a constant to a string gives its code,
    * e.g. "Bezeichnung", and not the constant name.
    */
   @Override
   public String toString() {
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
