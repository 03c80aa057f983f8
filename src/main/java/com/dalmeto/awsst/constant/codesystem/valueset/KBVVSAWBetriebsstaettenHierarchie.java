/*
 * Separates the two practice-site levels of a KBV value set into two constants whose system is the
 * HL7 v2-0203 code system rather than a KBV one. Strings and CodeableConcepts are resolved to
 * constants through a static map keyed by code. The getters and toString supply the parts of an
 * outgoing coding.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Betriebsstaetten_Hierarchie")
public enum KBVVSAWBetriebsstaettenHierarchie implements ICodeSystem {

  BSNR("http://terminology.hl7.org/CodeSystem/v2-0203", "BSNR", "Hauptbetriebsst\u00e4tte", null),
  NBSNR("http://terminology.hl7.org/CodeSystem/v2-0203", "NBSNR", "Nebenbetriebsst\u00e4tte", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Betriebsstaetten_Hierarchie";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * The map is keyed by code alone, so "BSNR" and "NBSNR" resolve here no matter which system URL
   * accompanies them.
   */
  private static final Map<String, KBVVSAWBetriebsstaettenHierarchie> CODE_TO_ENUM =
          Stream.of(KBVVSAWBetriebsstaettenHierarchie.values())
                  .collect(Collectors.toMap(
                          KBVVSAWBetriebsstaettenHierarchie::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWBetriebsstaettenHierarchie(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  public static KBVVSAWBetriebsstaettenHierarchie fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * The coding's system is not checked: a first coding with code "NBSNR" from any code system
   * yields NBSNR. An empty concept gets an empty coding added by getCodingFirstRep.
   */
  public static KBVVSAWBetriebsstaettenHierarchie fromCodeableConcept(final CodeableConcept cc) {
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
