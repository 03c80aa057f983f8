/*
 * Represents the two diagnosis categories of a KBV value set as constants, each with a KBV code
 * system, identical code and display, and a null version. During class initialization, a static
 * map indexes the constants by code. fromCode and fromCodeableConcept resolve inbound values
 * through that map and yield null on a miss, and the getters supply the fields of an outbound
 * coding.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnosekategorie")
public enum KBVVSAWDiagnosekategorie implements ICodeSystem {

  EIGENDIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie", "Eigendiagnose", "Eigendiagnose", null),
  FREMDDIAGNOSE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie", "Fremddiagnose", "Fremddiagnose", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Diagnosekategorie";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * Built from values() once. The merge function keeps the first constant on a duplicate code
   * rather than failing class loading.
   */
  private static final Map<String, KBVVSAWDiagnosekategorie> CODE_TO_ENUM =
          Stream.of(KBVVSAWDiagnosekategorie.values())
                  .collect(Collectors.toMap(
                          KBVVSAWDiagnosekategorie::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWDiagnosekategorie(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * The match is exact: "Eigendiagnose" gives EIGENDIAGNOSE, while "eigendiagnose" or any other
   * unlisted string gives null.
   */
  public static KBVVSAWDiagnosekategorie fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the code of the first coding is matched; its system and any further codings are ignored.
   */
  public static KBVVSAWDiagnosekategorie fromCodeableConcept(final CodeableConcept cc) {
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
   * Null for both constants, since each passes null as its version.
   */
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
