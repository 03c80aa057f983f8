/*
 * Maps thirteen codes of one FHIR code system onto enum constants, each pairing an
 * underscore-separated code with a display text. A static map from code to constant, filled once
 * after all constants exist, answers fromCode and fromCodeableConcept. Every constant reports the
 * same system URL and version through the ICodeSystem getters, and getSystemUrl exposes that URL
 * without needing an instance.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Hauptleistung")
public enum KBVCSAWKrankenbefoerderungHauptleistung implements ICodeSystem {
  KRANKENHAUS_VOLL_ODER_TEILSTATIONAER(
      "Krankenhaus_voll_oder_teilstationaer", "Krankenhaus voll oder teilstationaer"),
  KRANKENHAUS_VOR_ODER_NACHSTATIONAER(
      "Krankenhaus_vor_oder_nachstationaer", "Krankenhaus vor oder nachstationaer"),
  /**
   * The code keeps underscores where the display has spaces, so a lookup must pass
   * "Ambulante_Operation_ambulante_Operation_gem_115_b_SGB_V"; the spaced display text returns
   * null.
   */
  AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V(
      "Ambulante_Operation_ambulante_Operation_gem_115_b_SGB_V",
      "Ambulante Operation ambulante Operation gem 115 b SGB V"),
  AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG(
      "Ambulante_Operation_Vor_oder_Nachbehandlung", "Ambulante Operation Vor oder Nachbehandlung"),
  AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT(
      "Ambulante_Behandlung_beim_Vertragsarzt", "Ambulante Behandlung beim Vertragsarzt"),
  AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS(
      "Ambulante_Behandlung_im_Krankenhaus", "Ambulante Behandlung im Krankenhaus"),
  AMBULANTE_BEHANDLUNG_SONSTIGE(
      "Ambulante_Behandlung_sonstige", "Ambulante Behandlung sonstige"),
  AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_GEMAESS_ANLAGE_2(
      "Ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2",
      "Ambulante Behandlung hochfrequente Behandlung gemaess Anlage 2"),
  AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL(
      "Ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall",
      "Ambulante Behandlung hochfrequente Behandlung vergleichbarer Ausnahmefall"),
  AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN(
      "Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen",
      "Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Schwerbehindertenausweis mit Merkzeichen"),
  AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE(
      "Ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige",
      "Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung sonstige"),
  /**
   * The display is longer than the code, so only "Anderer_Grund" resolves to this constant through
   * fromCode.
   */
  ANDERER_GRUND(
      "Anderer_Grund", "Anderer Grund zur genehmigungsfreien Krankenbefoerderung"),
  /**
   * The display's comma and hyphen play no part in lookup; only "Dialyse_Chemo_Strahlentherapie"
   * is a map key.
   */
  DIALYSE_CHEMO_STRAHLENTHERAPIE(
      "Dialyse_Chemo_Strahlentherapie", "Dialyse, onkologischer Chemo- oder Strahlentherapie");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Hauptleistung";

  /**
   * Returned by getVersion for every constant; it is not part of the map key, so lookups ignore
   * any version on an incoming coding.
   */
  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  /**
   * Enum constructors may not read non-constant static fields such as CODE_TO_ENUM, which is why
   * the map is built later from values() instead of being filled here.
   */
  private KBVCSAWKrankenbefoerderungHauptleistung(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Holds one entry per constant, keyed by code; a repeated code would make toMap throw
   * IllegalStateException and stop the class from loading.
   */
  private static final Map<String, KBVCSAWKrankenbefoerderungHauptleistung> CODE_TO_ENUM =
      Stream.of(values())
          .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  /**
   * Exact, case-sensitive lookup; returns null for an unknown code or a display text.
   */
  public static KBVCSAWKrankenbefoerderungHauptleistung fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Takes the first coding's code and ignores its system and any further codings. A concept
   * without codings gains an empty Coding as a side effect, and a null concept throws
   * NullPointerException.
   */
  public static KBVCSAWKrankenbefoerderungHauptleistung fromCodeableConcept(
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
   * Yields the display text, so logs show "Anderer Grund zur genehmigungsfreien
   * Krankenbefoerderung" rather than the constant name.
   */
  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  /**
   * Static counterpart of getSystem for callers that hold no constant.
   */
  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
