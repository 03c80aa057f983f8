/*
 * Maps the four codes of one FHIR code system onto enum constants, each holding a code string and
 * a display text. A static map, built once from all the constants, serves fromCode and
 * fromCodeableConcept. getSystem, getVersion and getSystemUrl return the same URL and version for
 * every constant.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach")
public enum KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach implements ICodeSystem {
  WOHNUNG("Wohnung", "Wohnung"),
  ARZTPRAXIS("Arztpraxis", "Arztpraxis"),
  KRANKENHAUS("Krankenhaus", "Krankenhaus"),
  SONSTIGE("Sonstige", "Sonstige");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmittel_Von_Nach";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Built after the constants exist, because enum constants initialise before later static fields.
   * Collectors.toMap throws IllegalStateException on a repeated code, so distinct codes are
   * required for the class to load.
   */
  private static final Map<String, KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach>
      CODE_TO_ENUM =
          Stream.of(values())
              .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  /**
   * Exact, case-sensitive match on the code: fromCode("Wohnung") gives WOHNUNG, while "wohnung" or
   * any unknown code gives null.
   */
  public static KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  public static KBVCSAWKrankenbefoerderungBefoerderungsmittelVonNach fromCodeableConcept(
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

  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
