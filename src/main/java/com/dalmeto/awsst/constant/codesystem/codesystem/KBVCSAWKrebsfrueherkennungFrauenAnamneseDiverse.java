/*
 * Maps four anamnesis codes of one FHIR code system onto enum constants, each carrying a code and
 * a display text. A static map from code to constant, built once after the constants exist, backs
 * fromCode and fromCodeableConcept. The system URL and version are identical for all constants and
 * are reported through the ICodeSystem getters.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse")
public enum KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse implements ICodeSystem {

  PATH_GYNAEKOLOGISCHE_BLUTUNG("Path_gynaekologische_Blutung", "Path gynaekologische Blutung"),
  SONSTIGER_AUSFLUSS("Sonstiger_Ausfluss", "Sonstiger Ausfluss"),
  /**
   * Matching is case-sensitive: fromCode("IUP") gives this constant, but "iup" gives null.
   */
  IUP("IUP", "IUP"),
  OVULATIONSHEMMER("Ovulationshemmer", "Ovulationshemmer");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Built from values() once the constants exist; a repeated code would make toMap throw
   * IllegalStateException.
   */
  private static final Map<String, KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse> CODE_TO_ENUM =
      Stream.of(values())
          .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  public static KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the first coding's code is looked up, and its system is not checked. A concept with no
   * codings receives an empty Coding from getCodingFirstRep, and a null concept throws
   * NullPointerException.
   */
  public static KBVCSAWKrebsfrueherkennungFrauenAnamneseDiverse fromCodeableConcept(
      CodeableConcept concept) {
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
   * Returns the display text, such as "Path gynaekologische Blutung", instead of the constant
   * name.
   */
  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
