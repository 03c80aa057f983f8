/*
 * Lists six fee schedules of a KBV value set as constants, each with a KBV code system, a code, a
 * display and a null version. A static map keyed by code lets fromCode and fromCodeableConcept
 * turn inbound strings into constants, with null when none matches. Several codes carry characters
 * that constant names cannot, so code, display and name() often differ and must not be swapped.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Gebuehrenordnung")
public enum KBVVSAWGebuehrenordnung implements ICodeSystem {

  BMAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "BMAe", "BMAe", null),
  /**
   * The code uses a hyphen ("E-GO") where the constant name uses an underscore, so
   * fromCode("E_GO") returns null while valueOf("E_GO") works.
   */
  E_GO("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "E-GO", "E-GO", null),
  EBM("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "EBM", "EBM", null),
  GOAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "GOAe", "GOAe", null),
  /**
   * The code "UV_GOAe" has an underscore, but the display "UV GOAe" has a space. Only the code
   * resolves through fromCode.
   */
  UV_GOAE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "UV_GOAe", "UV GOAe", null),
  /**
   * The slash in "HzV/Selektiv" is part of the code and must be present for the lookup to succeed.
   */
  HZVSELEKTIV("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Gebuehrenordnung", "HzV/Selektiv", "HzV/Selektiv", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Gebuehrenordnung";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * The merge lambda keeps the first constant for a repeated code, so a duplicate added later
   * would never be found.
   */
  private static final Map<String, KBVVSAWGebuehrenordnung> CODE_TO_ENUM =
          Stream.of(KBVVSAWGebuehrenordnung.values())
                  .collect(Collectors.toMap(
                          KBVVSAWGebuehrenordnung::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWGebuehrenordnung(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * This is an exact string match on the code, as in "GOAe" giving GOAE. Displays and constant
   * names are not keys.
   */
  public static KBVVSAWGebuehrenordnung fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the first coding's code is consulted, and its system is ignored.
   */
  public static KBVVSAWGebuehrenordnung fromCodeableConcept(final CodeableConcept cc) {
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
   * For UV_GOAE this returns "UV GOAe", which fromCode cannot resolve.
   */
  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
