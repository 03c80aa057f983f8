/*
 * Lists the five data-area constants of a KBV value set, each bound to one KBV code system, with
 * identical code and display and a null version. At class initialization, a static map indexes the
 * constants by code. fromCode and fromCodeableConcept consult that map and return null on a miss.
 * The getters provide system, code and display for coding output, and toString prints the display.
 */
package com.dalmeto.awsst.constant.codesystem.valueset;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

@FhirUrl("https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereich")
public enum KBVVSAWDatenbereich implements ICodeSystem {

  VOLLSTAENDIG("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Vollstaendig", "Vollstaendig", null),
  TERMIN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Termin", "Termin", null),
  ADRESSBUCH("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Adressbuch", "Adressbuch", null),
  PATIENTENAKTE("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Patientenakte", "Patientenakte", null),
  BEHANDLUNGSBAUSTEIN("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Datenbereich", "Behandlungsbaustein", "Behandlungsbaustein", null);

  private static final String URL = "https://fhir.kbv.de/ValueSet/KBV_VS_AW_Datenbereich";

  private final String system;
  private final String code;
  private final String display;
  private final String version;

  /**
   * The map is built after the constants, because the static fields of an enum initialize after
   * its constants. The merge lambda keeps the first constant on a duplicate code.
   */
  private static final Map<String, KBVVSAWDatenbereich> CODE_TO_ENUM =
          Stream.of(KBVVSAWDatenbereich.values())
                  .collect(Collectors.toMap(
                          KBVVSAWDatenbereich::getCode,
                          Function.identity(),
                          (existing, replacement) -> existing));

  KBVVSAWDatenbereich(final String system, final String code, final String display, final String version) {
    this.system = system;
    this.code = code;
    this.display = display;
    this.version = version;
  }

  /**
   * The match is case-sensitive: "Termin" gives TERMIN, while "termin" gives null. Callers must
   * handle the null.
   */
  public static KBVVSAWDatenbereich fromCode(final String code) {
    return CODE_TO_ENUM.get(code);
  }

  /**
   * Only the first coding's code is examined. A null concept throws NullPointerException.
   */
  public static KBVVSAWDatenbereich fromCodeableConcept(final CodeableConcept cc) {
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
