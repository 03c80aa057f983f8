/*
 * Models the four prescription kinds of a KBV value set as constants that carry system, code,
 * display and a null version. One static map keyed by code, built during class initialization,
 * serves both fromCode and fromCodeableConcept; each returns null for a code it does not hold. The
 * getters feed coding construction, and toString returns the display.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Behandlungsbaustein_Verordnung_Typ")
public enum KBVVSAWBehandlungsbausteinVerordnungTyp implements ICodeSystem {

  MEDIKAMENT("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ", "Medikament", "Medikament", null),
  REZEPTUR("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ", "Rezeptur", "Rezeptur", null),
  HEILMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ", "Heilmittel", "Heilmittel", null),
  HILFSMITTEL("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Behandlungsbaustein_Verordnung_Typ", "Hilfsmittel", "Hilfsmittel", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Behandlungsbaustein_Verordnung_Typ";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * If two constants shared a code, the merge lambda would keep the earlier one, and fromCode
   * could never return the later.
   */
  private static final Map<String, KBVVSAWBehandlungsbausteinVerordnungTyp> CODE_TO_ENUM =
          Stream.of(KBVVSAWBehandlungsbausteinVerordnungTyp.values())
                  .collect(Collectors.toMap(
                          KBVVSAWBehandlungsbausteinVerordnungTyp::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWBehandlungsbausteinVerordnungTyp(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  public static KBVVSAWBehandlungsbausteinVerordnungTyp fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the first coding counts, and its system is not compared: a first coding with code
   * "Medikament" resolves to MEDIKAMENT whatever system it names. If the concept has no codings,
   * HAPI's getCodingFirstRep adds an empty one to it before the lookup.
   */
  public static KBVVSAWBehandlungsbausteinVerordnungTyp fromCodeableConcept(final CodeableConcept cc) {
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

  /**
   * Every constant passes null for the version, so this returns null.
   */
  @Override
  public String getVersion() {
    return version;
  }

  /**
   * String concatenation and logging show the display, such as "Heilmittel"; name() still gives
   * the constant name.
   */
  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
