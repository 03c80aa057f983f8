package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * KBV_CS_SFHIR_ITA_WOP
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP")
public enum KBVCSSFHIRITAWOP implements ICodeSystem {

   /**
    * Code: 00 display = Dummy bei eGK
    */
   DUMMY_BEI_EGK_00("00", "Dummy bei eGK"),
   /**
    * Code: 01 display = Schleswig-Holstein
    */
   SCHLESWIG_HOLSTEIN_01("01", "Schleswig-Holstein"),
   /**
    * Code: 02 display = Hamburg
    */
   HAMBURG_02("02", "Hamburg"),
   /**
    * Code: 03 display = Bremen
    */
   BREMEN_03("03", "Bremen"),
   /**
    * Code: 17 display = Niedersachsen
    */
   NIEDERSACHSEN_17("17", "Niedersachsen"),
   /**
    * Code: 20 display = Westfalen-Lippe
    */
   WESTFALEN_LIPPE_20("20", "Westfalen-Lippe"),
   /**
    * Code: 38 display = Nordrhein
    */
   NORDRHEIN_38("38", "Nordrhein"),
   /**
    * Code: 46 display = Hessen
    */
   HESSEN_46("46", "Hessen"),
   /**
    * Code: 47 display = Koblenz
    */
   KOBLENZ_47("47", "Koblenz"),
   /**
    * Code: 48 display = Rheinhessen
    */
   RHEINHESSEN_48("48", "Rheinhessen"),
   /**
    * Code: 49 display = Pfalz
    */
   PFALZ_49("49", "Pfalz"),
   /**
    * Code: 50 display = Trier
    */
   TRIER_50("50", "Trier"),
   /**
    * Code: 51 display = Rheinland-Pfalz
    */
   RHEINLAND_PFALZ_51("51", "Rheinland-Pfalz"),
   /**
    * Code: 52 display = Baden-Württemberg
    */
   BADEN_WUERTTEMBERG_52("52", "Baden-Württemberg"),
   /**
    * Code: 55 display = Nordbaden
    */
   NORDBADEN_55("55", "Nordbaden"),
   /**
    * Code: 60 display = Südbaden
    */
   SUEDBADEN_60("60", "Südbaden"),
   /**
    * Code: 61 display = Nordwürttemberg
    */
   NORDWUERTTEMBERG_61("61", "Nordwürttemberg"),
   /**
    * Code: 62 display = Südwürttemberg
    */
   SUEDWUERTTEMBERG_62("62", "Südwürttemberg"),
   /**
    * Code: 71 display = Bayern
    */
   BAYERN_71("71", "Bayern"),
   /**
    * Code: 72 display = Berlin
    */
   BERLIN_72("72", "Berlin"),
   /**
    * Code: 73 display = Saarland
    */
   SAARLAND_73("73", "Saarland"),
   /**
    * Code: 78 display = Mecklenburg-Vorpommern
    */
   MECKLENBURG_VORPOMMERN_78("78", "Mecklenburg-Vorpommern"),
   /**
    * Code: 83 display = Brandenburg
    */
   BRANDENBURG_83("83", "Brandenburg"),
   /**
    * Code: 88 display = Sachsen-Anhalt
    */
   SACHSEN_ANHALT_88("88", "Sachsen-Anhalt"),
   /**
    * Code: 93 display = Thüringen
    */
   THUERINGEN_93("93", "Thüringen"),
   /**
    * Code: 98 display = Sachsen
    */
   SACHSEN_98("98", "Sachsen");

   private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_SFHIR_ITA_WOP";

   /**
    * Unlike the versioned code systems here, getVersion returns null for this one.
    */
   private static final String VERSION = null;

   private final String code;

   private final String display;

   KBVCSSFHIRITAWOP(String code, String display) {
      this.code = code;
      this.display = display;
   }

   /**
    * Must come after the constants, because values() is read during static initialization. Codes
    * are unique two-digit strings. A duplicate would make toMap throw and stop the enum from
    * loading.
    */
   private static final Map<String, KBVCSSFHIRITAWOP> CODE_TO_ENUM =
           Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));

   /**
    * Codes keep their leading zero. "01" finds Schleswig-Holstein, but "1" finds nothing and
    * returns null.
    */
   public static KBVCSSFHIRITAWOP fromCode(String code) {
      return CODE_TO_ENUM.get(code);
   }

   /**
    * An empty concept gets a blank coding appended by getCodingFirstRep, so this call changes cc
    * and then returns null.
    */
   public static KBVCSSFHIRITAWOP fromCodeableConcept(CodeableConcept cc) {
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
    * String concatenation and logging show the region name, not the constant name. valueOf cannot
    * take this output back.
    */
   @Override
   public String toString() {
      return display;
   }

   public static String getSystemUrl() {
      return SYSTEM;
   }
}
