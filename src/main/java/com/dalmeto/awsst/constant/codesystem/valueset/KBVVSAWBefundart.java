/*
 * Holds the six report kinds of one KBV value set as constants, each with the same code system,
 * its own code, a display text and a null version. A static map, built once from the constants,
 * turns an incoming code string or the first coding of a CodeableConcept back into a constant.
 * Codes that are not listed give null. When writing a coding, the getters supply system, code and
 * display, and toString yields the display text.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * The annotation and getUrl each hold the value-set address as a separate literal, so editing one
 * leaves the other unchanged.
 */
@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Befundart")
public enum KBVVSAWBefundart implements ICodeSystem {

  EIGENBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Eigenbefund", "Eigenbefund", null),
  FREMDBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Fremdbefund", "Fremdbefund", null),
  LABORBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Laborbefund", "Laborbefund", null),
  ROENTGENBEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Roentgenbefund", "Roentgenbefund", null),
  PATIENTENANGABE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "Patientenangabe", "Patientenangabe", null),
  EKG_BEFUND("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Befundart", "EKG-Befund", "EKG-Befund", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Befundart";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * The map is filled from values() after every constant exists. If two constants ever shared a
   * code, the merge function would keep the first one instead of letting toMap throw
   * IllegalStateException.
   */
  private static final Map<String, KBVVSAWBefundart> CODE_TO_ENUM =
          Stream.of(KBVVSAWBefundart.values())
                  .collect(Collectors.toMap(
                          KBVVSAWBefundart::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWBefundart(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * The match on the code is exact and case-sensitive: "EKG-Befund" gives EKG_BEFUND, but the
   * constant name "EKG_BEFUND" gives null.
   */
  public static KBVVSAWBefundart fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the code of the first coding is read, and its system is ignored. A null concept throws
   * NullPointerException.
   */
  public static KBVVSAWBefundart fromCodeableConcept(final CodeableConcept cc) {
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

  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
