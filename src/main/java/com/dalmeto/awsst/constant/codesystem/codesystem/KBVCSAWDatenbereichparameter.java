/*
 * Holds five export filter parameters of one KBV code system as enum constants. Four of them
 * repeat the code as display, while KEIN_FILTER carries a full German sentence as its display. A
 * static map built at class load resolves codes from strings or CodeableConcepts, and all
 * constants share the system URL and version.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter")
public enum KBVCSAWDatenbereichparameter implements ICodeSystem {
   BEHANDELNDER("Behandelnder","Behandelnder"),
ZEITRAUM("Zeitraum","Zeitraum"),
BETRIEBSSTAETTE("Betriebsstaette","Betriebsstaette"),
PATIENT("Patient","Patient"),
/**
 * Lookup needs the code "Kein_Filter". The sentence is display text only, and fromCode on it
 * returns null.
 */
KEIN_FILTER("Kein_Filter","Es wurde kein Filter verwendet, alle Daten wurden exportiert.")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWDatenbereichparameter> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWDatenbereichparameter(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Exact, case-sensitive match on the code, so "patient" returns null while "Patient" returns
    * PATIENT.
    */
   public static KBVCSAWDatenbereichparameter fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWDatenbereichparameter fromCodeableConcept(CodeableConcept cc) {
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
    * Returns the display, so converting KEIN_FILTER to a string yields the whole sentence, not
    * "Kein_Filter".
    */
   @Override
   public String toString() {
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
