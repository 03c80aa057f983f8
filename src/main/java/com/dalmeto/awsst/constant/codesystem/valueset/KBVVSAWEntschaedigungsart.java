/*
 * Holds the two compensation kinds of a KBV value set as constants with system, code, display and
 * a null version. Incoming codes and CodeableConcepts resolve through a static code-keyed map
 * filled at class load, and unknown codes yield null. The getters and toString, which returns the
 * display, supply what an outgoing coding needs.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Entschaedigungsart")
public enum KBVVSAWEntschaedigungsart implements ICodeSystem {

  REISEKOSTEN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart", "Reisekosten", "Reisekosten", null),
  WEGEGELD("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Entschaedigungsart", "Wegegeld", "Wegegeld", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Entschaedigungsart";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * Keyed by the code, which here equals the display. The first constant wins if codes ever
   * collide.
   */
  private static final Map<String, KBVVSAWEntschaedigungsart> CODE_TO_ENUM =
          Stream.of(KBVVSAWEntschaedigungsart.values())
                  .collect(Collectors.toMap(
                          KBVVSAWEntschaedigungsart::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWEntschaedigungsart(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * Case-sensitive: "Wegegeld" gives WEGEGELD, but "WEGEGELD", the constant name, gives null. Use
   * valueOf for names.
   */
  public static KBVVSAWEntschaedigungsart fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Looks only at the first coding's code. A null concept throws NullPointerException, and an
   * empty one gets a coding added by getCodingFirstRep.
   */
  public static KBVVSAWEntschaedigungsart fromCodeableConcept(final CodeableConcept cc) {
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
   * Logging therefore shows "Reisekosten" rather than REISEKOSTEN.
   */
  @Override
  public String toString() {
    return display;
  }

  public String getUrl() {
    return URL;
  }
}
