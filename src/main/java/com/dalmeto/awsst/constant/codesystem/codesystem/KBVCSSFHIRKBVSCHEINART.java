package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Scheinart
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART")
public enum KBVCSSFHIRKBVSCHEINART implements ICodeSystem {

   /**
    * Code: 00 display = ambulante Behandlung
    */
   AMBULANTE_BEHANDLUNG_00("00", "ambulante Behandlung"),
   /**
    * Code: 0101 display = ambulante Behandlung
    */
   AMBULANTE_BEHANDLUNG_0101("0101", "ambulante Behandlung"),
   /**
    * Code: 0102 display = Überweisung
    */
   UEBERWEISUNG_0102("0102", "Überweisung"),
   /**
    * Code: 0103 display = Belegärztliche Behandlung
    */
   BELEGAERZTLICHE_BEHANDLUNG_0103("0103", "Belegärztliche Behandlung"),
   /**
    * Code: 0104 display = Notfall/Vertretung
    */
   NOTFALLVERTRETUNG_0104("0104", "Notfall/Vertretung"),
   /**
    * Code: 20 display = Selbstausstellung
    */
   SELBSTAUSSTELLUNG_20("20", "Selbstausstellung"),
   /**
    * Code: 21 display = Auftragsleistungen
    */
   AUFTRAGSLEISTUNGEN_21("21", "Auftragsleistungen"),
   /**
    * Code: 23 display = Konsiliaruntersuchung
    */
   KONSILIARUNTERSUCHUNG_23("23", "Konsiliaruntersuchung"),
   /**
    * Code: 24 display = Mit-/Weiterbehandlung
    */
   MIT_WEITERBEHANDLUNG_24("24", "Mit-/Weiterbehandlung"),
   /**
    * Code: 26 display = Stationäre Mitbehandlung, Vergütung nach ambulanten Grundsätzen
    */
   STATIONAERE_MITBEHANDLUNG_VERGUETUNG_NACH_AMBULANTEN_GRUNDSAETZEN_26("26", "Stationäre Mitbehandlung, Vergütung nach ambulanten Grundsätzen"),
   /**
    * Code: 27 display = Überweisungs-/Abrechnungsschein für Laboratoriumsuntersuchungen als Auftragsleistung
    */
   UEBERWEISUNGS_ABRECHNUNGSSCHEIN_FUER_LABORATORIUMSUNTERSUCHUNGEN_ALS_AUFTRAGSLEISTUNG_27("27", "Überweisungs-/Abrechnungsschein für Laboratoriumsuntersuchungen als Auftragsleistung"),
   /**
    * Code: 28 display = Anforderungschein für Laboratoriumsuntersuchungen bei Laborgemeinschaften
    */
   ANFORDERUNGSCHEIN_FUER_LABORATORIUMSUNTERSUCHUNGEN_BEI_LABORGEMEINSCHAFTEN_28("28", "Anforderungschein für Laboratoriumsuntersuchungen bei Laborgemeinschaften"),
   /**
    * Code: 30 display = Belegärztliche Behandlung
    */
   BELEGAERZTLICHE_BEHANDLUNG_30("30", "Belegärztliche Behandlung"),
   /**
    * Code: 31 display = Belegärztliche Mitbehandlung
    */
   BELEGAERZTLICHE_MITBEHANDLUNG_31("31", "Belegärztliche Mitbehandlung"),
   /**
    * Code: 32 display = Urlaubs-/Krankheitsvertretung bei belegärztlicher Behandlung
    */
   URLAUBS_KRANKHEITSVERTRETUNG_BEI_BELEGAERZTLICHER_BEHANDLUNG_32("32", "Urlaubs-/Krankheitsvertretung bei belegärztlicher Behandlung"),
   /**
    * Code: 41 display = Ärztlicher Notfalldienst
    */
   AERZTLICHER_NOTFALLDIENST_41("41", "Ärztlicher Notfalldienst"),
   /**
    * Code: 42 display = Urlaubs-/Krankheitsvertretung
    */
   URLAUBS_KRANKHEITSVERTRETUNG_42("42", "Urlaubs-/Krankheitsvertretung"),
   /**
    * Code: 43 display = Notfall
    */
   NOTFALL_43("43", "Notfall"),
   /**
    * Code: 44 display = Notfalldienst mit Taxi
    */
   NOTFALLDIENST_MIT_TAXI_44("44", "Notfalldienst mit Taxi"),
   /**
    * Code: 45 display = Notarzt-/Rettungswagen
    */
   NOTARZT_RETTUNGSWAGEN_45("45", "Notarzt-/Rettungswagen"),
   /**
    * Code: 46 display = Zentraler Notfalldienst
    */
   ZENTRALER_NOTFALLDIENST_46("46", "Zentraler Notfalldienst");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_SCHEINART";

   private static final String VERSION = "1.02";

   private final String code;

   private final String display;

   KBVCSSFHIRKBVSCHEINART(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * Two-digit and four-digit codes share this map. The displays repeat ("ambulante Behandlung"
    * for 00 and 0101, "Belegärztliche Behandlung" for 0103 and 30). The codes must stay unique,
    * because toMap requires it or class loading fails.
    */
   private static final Map<String, KBVCSSFHIRKBVSCHEINART> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   /**
    * Whole-string match: "01" does not find 0101, and "0" does not find 00. Both return null.
    */
   public static KBVCSSFHIRKBVSCHEINART fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   /**
    * Reads only the first coding and ignores its system. An empty cc gets a blank coding added by
    * getCodingFirstRep, and null comes back.
    */
   public static KBVCSSFHIRKBVSCHEINART fromCodeableConcept(CodeableConcept cc) {
      return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
   }

   @Override
   public String getSystem() {
      return SYSTEM;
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
      return VERSION;
   }

   /**
    * Because displays repeat, this text does not identify a constant. Compare with getCode or the
    * enum itself.
    */
   @Override
   public String toString() {
      return display;
   }

   /**
    * Static counterpart of getSystem, for callers without a constant.
    */
   public static String getSystemUrl() {
      return SYSTEM;
   }
}
