/*
 * Declares a contract that turns each of 120 element types from the conversion package into a
 * String, with one abstract method per type. The interface holds no state, fields or default
 * logic, so an implementing class decides how each String is built and must supply every method.
 * Each method has its own distinct name instead of sharing one overloaded name, so the caller
 * chooses which method runs by the name it writes, and no overload resolution between related
 * element types takes place. The interface itself asks for no particular order of calls.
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

/**
 * Methods declared here are implicitly public and abstract. Any concrete implementing class must
 * define every one of them, so adding a method here stops every existing concrete implementation
 * from compiling until it adds the same method.
 */
public interface AwsstHumanReadableGeneratorVisitor {

    /**
     * Every method follows one shape: it takes exactly one element of a single type and returns a
     * String. The interface says nothing about a null element or a null result, so those cases
     * rest entirely with each implementation. The order of declarations has no effect in Java, so
     * a new method can be placed anywhere in the list.
     */
    String visitKbvPrAwTermin(KbvPrAwTermin element);

    String visitKbvPrAwObservationBlutdruck(KbvPrAwObservationBlutdruck element);

    String visitKbvPrAwBehandlungsbausteinSonstige(KbvPrAwBehandlungsbausteinSonstige element);

    String visitKbvPrAwAbrechnungVorlaeufig(KbvPrAwAbrechnungVorlaeufig element);

    /**
     * The Maenner method here and the Frauen methods further down take different types, so each
     * needs its own implementation even where their outputs look alike.
     */
    String visitKbvPrAwKrebsfrueherkennungMaenner(KbvPrAwKrebsfrueherkennungMaenner element);

    String visitKbvPrAwBehandlungsbausteinOmimCode(KbvPrAwBehandlungsbausteinOmimCode element);

    /**
     * This ...Hormonanwendung2020 method and the ...Hormonanwendung method further down take two
     * separate types. An implementation has to write both, and changing one leaves the other's
     * output unchanged.
     */
    String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020(KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020 element);

    String visitKbvPrAwAbrechnungPrivat(KbvPrAwAbrechnungPrivat element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse element);

    String visitKbvPrAwAbrechnungBg(KbvPrAwAbrechnungBg element);

    String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung(KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung element);

    String visitKbvPrAwKrebsfrueherkennungFrauenAuftrag(KbvPrAwKrebsfrueherkennungFrauenAuftrag element);

    /**
     * This method receives only the one bundle-named element. The signature does not show whether
     * an implementation also covers anything the bundle contains, or whether it calls other visit
     * methods of this interface to produce those parts.
     */
    String visitKbvPrAwBundleBehandlungsbaustein(KbvPrAwBundleBehandlungsbaustein element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung element);

    String visitKbvPrAwObservationAnamnese(KbvPrAwObservationAnamnese element);

    /**
     * This method and the other ...KontrolleNach... methods each take their own type, so every
     * variant needs separate handling in an implementation.
     */
    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext element);

    String visitKbvPrAwKur(KbvPrAwKur element);

    String visitKbvPrAwGesundheitspass(KbvPrAwGesundheitspass element);

    String visitKbvPrAwUeberweisungKhEinweisung(KbvPrAwUeberweisungKhEinweisung element);

    String visitKbvPrAwObservationPuls(KbvPrAwObservationPuls element);

    String visitKbvPrAwObservationBauchumfang(KbvPrAwObservationBauchumfang element);

    /**
     * This method takes a type whose name starts with KbvPrBase instead of KbvPrAw. The import
     * comes from the same conversion package, and the method follows the same one-argument,
     * String-result shape as the rest.
     */
    String visitKbvPrBaseObservationHeadCircumference(KbvPrBaseObservationHeadCircumference element);

    /**
     * A second bundle-named type with its own method. The same point as for the other bundle
     * methods holds: the signature receives only the bundle element itself.
     */
    String visitKbvPrAwBundleTermin(KbvPrAwBundleTermin element);

    String visitKbvPrAwHerstellerSoftware(KbvPrAwHerstellerSoftware element);

    String visitKbvPrAwObservationSchwangerschaft(KbvPrAwObservationSchwangerschaft element);

    String visitKbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020(KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020 element);

    String visitKbvPrAwLeistungsanfrageHeilmittel(KbvPrAwLeistungsanfrageHeilmittel element);

    String visitKbvPrAwBehandlungImAuftragUeberweisung(KbvPrAwBehandlungImAuftragUeberweisung element);

    String visitKbvPrAwBehandlungsbausteinVerordnung(KbvPrAwBehandlungsbausteinVerordnung element);

    /**
     * The Kur-related methods (this one, KurAntrag and KurKurgenehmigung further down, and Kur
     * itself) each take a separate type and must be implemented one by one.
     */
    String visitKbvPrAwKurKurverlaengerung(KbvPrAwKurKurverlaengerung element);

    String visitKbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation(KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation element);

    String visitKbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse(KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung element);

    String visitKbvPrAwObservationKoerpertemperatur(KbvPrAwObservationKoerpertemperatur element);

    String visitKbvPrAwNotfallbenachrichtigter(KbvPrAwNotfallbenachrichtigter element);

    String visitKbvPrAwMitarbeiter(KbvPrAwMitarbeiter element);

    String visitKbvPrAwWeiterbehandlungDurch(KbvPrAwWeiterbehandlungDurch element);

    String visitKbvPrAwKrebsfrueherkennungFrauen(KbvPrAwKrebsfrueherkennungFrauen element);

    /**
     * Together with the method on the next declaration, this forms another pair in which the
     * 2020-named type has its own method apart from the type without that suffix.
     */
    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 element);

    String visitKbvPrAwKrebsfrueherkennungFrauen2020(KbvPrAwKrebsfrueherkennungFrauen2020 element);

    String visitKbvPrAwObservationHueftumfang(KbvPrAwObservationHueftumfang element);

    String visitKbvPrAwKrebsfrueherkennungMaennerBefundDiverse(KbvPrAwKrebsfrueherkennungMaennerBefundDiverse element);

    String visitKbvPrAwUntersuchung(KbvPrAwUntersuchung element);

    /**
     * The five Abrechnung-named types (Vorlaeufig, Privat, Bg, Vertragsaerztlich,
     * HzvBesondereVersorgungSelektiv) each have their own method. No shared method covers them
     * all.
     */
    String visitKbvPrAwAbrechnungVertragsaerztlich(KbvPrAwAbrechnungVertragsaerztlich element);

    String visitKbvPrAwObservationRaucherstatus(KbvPrAwObservationRaucherstatus element);

    String visitKbvPrAwObservationBefund(KbvPrAwObservationBefund element);

    String visitKbvPrAwBehandlungsbausteinTextvorlage(KbvPrAwBehandlungsbausteinTextvorlage element);

    /**
     * KbvPrAwKrankenbefoerderung and KbvPrAwKrankenbefoerderung42019 are distinct parameter types
     * with distinct methods, as is the ...Befoerderungsmittel type further down.
     */
    String visitKbvPrAwKrankenbefoerderung(KbvPrAwKrankenbefoerderung element);

    String visitKbvPrAwAbrechnungHzvBesondereVersorgungSelektiv(KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv element);

    String visitKbvPrAwDauermedikation(KbvPrAwDauermedikation element);

    String visitKbvPrAwVerordnungArzneimittel(KbvPrAwVerordnungArzneimittel element);

    String visitKbvPrAwAllergie(KbvPrAwAllergie element);

    /**
     * The ZytologischerBefund family is spread across many separate methods (Befund, Befund2020,
     * Diverse, Diverse2020, Bemerkungen, Gruppe, Empfehlung, EndozervikaleZellen,
     * HistologischeKlaerung and the Kontrolle variants). An implementation must cover each one.
     */
    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund element);

    String visitKbvPrAwOrganisation(KbvPrAwOrganisation element);

    String visitKbvPrAwBehandlungsbausteinLeistungsziffern(KbvPrAwBehandlungsbausteinLeistungsziffern element);

    String visitKbvPrAwKurAntrag(KbvPrAwKurAntrag element);

    String visitKbvPrAwBehandelnder(KbvPrAwBehandelnder element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe element);

    String visitKbvPrAwKrankenbefoerderung42019(KbvPrAwKrankenbefoerderung42019 element);

    String visitKbvPrAwVerordnungArbeitsunfaehigkeit(KbvPrAwVerordnungArbeitsunfaehigkeit element);

    String visitKbvPrAwKrebsfrueherkennungMaennerAuftrag(KbvPrAwKrebsfrueherkennungMaennerAuftrag element);

    String visitKbvPrAwBehandelnderFunktion(KbvPrAwBehandelnderFunktion element);

    String visitKbvPrAwAnforderungSprechstundenbedarf(KbvPrAwAnforderungSprechstundenbedarf element);

    String visitKbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose(KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose element);

    String visitKbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse(KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse element);

    String visitKbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020(KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 element);

    String visitKbvPrAwKrebsfrueherkennungBefundRektumKolon(KbvPrAwKrebsfrueherkennungBefundRektumKolon element);

    /**
     * The Behandlungsbaustein-named types (Diagnose, Verordnung, Sonstige, OmimCode, Textvorlage,
     * Leistungsziffern, Definition) each have their own method, apart from the bundle method for
     * KbvPrAwBundleBehandlungsbaustein.
     */
    String visitKbvPrAwBehandlungsbausteinDiagnose(KbvPrAwBehandlungsbausteinDiagnose element);

    String visitKbvPrAwPatientenverfuegung(KbvPrAwPatientenverfuegung element);

    String visitKbvPrAwKurKurgenehmigung(KbvPrAwKurKurgenehmigung element);

    String visitKbvPrAwBegegnung(KbvPrAwBegegnung element);

    /**
     * The second KbvPrBase-typed method. The BodyWeight method further down is the third, and the
     * head-circumference method above is the first.
     */
    String visitKbvPrBaseObservationBodyHeight(KbvPrBaseObservationBodyHeight element);

    String visitKbvPrAwVorsorgevollmacht(KbvPrAwVorsorgevollmacht element);

    String visitKbvPrAwReportImport(KbvPrAwReportImport element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung element);

    /**
     * This method and the other ...Ort methods (HausbesuchOrt, BetriebsstaetteOrt) take their own
     * types, separate from the methods for KbvPrAwUnfall, KbvPrAwHausbesuch and
     * KbvPrAwBetriebsstaette.
     */
    String visitKbvPrAwUnfallOrt(KbvPrAwUnfallOrt element);

    String visitKbvPrAwKrankenbefoerderungBefoerderungsmittel(KbvPrAwKrankenbefoerderungBefoerderungsmittel element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 element);

    String visitKbvPrAwVerordnungHeilmittel(KbvPrAwVerordnungHeilmittel element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung element);

    String visitKbvPrAwGenetischeUntersuchung(KbvPrAwGenetischeUntersuchung element);

    /**
     * KbvPrAwAmbulanteOperation and KbvPrAwAmbulanteOperationGeneral, declared near the end, are
     * two unrelated parameters as far as this interface shows. Each needs its own implementation.
     */
    String visitKbvPrAwAmbulanteOperation(KbvPrAwAmbulanteOperation element);

    String visitKbvPrAwImpfung(KbvPrAwImpfung element);

    String visitKbvPrAwRingversuchszertifikat(KbvPrAwRingversuchszertifikat element);

    String visitKbvPrAwProvenienz(KbvPrAwProvenienz element);

    String visitKbvPrAwTherapie(KbvPrAwTherapie element);

    /**
     * The Leistungsanfrage and Leistungsgenehmigung methods for Heilmittel and Psychotherapie are
     * four separate entries, so a change to one kind of output has to be repeated in each method
     * that should share it.
     */
    String visitKbvPrAwLeistungsgenehmigungPsychotherapie(KbvPrAwLeistungsgenehmigungPsychotherapie element);

    String visitKbvPrAwLeistungsanfragePsychotherapie(KbvPrAwLeistungsanfragePsychotherapie element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle element);

    String visitKbvPrAwHausbesuch(KbvPrAwHausbesuch element);

    String visitKbvPrAwPatient(KbvPrAwPatient element);

    String visitKbvPrAwUnfall(KbvPrAwUnfall element);

    String visitKbvPrAwKrebsfrueherkennungFrauenBefundDiverse(KbvPrAwKrebsfrueherkennungFrauenBefundDiverse element);

    String visitKbvPrAwSelektivvertrag(KbvPrAwSelektivvertrag element);

    /**
     * Another bundle-named method. Bundle types appear four times in total: Behandlungsbaustein,
     * Termin, Adressbuch, Patientenakte and Sprechstundenbedarf make five names, all taking only
     * the bundle element.
     */
    String visitKbvPrAwBundleAdressbuch(KbvPrAwBundleAdressbuch element);

    String visitKbvPrAwKrankenversicherungsverhaeltnis(KbvPrAwKrankenversicherungsverhaeltnis element);

    /**
     * The Patientenakte bundle method has the same single-element signature as every other method.
     * Any combining of results from other visit methods would happen inside an implementation, not
     * in this contract.
     */
    String visitKbvPrAwBundlePatientenakte(KbvPrAwBundlePatientenakte element);

    String visitKbvPrAwHilfsmittel(KbvPrAwHilfsmittel element);

    String visitKbvPrAwPerson(KbvPrAwPerson element);

    String visitKbvPrAwStationaereBehandlung(KbvPrAwStationaereBehandlung element);

    String visitKbvPrAwReportExport(KbvPrAwReportExport element);

    String visitKbvPrAwBetriebsstaetteOrt(KbvPrAwBetriebsstaetteOrt element);

    String visitKbvPrAwVerordnungHilfsmittel(KbvPrAwVerordnungHilfsmittel element);

    String visitKbvPrAwKrebsfrueherkennungFrauenAuftrag2020(KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 element);

    String visitKbvPrAwLeistungsgenehmigungHeilmittel(KbvPrAwLeistungsgenehmigungHeilmittel element);

    String visitKbvPrAwDiagnose(KbvPrAwDiagnose element);

    /**
     * The third and last method taking a KbvPrBase type. All three of them still return a String
     * like the KbvPrAw methods.
     */
    String visitKbvPrBaseObservationBodyWeight(KbvPrBaseObservationBodyWeight element);

    String visitKbvPrAwHausbesuchOrt(KbvPrAwHausbesuchOrt element);

    String visitKbvPrAwMaterialSache(KbvPrAwMaterialSache element);

    String visitKbvPrAwBehandlungsbausteinDefinition(KbvPrAwBehandlungsbausteinDefinition element);

    String visitKbvPrAwBetriebsstaette(KbvPrAwBetriebsstaette element);

    String visitKbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30(KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30 element);

    /**
     * Each of the remaining methods keeps the same one-element, String-result shape. The interface
     * adds no helper or shared behavior between them.
     */
    String visitKbvPrAwAnlage(KbvPrAwAnlage element);

    String visitKbvPrAwMedikament(KbvPrAwMedikament element);

    String visitKbvPrAwNotfall(KbvPrAwNotfall element);

    String visitKbvPrAwAmbulanteOperationGeneral(KbvPrAwAmbulanteOperationGeneral element);

    String visitKbvPrAwBezugsperson(KbvPrAwBezugsperson element);

    String visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen element);

    /**
     * Last of the 120 declarations, matching the 120 imports one to one. A new element type needs
     * both a new import and a new method here, plus an implementation in every concrete class.
     */
    String visitKbvPrAwBundleSprechstundenbedarf(KbvPrAwBundleSprechstundenbedarf element);

}
