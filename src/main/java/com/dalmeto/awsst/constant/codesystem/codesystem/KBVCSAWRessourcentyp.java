/*
 * Maps each code of the KBV_CS_AW_Ressourcentyp FHIR code system to an enum constant that carries
 * the code and a display text, and reports the system URL and version through the ICodeSystem
 * getters. At class initialization every constant is built first, then CODE_TO_ENUM is filled from
 * values(). The static lookups fromCode and fromCodeableConcept then resolve a code string by
 * exact match in that map. Unknown codes come back as null rather than raising an error, so
 * callers must check the result.
 */
package com.dalmeto.awsst.constant.codesystem.codesystem;

import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.ICodeSystem;

import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.hl7.fhir.r4.model.CodeableConcept;

/**
 * The annotation repeats the URL held in SYSTEM as a separate literal, so editing one leaves the
 * other unchanged.
 */
@FhirUrl("https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp")
public enum KBVCSAWRessourcentyp implements ICodeSystem {
	/**
	 * Each constant pairs a code with a display, and for most entries the display is the code with
	 * underscores turned into spaces, e.g. "Abrechnung_BG" shows as "Abrechnung BG". Codes must
	 * stay distinct: CODE_TO_ENUM is built with Collectors.toMap, which throws
	 * IllegalStateException on a duplicate key and would make the class fail to initialize.
	 * values(), ordinal() and compareTo follow declaration order, not alphabetical order.
	 */
	ABRECHNUNG_BG("Abrechnung_BG", "Abrechnung BG"),
	ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV("Abrechnung_HzV_BesondereVersorgung_Selektiv", "Abrechnung HzV BesondereVersorgung Selektiv"),
	ABRECHNUNG_PRIVAT("Abrechnung_Privat", "Abrechnung Privat"),
	ABRECHNUNG_VERTRAGSAERZTLICH("Abrechnung_Vertragsaerztlich", "Abrechnung Vertragsaerztlich"),
	ABRECHNUNG_VORLAEUFIG("Abrechnung_Vorlaeufig", "Abrechnung Vorlaeufig"),
	ALLERGIE("Allergie", "Allergie"),
	BEGEGNUNG("Begegnung", "Begegnung"),
	BEHANDLUNGSBAUSTEIN_TEXTVORLAGE("Behandlungsbaustein_Textvorlage", "Behandlungsbaustein Textvorlage"),
	BETRIEBSSTAETTE("Betriebsstaette", "Betriebsstaette"),
	AMBULANTE_OPERATION("Ambulante_Operation", "Ambulante Operation"),
	AMBULANTE_OPERATION_GENERAL("Ambulante_Operation_General", "Ambulante Operation General"),
	GESUNDHEITSPASS("Gesundheitspass", "Gesundheitspass"),
	ANLAGE("Anlage", "Anlage"),
	KRANKENBEFOERDERUNG("Krankenbefoerderung", "Krankenbefoerderung"),
	KRANKENBEFOERDERUNG_42019("Krankenbefoerderung_42019", "Krankenbefoerderung 42019"),
	KREBSFRUEHERKENNUNG_FRAUEN("Krebsfrueherkennung_Frauen", "Krebsfrueherkennung Frauen"),
	KREBSFRUEHERKENNUNG_FRAUEN_2020("Krebsfrueherkennung_Frauen_2020", "Krebsfrueherkennung Frauen 2020"),
	KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG("Krebsfrueherkennung_Frauen_Auftrag", "Krebsfrueherkennung Frauen Auftrag"),
	KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020("Krebsfrueherkennung_Frauen_Auftrag_2020", "Krebsfrueherkennung Frauen Auftrag 2020"),
	ANAMNESE_HORMONANWENDUNG("Anamnese_Hormonanwendung", "Anamnese Hormonanwendung"),
	ANAMNESE_HORMONANWENDUNG_2020("Anamnese_Hormonanwendung_2020", "Anamnese Hormonanwendung 2020"),
	GYNAEKOLOGISCHE_DIAGNOSE("Gynaekologische_Diagnose", "Gynaekologische Diagnose"),
	GYNAEKOLOGISCHEN_OP_STRAHLEN_ODER_CHEMOTHERAPIE_DES_GENITALS("Gynaekologischen_OP_Strahlen_oder_Chemotherapie_des_Genitals", "Gynaekologischen OP Strahlen oder Chemotherapie des Genitals"),
	SCHWANGERSCHAFT("Schwangerschaft", "Schwangerschaft"),
	ZYTOLOGISCHER_BEFUND("Zytologischer_Befund", "Zytologischer Befund"),
	ZYTOLOGISCHER_BEFUND_2020("Zytologischer_Befund_2020", "Zytologischer Befund 2020"),
	KREBSFRUEHERKENNUNG_MAENNER("Krebsfrueherkennung_Maenner", "Krebsfrueherkennung Maenner"),
	KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG("Krebsfrueherkennung_Maenner_Auftrag", "Krebsfrueherkennung Maenner Auftrag"),
	KUR("Kur", "Kur"),
	KUR_ANTRAG("Kur_Antrag", "Kur Antrag"),
	KURGENEHMIGUNG("Kurgenehmigung", "Kurgenehmigung"),
	KURVERLAENGERUNG("Kurverlaengerung", "Kurverlaengerung"),
	LEISTUNGSANFRAGE_HEILMITTEL("Leistungsanfrage_Heilmittel", "Leistungsanfrage Heilmittel"),
	LEISTUNGSGENEHMIGUNG_HEILMITTEL("Leistungsgenehmigung_Heilmittel", "Leistungsgenehmigung Heilmittel"),
	LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE("Leistungsgenehmigung_Psychotherapie", "Leistungsgenehmigung Psychtherapie"),
	NOTFALL("Notfall", "Notfall"),
	NOTFALLBERECHTIGTER("Notfallberechtigter", "Notfallberechtigter"),
	ANAMNESE("Anamnese", "Anamnese"),
	BEFUND("Befund", "Befund"),
	PATIENTENVERFUEGUNG("Patientenverfuegung", "Patientenverfuegung"),
	THERAPIE("Therapie", "Therapie"),
	GENETISCHE_UNTERSUCHUNG("Genetische_Untersuchung", "Genetische Untersuchung"),
	UNFALL("Unfall", "Unfall"),
	UNTERSUCHUNG("Untersuchung", "Untersuchung"),
	VORSORGEVOLLMACHT("Vorsorgevollmacht", "Vorsorgevollmacht"),
	WEITERBEHANDLUNG_DURCH("Weiterbehandlung_durch", "Weiterbehandlung durch"),
	MATERIAL_SACHE("Material_Sache", "Material Sache"),
	RINGVERSUCHSZERTIFIKAT("Ringversuchszertifikat", "Ringversuchszertifikat"),
	MITARBEITER("Mitarbeiter", "Mitarbeiter"),
	ORGANISATION("Organisation", "Organisation"),
	ADRESSBUCH("Adressbuch", "Adressbuch"),
	BEGEGNUNG_HISTORIE("Begegnung_Historie", "Begegnung Historie"),
	BEHANDLUNGSBAUSTEIN("Behandlungsbaustein", "Behandlungsbaustein"),
	PATIENT("Patient", "Patient"),
	PATIENT_TERMIN("Patient_Termin", "Patient Termin"),
	TERMIN("Termin", "Termin"),
	SPRECHSTUNDENBEDARF("Sprechstundenbedarf", "Sprechstundenbedarf"),
	SELEKTIVVERTAG("Selektivvertag", "Selektivvertag"),
	VERORDNUNG_ARBEITSUNFAEHIGKEIT("Verordnung_Arbeitsunfaehigkeit", "Verordnung Arbeitsunfaehigkeit"),
	OBSERVATION_BAUCHUMFANG("Observation_Bauchumfang", "Observation Bauchumfang"),
	OBSERVATION_BLUTDRUCK("Observation_Blutdruck", "Observation Blutdruck"),
	OBSERVATION_HUEFTUMFANG("Observation_Hueftumfang", "Observation Hueftumfang"),
	OBSERVATION_KOERPERGEWICHT("Observation_Koerpergewicht", "Observation Koerpergewicht"),
	OBSERVATION_KOERPERGROESSE("Observation_Koerpergroesse", "Observation Koerpergroesse"),
	OBSERVATION_KOERPERTEMPERATUR("Observation_Koerpertemperatur", "Observation Koerpertemperatur"),
	OBSERVATION_PULS("Observation_Puls", "Observation Puls"),
	OBSERVATION_RAUCHERSTATUS("Observation_Raucherstatus", "Observation Raucherstatus"),
	OBSERVATION_SCHWANGERSCHAFT("Observation_Schwangerschaft", "Observation Schwangerschaft"),
	DIAGNOSE("Diagnose", "Diagnose"),
	BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG("Behandlung_im_Auftrag_Ueberweisung", "Behandlung im Auftrag Ueberweisung"),
	VERORDNUNG_ARZNEIMITEL("Verordnung_Arzneimitel", "Verordnung Arzneimitel"),
	VERORDNUNG_HEILMITTEL("Verordnung_Heilmittel", "Verordnung Heilmittel"),
	VERORDNUNG_HILFSMITTEL("Verordnung_Hilfsmittel", "Verordnung Hilfsmittel"),
	HAUSBESUCH("Hausbesuch", "Hausbesuch");

	/**
	 * This is a compile-time constant, so it is usable even while the enum constants are being
	 * built; getSystem and getSystemUrl both return it.
	 */
	private static final String SYSTEM = "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Ressourcentyp";
	/**
	 * The same version string is returned by getVersion for every constant.
	 */
	private static final String VERSION = "1.2.0";
	/**
	 * Holds the exact string a FHIR Coding carries, and is the key in CODE_TO_ENUM.
	 */
	private final String code;
	private final String display;

	KBVCSAWRessourcentyp(String code, String display){
		this.code = code;
		this.display = display;
	}

	/**
	 * Lookup is exact and case-sensitive: fromCode("Patient") gives PATIENT, while "patient",
	 * "PATIENT" or a display text such as "Abrechnung BG" give null, because only code strings are
	 * keys.
	 */
	public static KBVCSAWRessourcentyp fromCode(String code) {
		return CODE_TO_ENUM.get(code);
	}

	/**
	 * Reads only the code of the first Coding in cc and ignores that Coding's system, so a
	 * matching code from another system still resolves; later codings are never checked. A null cc
	 * throws NullPointerException.
	 */
	public static KBVCSAWRessourcentyp fromCodeableConcept(CodeableConcept cc) {
		return CODE_TO_ENUM.get(cc.getCodingFirstRep().getCode());
	}

	/**
	 * The map is filled only once all constants exist, because enum constants are initialized
	 * first and the remaining statics follow in textual order.
	 */
	private static final Map<String, KBVCSAWRessourcentyp> CODE_TO_ENUM =
		Stream.of(KBVCSAWRessourcentyp.values())
			.collect(Collectors.toMap(e -> e.getCode(), e -> e));

	public String getSystem(){ return SYSTEM; }
	public String getCode(){ return code; }
	public String getDisplay(){ return display; }
	public String getVersion(){ return VERSION; }
	/**
	 * Returns the display, not the constant name, so string concatenation and logging show
	 * "Patient Termin" for PATIENT_TERMIN; valueOf expects the name instead.
	 */
	public String toString(){ return display; }

	/**
	 * Static counterpart of getSystem, for callers that need the URL without holding a constant.
	 */
	public static String getSystemUrl() {
		return SYSTEM;
	}
}
