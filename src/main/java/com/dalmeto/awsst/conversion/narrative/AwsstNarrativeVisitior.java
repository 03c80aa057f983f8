/*
 * Turns each supported converter object into an XHTML narrative string by copying its getter
 * values into labelled rows and handing those rows to one shared generator. Every visit method
 * takes the same three steps: create a fresh list, add one NarrativeElement per getter through the
 * shared factory, then return GENERATOR.generateXhtml(converter, list). The factory method for a
 * row follows the kind of value: fromDate, fromBoolean, fromString, fromCollection, the
 * WithReferences variants for references, and usingToString for everything else. Rows are added in
 * the alphabetical order of the getters they read, and the labels are mostly those getter names
 * split at capital letters. Nothing is kept between calls except the two static collaborators.
 */
package com.dalmeto.awsst.conversion.narrative;

import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungBg;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungPrivat;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVertragsaerztlich;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVorlaeufig;
import com.dalmeto.awsst.conversion.KbvPrAwAllergie;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperation;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperationGeneral;
import com.dalmeto.awsst.conversion.KbvPrAwAnforderungSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwAnlage;
import com.dalmeto.awsst.conversion.KbvPrAwBegegnung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnder;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnderFunktion;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungImAuftragUeberweisung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDefinition;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinLeistungsziffern;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinOmimCode;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinSonstige;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinTextvorlage;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinVerordnung;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaetteOrt;
import com.dalmeto.awsst.conversion.KbvPrAwBezugsperson;
import com.dalmeto.awsst.conversion.KbvPrAwBundleAdressbuch;
import com.dalmeto.awsst.conversion.KbvPrAwBundleBehandlungsbaustein;
import com.dalmeto.awsst.conversion.KbvPrAwBundlePatientenakte;
import com.dalmeto.awsst.conversion.KbvPrAwBundleSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwBundleTermin;
import com.dalmeto.awsst.conversion.KbvPrAwDauermedikation;
import com.dalmeto.awsst.conversion.KbvPrAwDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwGenetischeUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwGesundheitspass;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuch;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuchOrt;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwImpfung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung42019;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderungBefoerderungsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenversicherungsverhaeltnis;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaenner;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKur;
import com.dalmeto.awsst.conversion.KbvPrAwKurAntrag;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurgenehmigung;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurverlaengerung;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfrageHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfragePsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungPsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwMaterialSache;
import com.dalmeto.awsst.conversion.KbvPrAwMedikament;
import com.dalmeto.awsst.conversion.KbvPrAwMitarbeiter;
import com.dalmeto.awsst.conversion.KbvPrAwNotfall;
import com.dalmeto.awsst.conversion.KbvPrAwNotfallbenachrichtigter;
import com.dalmeto.awsst.conversion.KbvPrAwObservationAnamnese;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBauchumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBefund;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBlutdruck;
import com.dalmeto.awsst.conversion.KbvPrAwObservationHueftumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationKoerpertemperatur;
import com.dalmeto.awsst.conversion.KbvPrAwObservationPuls;
import com.dalmeto.awsst.conversion.KbvPrAwObservationRaucherstatus;
import com.dalmeto.awsst.conversion.KbvPrAwObservationSchwangerschaft;
import com.dalmeto.awsst.conversion.KbvPrAwOrganisation;
import com.dalmeto.awsst.conversion.KbvPrAwPatient;
import com.dalmeto.awsst.conversion.KbvPrAwPatientenverfuegung;
import com.dalmeto.awsst.conversion.KbvPrAwPerson;
import com.dalmeto.awsst.conversion.KbvPrAwProvenienz;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.awsst.conversion.KbvPrAwRingversuchszertifikat;
import com.dalmeto.awsst.conversion.KbvPrAwSelektivvertrag;
import com.dalmeto.awsst.conversion.KbvPrAwStationaereBehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwTermin;
import com.dalmeto.awsst.conversion.KbvPrAwTherapie;
import com.dalmeto.awsst.conversion.KbvPrAwUeberweisungKhEinweisung;
import com.dalmeto.awsst.conversion.KbvPrAwUnfall;
import com.dalmeto.awsst.conversion.KbvPrAwUnfallOrt;
import com.dalmeto.awsst.conversion.KbvPrAwUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArbeitsunfaehigkeit;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArzneimittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVorsorgevollmacht;
import com.dalmeto.awsst.conversion.KbvPrAwWeiterbehandlungDurch;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyHeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyWeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationHeadCircumference;
import com.dalmeto.fhir.narrative.NarrativeElement;
import com.dalmeto.fhir.narrative.NarrativeElementFactory;
import com.dalmeto.fhir.narrative.NarrativeToXhtmlConverter;
import com.dalmeto.fhir.narrative.twocolumn.TwoColumnTableNarrativeElementFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * Provides one visit method per converter type of AwsstHumanReadableGeneratorVisitor. Each method
 * returns the narrative for its converter and stores nothing on the instance, so visits do not
 * depend on one another or on the order they are made in.
 */
public final class AwsstNarrativeVisitior implements AwsstHumanReadableGeneratorVisitor {
	/**
	 * Created once when the class loads and shared by every visit call. Every row in this class
	 * comes from this factory, so swapping the implementation changes the row layout of every
	 * narrative at once.
	 */
	private static final NarrativeElementFactory FACTORY = new TwoColumnTableNarrativeElementFactory();
	/**
	 * Also created once and shared. It is built with an AwsstHeaderFinder, and each generateXhtml
	 * call receives the converter as well as its rows, so the converter object itself reaches the
	 * generator and not only the values copied into the list.
	 */
	private static final NarrativeToXhtmlConverter GENERATOR = new NarrativeToXhtmlConverter(new AwsstHeaderFinder());

	/**
	 * Builds nine rows for an appointment. Ende comes before Start because rows follow getter-name
	 * order, not time order. Teilnehmer goes through fromCollectionWithReferences, while
	 * Kategorien and Terminserien use plain fromCollection, so only the participants take the
	 * reference path. If any getter or factory call throws, the exception leaves the method before
	 * generateXhtml runs, and no string is returned.
	 */
	@Override
	public String visitKbvPrAwTermin(KbvPrAwTermin converter){
		// A new list per call keeps rows from one visit out of any other. ArrayList keeps
		// insertion order, so the list reaches the generator in the order of the add calls below.
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ende" , converter.getEnde()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgesagt" , converter.getIstAbgesagt()));
		list.add(FACTORY.fromCollection("Kategorien" , converter.getKategorien()));
		list.add(FACTORY.fromString("Kurzbeschreibung" , converter.getKurzbeschreibung()));
		list.add(FACTORY.fromString("Notiz" , converter.getNotiz()));
		list.add(FACTORY.fromDate("Start" , converter.getStart()));
		list.add(FACTORY.fromCollectionWithReferences("Teilnehmer" , converter.getTeilnehmer()));
		list.add(FACTORY.fromCollection("Terminserien" , converter.getTerminserien()));
		// The converter is passed along with the finished rows. The returned string is the whole
		// result of the visit for this appointment.
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows for a blood pressure observation. The diastolic and systolic values both go
	 * through usingToString, while Begegnung Ref and Patient Ref use fromObjectWithReferences. The
	 * diastolic row comes before Id and the systolic row comes last only because of the order of
	 * their getter names.
	 */
	@Override
	public String visitKbvPrAwObservationBlutdruck(KbvPrAwObservationBlutdruck converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.usingToString("Diastolischer Blutdruck" , converter.getDiastolischerBlutdruck()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Systolischer Blutdruck" , converter.getSystolischerBlutdruck()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Behandelnder Ref goes to usingToString here, as it does in every
	 * Behandlungsbaustein visit method except the bundle. visitKbvPrAwBehandelnderFunktion and
	 * visitKbvPrAwStationaereBehandlung pass a getter of the same name to fromObjectWithReferences
	 * instead. So the same label is produced by different factory methods depending on the
	 * converter. The remaining rows are all strings, including the identifier-or-category text.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinSonstige(KbvPrAwBehandlungsbausteinSonstige converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichner Oder Kategory" , converter.getBezeichnerOderKategory()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt" , converter.getInhalt()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows for a provisional bill. Abrechnungspositionen is the only collection and
	 * goes through fromCollectionWithReferences, so each position is handed over as a reference
	 * rather than a plain item. Abrechnungsstatus uses usingToString. The Privat, Bg,
	 * Vertragsaerztlich and HzV billing methods in this class each begin with an "Abrechnung
	 * Vorlaeufig Ref" row that reads a reference to a resource of this kind.
	 */
	@Override
	public String visitKbvPrAwAbrechnungVorlaeufig(KbvPrAwAbrechnungVorlaeufig converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromCollectionWithReferences("Abrechnungspositionen" , converter.getAbrechnungspositionen()));
		list.add(FACTORY.usingToString("Abrechnungsstatus" , converter.getAbrechnungsstatus()));
		list.add(FACTORY.fromDate("Erstellungsdatum" , converter.getErstellungsdatum()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromObjectWithReferences("Versorger Ref" , converter.getVersorgerRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows for the men's screening resource. Unlike both women's variants, Anamnese
	 * Diverse, Befund Diverse and Befund Rektum Kolon are collections here, read through
	 * fromCollectionWithReferences under plural "Refs" labels. Auftrag, Begegnung and Patient
	 * remain single references. Blutdruck Refs is a reference collection here and also in the
	 * women's method without the 2020 suffix.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungMaenner(KbvPrAwKrebsfrueherkennungMaenner converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromCollectionWithReferences("Anamnese Diverse Refs" , converter.getAnamneseDiverseRefs()));
		list.add(FACTORY.fromObjectWithReferences("Auftrag Ref" , converter.getAuftragRef()));
		list.add(FACTORY.fromCollectionWithReferences("Befund Diverse Refs" , converter.getBefundDiverseRefs()));
		list.add(FACTORY.fromCollectionWithReferences("Befund Rektum Kolon Refs" , converter.getBefundRektumKolonRefs()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromCollectionWithReferences("Blutdruck Refs" , converter.getBlutdruckRefs()));
		list.add(FACTORY.fromDate("Erstellzeitpunkt" , converter.getErstellzeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows, all strings except Behandelnder Ref, which again goes through
	 * usingToString. The two OMIM labels mirror getOmimGCode and getOmimGCodeBezeichner split at
	 * each capital, which gives "Omim G Code". The OMIM code of a genetic examination is instead
	 * passed to usingToString in visitKbvPrAwGenetischeUntersuchung.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinOmimCode(KbvPrAwBehandlungsbausteinOmimCode converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Omim G Code" , converter.getOmimGCode()));
		list.add(FACTORY.fromString("Omim G Code Bezeichner" , converter.getOmimGCodeBezeichner()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Compared with the method for the same resource without the 2020 suffix,
	 * the boolean is read from getInhaltDerAnamnese, and there is no row explaining why the
	 * hormone was used. Only the "Welche Sonstige Hormonanwendung" string row, the date, Id and
	 * Patient Ref are common to both methods. A change to either converter's getters has to be
	 * mirrored only in its own method.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Der Anamnese" , converter.getInhaltDerAnamnese()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Welche Sonstige Hormonanwendung" , converter.getWelcheSonstigeHormonanwendung()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 21 rows for a private bill, the largest billing narrative in this class. Seven values
	 * are plain collections: Auslagen, Entschaedigungen, Kontoverbindungen, Kundennummern
	 * Abrechnungsdienst, Mahnungen, Sonstige Honorare and Zahlbetraege. Seven are single
	 * references handed to fromObjectWithReferences. Privater Abrechnungstyp goes through
	 * usingToString, Rechnungsdatum is the only date, and Ist Abgerechnet is the only boolean.
	 */
	@Override
	public String visitKbvPrAwAbrechnungPrivat(KbvPrAwAbrechnungPrivat converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Abrechnung Vorlaeufig Ref" , converter.getAbrechnungVorlaeufigRef()));
		// The billing service appears twice, as an IKNR string here and as a reference on the next
		// line. Both rows are added unconditionally, whichever of the two values the converter
		// fills.
		list.add(FACTORY.fromString("Abrechnungsdienst Iknr" , converter.getAbrechnungsdienstIknr()));
		list.add(FACTORY.fromObjectWithReferences("Abrechnungsdienst Ref" , converter.getAbrechnungsdienstRef()));
		list.add(FACTORY.fromCollection("Auslagen" , converter.getAuslagen()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Funktion Ref" , converter.getBehandelnderFunktionRef()));
		list.add(FACTORY.fromCollection("Entschaedigungen" , converter.getEntschaedigungen()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgerechnet" , converter.getIstAbgerechnet()));
		list.add(FACTORY.fromCollection("Kontoverbindungen" , converter.getKontoverbindungen()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromCollection("Kundennummern Abrechnungsdienst" , converter.getKundennummernAbrechnungsdienst()));
		list.add(FACTORY.fromCollection("Mahnungen" , converter.getMahnungen()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Privater Abrechnungstyp" , converter.getPrivaterAbrechnungstyp()));
		list.add(FACTORY.fromDate("Rechnungsdatum" , converter.getRechnungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Rechnungsempfaenger Selbstzahler Ref" , converter.getRechnungsempfaengerSelbstzahlerRef()));
		list.add(FACTORY.fromString("Rechnungsnummer" , converter.getRechnungsnummer()));
		list.add(FACTORY.fromCollection("Sonstige Honorare" , converter.getSonstigeHonorare()));
		list.add(FACTORY.fromObjectWithReferences("Weiterbehandlung Durch Ref" , converter.getWeiterbehandlungDurchRef()));
		list.add(FACTORY.fromCollection("Zahlbetraege" , converter.getZahlbetraege()));
		list.add(FACTORY.fromString("Zusaetzlicher Privattarif" , converter.getZusaetzlicherPrivattarif()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Inhalt Befund is read as a string here, but the 2020 counterpart,
	 * visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020, passes its Inhalt
	 * Befund to fromBoolean. The labels are identical, so the two tables look alike while their
	 * factory methods differ. Zytologischer Befund goes through usingToString in both.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Befund" , converter.getInhaltBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Zytologischer Befund" , converter.getZytologischerBefund()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 18 rows for a Bg bill. Both the issuing site and the recipient of the bill appear as
	 * an IKNR string paired with a reference. Each pair is added in full, regardless of which half
	 * is filled. Unfall Ort is a single string here, whereas visitKbvPrAwUnfall shows the place as
	 * a name plus a reference. Unfall Kontakt goes through usingToString, and Besondere Kosten,
	 * Auslagen and Mahnungen are plain collections.
	 */
	@Override
	public String visitKbvPrAwAbrechnungBg(KbvPrAwAbrechnungBg converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Abrechnung Vorlaeufig Ref" , converter.getAbrechnungVorlaeufigRef()));
		list.add(FACTORY.fromCollection("Auslagen" , converter.getAuslagen()));
		list.add(FACTORY.fromCollection("Besondere Kosten" , converter.getBesondereKosten()));
		list.add(FACTORY.fromString("Betriebsstaette Rechnungsersteller Iknr" , converter.getBetriebsstaetteRechnungserstellerIknr()));
		list.add(FACTORY.fromObjectWithReferences("Betriebsstaette Rechnungsersteller Ref" , converter.getBetriebsstaetteRechnungserstellerRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgerechnet" , converter.getIstAbgerechnet()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromCollection("Mahnungen" , converter.getMahnungen()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromDate("Rechnungsdatum" , converter.getRechnungsdatum()));
		list.add(FACTORY.fromString("Rechnungsempfaenger Iknr" , converter.getRechnungsempfaengerIknr()));
		list.add(FACTORY.fromObjectWithReferences("Rechnungsempfaenger Ref" , converter.getRechnungsempfaengerRef()));
		list.add(FACTORY.fromString("Rechnungsnummer" , converter.getRechnungsnummer()));
		list.add(FACTORY.usingToString("Unfall Kontakt" , converter.getUnfallKontakt()));
		list.add(FACTORY.fromString("Unfall Ort" , converter.getUnfallOrt()));
		list.add(FACTORY.fromObjectWithReferences("Unfallbetrieb Ref" , converter.getUnfallbetriebRef()));
		list.add(FACTORY.fromObjectWithReferences("Weiterbehandlung Durch Ref" , converter.getWeiterbehandlungDurchRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. The boolean comes from getIstSonstigeHormonanwendung. Two free-text rows
	 * follow, one for why the other hormone use happened and one for which hormone was used. The
	 * 2020 variant above keeps only the second of these two texts.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung(KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Sonstige Hormonanwendung" , converter.getIstSonstigeHormonanwendung()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Warum Gab Es Die Sonstige Hormonanwendung" , converter.getWarumGabEsDieSonstigeHormonanwendung()));
		list.add(FACTORY.fromString("Welche Sonstige Hormonanwendung" , converter.getWelcheSonstigeHormonanwendung()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows for body height. The measured value goes through usingToString, so its text
	 * depends on what that factory method does with the object from getKoerpergroesseInCm. The
	 * weight, head circumference, pulse, temperature, waist, hip and smoking methods use the same
	 * shape: a date, Begegnung Ref, Id, one value and Patient Ref. Only the value row moves,
	 * because of getter-name order.
	 */
	@Override
	public String visitKbvPrBaseObservationBodyHeight(KbvPrBaseObservationBodyHeight converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Koerpergroesse In Cm" , converter.getKoerpergroesseInCm()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows for the women's screening order. Ausgangsdatum and Eingangsdatum are dates,
	 * but Jahr Der Letzten Untersuchung goes to usingToString rather than fromDate.
	 * visitKbvPrAwKrebsfrueherkennungMaennerAuftrag has the same rows minus these two dates.
	 * visitKbvPrAwKrebsfrueherkennungFrauenAuftrag2020 adds Alterskategorie in front.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenAuftrag(KbvPrAwKrebsfrueherkennungFrauenAuftrag converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ausgangsdatum" , converter.getAusgangsdatum()));
		list.add(FACTORY.fromDate("Eingangsdatum" , converter.getEingangsdatum()));
		list.add(FACTORY.fromString("Gruppe Des Letzten Befundes" , converter.getGruppeDesLetztenBefundes()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Wiederholungsuntersuchung" , converter.getIstWiederholungsuntersuchung()));
		list.add(FACTORY.usingToString("Jahr Der Letzten Untersuchung" , converter.getJahrDerLetztenUntersuchung()));
		list.add(FACTORY.fromString("Nummer Letzter Zytologischer Befund" , converter.getNummerLetzterZytologischerBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Untersuchungsnummer" , converter.getUntersuchungsnummer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows describing the bundle itself rather than its contents. Identifier and
	 * Unterschrift go through usingToString, Resources through plain fromCollection, and
	 * Zeitstempel through fromDate. The Termin, Adressbuch, Patientenakte and Sprechstundenbedarf
	 * bundle methods repeat these five calls unchanged, so a change to the bundle layout must be
	 * made in all five places.
	 */
	@Override
	public String visitKbvPrAwBundleBehandlungsbaustein(KbvPrAwBundleBehandlungsbaustein converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Resources" , converter.getResources()));
		list.add(FACTORY.usingToString("Unterschrift" , converter.getUnterschrift()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. Both the recommendation and the number of months for carrying it out go
	 * through usingToString. There is no Aufnahmezeitpunkt row, unlike the cytology sub-findings
	 * such as Bemerkungen, Gruppe or the control methods.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Anzahl Der Monate Zur Umsetzung Der Empfehlung" , converter.getAnzahlDerMonateZurUmsetzungDerEmpfehlung()));
		list.add(FACTORY.usingToString("Empfehlung" , converter.getEmpfehlung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. The anamnesis text and its LOINC code are both plain strings, next to the
	 * usual date, encounter and patient rows. visitKbvPrAwObservationBefund shares the Loinc row
	 * and adds a component collection, a usingToString finding type and a free-text finding.
	 */
	@Override
	public String visitKbvPrAwObservationAnamnese(KbvPrAwObservationAnamnese converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Anamnese" , converter.getInhaltDerAnamnese()));
		list.add(FACTORY.fromString("Loinc" , converter.getLoinc()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows: the date, Id, the free text of the control under "Inhalt Der Kontrolle",
	 * and Patient Ref. The methods for the control after inflammation treatment, the control after
	 * oestrogen treatment, the plain control and the histological clarification issue the same
	 * four calls with the same labels. Only the converter type differs.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Kontrolle" , converter.getInhaltDerKontrolle()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows for a cure. Start, Ende and Datum Kurabruch are all dates and are added
	 * unconditionally; no add call in this class is guarded by a condition. Three booleans cover
	 * billing relevance and the two flags for behavioural prevention measures. Antrag Ref is a
	 * single reference read from getAntragRef.
	 */
	@Override
	public String visitKbvPrAwKur(KbvPrAwKur converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Antrag Ref" , converter.getAntragRef()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Datum Kurabruch" , converter.getDatumKurabruch()));
		list.add(FACTORY.fromDate("Ende" , converter.getEnde()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abrechnungsrelevant" , converter.getIstAbrechnungsrelevant()));
		list.add(FACTORY.fromBoolean("Ist Verhaltenspraeventitive Massnahmen Angeregt" , converter.getIstVerhaltenspraeventitiveMassnahmenAngeregt()));
		list.add(FACTORY.fromBoolean("Ist Verhaltenspraeventitive Massnahmen Durchgefuehrt" , converter.getIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromDate("Start" , converter.getStart()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. The attachment and the pass type both go to usingToString, so the
	 * attachment is not routed through fromImageCollection, which this class calls only for the
	 * patient photos. Kommentar is a plain string and Erstellungsdatum the only date.
	 */
	@Override
	public String visitKbvPrAwGesundheitspass(KbvPrAwGesundheitspass converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Attachment" , converter.getAttachment()));
		list.add(FACTORY.fromDate("Erstellungsdatum" , converter.getErstellungsdatum()));
		list.add(FACTORY.usingToString("Gesundheitspass Typ" , converter.getGesundheitspassTyp()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Kommentar" , converter.getKommentar()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 19 rows for a referral or hospital admission. Findings appear twice: Befunde Refs
	 * through fromCollectionWithReferences and Befunde Text through plain fromCollection.
	 * Likewise, Diagnosen Refs stands beside the single string Diagnose Freitext, and the referral
	 * target is given both as Ueberweisung An Ref and as Ueberweisung An Text. Auftragsart,
	 * Leistungsart and Muster Typ go through usingToString. Arbeitsunfaehig Bis, Ausstellungsdatum
	 * and Operationsdatum are dates.
	 */
	@Override
	public String visitKbvPrAwUeberweisungKhEinweisung(KbvPrAwUeberweisungKhEinweisung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Arbeitsunfaehig Bis" , converter.getArbeitsunfaehigBis()));
		list.add(FACTORY.fromCollection("Auftrag Oder Fragestellung" , converter.getAuftragOderFragestellung()));
		list.add(FACTORY.usingToString("Auftragsart" , converter.getAuftragsart()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromCollectionWithReferences("Befunde Refs" , converter.getBefundeRefs()));
		list.add(FACTORY.fromCollection("Befunde Text" , converter.getBefundeText()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromCollection("Bisherige Massnahmen" , converter.getBisherigeMassnahmen()));
		list.add(FACTORY.fromString("Diagnose Freitext" , converter.getDiagnoseFreitext()));
		list.add(FACTORY.fromCollectionWithReferences("Diagnosen Refs" , converter.getDiagnosenRefs()));
		list.add(FACTORY.fromCollection("Hinweise" , converter.getHinweise()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Leistungsart" , converter.getLeistungsart()));
		list.add(FACTORY.usingToString("Muster Typ" , converter.getMusterTyp()));
		list.add(FACTORY.fromDate("Operationsdatum" , converter.getOperationsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromObjectWithReferences("Ueberweisung An Ref" , converter.getUeberweisungAnRef()));
		list.add(FACTORY.fromString("Ueberweisung An Text" , converter.getUeberweisungAnText()));
		list.add(FACTORY.fromCollection("Untersuchungsergebnisse" , converter.getUntersuchungsergebnisse()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The beats-per-minute value is the last row only because
	 * getPulsschlaegeProMinute sorts after getPatientRef. Like the other measured values, it goes
	 * through usingToString.
	 */
	@Override
	public String visitKbvPrAwObservationPuls(KbvPrAwObservationPuls converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Pulsschlaege Pro Minute" , converter.getPulsschlaegeProMinute()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The circumference row comes second, before Begegnung Ref, because
	 * getBauchumfangInCm sorts before getBegegnungRef: "Bau" sorts ahead of "Beg".
	 */
	@Override
	public String visitKbvPrAwObservationBauchumfang(KbvPrAwObservationBauchumfang converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Bauchumfang In Cm" , converter.getBauchumfangInCm()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same five calls as visitKbvPrAwBundleBehandlungsbaustein. Only the converter type
	 * differs, so KbvPrAwBundleTermin must expose the same five getters for this method to
	 * compile.
	 */
	@Override
	public String visitKbvPrAwBundleTermin(KbvPrAwBundleTermin converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Resources" , converter.getResources()));
		list.add(FACTORY.usingToString("Unterschrift" , converter.getUnterschrift()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows for the software vendor record. Kontaktdaten is passed to usingToString
	 * here as a single object. The organisation, practitioner, site, home-visit place and patient
	 * methods instead pass their Kontaktdaten to fromCollection. The version, name and vendor are
	 * separate strings.
	 */
	@Override
	public String visitKbvPrAwHerstellerSoftware(KbvPrAwHerstellerSoftware converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Kontaktdaten" , converter.getKontaktdaten()));
		list.add(FACTORY.fromString("Software Hersteller" , converter.getSoftwareHersteller()));
		list.add(FACTORY.fromString("Software Name" , converter.getSoftwareName()));
		list.add(FACTORY.fromString("Software Version" , converter.getSoftwareVersion()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. There are three dates: the recording time, the first day of the last
	 * cycle and the expected birth date. Ist Schwanger is a boolean, and the number of pregnancies
	 * goes through usingToString. That count is the first row, because
	 * getAnzahlDerSchwangerschaften sorts before getAufnahmezeitpunkt.
	 */
	@Override
	public String visitKbvPrAwObservationSchwangerschaft(KbvPrAwObservationSchwangerschaft converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Anzahl Der Schwangerschaften" , converter.getAnzahlDerSchwangerschaften()));
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Erster Tag Letzter Zyklus" , converter.getErsterTagLetzterZyklus()));
		list.add(FACTORY.fromDate("Erwarteter Geburtstermin" , converter.getErwarteterGeburtstermin()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Schwanger" , converter.getIstSchwanger()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. The coded value is read from getCode and shown through usingToString under
	 * the generic label "Code", next to the date, Id and Patient Ref.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020(KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Code" , converter.getCode()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. The insurer appears three times: as Versicherer Iknr, Versicherer Name
	 * and Versicherer Ref. Both Leistungsgenehmigung methods and the psychotherapy request method
	 * use the same three labels. Ist Status Aktiv is the only boolean.
	 */
	@Override
	public String visitKbvPrAwLeistungsanfrageHeilmittel(KbvPrAwLeistungsanfrageHeilmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Antragsdatum" , converter.getAntragsdatum()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Versicherer Iknr" , converter.getVersichererIknr()));
		list.add(FACTORY.fromString("Versicherer Name" , converter.getVersichererName()));
		list.add(FACTORY.fromObjectWithReferences("Versicherer Ref" , converter.getVersichererRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 16 rows. The referring party is listed three ways (Ueberweiser Info, Ueberweiser
	 * Lanr, Ueberweiser Ref) and the referral target two ways (Ueberweisung An Info, Ueberweisung
	 * An Ref). Each group is emitted in full. Ausnahmekennziffern and Befund Oder Medikation are
	 * plain collections, Diagnosen Refs is the only reference collection, and Leistungsart goes
	 * through usingToString.
	 */
	@Override
	public String visitKbvPrAwBehandlungImAuftragUeberweisung(KbvPrAwBehandlungImAuftragUeberweisung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Auftragsbeschreibung" , converter.getAuftragsbeschreibung()));
		list.add(FACTORY.fromCollection("Ausnahmekennziffern" , converter.getAusnahmekennziffern()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromCollection("Befund Oder Medikation" , converter.getBefundOderMedikation()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Diagnose In Textform" , converter.getDiagnoseInTextform()));
		list.add(FACTORY.fromCollectionWithReferences("Diagnosen Refs" , converter.getDiagnosenRefs()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abrechnungsrelevant" , converter.getIstAbrechnungsrelevant()));
		list.add(FACTORY.usingToString("Leistungsart" , converter.getLeistungsart()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Ueberweiser Info" , converter.getUeberweiserInfo()));
		list.add(FACTORY.fromString("Ueberweiser Lanr" , converter.getUeberweiserLanr()));
		list.add(FACTORY.fromObjectWithReferences("Ueberweiser Ref" , converter.getUeberweiserRef()));
		list.add(FACTORY.fromString("Ueberweisung An Info" , converter.getUeberweisungAnInfo()));
		list.add(FACTORY.fromObjectWithReferences("Ueberweisung An Ref" , converter.getUeberweisungAnRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. Behandelnder Ref goes through usingToString as in the other
	 * Behandlungsbaustein methods, while Medikament Ref goes through fromObjectWithReferences. So
	 * within one table, two references are produced by different factory methods. Verordnungstyp
	 * goes through usingToString.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinVerordnung(KbvPrAwBehandlungsbausteinVerordnung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Medikament Ref" , converter.getMedikamentRef()));
		list.add(FACTORY.fromString("Verordnung" , converter.getVerordnung()));
		list.add(FACTORY.usingToString("Verordnungstyp" , converter.getVerordnungstyp()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. The extension in weeks and the insurer go through usingToString. The
	 * links to the cure application and to the insurance relationship are single references.
	 * visitKbvPrAwKurKurgenehmigung has the same eight-row shape, with the approved duration in
	 * place of the extension.
	 */
	@Override
	public String visitKbvPrAwKurKurverlaengerung(KbvPrAwKurKurverlaengerung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Bewilligungsdatum" , converter.getBewilligungsdatum()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromObjectWithReferences("Kur Antrag Ref" , converter.getKurAntragRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Verlaengerung In Wochen" , converter.getVerlaengerungInWochen()));
		list.add(FACTORY.usingToString("Versicherer" , converter.getVersicherer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows: Id, the operation date, Patient Ref and the free-text specification of the
	 * operation. There is no Aufnahmezeitpunkt row; Operationsdatum is the only date.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation(KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromDate("Operationsdatum" , converter.getOperationsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Spezifizierung Der Op" , converter.getSpezifizierungDerOp()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Beobachtung goes through usingToString and Inhalt Anamnese through
	 * fromBoolean. visitKbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse issues the same five
	 * calls on the men's converter.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse(KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Beobachtung" , converter.getBeobachtung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Anamnese" , converter.getInhaltAnamnese()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same four calls as the free-text control method above, with the label "Inhalt Der
	 * Kontrolle". The converter type is the only difference.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Kontrolle" , converter.getInhaltDerKontrolle()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The temperature value sits between Id and Patient Ref because
	 * getKoerpertemperaturInGradCelsius sorts there. Like the other measured values, it is handed
	 * to usingToString.
	 */
	@Override
	public String visitKbvPrAwObservationKoerpertemperatur(KbvPrAwObservationKoerpertemperatur converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Koerpertemperatur In Grad Celsius" , converter.getKoerpertemperaturInGradCelsius()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. The notified persons come as a collection through
	 * fromCollectionWithReferences, while Anlage Ref and Patient Ref are single references. An
	 * identical Anlage Ref row opens visitKbvPrAwPatientenverfuegung and
	 * visitKbvPrAwVorsorgevollmacht.
	 */
	@Override
	public String visitKbvPrAwNotfallbenachrichtigter(KbvPrAwNotfallbenachrichtigter converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Anlage Ref" , converter.getAnlageRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollectionWithReferences("Notfallbenachrichtige Refs" , converter.getNotfallbenachrichtigeRefs()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. Identifier is read through fromString here and in visitKbvPrAwAnlage,
	 * whereas the bundle methods pass their Identifier to usingToString. Adresse, Geschlecht and
	 * Name also use usingToString, and Kontakt Daten is a plain collection.
	 */
	@Override
	public String visitKbvPrAwMitarbeiter(KbvPrAwMitarbeiter converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Adresse" , converter.getAdresse()));
		list.add(FACTORY.usingToString("Geschlecht" , converter.getGeschlecht()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Kontakt Daten" , converter.getKontaktDaten()));
		list.add(FACTORY.usingToString("Name" , converter.getName()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. The target of further treatment is a single reference labelled "Verwiesen
	 * An", without the usual "Ref" ending, because the label follows getVerwiesenAn. Verweisdatum
	 * is the only date.
	 */
	@Override
	public String visitKbvPrAwWeiterbehandlungDurch(KbvPrAwWeiterbehandlungDurch converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromDate("Verweisdatum" , converter.getVerweisdatum()));
		list.add(FACTORY.fromObjectWithReferences("Verwiesen An" , converter.getVerwiesenAn()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 15 rows for the women's screening resource. Twelve are single references, Blutdruck
	 * Refs is a reference collection, and the last two are Erstellzeitpunkt and Id. Compared with
	 * the 2020 method, this one adds Befund Diverse Ab30, Befund Rektum Kolon, Blutdruck and
	 * Schwangerschaft, and has no HPV or recommendation references. The referenced sub-resources
	 * have their own visit methods here; this method reads only their reference getters.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauen(KbvPrAwKrebsfrueherkennungFrauen converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Anamnese Diverse Ref" , converter.getAnamneseDiverseRef()));
		list.add(FACTORY.fromObjectWithReferences("Anamnese Hormonanwendung Ref" , converter.getAnamneseHormonanwendungRef()));
		list.add(FACTORY.fromObjectWithReferences("Auftrag Ref" , converter.getAuftragRef()));
		list.add(FACTORY.fromObjectWithReferences("Befund Diverse Ab30 Ref" , converter.getBefundDiverseAb30Ref()));
		list.add(FACTORY.fromObjectWithReferences("Befund Diverse Ref" , converter.getBefundDiverseRef()));
		list.add(FACTORY.fromObjectWithReferences("Befund Rektum Kolon Ref" , converter.getBefundRektumKolonRef()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromCollectionWithReferences("Blutdruck Refs" , converter.getBlutdruckRefs()));
		list.add(FACTORY.fromDate("Erstellzeitpunkt" , converter.getErstellzeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Gynaekologische Diagnose Ref" , converter.getGynaekologischeDiagnoseRef()));
		list.add(FACTORY.fromObjectWithReferences("Gynaekologische Operation Ref" , converter.getGynaekologischeOperationRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromObjectWithReferences("Schwangerschaft Ref" , converter.getSchwangerschaftRef()));
		list.add(FACTORY.fromObjectWithReferences("Zytologischer Befund Ref" , converter.getZytologischerBefundRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds three rows. The elements of the cytological finding are passed as one plain
	 * collection, not through the WithReferences variant.
	 * visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund issues the identical three calls on
	 * the other converter type.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Zytologischer Befund Elemente" , converter.getZytologischerBefundElemente()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 14 rows. Apart from Erstellzeitpunkt and Id, every row is a single reference handed
	 * to fromObjectWithReferences. There is no collection in this table, unlike the method above,
	 * which has Blutdruck Refs. The HPV vaccination, HPV test result and cytology recommendation
	 * each have their own visit methods in this class; here only their references are read.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauen2020(KbvPrAwKrebsfrueherkennungFrauen2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Anamnese Diverse Ref" , converter.getAnamneseDiverseRef()));
		list.add(FACTORY.fromObjectWithReferences("Anamnese Hormonanwendung Ref" , converter.getAnamneseHormonanwendungRef()));
		list.add(FACTORY.fromObjectWithReferences("Auftrag Ref" , converter.getAuftragRef()));
		list.add(FACTORY.fromObjectWithReferences("Befund Diverse Ref" , converter.getBefundDiverseRef()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Erstellzeitpunkt" , converter.getErstellzeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Gynaekologische Diagnose Ref" , converter.getGynaekologischeDiagnoseRef()));
		list.add(FACTORY.fromObjectWithReferences("Gynaekologische Operation Ref" , converter.getGynaekologischeOperationRef()));
		list.add(FACTORY.fromObjectWithReferences("Hpv Hr Impfung Ref" , converter.getHpvHrImpfungRef()));
		list.add(FACTORY.fromObjectWithReferences("Hpv Hr Testergebnis Ref" , converter.getHpvHrTestergebnisRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromObjectWithReferences("Zytologischer Befund Empfehlung Ref" , converter.getZytologischerBefundEmpfehlungRef()));
		list.add(FACTORY.fromObjectWithReferences("Zytologischer Befund Ref" , converter.getZytologischerBefundRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The hip circumference is the third row, after Begegnung Ref and before Id,
	 * following getter-name order ("Hu" sorts between "Be" and "Id"). It goes through
	 * usingToString.
	 */
	@Override
	public String visitKbvPrAwObservationHueftumfang(KbvPrAwObservationHueftumfang converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.usingToString("Hueftumfang In Cm" , converter.getHueftumfangInCm()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows with no date row. Befund goes through usingToString and Inhalt Befund
	 * through fromBoolean. visitKbvPrAwKrebsfrueherkennungFrauenBefundDiverse issues these same
	 * four calls plus an Aufnahmezeitpunkt row.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungMaennerBefundDiverse(KbvPrAwKrebsfrueherkennungMaennerBefundDiverse converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Befund" , converter.getBefund()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Befund" , converter.getInhaltBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows: the encounter reference, the free-text description of the examination, Id
	 * and the patient reference. There is no date row.
	 */
	@Override
	public String visitKbvPrAwUntersuchung(KbvPrAwUntersuchung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Beschreibung Der Untersuchung" , converter.getBeschreibungDerUntersuchung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The weight value comes fourth and goes through usingToString, matching the
	 * body-height and head-circumference methods.
	 */
	@Override
	public String visitKbvPrBaseObservationBodyWeight(KbvPrBaseObservationBodyWeight converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Koerpergewicht In Kg" , converter.getKoerpergewichtInKg()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 20 rows for a statutory bill. There are four booleans: Ist Abgerechnet and three
	 * flags whose labels keep the digits at the end of their getter names. Jahr and Quartal go
	 * through usingToString rather than fromDate, so the billing period is shown as two separate
	 * values. Abrechnungsgebiet, Kostentraeger Abrechnung and Scheinuntergruppe also use
	 * usingToString. Leistungsgenehmigung Refs and Ringversuchszertifikat Refs are reference
	 * collections.
	 */
	@Override
	public String visitKbvPrAwAbrechnungVertragsaerztlich(KbvPrAwAbrechnungVertragsaerztlich converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Abrechnung Vorlaeufig Ref" , converter.getAbrechnungVorlaeufigRef()));
		list.add(FACTORY.usingToString("Abrechnungsgebiet" , converter.getAbrechnungsgebiet()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Funktion Ref" , converter.getBehandelnderFunktionRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgerechnet" , converter.getIstAbgerechnet()));
		list.add(FACTORY.fromBoolean("Ist Anerkannte Psychotherapie4234" , converter.getIstAnerkanntePsychotherapie4234()));
		list.add(FACTORY.fromBoolean("Ist Somatische Ursache4236" , converter.getIstSomatischeUrsache4236()));
		list.add(FACTORY.fromBoolean("Ist Unfallfolge4202" , converter.getIstUnfallfolge4202()));
		list.add(FACTORY.usingToString("Jahr" , converter.getJahr()));
		list.add(FACTORY.fromString("Kennziffer Sa3005" , converter.getKennzifferSa3005()));
		list.add(FACTORY.usingToString("Kostentraeger Abrechnung" , converter.getKostentraegerAbrechnung()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromCollectionWithReferences("Leistungsgenehmigung Refs" , converter.getLeistungsgenehmigungRefs()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Quartal" , converter.getQuartal()));
		list.add(FACTORY.fromDate("Rechnungsdatum" , converter.getRechnungsdatum()));
		list.add(FACTORY.fromCollectionWithReferences("Ringversuchszertifikat Refs" , converter.getRingversuchszertifikatRefs()));
		list.add(FACTORY.fromString("Schein Id" , converter.getScheinId()));
		list.add(FACTORY.usingToString("Scheinuntergruppe" , converter.getScheinuntergruppe()));
		list.add(FACTORY.fromObjectWithReferences("Weiterbehandlung Durch Ref" , converter.getWeiterbehandlungDurchRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The smoking status is the last row and goes through usingToString.
	 */
	@Override
	public String visitKbvPrAwObservationRaucherstatus(KbvPrAwObservationRaucherstatus converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Raucherstatus" , converter.getRaucherstatus()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. Befund Komponenten is a plain collection and Befundart goes through
	 * usingToString. The free-text finding and the LOINC code are strings, alongside the usual
	 * date, encounter and patient rows.
	 */
	@Override
	public String visitKbvPrAwObservationBefund(KbvPrAwObservationBefund converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromCollection("Befund Komponenten" , converter.getBefundKomponenten()));
		list.add(FACTORY.usingToString("Befundart" , converter.getBefundart()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Freitext Befund" , converter.getFreitextBefund()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Loinc" , converter.getLoinc()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The document template is handed to usingToString, while Interne Vorlage is
	 * read as a string, so the two forms of template are produced by different factory methods.
	 * Behandelnder Ref also goes through usingToString.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinTextvorlage(KbvPrAwBehandlungsbausteinTextvorlage converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.usingToString("Dokument Vorlage" , converter.getDokumentVorlage()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Interne Vorlage" , converter.getInterneVorlage()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 39 rows for patient transport, the longest narrative in this class. Most rows are
	 * booleans for the grounds and conditions of transport. The two frequency values whose getters
	 * start with "Ist" go to usingToString, not fromBoolean. Start and destination are plain
	 * collections. The justification appears as diagnosis references and as free text.
	 * Ausstellungsdatum, Befoerderungsdatum and Operationsdatum are the dates.
	 */
	@Override
	public String visitKbvPrAwKrankenbefoerderung(KbvPrAwKrankenbefoerderung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromBoolean("Ambulante Behandlung Beim Vertragsarzt" , converter.getAmbulanteBehandlungBeimVertragsarzt()));
		list.add(FACTORY.fromString("Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Sonstige" , converter.getAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige()));
		list.add(FACTORY.fromString("Ambulante Behandlung Hochfrequente Behandlung Vergleichbarer Ausnahmefall" , converter.getAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall()));
		list.add(FACTORY.fromString("Ambulante Behandlung Sonstige Text" , converter.getAmbulanteBehandlungSonstigeText()));
		list.add(FACTORY.fromString("Ambulante Behandlung Voraussichtliche Behandlungsdauer" , converter.getAmbulanteBehandlungVoraussichtlicheBehandlungsdauer()));
		list.add(FACTORY.fromString("Ambulante Operation Behandlungsdaten" , converter.getAmbulanteOperationBehandlungsdaten()));
		list.add(FACTORY.fromString("Anzahl Mitfahrer" , converter.getAnzahlMitfahrer()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromDate("Befoerderungsdatum" , converter.getBefoerderungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Befoerderungsmittel Ref" , converter.getBefoerderungsmittelRef()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromCollectionWithReferences("Begruendung Des Befoerderungsmittel Diagnose Refs" , converter.getBegruendungDesBefoerderungsmittelDiagnoseRefs()));
		list.add(FACTORY.fromCollection("Begruendung Des Befoerderungsmittel Freitext" , converter.getBegruendungDesBefoerderungsmittelFreitext()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Behandlung Dauerhafte Mobilitaetseinschraenkung Schwerbehindertenausweis Mit Merkzeichen" , converter.getIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Behandlung Hochfrequente Behandlung Gemaess Anlage2" , converter.getIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Behandlung Im Krankenhaus" , converter.getIstAmbulanteBehandlungImKrankenhaus()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Behandlung Sonstige" , converter.getIstAmbulanteBehandlungSonstige()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Operation Gemaess115 B" , converter.getIstAmbulanteOperationGemaess115B()));
		list.add(FACTORY.fromBoolean("Ist Ambulante Operation Vor Oder Nachbehandlung" , converter.getIstAmbulanteOperationVorOderNachbehandlung()));
		list.add(FACTORY.fromBoolean("Ist Hinfahrt" , converter.getIstHinfahrt()));
		list.add(FACTORY.fromBoolean("Ist Krankenhaus Voll Oder Teilstationaer" , converter.getIstKrankenhausVollOderTeilstationaer()));
		list.add(FACTORY.fromBoolean("Ist Krankenhaus Vor Oder Nachstationaer" , converter.getIstKrankenhausVorOderNachstationaer()));
		list.add(FACTORY.fromBoolean("Ist Liegend" , converter.getIstLiegend()));
		list.add(FACTORY.fromBoolean("Ist Medizinisch Fachliche Betreuung Notwendig" , converter.getIstMedizinischFachlicheBetreuungNotwendig()));
		list.add(FACTORY.fromBoolean("Ist Medizinisch Technische Ausstattung Notwendig" , converter.getIstMedizinischTechnischeAusstattungNotwendig()));
		list.add(FACTORY.fromBoolean("Ist Nicht Umsetzbar Aus Rollstuhl" , converter.getIstNichtUmsetzbarAusRollstuhl()));
		list.add(FACTORY.fromBoolean("Ist Rueckfahrt" , converter.getIstRueckfahrt()));
		list.add(FACTORY.fromBoolean("Ist Tragestuhl Notwendig" , converter.getIstTragestuhlNotwendig()));
		// Despite the "Ist" prefix, this row and the next one go through usingToString. The prefix
		// says nothing about which factory method a row uses.
		list.add(FACTORY.usingToString("Ist Voraussichtliche Behandlungsfrequenz Anzahl Monat" , converter.getIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat()));
		list.add(FACTORY.usingToString("Ist Voraussichtliche Behandlungsfrequenz Anzahl Pro Woche" , converter.getIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche()));
		list.add(FACTORY.fromString("Krankenhaus Vor Oder Nachstationaer Behandlungsdaten" , converter.getKrankenhausVorOderNachstationaerBehandlungsdaten()));
		list.add(FACTORY.fromString("Medizinisch Fachliche Betreuung Beschreibung" , converter.getMedizinischFachlicheBetreuungBeschreibung()));
		list.add(FACTORY.fromString("Medizinisch Technische Ausstattung Andere" , converter.getMedizinischTechnischeAusstattungAndere()));
		list.add(FACTORY.fromDate("Operationsdatum" , converter.getOperationsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Startort" , converter.getStartort()));
		list.add(FACTORY.fromString("Wartezeit" , converter.getWartezeit()));
		list.add(FACTORY.fromCollection("Ziel Ort" , converter.getZielOrt()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 19 rows for an HzV or selective-contract bill. Korrekturzaehler goes through
	 * usingToString. Hzv Versicherungsverhaeltnisse, Mahnungen and Vertragskennzeichen are plain
	 * collections. Leistungsgenehmigungen Refs and Ringversuchszertifikat Refs are reference
	 * collections. Vertragskennzeichen is a collection here but a single string in
	 * visitKbvPrAwSelektivvertrag. The site and the bill recipient each appear as an IKNR string
	 * plus a reference.
	 */
	@Override
	public String visitKbvPrAwAbrechnungHzvBesondereVersorgungSelektiv(KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Abrechnung Vorlaeufig Ref" , converter.getAbrechnungVorlaeufigRef()));
		list.add(FACTORY.fromString("Betriebsstaette Iknr" , converter.getBetriebsstaetteIknr()));
		list.add(FACTORY.fromObjectWithReferences("Betriebsstaette Ref" , converter.getBetriebsstaetteRef()));
		list.add(FACTORY.fromCollection("Hzv Versicherungsverhaeltnisse" , converter.getHzvVersicherungsverhaeltnisse()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgerechnet" , converter.getIstAbgerechnet()));
		list.add(FACTORY.usingToString("Korrekturzaehler" , converter.getKorrekturzaehler()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromCollectionWithReferences("Leistungsgenehmigungen Refs" , converter.getLeistungsgenehmigungenRefs()));
		list.add(FACTORY.fromCollection("Mahnungen" , converter.getMahnungen()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromDate("Rechnungsdatum" , converter.getRechnungsdatum()));
		list.add(FACTORY.fromString("Rechnungsempfaenger Iknr" , converter.getRechnungsempfaengerIknr()));
		list.add(FACTORY.fromObjectWithReferences("Rechnungsempfaenger Ref" , converter.getRechnungsempfaengerRef()));
		list.add(FACTORY.fromString("Rechnungsinformation" , converter.getRechnungsinformation()));
		list.add(FACTORY.fromString("Rechnungsnummer" , converter.getRechnungsnummer()));
		list.add(FACTORY.fromCollectionWithReferences("Ringversuchszertifikat Refs" , converter.getRingversuchszertifikatRefs()));
		list.add(FACTORY.fromCollection("Vertragskennzeichen" , converter.getVertragskennzeichen()));
		list.add(FACTORY.fromObjectWithReferences("Weiterbehandlung Durch Ref" , converter.getWeiterbehandlungDurchRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows with three dates: the issue date, the end date and the start date.
	 * Dauermedikation Bis comes before Seit because of getter-name order, so the end date precedes
	 * the start date in the table. Ist Aktiv is a boolean, and Medikament Ref is a single
	 * reference.
	 */
	@Override
	public String visitKbvPrAwDauermedikation(KbvPrAwDauermedikation converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ausgestellt Am" , converter.getAusgestelltAm()));
		list.add(FACTORY.fromString("Beschreibung" , converter.getBeschreibung()));
		list.add(FACTORY.fromDate("Dauermedikation Bis" , converter.getDauermedikationBis()));
		list.add(FACTORY.fromDate("Dauermedikation Seit" , converter.getDauermedikationSeit()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Aktiv" , converter.getIstAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Medikament Ref" , converter.getMedikamentRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Weitere Angaben" , converter.getWeitereAngaben()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows for a medicine prescription. Anzahl Packungen goes through usingToString,
	 * and the aut-idem flag through fromBoolean. The prescriber and the medicine are both single
	 * references through fromObjectWithReferences. The dosing instruction and the usage
	 * instruction are separate string rows, and Abgabehinweis is a third.
	 */
	@Override
	public String visitKbvPrAwVerordnungArzneimittel(KbvPrAwVerordnungArzneimittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Abgabehinweis" , converter.getAbgabehinweis()));
		list.add(FACTORY.usingToString("Anzahl Packungen" , converter.getAnzahlPackungen()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Behandlender Ref" , converter.getBehandlenderRef()));
		list.add(FACTORY.fromString("Dosieranweisung" , converter.getDosieranweisung()));
		list.add(FACTORY.fromString("Gebrauchsanweisung" , converter.getGebrauchsanweisung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Aut Idem" , converter.getIstAutIdem()));
		list.add(FACTORY.fromObjectWithReferences("Medikament Ref" , converter.getMedikamentRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 12 rows. The responsible substance appears as four strings, with labels ending in
	 * Atc, Edqm, Name and Pzn; all four are added unconditionally. Befund Erfassungsart,
	 * Klinischer Status and Verification Status go through usingToString, and Reaktionen is a
	 * plain collection. Festgestellt Am is the only date.
	 */
	@Override
	public String visitKbvPrAwAllergie(KbvPrAwAllergie converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Befund Erfassungsart" , converter.getBefundErfassungsart()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Festgestellt Am" , converter.getFestgestelltAm()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Klinischer Status" , converter.getKlinischerStatus()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Reaktionen" , converter.getReaktionen()));
		list.add(FACTORY.fromString("Verantwortliche Substanz Atc" , converter.getVerantwortlicheSubstanzAtc()));
		list.add(FACTORY.fromString("Verantwortliche Substanz Edqm" , converter.getVerantwortlicheSubstanzEdqm()));
		list.add(FACTORY.fromString("Verantwortliche Substanz Name" , converter.getVerantwortlicheSubstanzName()));
		list.add(FACTORY.fromString("Verantwortliche Substanz Pzn" , converter.getVerantwortlicheSubstanzPzn()));
		list.add(FACTORY.usingToString("Verification Status" , converter.getVerificationStatus()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same three calls as the 2020 method for the cytological finding: Id, Patient Ref
	 * and the element collection through plain fromCollection.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Zytologischer Befund Elemente" , converter.getZytologischerBefundElemente()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows. Betriebsstaettennummern, Institutionskennzeichen, Kontaktdaten and Vknr are
	 * plain collections. visitKbvPrAwBetriebsstaette reads its site number and institution code as
	 * single strings instead. Adressbuchzuordnung, Postfach and Strassenanschrift go through
	 * usingToString, and Name and Zanr are strings.
	 */
	@Override
	public String visitKbvPrAwOrganisation(KbvPrAwOrganisation converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Adressbuchzuordnung" , converter.getAdressbuchzuordnung()));
		list.add(FACTORY.fromCollection("Betriebsstaettennummern" , converter.getBetriebsstaettennummern()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Institutionskennzeichen" , converter.getInstitutionskennzeichen()));
		list.add(FACTORY.fromCollection("Kontaktdaten" , converter.getKontaktdaten()));
		list.add(FACTORY.fromString("Name" , converter.getName()));
		list.add(FACTORY.usingToString("Postfach" , converter.getPostfach()));
		list.add(FACTORY.usingToString("Strassenanschrift" , converter.getStrassenanschrift()));
		list.add(FACTORY.fromCollection("Vknr" , converter.getVknr()));
		list.add(FACTORY.fromString("Zanr" , converter.getZanr()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. The fee schedule position and Behandelnder Ref both go through
	 * usingToString, and Bezeichnung and Id are strings.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinLeistungsziffern(KbvPrAwBehandlungsbausteinLeistungsziffern converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.usingToString("Gebuehrenordnungsposition" , converter.getGebuehrenordnungsposition()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows for a cure application. "Kompaktur Nicht Moeglich" has no "Ist" prefix yet
	 * goes through fromBoolean, just like Ist Kompaktur, so the prefix is no guide in either
	 * direction. Kur Art, Status and Versicherer go through usingToString, and Ausstellungsdatum
	 * is the only date.
	 */
	@Override
	public String visitKbvPrAwKurAntrag(KbvPrAwKurAntrag converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Kompaktur" , converter.getIstKompaktur()));
		list.add(FACTORY.fromBoolean("Kompaktur Nicht Moeglich" , converter.getKompakturNichtMoeglich()));
		list.add(FACTORY.usingToString("Kur Art" , converter.getKurArt()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Status" , converter.getStatus()));
		list.add(FACTORY.usingToString("Versicherer" , converter.getVersicherer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The head circumference comes fourth and goes through usingToString, in the
	 * same shape as the body-height and body-weight methods.
	 */
	@Override
	public String visitKbvPrBaseObservationHeadCircumference(KbvPrBaseObservationHeadCircumference converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Kopfumfang In Cm" , converter.getKopfumfangInCm()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 12 rows for a practitioner. Name and Geburtsname go through usingToString, and
	 * Fachrichtungen and Kontaktdaten are plain collections. Postfach and Strassenanschrift are
	 * separate rows, both always added and both through usingToString. Lanr, Efn and Ergaenzende
	 * Angaben are strings, and Ist Behandelnder Aktiv is the only boolean.
	 */
	@Override
	public String visitKbvPrAwBehandelnder(KbvPrAwBehandelnder converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Efn" , converter.getEfn()));
		list.add(FACTORY.fromString("Ergaenzende Angaben" , converter.getErgaenzendeAngaben()));
		list.add(FACTORY.fromCollection("Fachrichtungen" , converter.getFachrichtungen()));
		list.add(FACTORY.usingToString("Geburtsname" , converter.getGeburtsname()));
		list.add(FACTORY.usingToString("Geschlecht" , converter.getGeschlecht()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Behandelnder Aktiv" , converter.getIstBehandelnderAktiv()));
		list.add(FACTORY.fromCollection("Kontaktdaten" , converter.getKontaktdaten()));
		list.add(FACTORY.fromString("Lanr" , converter.getLanr()));
		list.add(FACTORY.usingToString("Name" , converter.getName()));
		list.add(FACTORY.usingToString("Postfach" , converter.getPostfach()));
		list.add(FACTORY.usingToString("Strassenanschrift" , converter.getStrassenanschrift()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows: the date, Id, the remark text under "Inhalt Der Bemerkung", and Patient
	 * Ref. This is the same shape as the control methods, with a different text getter.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Bemerkung" , converter.getInhaltDerBemerkung()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows in the same shape as the remarks method above, with the group text read
	 * through fromString under "Inhalt Der Gruppe".
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Gruppe" , converter.getInhaltDerGruppe()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 14 rows for the other patient-transport form. Compared with
	 * visitKbvPrAwKrankenbefoerderung, the grounds are one plain collection and the treatment
	 * period is two dates. The means of transport appears as an option through usingToString and
	 * as a reference. The site appears as an info string and as a reference. Anzahl Pro Woche and
	 * Ursache go through usingToString.
	 */
	@Override
	public String visitKbvPrAwKrankenbefoerderung42019(KbvPrAwKrankenbefoerderung42019 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Anzahl Pro Woche" , converter.getAnzahlProWoche()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.usingToString("Befoerderungsmittel Option" , converter.getBefoerderungsmittelOption()));
		list.add(FACTORY.fromObjectWithReferences("Befoerderungsmittel Ref" , converter.getBefoerderungsmittelRef()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Behandlungstag Bis Voraussichtlich" , converter.getBehandlungstagBisVoraussichtlich()));
		list.add(FACTORY.fromDate("Behandlungstag Vom" , converter.getBehandlungstagVom()));
		list.add(FACTORY.fromString("Betriebsstaette Info" , converter.getBetriebsstaetteInfo()));
		list.add(FACTORY.fromObjectWithReferences("Betriebstaette Ref" , converter.getBetriebstaetteRef()));
		list.add(FACTORY.fromCollection("Gruende Krankenbefoerderung" , converter.getGruendeKrankenbefoerderung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Sonstiges" , converter.getSonstiges()));
		list.add(FACTORY.usingToString("Ursache" , converter.getUrsache()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 11 rows for a sick note. There are four dates: Ausstellungsdatum, Ende,
	 * Feststelldatum and Start, and Ende precedes Start in the table because of getter order. Art
	 * goes through usingToString, Icd10gm and Text are plain collections, and Grund is a single
	 * string.
	 */
	@Override
	public String visitKbvPrAwVerordnungArbeitsunfaehigkeit(KbvPrAwVerordnungArbeitsunfaehigkeit converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Art" , converter.getArt()));
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Ende" , converter.getEnde()));
		list.add(FACTORY.fromDate("Feststelldatum" , converter.getFeststelldatum()));
		list.add(FACTORY.fromString("Grund" , converter.getGrund()));
		list.add(FACTORY.fromCollection("Icd10gm" , converter.getIcd10gm()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromDate("Start" , converter.getStart()));
		list.add(FACTORY.fromCollection("Text" , converter.getText()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows: the women's order rows without Ausgangsdatum and Eingangsdatum. Jahr Der
	 * Letzten Untersuchung again goes through usingToString, and Ist Wiederholungsuntersuchung
	 * through fromBoolean.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungMaennerAuftrag(KbvPrAwKrebsfrueherkennungMaennerAuftrag converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Gruppe Des Letzten Befundes" , converter.getGruppeDesLetztenBefundes()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Wiederholungsuntersuchung" , converter.getIstWiederholungsuntersuchung()));
		list.add(FACTORY.usingToString("Jahr Der Letzten Untersuchung" , converter.getJahrDerLetztenUntersuchung()));
		list.add(FACTORY.fromString("Nummer Letzter Zytologischer Befund" , converter.getNummerLetzterZytologischerBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Untersuchungsnummer" , converter.getUntersuchungsnummer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. Both Behandelnder Ref and Organisation Ref go through
	 * fromObjectWithReferences, whereas the Behandlungsbaustein methods pass their Behandelnder
	 * Ref to usingToString. Asv Teamnummer is a plain string.
	 */
	@Override
	public String visitKbvPrAwBehandelnderFunktion(KbvPrAwBehandelnderFunktion converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Asv Teamnummer" , converter.getAsvTeamnummer()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Organisation Ref" , converter.getOrganisationRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows for a practice-supply request. The prescriber and the medicine each appear
	 * as text plus reference: Behandelnder Name with Behandelnder Ref, and Medikament Als Text
	 * with Medikament Referenz. Arzneimittelart goes through usingToString, and Anforderungsdatum
	 * is the only date.
	 */
	@Override
	public String visitKbvPrAwAnforderungSprechstundenbedarf(KbvPrAwAnforderungSprechstundenbedarf converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Anforderungsdatum" , converter.getAnforderungsdatum()));
		list.add(FACTORY.usingToString("Arzneimittelart" , converter.getArzneimittelart()));
		list.add(FACTORY.fromString("Behandelnder Name" , converter.getBehandelnderName()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Medikament Als Text" , converter.getMedikamentAlsText()));
		list.add(FACTORY.fromObjectWithReferences("Medikament Referenz" , converter.getMedikamentReferenz()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows: the date, Id, the diagnosis text under "Inhalt Diagnose" through
	 * fromString, and Patient Ref.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose(KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Diagnose" , converter.getInhaltDiagnose()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same five calls as the women's Anamnese Diverse method: date, Beobachtung through
	 * usingToString, Id, Inhalt Anamnese through fromBoolean, and Patient Ref.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse(KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Beobachtung" , converter.getBeobachtung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Anamnese" , converter.getInhaltAnamnese()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. The interpretation and the source of the result go through usingToString.
	 * The presence flag, whose label keeps the digits of its getter name, goes through
	 * fromBoolean. Aufnahmezeitpunkt is the only date.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020(KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Interpretation Testergebnis" , converter.getInterpretationTestergebnis()));
		list.add(FACTORY.fromBoolean("Ist Virustyp1618 Vorhanden" , converter.getIstVirustyp1618Vorhanden()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Testergebnis Liegt Vor Aus" , converter.getTestergebnisLiegtVorAus()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Beobachtung goes through usingToString and Ergebnis through fromBoolean.
	 * The men's screening method reads references of this kind as a collection; the women's method
	 * without the 2020 suffix reads one as a single reference.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungBefundRektumKolon(KbvPrAwKrebsfrueherkennungBefundRektumKolon converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Beobachtung" , converter.getBeobachtung()));
		list.add(FACTORY.fromBoolean("Ergebnis" , converter.getErgebnis()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The ICD code is a string, Seitenlokalisationen is a plain collection, and
	 * Behandelnder Ref goes through usingToString as in the other Behandlungsbaustein methods.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinDiagnose(KbvPrAwBehandlungsbausteinDiagnose converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromString("Icd Code" , converter.getIcdCode()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Seitenlokalisationen" , converter.getSeitenlokalisationen()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds three rows: Anlage Ref, Id and Patient Ref. Apart from the two references, this
	 * method reads nothing from the converter.
	 */
	@Override
	public String visitKbvPrAwPatientenverfuegung(KbvPrAwPatientenverfuegung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Anlage Ref" , converter.getAnlageRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. The approved duration in weeks and Versicherer go through usingToString.
	 * The cure application, the insurance relationship and the patient are single references.
	 * Bewilligungsdatum is the only date.
	 */
	@Override
	public String visitKbvPrAwKurKurgenehmigung(KbvPrAwKurKurgenehmigung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Bewilligungsdatum" , converter.getBewilligungsdatum()));
		list.add(FACTORY.usingToString("Genehmigte Dauer In Wochen" , converter.getGenehmigteDauerInWochen()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromObjectWithReferences("Kur Antrag Ref" , converter.getKurAntragRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Versicherer" , converter.getVersicherer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 11 rows for an encounter. Five single references go through fromObjectWithReferences:
	 * Behandelnder Funktion, Betriebsstaette, Patient, the parent encounter and the referral.
	 * Behandelnder Lanr is a string beside the function reference. Beginn and Ende are dates,
	 * separated by other rows because of getter order. Vermittlungsart goes through usingToString,
	 * and Spezielle Begegnungsinformationen is a plain collection.
	 */
	@Override
	public String visitKbvPrAwBegegnung(KbvPrAwBegegnung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Beginn" , converter.getBeginn()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Funktion Ref" , converter.getBehandelnderFunktionRef()));
		list.add(FACTORY.fromString("Behandelnder Lanr" , converter.getBehandelnderLanr()));
		list.add(FACTORY.fromObjectWithReferences("Betriebsstaette Ref" , converter.getBetriebsstaetteRef()));
		list.add(FACTORY.fromDate("Ende" , converter.getEnde()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Spezielle Begegnungsinformationen" , converter.getSpezielleBegegnungsinformationen()));
		list.add(FACTORY.fromObjectWithReferences("Uebergeordnete Begegnung Ref" , converter.getUebergeordneteBegegnungRef()));
		list.add(FACTORY.fromObjectWithReferences("Ueberweisung Ref" , converter.getUeberweisungRef()));
		list.add(FACTORY.usingToString("Vermittlungsart" , converter.getVermittlungsart()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows, four of them single references: the attachment, who keeps the document,
	 * the Betreuer and the patient. Only Id is read as a plain value.
	 */
	@Override
	public String visitKbvPrAwVorsorgevollmacht(KbvPrAwVorsorgevollmacht converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Anlage Ref" , converter.getAnlageRef()));
		list.add(FACTORY.fromObjectWithReferences("Aufbewahrt Von Ref" , converter.getAufbewahrtVonRef()));
		list.add(FACTORY.fromObjectWithReferences("Betreuer Ref" , converter.getBetreuerRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. Import and export reports share Hersteller Software (through
	 * usingToString), Id, Name Benutzer, Pruefnummer and Zeitstempel. The import adds Nicht
	 * Importierbare Inhalte as a plain collection and Report Export Full Url as a string.
	 * visitKbvPrAwReportExport has Datenbereiche and Export Zweck in their place.
	 */
	@Override
	public String visitKbvPrAwReportImport(KbvPrAwReportImport converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Hersteller Software" , converter.getHerstellerSoftware()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Name Benutzer" , converter.getNameBenutzer()));
		list.add(FACTORY.fromCollection("Nicht Importierbare Inhalte" , converter.getNichtImportierbareInhalte()));
		list.add(FACTORY.fromString("Pruefnummer" , converter.getPruefnummer()));
		list.add(FACTORY.fromString("Report Export Full Url" , converter.getReportExportFullUrl()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same four calls as the control methods, with the text under the label "Inhalt Der
	 * Kontrolle".
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Kontrolle" , converter.getInhaltDerKontrolle()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds three rows. Adresse goes through usingToString, and Name Des Ortes and Id are
	 * strings.
	 */
	@Override
	public String visitKbvPrAwUnfallOrt(KbvPrAwUnfallOrt converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Adresse" , converter.getAdresse()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Name Des Ortes" , converter.getNameDesOrtes()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds three rows. Typ goes through usingToString, and the free-text specification of
	 * another means of transport is a string.
	 */
	@Override
	public String visitKbvPrAwKrankenbefoerderungBefoerderungsmittel(KbvPrAwKrankenbefoerderungBefoerderungsmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Spezifizierung Sonstiges Befoerderungsmittel" , converter.getSpezifizierungSonstigesBefoerderungsmittel()));
		list.add(FACTORY.usingToString("Typ" , converter.getTyp()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Inhalt Befund goes through fromBoolean here, while the method for the same
	 * finding without the 2020 suffix reads it as a string. Zytologischer Befund goes through
	 * usingToString in both.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Befund" , converter.getInhaltBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Zytologischer Befund" , converter.getZytologischerBefund()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows. They match visitKbvPrAwVerordnungHilfsmittel except that Bezeichnung
	 * appears here where Hilfsmittel Ref appears there. Erlaeuterungen, Gruende and Icd10gm are
	 * plain collections, and Diagnose Ref is a single reference.
	 */
	@Override
	public String visitKbvPrAwVerordnungHeilmittel(KbvPrAwVerordnungHeilmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromObjectWithReferences("Diagnose Ref" , converter.getDiagnoseRef()));
		list.add(FACTORY.fromCollection("Erlaeuterungen" , converter.getErlaeuterungen()));
		list.add(FACTORY.fromCollection("Gruende" , converter.getGruende()));
		list.add(FACTORY.fromCollection("Icd10gm" , converter.getIcd10gm()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same four calls as the other control methods, with the text under "Inhalt Der
	 * Kontrolle".
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Kontrolle" , converter.getInhaltDerKontrolle()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. Omim Code goes through usingToString, Omim Name is a string, and Omim P
	 * Codes Erkrankung is a plain collection. visitKbvPrAwBehandlungsbausteinOmimCode, by
	 * contrast, reads its code as a string.
	 */
	@Override
	public String visitKbvPrAwGenetischeUntersuchung(KbvPrAwGenetischeUntersuchung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Omim Code" , converter.getOmimCode()));
		list.add(FACTORY.fromString("Omim Name" , converter.getOmimName()));
		list.add(FACTORY.fromCollection("Omim P Codes Erkrankung" , converter.getOmimPCodesErkrankung()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows for an outpatient operation. The OPS code and its description are strings.
	 * Gebuehrenordnungspositionen, Komplikationen and Seitenlokalisation are plain collections,
	 * and the parent operation is a single reference. visitKbvPrAwAmbulanteOperationGeneral
	 * differs: it has Begegnung Ref, Koerperseiten instead of Seitenlokalisation, and an
	 * incision-to-suture time through usingToString, but no parent reference.
	 */
	@Override
	public String visitKbvPrAwAmbulanteOperation(KbvPrAwAmbulanteOperation converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Beschreibung Ops Code" , converter.getBeschreibungOpsCode()));
		list.add(FACTORY.fromDate("Datum" , converter.getDatum()));
		list.add(FACTORY.fromCollection("Gebuehrenordnungspositionen" , converter.getGebuehrenordnungspositionen()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Komplikationen" , converter.getKomplikationen()));
		list.add(FACTORY.fromString("Ops Code" , converter.getOpsCode()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollection("Seitenlokalisation" , converter.getSeitenlokalisation()));
		list.add(FACTORY.fromObjectWithReferences("Uebergeordnete Ambulante Operation Ref" , converter.getUebergeordneteAmbulanteOperationRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 17 rows for a vaccination. The follow-up date comes long before Verabreichungsdatum
	 * because of getter order. The vaccine is described by several strings (Name, Pzn, Pzn
	 * Bezeichnung, Hersteller, Chargenbezeichnung) and by Atc and Snomed Ct through usingToString.
	 * Impfung Gegen is a plain collection. Herkunft Information and Typ Des Impfeintrags go
	 * through usingToString.
	 */
	@Override
	public String visitKbvPrAwImpfung(KbvPrAwImpfung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Atc" , converter.getAtc()));
		list.add(FACTORY.fromString("Chargenbezeichnung" , converter.getChargenbezeichnung()));
		list.add(FACTORY.fromDate("Datum Der Folge Impfung" , converter.getDatumDerFolgeImpfung()));
		list.add(FACTORY.fromString("Freitext" , converter.getFreitext()));
		list.add(FACTORY.usingToString("Herkunft Information" , converter.getHerkunftInformation()));
		list.add(FACTORY.fromString("Hersteller" , converter.getHersteller()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Impfung Gegen" , converter.getImpfungGegen()));
		list.add(FACTORY.fromBoolean("Ist Grundimmunisierung Abgeschlossen" , converter.getIstGrundimmunisierungAbgeschlossen()));
		list.add(FACTORY.fromString("Name" , converter.getName()));
		list.add(FACTORY.fromString("Nummer Der Impfung" , converter.getNummerDerImpfung()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Pzn" , converter.getPzn()));
		list.add(FACTORY.fromString("Pzn Bezeichnung" , converter.getPznBezeichnung()));
		list.add(FACTORY.usingToString("Snomed Ct" , converter.getSnomedCt()));
		list.add(FACTORY.usingToString("Typ Des Impfeintrags" , converter.getTypDesImpfeintrags()));
		list.add(FACTORY.fromDate("Verabreichungsdatum" , converter.getVerabreichungsdatum()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. Beginn Gueltigkeit and Ende Gueltigkeit are dates. Pn Sd Uu and the
	 * certificate identifier go through usingToString. The device type, manufacturer name and
	 * analyte id are strings.
	 */
	@Override
	public String visitKbvPrAwRingversuchszertifikat(KbvPrAwRingversuchszertifikat converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Beginn Gueltigkeit" , converter.getBeginnGueltigkeit()));
		list.add(FACTORY.fromDate("Ende Gueltigkeit" , converter.getEndeGueltigkeit()));
		list.add(FACTORY.fromString("Geraetetyp" , converter.getGeraetetyp()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Name Hersteller" , converter.getNameHersteller()));
		list.add(FACTORY.usingToString("Pn Sd Uu" , converter.getPnSdUu()));
		list.add(FACTORY.fromString("Ringversuchszertifikat Analyt Id" , converter.getRingversuchszertifikatAnalytId()));
		list.add(FACTORY.usingToString("Ringversuchszertifikat Kennung" , converter.getRingversuchszertifikatKennung()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. Referenzen goes through fromCollectionWithReferences, while
	 * Unterschriften is a plain collection. Erstellt Von Ref and Im Auftrag Von Ref are single
	 * references. Activity goes through usingToString, and Zeitstempel is the date.
	 */
	@Override
	public String visitKbvPrAwProvenienz(KbvPrAwProvenienz converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Activity" , converter.getActivity()));
		list.add(FACTORY.fromObjectWithReferences("Erstellt Von Ref" , converter.getErstelltVonRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Im Auftrag Von Ref" , converter.getImAuftragVonRef()));
		list.add(FACTORY.fromCollectionWithReferences("Referenzen" , converter.getReferenzen()));
		list.add(FACTORY.fromCollection("Unterschriften" , converter.getUnterschriften()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows: two booleans for whether the therapy is completed and whether it is
	 * long-term, the description string, Id, and the encounter and patient references.
	 */
	@Override
	public String visitKbvPrAwTherapie(KbvPrAwTherapie converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abgeschlossen" , converter.getIstAbgeschlossen()));
		list.add(FACTORY.fromBoolean("Ist Dauertherapie" , converter.getIstDauertherapie()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Therapiebeschreibung" , converter.getTherapiebeschreibung()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows. Leistungsinformationen is a plain collection, and the request is linked
	 * through Leistungsanfrage Ref. The insurer appears as IKNR, name and reference. The date
	 * label keeps the digits at the end of getBewilligungsdatum4235.
	 */
	@Override
	public String visitKbvPrAwLeistungsgenehmigungPsychotherapie(KbvPrAwLeistungsgenehmigungPsychotherapie converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Bewilligungsdatum4235" , converter.getBewilligungsdatum4235()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromObjectWithReferences("Leistungsanfrage Ref" , converter.getLeistungsanfrageRef()));
		list.add(FACTORY.fromCollection("Leistungsinformationen" , converter.getLeistungsinformationen()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Versicherer Iknr" , converter.getVersichererIknr()));
		list.add(FACTORY.fromString("Versicherer Name" , converter.getVersichererName()));
		list.add(FACTORY.fromObjectWithReferences("Versicherer Ref" , converter.getVersichererRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. They match the remedy request except that Behandlungsart, passed to
	 * usingToString, takes the place of Ist Status Aktiv. The date label keeps the digits of its
	 * getter name.
	 */
	@Override
	public String visitKbvPrAwLeistungsanfragePsychotherapie(KbvPrAwLeistungsanfragePsychotherapie converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Antragsdatum4247" , converter.getAntragsdatum4247()));
		list.add(FACTORY.usingToString("Behandlungsart" , converter.getBehandlungsart()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Versicherer Iknr" , converter.getVersichererIknr()));
		list.add(FACTORY.fromString("Versicherer Name" , converter.getVersichererName()));
		list.add(FACTORY.fromObjectWithReferences("Versicherer Ref" , converter.getVersichererRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same four calls as the other control methods on the plain control converter.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Inhalt Der Kontrolle" , converter.getInhaltDerKontrolle()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows for a home visit. The reason is shown twice as strings, once through
	 * getGrund5019 and once as a SNOMED code. Ort Ref is a single reference, and
	 * Entfernungsinformationen is a plain collection.
	 */
	@Override
	public String visitKbvPrAwHausbesuch(KbvPrAwHausbesuch converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromCollection("Entfernungsinformationen" , converter.getEntfernungsinformationen()));
		list.add(FACTORY.fromString("Grund5019" , converter.getGrund5019()));
		list.add(FACTORY.fromString("Grund Als Snomed Code" , converter.getGrundAlsSnomedCode()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Ort Ref" , converter.getOrtRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 37 rows for a patient. Birth date, sex and name appear both as master data
	 * (Geburtsdatum through fromDate, Geburtsname, Geschlecht and Stammdaten Name through
	 * usingToString) and as four Versichertendaten rows through usingToString. The insurance
	 * identity appears as several strings plus a reference to the private insurer. The family
	 * doctor is given as LANR, name and reference. Nine values are plain collections.
	 */
	@Override
	public String visitKbvPrAwPatient(KbvPrAwPatient converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Aktuelle Taetigkeit" , converter.getAktuelleTaetigkeit()));
		list.add(FACTORY.fromString("Aktueller Arbeitgeber" , converter.getAktuellerArbeitgeber()));
		list.add(FACTORY.fromObjectWithReferences("Aktueller Arbeitgeber Ref" , converter.getAktuellerArbeitgeberRef()));
		list.add(FACTORY.usingToString("Familienstand" , converter.getFamilienstand()));
		list.add(FACTORY.fromDate("Geburtsdatum" , converter.getGeburtsdatum()));
		list.add(FACTORY.usingToString("Geburtsname" , converter.getGeburtsname()));
		list.add(FACTORY.usingToString("Geschlecht" , converter.getGeschlecht()));
		list.add(FACTORY.fromString("Hausarzt Lanr" , converter.getHausarztLanr()));
		list.add(FACTORY.fromString("Hausarzt Name" , converter.getHausarztName()));
		list.add(FACTORY.fromObjectWithReferences("Hausarzt Ref" , converter.getHausarztRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Patient Aktiv" , converter.getIstPatientAktiv()));
		list.add(FACTORY.fromString("Kommentarfeld" , converter.getKommentarfeld()));
		list.add(FACTORY.fromCollection("Kontaktdaten" , converter.getKontaktdaten()));
		list.add(FACTORY.fromBoolean("Kostenuebernahme Ige L" , converter.getKostenuebernahmeIgeL()));
		// The only fromImageCollection call in this class. The label "Foto" does not spell out the
		// getter, yet the row sits where getPhotos sorts, between Kostenuebernahme and Postfach.
		list.add(FACTORY.fromImageCollection("Foto" , converter.getPhotos()));
		list.add(FACTORY.usingToString("Postfach" , converter.getPostfach()));
		list.add(FACTORY.fromString("Privatversicherung Ik Nr" , converter.getPrivatversicherungIkNr()));
		list.add(FACTORY.fromString("Privatversicherung Name" , converter.getPrivatversicherungName()));
		list.add(FACTORY.fromObjectWithReferences("Privatversicherung Ref" , converter.getPrivatversicherungRef()));
		list.add(FACTORY.fromCollection("Rechnungsempfaenger" , converter.getRechnungsempfaenger()));
		list.add(FACTORY.fromCollection("Reisepassnummern" , converter.getReisepassnummern()));
		list.add(FACTORY.fromCollection("Religionszugehoerigkeit" , converter.getReligionszugehoerigkeit()));
		list.add(FACTORY.fromCollection("Sprachfaehigkeiten" , converter.getSprachfaehigkeiten()));
		list.add(FACTORY.fromCollection("Staatsangehoerigkeiten" , converter.getStaatsangehoerigkeiten()));
		list.add(FACTORY.usingToString("Stammdaten Name" , converter.getStammdatenName()));
		list.add(FACTORY.fromCollection("Strassenanschriften" , converter.getStrassenanschriften()));
		list.add(FACTORY.fromCollection("System Id" , converter.getSystemId()));
		list.add(FACTORY.fromDate("Todeszeitpunkt" , converter.getTodeszeitpunkt()));
		list.add(FACTORY.fromString("Versicherten Id Gkv" , converter.getVersichertenIdGkv()));
		list.add(FACTORY.usingToString("Versichertendaten Adresse" , converter.getVersichertendatenAdresse()));
		// This birth date goes through usingToString, while the Geburtsdatum row further up uses
		// fromDate, so the table holds two birth dates built by different factory methods.
		list.add(FACTORY.usingToString("Versichertendaten Geburtsdatum" , converter.getVersichertendatenGeburtsdatum()));
		list.add(FACTORY.usingToString("Versichertendaten Geschlecht" , converter.getVersichertendatenGeschlecht()));
		list.add(FACTORY.usingToString("Versichertendaten Name" , converter.getVersichertendatenName()));
		list.add(FACTORY.fromString("Versichertennummer Kv K" , converter.getVersichertennummerKvK()));
		list.add(FACTORY.fromString("Versichertennummer Pkv" , converter.getVersichertennummerPkv()));
		list.add(FACTORY.fromCollection("Vertraute Information" , converter.getVertrauteInformation()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 26 rows for an accident. The first treating doctor and the further treatment are each
	 * given as a name string plus a reference. Other doctors are given as a plain name collection
	 * plus a reference collection. The accident place is given as a name plus a reference. Beginn
	 * and Ende of working time, the first treatment date and Zeitstempel are the four dates.
	 * Klinischer Status and Verification Status go through usingToString, as in the allergy
	 * method.
	 */
	@Override
	public String visitKbvPrAwUnfall(KbvPrAwUnfall converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Beginn Der Arbeitszeit" , converter.getBeginnDerArbeitszeit()));
		list.add(FACTORY.fromString("Beurteilung Der Arbeitsfaehigkeit" , converter.getBeurteilungDerArbeitsfaehigkeit()));
		list.add(FACTORY.fromDate("Ende Der Arbeitszeit" , converter.getEndeDerArbeitszeit()));
		list.add(FACTORY.fromDate("Erstmalig Behandelt Am" , converter.getErstmaligBehandeltAm()));
		list.add(FACTORY.fromString("Erstmalig Behandelt Von Name" , converter.getErstmaligBehandeltVonName()));
		list.add(FACTORY.fromObjectWithReferences("Erstmalig Behandelt Von Ref" , converter.getErstmaligBehandeltVonRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Besondere Behandlung" , converter.getIstBesondereBehandlung()));
		list.add(FACTORY.fromBoolean("Ist Stationaer" , converter.getIstStationaer()));
		list.add(FACTORY.usingToString("Klinischer Status" , converter.getKlinischerStatus()));
		list.add(FACTORY.fromCollection("Liste Weiterer Aerzte Namen" , converter.getListeWeitererAerzteNamen()));
		list.add(FACTORY.fromCollectionWithReferences("Liste Weiterer Aerzte Refs" , converter.getListeWeitererAerzteRefs()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromBoolean("Sind Zweifel Am Arbeitsunfall" , converter.getSindZweifelAmArbeitsunfall()));
		list.add(FACTORY.fromCollection("Text" , converter.getText()));
		list.add(FACTORY.fromObjectWithReferences("Unfallbetrieb Ref" , converter.getUnfallbetriebRef()));
		list.add(FACTORY.fromString("Unfallhergang" , converter.getUnfallhergang()));
		list.add(FACTORY.fromString("Unfallort Name" , converter.getUnfallortName()));
		list.add(FACTORY.fromObjectWithReferences("Unfallort Ref" , converter.getUnfallortRef()));
		list.add(FACTORY.fromString("Verhalten Nach Dem Unfall" , converter.getVerhaltenNachDemUnfall()));
		list.add(FACTORY.usingToString("Verification Status" , converter.getVerificationStatus()));
		list.add(FACTORY.fromString("Vorherige Behandlung" , converter.getVorherigeBehandlung()));
		list.add(FACTORY.fromString("Weiterbehandlung Durch Name" , converter.getWeiterbehandlungDurchName()));
		list.add(FACTORY.fromObjectWithReferences("Weiterbehandlung Durch Ref" , converter.getWeiterbehandlungDurchRef()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Befund goes through usingToString and Inhalt Befund through fromBoolean.
	 * The men's method for diverse findings issues the same calls minus this date row.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenBefundDiverse(KbvPrAwKrebsfrueherkennungFrauenBefundDiverse converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.usingToString("Befund" , converter.getBefund()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Befund" , converter.getInhaltBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 11 rows. Datum Antragstellung, Startdatum and Enddatum are dates, spread through the
	 * table by getter order. Einschreibestatus and Gebuehrenordnung go through usingToString. The
	 * payer is given as a name plus a reference, and the bill recipients as a reference
	 * collection. Vertragskennzeichen is a single string here.
	 */
	@Override
	public String visitKbvPrAwSelektivvertrag(KbvPrAwSelektivvertrag converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Datum Antragstellung" , converter.getDatumAntragstellung()));
		list.add(FACTORY.usingToString("Einschreibestatus" , converter.getEinschreibestatus()));
		list.add(FACTORY.fromDate("Enddatum" , converter.getEnddatum()));
		list.add(FACTORY.usingToString("Gebuehrenordnung" , converter.getGebuehrenordnung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Kostentraeger Name" , converter.getKostentraegerName()));
		list.add(FACTORY.fromObjectWithReferences("Kostentraeger Ref" , converter.getKostentraegerRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromCollectionWithReferences("Rechnungsempfaenger Refs" , converter.getRechnungsempfaengerRefs()));
		list.add(FACTORY.fromDate("Startdatum" , converter.getStartdatum()));
		list.add(FACTORY.fromString("Vertragskennzeichen" , converter.getVertragskennzeichen()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same five bundle-level calls as the other bundle methods: Id, Identifier,
	 * Resources, Unterschrift and Zeitstempel.
	 */
	@Override
	public String visitKbvPrAwBundleAdressbuch(KbvPrAwBundleAdressbuch converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Resources" , converter.getResources()));
		list.add(FACTORY.usingToString("Unterschrift" , converter.getUnterschrift()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 32 rows for an insurance relationship. Nine values go through usingToString, and
	 * there are five booleans: four cost-reimbursement flags and Ist Status Aktiv. Einlesedatum
	 * Karte, End and Start are dates. The payer is given as IKNR, alternative IKNR, name and
	 * reference. The main insured person is given as name, insurance number and reference.
	 */
	@Override
	public String visitKbvPrAwKrankenversicherungsverhaeltnis(KbvPrAwKrankenversicherungsverhaeltnis converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Besondere Personengruppe" , converter.getBesonderePersonengruppe()));
		list.add(FACTORY.usingToString("Dmp" , converter.getDmp()));
		list.add(FACTORY.fromDate("Einlesedatum Karte" , converter.getEinlesedatumKarte()));
		// Labelled "End" rather than "Ende", because the label follows getEnd. The matching Start
		// row comes much later, after Skt Zusatzangabe, because of getter order.
		list.add(FACTORY.fromDate("End" , converter.getEnd()));
		list.add(FACTORY.usingToString("Generation Egk" , converter.getGenerationEgk()));
		list.add(FACTORY.fromString("Hauptversicherter Name" , converter.getHauptversicherterName()));
		list.add(FACTORY.fromObjectWithReferences("Hauptversicherter Ref" , converter.getHauptversicherterRef()));
		list.add(FACTORY.fromString("Hauptversicherter Versichertennummer" , converter.getHauptversicherterVersichertennummer()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Kostenerstattung Aerztliche Versorgnung" , converter.getIstKostenerstattungAerztlicheVersorgnung()));
		list.add(FACTORY.fromBoolean("Ist Kostenerstattung Stationaerer Bereich" , converter.getIstKostenerstattungStationaererBereich()));
		list.add(FACTORY.fromBoolean("Ist Kostenerstattung Veranlasste Leistungen" , converter.getIstKostenerstattungVeranlassteLeistungen()));
		list.add(FACTORY.fromBoolean("Ist Kostenerstattung Zahnaerztliche Versorgnung" , converter.getIstKostenerstattungZahnaerztlicheVersorgnung()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromString("Kostentraeger Iknr" , converter.getKostentraegerIknr()));
		list.add(FACTORY.fromString("Kostentraeger Iknr Alternative" , converter.getKostentraegerIknrAlternative()));
		list.add(FACTORY.fromString("Kostentraeger Name" , converter.getKostentraegerName()));
		list.add(FACTORY.fromObjectWithReferences("Kostentraeger Ref" , converter.getKostentraegerRef()));
		list.add(FACTORY.fromString("Krankenversicherten I D" , converter.getKrankenversichertenID()));
		list.add(FACTORY.fromString("Kvk Versichertennummer" , converter.getKvkVersichertennummer()));
		list.add(FACTORY.usingToString("Onlinepruefung" , converter.getOnlinepruefung()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Pseudo Krankenversichertennummer" , converter.getPseudoKrankenversichertennummer()));
		list.add(FACTORY.usingToString("Ruhender Leistungsanspruch" , converter.getRuhenderLeistungsanspruch()));
		list.add(FACTORY.fromString("Skt Zusatzangabe" , converter.getSktZusatzangabe()));
		list.add(FACTORY.fromDate("Start" , converter.getStart()));
		list.add(FACTORY.usingToString("Versichertenart" , converter.getVersichertenart()));
		list.add(FACTORY.fromString("Versichertennummer Pkv" , converter.getVersichertennummerPkv()));
		list.add(FACTORY.usingToString("Versicherungsart" , converter.getVersicherungsart()));
		list.add(FACTORY.fromString("Version Egk" , converter.getVersionEgk()));
		list.add(FACTORY.usingToString("Wop" , converter.getWop()));
		list.add(FACTORY.usingToString("Zuzahlungsstatus" , converter.getZuzahlungsstatus()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same five bundle-level calls as the other bundle methods, on the patient-record
	 * bundle converter.
	 */
	@Override
	public String visitKbvPrAwBundlePatientenakte(KbvPrAwBundlePatientenakte converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Resources" , converter.getResources()));
		list.add(FACTORY.usingToString("Unterschrift" , converter.getUnterschrift()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. Hilfsmittelart goes through usingToString, and the product name and
	 * product number are separate strings.
	 */
	@Override
	public String visitKbvPrAwHilfsmittel(KbvPrAwHilfsmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Hilfsmittelart" , converter.getHilfsmittelart()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Produktname" , converter.getProduktname()));
		list.add(FACTORY.fromString("Produktnummer" , converter.getProduktnummer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows for a contact person record. Anrede and Schlusssatz are strings, and
	 * Organisationszugehoerigkeit Ref is a single reference. Adressbuchzuordnung, Adresse,
	 * Geschlecht and Name go through usingToString. visitKbvPrAwBezugsperson instead reads its
	 * addresses and names as plain collections.
	 */
	@Override
	public String visitKbvPrAwPerson(KbvPrAwPerson converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Adressbuchzuordnung" , converter.getAdressbuchzuordnung()));
		list.add(FACTORY.usingToString("Adresse" , converter.getAdresse()));
		list.add(FACTORY.fromString("Anrede" , converter.getAnrede()));
		list.add(FACTORY.fromDate("Geburtsdatum" , converter.getGeburtsdatum()));
		list.add(FACTORY.usingToString("Geschlecht" , converter.getGeschlecht()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Kontakt Daten" , converter.getKontaktDaten()));
		list.add(FACTORY.usingToString("Name" , converter.getName()));
		list.add(FACTORY.fromObjectWithReferences("Organisationszugehoerigkeit Ref" , converter.getOrganisationszugehoerigkeitRef()));
		list.add(FACTORY.fromString("Schlusssatz" , converter.getSchlusssatz()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. Beginn and Ende are dates. Four single references go through
	 * fromObjectWithReferences: Behandelnder, Organisation, Patient and the parent encounter. Here
	 * Behandelnder Ref takes that path rather than usingToString.
	 */
	@Override
	public String visitKbvPrAwStationaereBehandlung(KbvPrAwStationaereBehandlung converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Beginn" , converter.getBeginn()));
		list.add(FACTORY.fromObjectWithReferences("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromString("Beschreibung" , converter.getBeschreibung()));
		list.add(FACTORY.fromDate("Ende" , converter.getEnde()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Organisation Ref" , converter.getOrganisationRef()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromObjectWithReferences("Uebergeordnete Begegnung Ref" , converter.getUebergeordneteBegegnungRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. Datenbereiche is a plain collection, and Export Zweck and Hersteller
	 * Software go through usingToString. The other four rows match the import report.
	 */
	@Override
	public String visitKbvPrAwReportExport(KbvPrAwReportExport converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromCollection("Datenbereiche" , converter.getDatenbereiche()));
		list.add(FACTORY.usingToString("Export Zweck" , converter.getExportZweck()));
		list.add(FACTORY.usingToString("Hersteller Software" , converter.getHerstellerSoftware()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Name Benutzer" , converter.getNameBenutzer()));
		list.add(FACTORY.fromString("Pruefnummer" , converter.getPruefnummer()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds three rows: the site reference, the place name through fromString, and Id.
	 */
	@Override
	public String visitKbvPrAwBetriebsstaetteOrt(KbvPrAwBetriebsstaetteOrt converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Betriebsstaette Ref" , converter.getBetriebsstaetteRef()));
		list.add(FACTORY.fromString("Bezeichnung Ort" , converter.getBezeichnungOrt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds nine rows, matching the remedy prescription except for Hilfsmittel Ref in place of
	 * Bezeichnung. Erlaeuterungen, Gruende and Icd10gm are plain collections.
	 */
	@Override
	public String visitKbvPrAwVerordnungHilfsmittel(KbvPrAwVerordnungHilfsmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Ausstellungsdatum" , converter.getAusstellungsdatum()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromObjectWithReferences("Diagnose Ref" , converter.getDiagnoseRef()));
		list.add(FACTORY.fromCollection("Erlaeuterungen" , converter.getErlaeuterungen()));
		list.add(FACTORY.fromCollection("Gruende" , converter.getGruende()));
		list.add(FACTORY.fromObjectWithReferences("Hilfsmittel Ref" , converter.getHilfsmittelRef()));
		list.add(FACTORY.fromCollection("Icd10gm" , converter.getIcd10gm()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows: the women's order rows plus Alterskategorie through usingToString. That row
	 * comes first because getAlterskategorie sorts before getAusgangsdatum.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenAuftrag2020(KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Alterskategorie" , converter.getAlterskategorie()));
		list.add(FACTORY.fromDate("Ausgangsdatum" , converter.getAusgangsdatum()));
		list.add(FACTORY.fromDate("Eingangsdatum" , converter.getEingangsdatum()));
		list.add(FACTORY.fromString("Gruppe Des Letzten Befundes" , converter.getGruppeDesLetztenBefundes()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Wiederholungsuntersuchung" , converter.getIstWiederholungsuntersuchung()));
		list.add(FACTORY.usingToString("Jahr Der Letzten Untersuchung" , converter.getJahrDerLetztenUntersuchung()));
		list.add(FACTORY.fromString("Nummer Letzter Zytologischer Befund" , converter.getNummerLetzterZytologischerBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Untersuchungsnummer" , converter.getUntersuchungsnummer()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 13 rows. Validity is given as Gueltigkeit Ab and Gueltigkeit Bis alongside
	 * Bewilligungsdatum, all through fromDate. Leistungsgenehmigung Items is a plain collection.
	 * The insurer appears as IKNR, name and reference, and Erlaeuterung is a single string.
	 */
	@Override
	public String visitKbvPrAwLeistungsgenehmigungHeilmittel(KbvPrAwLeistungsgenehmigungHeilmittel converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Bewilligungsdatum" , converter.getBewilligungsdatum()));
		list.add(FACTORY.fromString("Erlaeuterung" , converter.getErlaeuterung()));
		list.add(FACTORY.fromDate("Gueltigkeit Ab" , converter.getGueltigkeitAb()));
		list.add(FACTORY.fromDate("Gueltigkeit Bis" , converter.getGueltigkeitBis()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Status Aktiv" , converter.getIstStatusAktiv()));
		list.add(FACTORY.fromObjectWithReferences("Krankenversicherungsverhaeltnis Ref" , converter.getKrankenversicherungsverhaeltnisRef()));
		list.add(FACTORY.fromObjectWithReferences("Leistungsanfrage Ref" , converter.getLeistungsanfrageRef()));
		list.add(FACTORY.fromCollection("Leistungsgenehmigung Items" , converter.getLeistungsgenehmigungItems()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Versicherer Iknr" , converter.getVersichererIknr()));
		list.add(FACTORY.fromString("Versicherer Name" , converter.getVersichererName()));
		list.add(FACTORY.fromObjectWithReferences("Versicherer Ref" , converter.getVersichererRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 16 rows for a diagnosis. Dokumentationsdatum and Feststellungsdatum are dates.
	 * Gueltigkeits Zeitraum goes to usingToString rather than fromDate, so the validity period is
	 * handed over whole. Diagnoseart and Diagnosekategorie also use usingToString. Kodierungen,
	 * Koerperstellen and Koerperstellen Snomed Codes are plain collections, and there are two
	 * booleans.
	 */
	@Override
	public String visitKbvPrAwDiagnose(KbvPrAwDiagnose converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Ausnahmetatbestand" , converter.getAusnahmetatbestand()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.usingToString("Diagnoseart" , converter.getDiagnoseart()));
		list.add(FACTORY.fromString("Diagnoseerlaeuterung" , converter.getDiagnoseerlaeuterung()));
		list.add(FACTORY.usingToString("Diagnosekategorie" , converter.getDiagnosekategorie()));
		list.add(FACTORY.fromDate("Dokumentationsdatum" , converter.getDokumentationsdatum()));
		list.add(FACTORY.fromDate("Feststellungsdatum" , converter.getFeststellungsdatum()));
		list.add(FACTORY.fromString("Freitextbeschreibung" , converter.getFreitextbeschreibung()));
		list.add(FACTORY.usingToString("Gueltigkeits Zeitraum" , converter.getGueltigkeitsZeitraum()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Abrechnungsrelevant" , converter.getIstAbrechnungsrelevant()));
		list.add(FACTORY.fromBoolean("Ist Dauerdiagnose" , converter.getIstDauerdiagnose()));
		list.add(FACTORY.fromCollection("Kodierungen" , converter.getKodierungen()));
		list.add(FACTORY.fromCollection("Koerperstellen" , converter.getKoerperstellen()));
		list.add(FACTORY.fromCollection("Koerperstellen Snomed Codes" , converter.getKoerperstellenSnomedCodes()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. Adresse goes through usingToString, Besuchsort is a string, and
	 * Kontaktdaten is a plain collection.
	 */
	@Override
	public String visitKbvPrAwHausbesuchOrt(KbvPrAwHausbesuchOrt converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Adresse" , converter.getAdresse()));
		list.add(FACTORY.fromString("Besuchsort" , converter.getBesuchsort()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Kontaktdaten" , converter.getKontaktdaten()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows, all through fromString: article number, storage place, Id, item name and
	 * manufacturer name.
	 */
	@Override
	public String visitKbvPrAwMaterialSache(KbvPrAwMaterialSache converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Artikelnummer" , converter.getArtikelnummer()));
		list.add(FACTORY.fromString("Aufbewahrungs Ort" , converter.getAufbewahrungsOrt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Material Oder Sach Name" , converter.getMaterialOderSachName()));
		list.add(FACTORY.fromString("Name Des Herstellers" , converter.getNameDesHerstellers()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds four rows. The Behandlungsbausteine go through plain fromCollection, and Behandelnder
	 * Ref goes through usingToString as in the other Behandlungsbaustein methods.
	 */
	@Override
	public String visitKbvPrAwBehandlungsbausteinDefinition(KbvPrAwBehandlungsbausteinDefinition converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Behandelnder Ref" , converter.getBehandelnderRef()));
		list.add(FACTORY.fromCollection("Behandlungsbausteine" , converter.getBehandlungsbausteine()));
		list.add(FACTORY.fromString("Bezeichnung" , converter.getBezeichnung()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows for a practice site. Betriebsstaetten Hierarchie goes through
	 * usingToString. The site number and institution code are single strings here, whereas the
	 * organisation method reads them as collections. Postfach and Strassenanschrift go through
	 * usingToString.
	 */
	@Override
	public String visitKbvPrAwBetriebsstaette(KbvPrAwBetriebsstaette converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.usingToString("Betriebsstaetten Hierarchie" , converter.getBetriebsstaettenHierarchie()));
		list.add(FACTORY.fromString("Betriebsstaettennummer" , converter.getBetriebsstaettennummer()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Institutionskennzeichen" , converter.getInstitutionskennzeichen()));
		list.add(FACTORY.fromCollection("Kontaktdaten" , converter.getKontaktdaten()));
		list.add(FACTORY.fromString("Name" , converter.getName()));
		list.add(FACTORY.usingToString("Postfach" , converter.getPostfach()));
		list.add(FACTORY.usingToString("Strassenanschrift" , converter.getStrassenanschrift()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. Inhalt Befund goes through fromBoolean, and Typ Des Befundes through
	 * usingToString.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30(KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30 converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Inhalt Befund" , converter.getInhaltBefund()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Typ Des Befundes" , converter.getTypDesBefundes()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds 17 rows for an attachment. Hash and Size go through usingToString. Mime Type, Url,
	 * Version, Titel, Identifier and Master Identifier are strings. Aktuelles Datum and Erstmalig
	 * Erstellt Am are dates, and Ist Aktuell is the only boolean.
	 */
	@Override
	public String visitKbvPrAwAnlage(KbvPrAwAnlage converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aktuelles Datum" , converter.getAktuellesDatum()));
		list.add(FACTORY.usingToString("Anlagetyp" , converter.getAnlagetyp()));
		list.add(FACTORY.fromString("Anmerkung" , converter.getAnmerkung()));
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromDate("Erstmalig Erstellt Am" , converter.getErstmaligErstelltAm()));
		list.add(FACTORY.usingToString("Hash" , converter.getHash()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromBoolean("Ist Aktuell" , converter.getIstAktuell()));
		list.add(FACTORY.fromString("Master Identifier" , converter.getMasterIdentifier()));
		list.add(FACTORY.fromString("Mime Type" , converter.getMimeType()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Size" , converter.getSize()));
		list.add(FACTORY.fromString("Titel" , converter.getTitel()));
		list.add(FACTORY.fromString("Url" , converter.getUrl()));
		list.add(FACTORY.fromString("Version" , converter.getVersion()));
		// Shown as "gehört zu", the only label that does not spell out its getter and the only
		// non-ASCII one. It is last because getWeitereReferenz sorts after getVersion.
		list.add(FACTORY.fromObjectWithReferences("gehört zu" , converter.getWeitereReferenz()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds seven rows. The amount goes through usingToString, with its unit as a separate string
	 * row. Darreichungsform also goes through usingToString. Abbildung, Packungseinheit and Pzn
	 * Code are strings.
	 */
	@Override
	public String visitKbvPrAwMedikament(KbvPrAwMedikament converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Abbildung" , converter.getAbbildung()));
		list.add(FACTORY.usingToString("Anzahl Oder Menge" , converter.getAnzahlOderMenge()));
		list.add(FACTORY.fromString("Anzahl Oder Menge Einheit" , converter.getAnzahlOderMengeEinheit()));
		list.add(FACTORY.usingToString("Darreichungsform" , converter.getDarreichungsform()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromString("Packungseinheit" , converter.getPackungseinheit()));
		list.add(FACTORY.fromString("Pzn Code" , converter.getPznCode()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds six rows. The referral target is given as free text, as LANR and as a reference, and
	 * all three rows are added unconditionally.
	 */
	@Override
	public String visitKbvPrAwNotfall(KbvPrAwNotfall converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Ueberweisung An Freitext" , converter.getUeberweisungAnFreitext()));
		list.add(FACTORY.fromString("Ueberweisung An Lanr" , converter.getUeberweisungAnLanr()));
		list.add(FACTORY.fromObjectWithReferences("Ueberweisung An Ref" , converter.getUeberweisungAnRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds ten rows. See the outpatient-operation method above for how this differs: it has
	 * Begegnung Ref, Koerperseiten and an incision-to-suture time through usingToString, and no
	 * parent reference.
	 */
	@Override
	public String visitKbvPrAwAmbulanteOperationGeneral(KbvPrAwAmbulanteOperationGeneral converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromObjectWithReferences("Begegnung Ref" , converter.getBegegnungRef()));
		list.add(FACTORY.fromString("Beschreibung Der Op" , converter.getBeschreibungDerOp()));
		list.add(FACTORY.fromDate("Datum" , converter.getDatum()));
		list.add(FACTORY.fromCollection("Gebuehrenordnungspositionen" , converter.getGebuehrenordnungspositionen()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Koerperseiten" , converter.getKoerperseiten()));
		list.add(FACTORY.fromCollection("Komplikationen" , converter.getKomplikationen()));
		list.add(FACTORY.fromString("Ops Code" , converter.getOpsCode()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.usingToString("Schnitt Naht Zeit In Minuten" , converter.getSchnittNahtZeitInMinuten()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds eight rows. Adressen, Kondaktdaten and Namen are plain collections, unlike the single
	 * usingToString values in the person method. Bezugsperson Verhaeltnis and Geschlecht go
	 * through usingToString, and Geburtsdatum is a date.
	 */
	@Override
	public String visitKbvPrAwBezugsperson(KbvPrAwBezugsperson converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromCollection("Adressen" , converter.getAdressen()));
		list.add(FACTORY.usingToString("Bezugsperson Verhaeltnis" , converter.getBezugspersonVerhaeltnis()));
		list.add(FACTORY.fromDate("Geburtsdatum" , converter.getGeburtsdatum()));
		list.add(FACTORY.usingToString("Geschlecht" , converter.getGeschlecht()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromCollection("Kondaktdaten" , converter.getKondaktdaten()));
		list.add(FACTORY.fromCollection("Namen" , converter.getNamen()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Builds five rows. The presence of endocervical cells goes through fromBoolean, and
	 * Proliferationsgrad is a plain string.
	 */
	@Override
	public String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromDate("Aufnahmezeitpunkt" , converter.getAufnahmezeitpunkt()));
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.fromBoolean("Ist Endozervikale Zellen Vorhanden" , converter.getIstEndozervikaleZellenVorhanden()));
		list.add(FACTORY.fromObjectWithReferences("Patient Ref" , converter.getPatientRef()));
		list.add(FACTORY.fromString("Proliferationsgrad" , converter.getProliferationsgrad()));
		return GENERATOR.generateXhtml(converter, list);
	}
	
	/**
	 * Issues the same five bundle-level calls as the other bundle methods, on the practice-supply
	 * bundle converter.
	 */
	@Override
	public String visitKbvPrAwBundleSprechstundenbedarf(KbvPrAwBundleSprechstundenbedarf converter){
		final List<NarrativeElement> list = new ArrayList<>();
		list.add(FACTORY.fromString("Id" , converter.getId()));
		list.add(FACTORY.usingToString("Identifier" , converter.getIdentifier()));
		list.add(FACTORY.fromCollection("Resources" , converter.getResources()));
		list.add(FACTORY.usingToString("Unterschrift" , converter.getUnterschrift()));
		list.add(FACTORY.fromDate("Zeitstempel" , converter.getZeitstempel()));
		return GENERATOR.generateXhtml(converter, list);
	}
}
