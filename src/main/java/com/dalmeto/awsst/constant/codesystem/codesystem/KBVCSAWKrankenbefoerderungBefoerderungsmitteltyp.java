/*
 * Maps five transport-type codes of one FHIR code system onto enum constants, each carrying a code
 * and a display text. A map keyed by code, built once in static initialisation, backs both lookup
 * methods. The system URL and version are shared by all constants and reported through the
 * ICodeSystem getters.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp")
public enum KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp implements ICodeSystem {
  /**
   * Code and display differ here: fromCode("Taxi_Mietwagen") finds this constant, but the display
   * "Taxi/Mietwagen" gives null, since only codes are map keys.
   */
  TAXI_MIETWAGEN("Taxi_Mietwagen", "Taxi/Mietwagen"),
  KRANKENTRANSPORT("Krankentransport", "Krankentransport"),
  RETTUNGSWAGEN("Rettungswagen", "Rettungswagen"),
  NOTARZTWAGEN(
      "Notarztwagen", "Notarztwagen, Notfalleinsatzfahrzeug"),
  SONSTIGE("Sonstige", "Sonstige");

  private static final String SYSTEM =
      "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Krankenbefoerderung_Befoerderungsmitteltyp";

  private static final String VERSION = "1.2.0";

  private final String code;
  private final String display;

  private KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp(
      final java.lang.String code, final java.lang.String display) {
    this.code = code;
    this.display = display;
  }

  /**
   * Keyed by getCode; toMap throws IllegalStateException at class load if two constants share a
   * code.
   */
  private static final Map<String, KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp> CODE_TO_ENUM =
      Stream.of(values())
          .collect(Collectors.toMap(ICodeSystem::getCode, Function.identity()));

  public static KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp fromCode(String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Reads only the first coding and does not compare its system, so a matching code string from
   * any system resolves here. getCodingFirstRep adds an empty Coding to a concept that has none,
   * and a null concept throws NullPointerException.
   */
  public static KBVCSAWKrankenbefoerderungBefoerderungsmitteltyp fromCodeableConcept(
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
   * Returns the display, so string concatenation shows "Taxi/Mietwagen" rather than
   * TAXI_MIETWAGEN; use name() or getCode() for identifiers.
   */
  @Override
  public java.lang.String toString() {
    return getDisplay();
  }

  public static java.lang.String getSystemUrl() {
    return SYSTEM;
  }
}
