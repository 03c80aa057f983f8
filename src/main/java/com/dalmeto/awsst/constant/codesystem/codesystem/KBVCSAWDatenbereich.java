/*
 * Lists five export data areas of one KBV code system as enum constants with matching code and
 * display. Strings, or the first coding of a CodeableConcept, resolve through a static map filled
 * once at class initialisation. The system URL and version are shared constants.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich")
public enum KBVCSAWDatenbereich implements ICodeSystem {
   /**
    * Codes write "ae" instead of an umlaut, so a lookup with "Vollständig" returns null.
    */
   VOLLSTAENDIG("Vollstaendig","Vollstaendig"),
TERMIN("Termin","Termin"),
ADRESSBUCH("Adressbuch","Adressbuch"),
PATIENTENAKTE("Patientenakte","Patientenakte"),
BEHANDLUNGSBAUSTEIN("Behandlungsbaustein","Behandlungsbaustein")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWDatenbereich> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWDatenbereich(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   public static KBVCSAWDatenbereich fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   /**
    * A null cc throws NullPointerException. A concept with no coding yields null, because
    * getCodingFirstRep adds a blank Coding to it.
    */
   public static KBVCSAWDatenbereich fromCodeableConcept(CodeableConcept cc) {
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

   /**
    * Static counterpart of getSystem for callers that have no constant; it returns the same
    * SYSTEM.
    */
   public static String getSystemUrl() {
      return SYSTEM;
   }
}
