/*
 * Maps five finding codes of one FHIR code system onto enum constants, each storing a code and a
 * display text. A map keyed by code is built once from all constants and backs both lookup
 * methods. Every constant reports the same system URL and version, and getSystemUrl gives that URL
 * statically.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon")
public enum KBVCSAWKrebsfrueherkennungBefundRektumKolon implements ICodeSystem {
  ABGANG_VON_BLUT_ODER_SCHLEIM_MIT_DEM_STUHL(
      "Abgang_von_Blut_oder_Schleim_mit_dem_Stuhl", "Abgang von Blut oder Schleim mit dem Stuhl"),
  NEUE_UNREGELMAESSIGKEITEN_IM_STUHL(
      "Neue_Unregelmaessigkeiten_im_Stuhl", "Neue Unregelmaessigkeiten im Stuhl"),
  /**
   * Lookup uses the code with underscores; "Tastbefund auffaellig" with a space returns null.
   */
  TASTBEFUND_AUFFAELLIG("Tastbefund_auffaellig", "Tastbefund auffaellig"),
  STUHLTEST_ZURUECK("Stuhltest_zurueck", "Stuhltest zurueck"),
  STUHLTEST_POSITIV(
      "Stuhltest_positiv", "Stuhltest positiv");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krebsfrueherkennung_Befund_Rektum_Kolon";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrebsfrueherkennungBefundRektumKolon(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * One entry per constant, keyed by getCode; toMap throws IllegalStateException at class load if
   * two codes collide.
   */
  private static final Map<String, KBVCSAWKrebsfrueherkennungBefundRektumKolon> CODE_TO_ENUM =
      Stream.of(values())
          .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  public static KBVCSAWKrebsfrueherkennungBefundRektumKolon fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Reads the first coding only and ignores its system. getCodingFirstRep adds an empty Coding
   * when the concept has none, and a null concept throws NullPointerException.
   */
  public static KBVCSAWKrebsfrueherkennungBefundRektumKolon fromCodeableConcept(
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
   * Returns the display, so string output shows "Stuhltest positiv" and not STUHLTEST_POSITIV.
   */
  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  /**
   * Same value as getSystem, reachable without a constant.
   */
  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
