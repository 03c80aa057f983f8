/*
 * Maps the two diagnosis kinds of one KBV code system to enum constants, each holding a code and a
 * display text. Codes from strings, or from a CodeableConcept's first coding, resolve through a
 * static map built once at class load. The system URL and version are constants common to both
 * values.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart")
public enum KBVCSAWDiagnoseart implements ICodeSystem {
   BEHANDLUNGSDIAGNOSE("Behandlungsdiagnose","Behandlungsdiagnose"),
/**
 * The code starts lowercase and the display uppercase. fromCode("anamnestische_Diagnose") returns
 * ANAMNESTISCHE_DIAGNOSE, while fromCode("Anamnestische_Diagnose") returns null.
 */
ANAMNESTISCHE_DIAGNOSE("anamnestische_Diagnose","Anamnestische_Diagnose")
;


   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart";
   private static final String VERSION = "1.2.0";

   private static final Map<String,KBVCSAWDiagnoseart> CODE_TO_ENUM =
      Stream.of(values())
            .collect(Collectors.toMap(e -> e.getCode(), e -> e));

   private final String code;
   private final String display;

   KBVCSAWDiagnoseart(final String code, final String display){
      this.code = code;
      this.display = display;
   }

   public static KBVCSAWDiagnoseart fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSAWDiagnoseart fromCodeableConcept(CodeableConcept cc) {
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
    * Returns the display, so for ANAMNESTISCHE_DIAGNOSE the capitalised "Anamnestische_Diagnose"
    * is printed rather than the code.
    */
   @Override
   public String toString() {
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
