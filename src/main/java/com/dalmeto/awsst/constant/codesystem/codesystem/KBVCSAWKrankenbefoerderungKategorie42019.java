/*
 * Maps three category codes of one FHIR code system onto enum constants, each holding a code and a
 * display text. A code-keyed map built once at class load serves both lookup methods. The system
 * URL and version are the same for every constant and are returned by the ICodeSystem getters and
 * by getSystemUrl.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Kategorie_42019")
public enum KBVCSAWKrankenbefoerderungKategorie42019 implements ICodeSystem {
  UNFALL_UNFALLFOLGE("Unfall_Unfallfolge", "Unfall oder Unfallfolge"),
  ARBEITSUNFALL_BERUFSKRANKHEIT("Arbeitsunfall_Berufskrankheit", "Arbeitsunfall oder Berufskrankheit"),
  /**
   * The display adds "(z.B. BVG)", which the code lacks, so only "Versorgungsleiden" resolves to
   * this constant.
   */
  VERSORGUNGSLEIDEN(
      "Versorgungsleiden", "Versorgungsleiden(z.B. BVG)");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Kategorie_42019";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrankenbefoerderungKategorie42019(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Initialised after the constants, so values() returns all three; toMap throws
   * IllegalStateException on a repeated code.
   */
  private static final Map<String, KBVCSAWKrankenbefoerderungKategorie42019>
      CODE_TO_ENUM =
          Stream.of(values())
              .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  public static KBVCSAWKrankenbefoerderungKategorie42019 fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the first coding's code is used and its system is not compared. getCodingFirstRep inserts
   * an empty Coding into a concept that has none, and a null concept throws NullPointerException.
   */
  public static KBVCSAWKrankenbefoerderungKategorie42019 fromCodeableConcept(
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

  /**
   * Returns the same URL as getSystem, but without an instance.
   */
  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
