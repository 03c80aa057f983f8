/*
 * Maps four prescription kinds of one KBV code system to enum constants whose code and display
 * match. Incoming codes resolve through a static map built from values() at class load. The shared
 * system URL and version let each constant describe its coding.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ")
public enum KBVCSAWBehandlungsbausteinVerordnungTyp implements ICodeSystem {
   MEDIKAMENT("Medikament","Medikament"),
REZEPTUR("Rezeptur","Rezeptur"),
HEILMITTEL("Heilmittel","Heilmittel"),
HILFSMITTEL("Hilfsmittel","Hilfsmittel")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ";
   private static final String VERSION = "1.2.0";

   /**
    * Keys are the codes exactly as stored. Adding a constant that reuses an existing code would
    * make toMap throw, and the class would fail to initialise.
    */
   private static final Map<String,KBVCSAWBehandlungsbausteinVerordnungTyp> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWBehandlungsbausteinVerordnungTyp(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   public static KBVCSAWBehandlungsbausteinVerordnungTyp fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   /**
    * Only the code of the first coding is compared, so a concept whose first coding has the code
    * "Rezeptur" yields REZEPTUR whatever its system. A concept with no coding yields null, because
    * HAPI adds an empty Coding.
    */
   public static KBVCSAWBehandlungsbausteinVerordnungTyp fromCodeableConcept(CodeableConcept cc) {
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
