/*
 * Names the five filter kinds of a KBV value set as constants holding system, code, display and a
 * null version. A code-keyed static map, built when the class loads, lets fromCode and
 * fromCodeableConcept map incoming strings back to constants, with null for anything unknown. Code
 * and display usually match, except for the no-filter constant, so outgoing codings must take the
 * code from getCode.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereichparameter")
public enum KBVVSAWDatenbereichparameter implements ICodeSystem {

  BEHANDELNDER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Behandelnder", "Behandelnder", null),
  ZEITRAUM("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Zeitraum", "Zeitraum", null),
  BETRIEBSSTAETTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Betriebsstaette", "Betriebsstaette", null),
  PATIENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Patient", "Patient", null),
  /**
   * Here code and display differ: the code is "Kein_Filter", while getDisplay and toString return
   * the full German sentence.
   */
  KEIN_FILTER("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereichparameter", "Kein_Filter", "Es wurde kein Filter verwendet, alle Daten wurden exportiert.", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereichparameter";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * Only codes become keys; if two constants shared a code, the earlier one would be kept.
   */
  private static final Map<String, KBVVSAWDatenbereichparameter> CODE_TO_ENUM =
          Stream.of(KBVVSAWDatenbereichparameter.values())
                  .collect(Collectors.toMap(
                          KBVVSAWDatenbereichparameter::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWDatenbereichparameter(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * fromCode("Kein_Filter") gives KEIN_FILTER. Passing the display sentence gives null, because
   * displays are never looked up.
   */
  public static KBVVSAWDatenbereichparameter fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Reads the code of the first coding only and ignores later codings and the system.
   */
  public static KBVVSAWDatenbereichparameter fromCodeableConcept(final CodeableConcept cc) {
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
   * For KEIN_FILTER, this prints the whole sentence rather than the short code.
   */
  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
