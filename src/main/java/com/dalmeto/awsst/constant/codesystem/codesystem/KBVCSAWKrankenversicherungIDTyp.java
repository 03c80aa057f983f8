/*
 * Maps four identifier-type codes of one FHIR code system onto enum constants, each with a code
 * and a display text. A static code-to-constant map, built once, answers fromCode and
 * fromCodeableConcept. All constants share one system URL and one version, which the ICodeSystem
 * getters report.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ")
public enum KBVCSAWKrankenversicherungIDTyp implements ICodeSystem {
  VERSICHERTENID("VersichertenID", "VersichertenID"),
  PSEUDOVERSICHERTENID(
      "PseudoversichertenID", "PseudoversichertenID"),
  /**
   * The code contains a hyphen and must be passed exactly: "KVK-VersichertenID" matches, but
   * "KVK_VersichertenID" gives null.
   */
  KVK_VERSICHERTENID("KVK-VersichertenID", "KVK-VersichertenID"),
  HAUPTVERSICHERTENID(
      "HauptversichertenID", "HauptversichertenID");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenversicherung_ID_Typ";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrankenversicherungIDTyp(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Filled from values() after the constants are created; a duplicate code would throw
   * IllegalStateException during class loading.
   */
  private static final Map<String, KBVCSAWKrankenversicherungIDTyp> CODE_TO_ENUM =
      Stream.of(values())
          .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  /**
   * Case-sensitive: "versichertenid" returns null, and so does any code not listed above.
   */
  public static KBVCSAWKrankenversicherungIDTyp fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  public static KBVCSAWKrankenversicherungIDTyp fromCodeableConcept(CodeableConcept concept) {
    return CODE_TO_ENUM.get(concept.getCodingFirstRep().getCode());
  }

  @Override
  public java.lang.String getSystem() {
    return SYSTEM;
  }

  @Override
  public java.lang.String getCode() {
    return code;
  }

  public java.lang.String getDisplay() {
    return display;
  }

  @Override
  public java.lang.String getVersion() {
    return VERSION;
  }

  /**
   * Prints the display; for these constants it equals the code, unlike the constant name.
   */
  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
