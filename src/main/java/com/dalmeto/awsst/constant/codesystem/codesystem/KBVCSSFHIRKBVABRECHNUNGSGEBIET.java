/*
 * Enumerates the billing-area codes of one FHIR code system as constants whose names end in their
 * two-digit code. A static map built from all constants resolves a code string, or the first
 * coding of a CodeableConcept, back to its constant. The constants also answer the ICodeSystem
 * questions (system URL, code, version), and toString yields the German display. Lookups return
 * null instead of throwing when a code is unknown.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * Abrechnungsgebiet
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET")
public enum KBVCSSFHIRKBVABRECHNUNGSGEBIET implements ICodeSystem {

   /**
    * Code: 00 display = kein besonderes Abrechnungsgebiet (Defaultwert)
    */
   KEIN_BESONDERES_ABRECHNUNGSGEBIET_DEFAULTWERT_00("00", "kein besonderes Abrechnungsgebiet (Defaultwert)"),
   /**
    * Code: 01 display = Dialyse-Arztkosten
    */
   DIALYSE_ARZTKOSTEN_01("01", "Dialyse-Arztkosten"),
   /**
    * Code: 02 display = Dialyse-Sachkosten
    */
   DIALYSE_SACHKOSTEN_02("02", "Dialyse-Sachkosten"),
   /**
    * Code: 03 display = Methadon-Substitutionsbehandlung
    */
   METHADON_SUBSTITUTIONSBEHANDLUNG_03("03", "Methadon-Substitutionsbehandlung"),
   /**
    * Code: 04 display = persönlich erbrachte Notfalleistungen durch ermächtigte Krankenhausärzte
    */
   PERSOENLICH_ERBRACHTE_NOTFALLEISTUNGEN_DURCH_ERMAECHTIGTE_KRANKENHAUSAERZTE_04("04", "persönlich erbrachte Notfalleistungen durch ermächtigte Krankenhausärzte"),
   /**
    * Code: 05 display = sonstige Notfalleistungen durch ermächtigte Krankenhausärzte
    */
   SONSTIGE_NOTFALLEISTUNGEN_DURCH_ERMAECHTIGTE_KRANKENHAUSAERZTE_05("05", "sonstige Notfalleistungen durch ermächtigte Krankenhausärzte"),
   /**
    * Code: 06 display = Fremde Zytologie
    */
   FREMDE_ZYTOLOGIE_06("06", "Fremde Zytologie"),
   /**
    * Code: 07 display = Diabetesabrechnung
    */
   DIABETESABRECHNUNG_07("07", "Diabetesabrechnung"),
   /**
    * Code: 08 display = Umweltmedizin
    */
   UMWELTMEDIZIN_08("08", "Umweltmedizin"),
   /**
    * Code: 09 display = Rheuma
    */
   RHEUMA_09("09", "Rheuma"),
   /**
    * Code: 10 display = Hirnleistungsstörungen
    */
   HIRNLEISTUNGSSTOERUNGEN_10("10", "Hirnleistungsstörungen"),
   /**
    * Code: 14 display = Ambulantes Operieren
    */
   AMBULANTES_OPERIEREN_14("14", "Ambulantes Operieren"),
   /**
    * Code: 15 display = AOP nach §115b
    */
   AOP_NACH_115B_15("15", "AOP nach §115b"),
   /**
    * Code: 80 display = Wahltarif BKK Arzt privat
    */
   WAHLTARIF_BKK_ARZT_PRIVAT_80("80", "Wahltarif BKK Arzt privat");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_KBV_ABRECHNUNGSGEBIET";

   /**
    * One value for the whole code system: getVersion returns it for every constant, because the
    * constants carry no version of their own.
    */
   private static final String VERSION = "1.02";

   private final String code;

   private final String display;

   KBVCSSFHIRKBVABRECHNUNGSGEBIET(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * values() is complete by the time this static initialiser runs, because enum constants are
    * created before the later static fields. A duplicated code among the constants would make
    * toMap throw IllegalStateException while the class loads.
    */
   private static final Map<String, KBVCSSFHIRKBVABRECHNUNGSGEBIET> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   public static KBVCSSFHIRKBVABRECHNUNGSGEBIET fromCode(String code) {
      // Codes keep their leading zero, so "01" gives DIALYSE_ARZTKOSTEN_01 while "1" gives null.
      // The list has gaps: "11" to "13" and "16" to "79" are absent, so fromCode("11") also
      // returns null.
      return CODE_TO_ENUM.get(code);
   }

   public static KBVCSSFHIRKBVABRECHNUNGSGEBIET fromCodeableConcept(CodeableConcept cc) {
      // Reads only the code of the first coding. A null result from the map is passed on
      // unchanged, so callers must check it before use.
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

   @Override
   public String toString() {
      // Gives the display, e.g. "Dialyse-Arztkosten" for 01, rather than the constant name.
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
