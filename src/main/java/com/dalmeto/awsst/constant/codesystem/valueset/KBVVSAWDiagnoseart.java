/*
 * Holds the two diagnosis-type codes of a KBV value set as constants carrying system, code,
 * display and a null version. A static map keyed by code resolves strings and CodeableConcepts to
 * constants, returning null when nothing matches. The getters build outgoing codings, and toString
 * returns the display.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnoseart")
public enum KBVVSAWDiagnoseart implements ICodeSystem {

  BEHANDLUNGSDIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart", "Behandlungsdiagnose", "Behandlungsdiagnose", null),
  /**
   * The code starts lowercase ("anamnestische_Diagnose") and the display uppercase
   * ("Anamnestische_Diagnose"), so the two are not interchangeable.
   */
  ANAMNESTISCHE_DIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart", "anamnestische_Diagnose", "Anamnestische_Diagnose", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnoseart";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  private static final Map<String, KBVVSAWDiagnoseart> CODE_TO_ENUM =
          Stream.of(KBVVSAWDiagnoseart.values())
                  .collect(Collectors.toMap(
                          KBVVSAWDiagnoseart::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWDiagnoseart(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * The lookup is case-sensitive: fromCode("anamnestische_Diagnose") resolves, but
   * fromCode("Anamnestische_Diagnose"), the display, returns null.
   */
  public static KBVVSAWDiagnoseart fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Uses the first coding's code and ignores its system. For a concept with no codings,
   * getCodingFirstRep first adds an empty coding.
   */
  public static KBVVSAWDiagnoseart fromCodeableConcept(final CodeableConcept cc) {
    return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
  }

  @Override
  public String getSystem() {
    return system;
  }

  @Override
  public String getCode() {
    return code;
  }

  public String getDisplay() {
    return display;
  }

  @Override
  public String getVersion() {
    return version;
  }

  /**
   * toString gives the capitalized display, so its output cannot be passed back to fromCode for
   * the anamnestic constant.
   */
  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
