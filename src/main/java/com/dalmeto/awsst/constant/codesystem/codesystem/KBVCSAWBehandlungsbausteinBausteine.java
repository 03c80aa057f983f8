/*
 * Names six treatment-module kinds of one KBV code system as enum constants; each code uses
 * underscores and each display uses spaces. A static map from code to constant, filled once at
 * class initialisation, serves both the string lookup and the CodeableConcept lookup. The system
 * URL and version are shared by every value, and getSystemUrl returns the URL statically.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Bausteine")
public enum KBVCSAWBehandlungsbausteinBausteine implements ICodeSystem {
   BAUSTEIN_DIAGNOSE("Baustein_Diagnose","Baustein Diagnose"),
BAUSTEIN_VERORDNUNG("Baustein_Verordnung","Baustein Verordnung"),
BAUSTEIN_TEXTVORLAGE("Baustein_Textvorlage","Baustein Textvorlage"),
BAUSTEIN_LEISTUNGSZIFFERN("Baustein_Leistungsziffern","Baustein Leistungsziffern"),
/**
 * Code and display differ only in the first separator: the code is "Baustein_OMIM_G-Code" and the
 * display is "Baustein OMIM_G-Code".
 */
BAUSTEIN_OMIM_G_CODE("Baustein_OMIM_G-Code","Baustein OMIM_G-Code"),
BAUSTEIN_SONSTIGE("Baustein_Sonstige","Baustein Sonstige")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Bausteine";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWBehandlungsbausteinBausteine> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWBehandlungsbausteinBausteine(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   /**
    * Looks up the code form only, so fromCode("Baustein_Diagnose") gives BAUSTEIN_DIAGNOSE, but
    * the display "Baustein Diagnose" gives null.
    */
   public static KBVCSAWBehandlungsbausteinBausteine fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWBehandlungsbausteinBausteine fromCodeableConcept(CodeableConcept cc) {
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
    * Returns the display, so logging BAUSTEIN_SONSTIGE prints "Baustein Sonstige". Use name() or
    * getCode() where the constant name or the code is needed.
    */
   @Override
   public String toString() {
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
