/*
 * Builds a FHIR R4 ServiceRequest for a patient-transport order from the values the converter
 * exposes, and hands narrative text generation to a visitor. toFhir runs a fixed sequence of
 * steps, each writing into the shared res object that it returns. The steps for status, intent,
 * subject, encounter and authoredOn are inherited from AwsstMusterFiller. The transport means
 * becomes the single performer reference, and nested extensions on that reference carry trip
 * details, equipment, supervision, start and destination places, and the justification. One reason
 * code is added for each service flag that is set, and a missing start or destination place throws
 * AwsstException partway through the build.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.Collection;
import java.util.Date;
import java.util.Set;
import java.util.function.Consumer;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Fills the ServiceRequest held by the base class, reading every value from the
 * KbvPrAwKrankenbefoerderung passed to the constructor.
 */
final class KbvPrAwKrankenbefoerderungFiller
        extends AwsstMusterFiller<KbvPrAwKrankenbefoerderung> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrankenbefoerderungFiller.class);

    public KbvPrAwKrankenbefoerderungFiller(final KbvPrAwKrankenbefoerderung converter) {
        super(converter);
    }

    /**
     * Step order fixes the element and extension order in the output. setCode and setOccurrence
     * overwrite, but performer and reason codes are appended, so a second call on the same
     * instance would add them again.
     */
    public ServiceRequest toFhir() {
        addStatus();
        addIntent();
        addCode();
        addSubject();
        addEncounter();
        addOccurrence();
        addAuthoredOn();
        addPerformer();
        addReasonCode();

        // The argument is built before the call, so the whole resource is rendered to a string
        // even when debug logging is off.
        LOG.debug(res.toString());

        return res;
    }

    private void addCode() {
        // The code is constant, so every transport order carries the same resource-type code
        // whatever the input.
        res.setCode(KBVCSAWRessourcentyp.KRANKENBEFOERDERUNG.toCodeableConcept());
    }

    private void addOccurrence() {
        final Date befoerderungsdatum = converter.getBefoerderungsdatum();
        res.setOccurrence(new DateTimeType(befoerderungsdatum));
    }

    /**
     * The reference is checked through AwsstUtils.requireNonNull with a message before use. All
     * five extension groups below are attached to this one reference object, in the order listed,
     * which is the order they appear in the output.
     */
    private void addPerformer() {
        final FhirReference2 befoerderungsmittel = AwsstUtils.requireNonNull(converter.getBefoerderungsmittelRef(),
            "Befoerderungsmittel fehlt");
        final Reference befoerderungsmittelReference = befoerderungsmittel.toReference();
        res.addPerformer(befoerderungsmittelReference);

        addLokalisationZusatzinformation(befoerderungsmittelReference);
        addMedizinischTechnischeAusstattung(befoerderungsmittelReference);
        addMedizinischFachlicheBetreuung(befoerderungsmittelReference);
        addStartZielort(befoerderungsmittelReference);
        addBegruendung(befoerderungsmittelReference);
    }

    /**
     * The parent extension is attached before any child is added, so it is present even when every
     * child value is empty or false.
     */
    private void addLokalisationZusatzinformation(final Reference befoerderungsmittel) {
        final Extension lokalisationZusatzInfo = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION.getUrl());
        befoerderungsmittel.addExtension(lokalisationZusatzInfo);

        // Outbound and return flags are written as two separate booleans, so a round trip sets
        // both to true.
        final boolean hinfahrt = converter.getIstHinfahrt();
        ExtensionUtils.addBooleanExtension(lokalisationZusatzInfo,
            AwsstExtensionUrls.AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_HINFAHRT,
            NullOrEmptyUtils.isTrue(hinfahrt));

        final boolean rueckfahrt = converter.getIstRueckfahrt();
        ExtensionUtils.addBooleanExtension(lokalisationZusatzInfo,
            AwsstExtensionUrls.AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_RUECKFAHRT,
            NullOrEmptyUtils.isTrue(rueckfahrt));

        // Waiting time and passenger count are passed as free strings, so no numeric check or unit
        // is applied here.
        final String wartezeit = converter.getWartezeit();
        ExtensionUtils.addStringExtension(lokalisationZusatzInfo,
            AwsstExtensionUrls.AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_WARTEZEIT,
            wartezeit);

        final String anzahl = converter.getAnzahlMitfahrer();
        ExtensionUtils.addStringExtension(lokalisationZusatzInfo,
            AwsstExtensionUrls.AWKrankenbefoerderung.LOKALISATION_ZUSATZINFORMATION_ANZAHL_MITFAHRER_BEI_GEMEINSCHAFTSFAHRTEN,
            anzahl);
    }

    /**
     * Groups four equipment flags and one free-text field under a single parent extension.
     */
    private void addMedizinischTechnischeAusstattung(final Reference befoerderungsmittel) {
        final Extension technischeAusstattungExt = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG.getUrl());
        befoerderungsmittel.addExtension(technischeAusstattungExt);

        // Unlike the trip flags above, these values are passed to addBooleanExtension directly,
        // without going through NullOrEmptyUtils.isTrue.
        final boolean notwendig = converter.getIstMedizinischTechnischeAusstattungNotwendig();
        ExtensionUtils.addBooleanExtension(technischeAusstattungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_AUSSTATTUNG_NOTWENDIG,
            notwendig);

        final boolean tragestuhl = converter.getIstTragestuhlNotwendig();
        ExtensionUtils.addBooleanExtension(technischeAusstattungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_TRAGESTUHL,
            tragestuhl);

        final boolean nichtUmsetzbarAusRollstuhl = converter.getIstNichtUmsetzbarAusRollstuhl();
        ExtensionUtils.addBooleanExtension(technischeAusstattungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_NICHT_UMSETZBAR_AUS_ROLLSTUHL,
            nichtUmsetzbarAusRollstuhl);

        final boolean liegend = converter.getIstLiegend();
        ExtensionUtils.addBooleanExtension(technischeAusstattungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_LIEGEND,
            liegend);

        final String sonstigeAusstattung = converter.getMedizinischTechnischeAusstattungAndere();
        ExtensionUtils.addStringExtension(technischeAusstattungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_TECHNISCHE_AUSSTATTUNG_ANDERE,
            sonstigeAusstattung);
    }

    /**
     * Holds one need-for-supervision flag and its free-text description under one parent
     * extension.
     */
    private void addMedizinischFachlicheBetreuung(final Reference befoerderungsmittel) {
        final Extension medizinischFachlicheBetreuungExt = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG.getUrl());
        befoerderungsmittel.addExtension(medizinischFachlicheBetreuungExt);

        final boolean betreuungNotwendig = converter.getIstMedizinischFachlicheBetreuungNotwendig();
        ExtensionUtils.addBooleanExtension(medizinischFachlicheBetreuungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG_BETREUUNG_NOTWENDIG,
            NullOrEmptyUtils.isTrue(betreuungNotwendig));

        final String medizinischFachlicherBetreuungBeschreibung = converter.getMedizinischFachlicheBetreuungBeschreibung();
        ExtensionUtils.addStringExtension(medizinischFachlicheBetreuungExt,
            AwsstExtensionUrls.AWKrankenbefoerderung.MEDIZINISCH_FACHLICHE_BETREUUNG_BESCHREIBUNG_DER_BETREUUNG,
            medizinischFachlicherBetreuungBeschreibung);
    }

    /**
     * A single parent extension holds every start code and every destination code, with starts
     * added before destinations.
     */
    private void addStartZielort(final Reference befoerderungsmittel) {
        final Extension startZielOrt = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.START_ZIELORT.getUrl());
        befoerderungsmittel.addExtension(startZielOrt);

        addStartOrt(startZielOrt);
        addZielOrt(startZielOrt);
    }

    /**
     * Each code in the set becomes its own child extension under the same STARTORT_VON URL. For
     * example, two start codes give two sibling children, in the set's iteration order.
     */
    private void addStartOrt(final Extension startZielOrt) {
        final Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startOrte = converter.getStartort();
        // A null or empty set stops the build with an exception. By this point the performer and
        // the earlier extension groups are already in res.
        if (startOrte == null || startOrte.isEmpty()) {
            throw new AwsstException("Mindestens ein Startort wird benoetigt");
        }
        startOrte.forEach(startOrt -> ExtensionUtils.addCodeableConceptExtension(startZielOrt,
            AwsstExtensionUrls.AWKrankenbefoerderung.START_ZIELORT_STARTORT_VON.getUrl(),
            startOrt));

    }

    /**
     * Works like addStartOrt but uses the ZIELORT_NACH URL, and equally requires at least one
     * entry.
     */
    private void addZielOrt(final Extension startZielOrt) {
        final Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrte = converter.getZielOrt();
        // Throws after the start codes were already added to the shared parent extension.
        if (zielOrte == null || zielOrte.isEmpty()) {
            throw new AwsstException("Mindestens ein Ziel-Ort wird benoetigt");
        }
        zielOrte.forEach(zielort -> ExtensionUtils.addCodeableConceptExtension(startZielOrt,
            AwsstExtensionUrls.AWKrankenbefoerderung.START_ZIELORT_ZIELORT_NACH.getUrl(),
            zielort));
    }

    /**
     * Diagnosis references and free texts both feed one justification extension. For example, two
     * references and no texts give one BEGRUENDUNG with two REFERENZ children.
     */
    private void addBegruendung(final Reference befoerderungsmittel) {
        final Collection<FhirReference2> referenzen = converter.getBegruendungDesBefoerderungsmittelDiagnoseRefs();
        final Collection<String> freitexte = converter.getBegruendungDesBefoerderungsmittelFreitext();

        final boolean referenzenNotEmpty = referenzen != null && !referenzen.isEmpty();
        final boolean freitexteNotEmpty = freitexte != null && !freitexte.isEmpty();
        // When both collections are null or empty, no BEGRUENDUNG extension is created at all,
        // rather than an empty one.
        if (!referenzenNotEmpty && !freitexteNotEmpty) {
            return;
        }

        final Extension begruendung = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.BEGRUENDUNG.getUrl());
        befoerderungsmittel.addExtension(begruendung);

        // Both helpers run whenever either collection has entries, so each must tolerate a null
        // collection on its own.
        addReferenzen(referenzen, begruendung);
        addFreitexte(freitexte, begruendung);
    }

    private void addReferenzen(final Collection<FhirReference2> referenzen, final Extension begruendung) {
        // The null guard is needed because addBegruendung also calls this when only the free texts
        // are present. A null element inside the collection would still throw on toReference.
        if (referenzen != null) {
            for (final FhirReference2 referenz : referenzen) {
                ExtensionWrapper
                    .from(AwsstExtensionUrls.AWKrankenbefoerderung.BEGRUENDUNG_REFERENZ,
                        referenz.toReference())
                    .addTo(begruendung);
            }
        }
    }

    /**
     * Each string becomes one BEGRUENDUNG_FREITEXT child, appended after all reference children.
     */
    private void addFreitexte(final Collection<String> freitexte, final Extension begruendung) {
        if (freitexte != null) {
            for (final String freitext : freitexte) {
                ExtensionWrapper.forString(AwsstExtensionUrls.AWKrankenbefoerderung.BEGRUENDUNG_FREITEXT,
                    freitext)
                    .addTo(begruendung);
            }
        }
    }

    /**
     * The seven flags are checked independently, so several can be true at once and each adds its
     * own reason code in this order.
     */
    private void addReasonCode() {
        obtainKrankenhausVollOderTeilstationaer();
        obtainKrankenhausVorOderNachstationaer();
        obtainAmbulanteOperationGemaess115B();
        obtainAmbulanteOperationVorOderNachbehandlung();
        obtainAmbulanteBehandlungBeimVertragsarzt();
        obtainAmbulanteBehandlungImKrankenhaus();
        obtainAmbulanteBehandlungSonstige();
    }

    /**
     * Central helper for every reason-code step. It creates a concept only when
     * NullOrEmptyUtils.isTrue accepts istPassend, and a null leistungsFiller means no extra
     * extension is added.
     */
    private void addReasonCodeElement(final Boolean istPassend,
            final KBVCSAWKrankenbefoerderungHauptleistung krankenbefoerderungsHauptleistung,
            final String text,
            final Consumer<CodeableConcept> leistungsFiller) {

        if (NullOrEmptyUtils.isTrue(istPassend)) {
            final CodeableConcept codeableConcept = krankenbefoerderungsHauptleistung.toCodeableConcept(text);
            if (leistungsFiller != null) {
                // The filler runs before the text is set and only adds extensions, so it cannot
                // affect the text.
                leistungsFiller.accept(codeableConcept);
            }
            // The text is set explicitly after the concept is built from the same text, so the
            // concept's text field is taken from text.
            codeableConcept.setText(text);
            res.addReasonCode(codeableConcept);
        }
    }

    /**
     * Only a flag is read here, so the reason code carries no text and no extension.
     */
    private void obtainKrankenhausVollOderTeilstationaer() {
        final Boolean istPassend = converter.getIstKrankenhausVollOderTeilstationaer();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOLL_ODER_TEILSTATIONAER,
            null,
            null);
    }

    private void obtainKrankenhausVorOderNachstationaer() {
        final Boolean istPassend = converter.getIstKrankenhausVorOderNachstationaer();
        final String text = converter.getKrankenhausVorOderNachstationaerBehandlungsdaten();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.KRANKENHAUS_VOR_ODER_NACHSTATIONAER,
            text,
            null);
    }

    /**
     * Shares the treatment-data text and the operation date with the pre/post-treatment case. If
     * both flags are true, two reason codes carry identical text and date.
     */
    private void obtainAmbulanteOperationGemaess115B() {
        final Boolean istPassend = converter.getIstAmbulanteOperationGemaess115B();
        final String text = converter.getAmbulanteOperationBehandlungsdaten();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V,
            text,
            this::addExtensionOperationsdatum);
    }

    private void obtainAmbulanteOperationVorOderNachbehandlung() {
        final Boolean istPassend = converter.getIstAmbulanteOperationVorOderNachbehandlung();
        final String text = converter.getAmbulanteOperationBehandlungsdaten();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG,
            text,
            this::addExtensionOperationsdatum);
    }

    /**
     * No text is passed here; the extra detail goes into the ZUSATZINFORMATIONEN extension
     * instead.
     */
    private void obtainAmbulanteBehandlungBeimVertragsarzt() {
        final Boolean istPassend = converter.getAmbulanteBehandlungBeimVertragsarzt();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT,
            null,
            this::addExtensionReasonCodeZusatz);
    }

    private void obtainAmbulanteBehandlungImKrankenhaus() {
        final Boolean istPassend = converter.getIstAmbulanteBehandlungImKrankenhaus();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS,
            null,
            this::addExtensionReasonCodeZusatz);
    }

    /**
     * This is the only ambulatory case that has its own free text as well as the extra-information
     * extension.
     */
    private void obtainAmbulanteBehandlungSonstige() {
        final Boolean istPassend = converter.getIstAmbulanteBehandlungSonstige();
        final String text = converter.getAmbulanteBehandlungSonstigeText();

        addReasonCodeElement(istPassend,
            KBVCSAWKrankenbefoerderungHauptleistung.AMBULANTE_BEHANDLUNG_SONSTIGE,
            text,
            this::addExtensionReasonCodeZusatz);
    }

    /**
     * The operation date is read once from the converter and attached as an extension on the
     * concept being built.
     */
    private void addExtensionOperationsdatum(final CodeableConcept codeableConcept) {
        final Date datum = converter.getOperationsdatum();
        ExtensionWrapper.forDate(AwsstExtensionUrls.AWKrankenbefoerderung.OPERATIONSDATUM, datum)
            .addTo(codeableConcept);
    }

    /**
     * A fresh container is built on each call, so every reason code that uses this filler gets its
     * own extension with the same values. For example, setting both the Vertragsarzt and
     * Krankenhaus flags yields two identical copies.
     */
    private void addExtensionReasonCodeZusatz(final CodeableConcept codeableConcept) {
        final Extension zusatzInfoExt = new Extension(
            AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN.getUrl());

        addIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(zusatzInfoExt);
        addIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat(zusatzInfoExt);
        addAmbulanteBehandlungVoraussichtlicheBehandlungsdauer(zusatzInfoExt);
        addIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(
            zusatzInfoExt);
        addAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige(zusatzInfoExt);
        addAmbulanteBehandlungHochfrequenteBehandlungVergelichbarerAusnahmefall(zusatzInfoExt);
        addIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(zusatzInfoExt);

        // The container is attached only when isEmpty() returns false after the seven children
        // were tried, so a concept is not given an extension with no content.
        if (!zusatzInfoExt.isEmpty()) {
            codeableConcept.addExtension(zusatzInfoExt);
        }
    }

    private void addIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche(
            final Extension zusatzInfoExt) {
        final Integer anzahlProWoche = converter.getIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche();
        // Writes a count per week as a quantity. For example, 3 becomes value 3 with display unit
        // "Anzahl/Woche" and code "/wk".
        QuantityWrapper.of(anzahlProWoche, "Anzahl/Woche", "/wk")
            .toExtensionWrapper(AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_PRO_WOCHE)
            .addTo(zusatzInfoExt);
    }

    private void addIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat(
            final Extension zusatzInfoExt) {
        final Integer anzahlProMonat = converter.getIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat();
        // Writes the expected treatment length as a quantity in months. For example, 6 becomes
        // value 6 with unit code "mo".
        QuantityWrapper.of(anzahlProMonat, "Monat(e)", "mo")
            .toExtensionWrapper(AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSFREQUENZ_ANZAHL_MONATE)
            .addTo(zusatzInfoExt);
    }

    private void addAmbulanteBehandlungVoraussichtlicheBehandlungsdauer(
            final Extension zusatzInfoExt) {
        // The expected duration is free text, unlike the two counts above, so no unit is attached.
        final String behandlungsdauer = converter.getAmbulanteBehandlungVoraussichtlicheBehandlungsdauer();
        ExtensionWrapper
            .forString(
                AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_VORAUSSICHTLICHE_BEHANDLUNGSDAUER,
                behandlungsdauer)
            .addTo(zusatzInfoExt);
    }

    private void addIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen(
            final Extension zusatzInfoExt) {
        // This Boolean records the flag for a severe-disability card with marker and is written as
        // a boolean child extension.
        final Boolean anzahlProMonat = converter
            .getIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen();
        ExtensionWrapper
            .forBoolean(
                AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SCHWERBEHINDERTENAUSWEIS_MIT_MERKZEICHEN,
                anzahlProMonat)
            .addTo(zusatzInfoExt);
    }

    private void addAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige(
            final Extension zusatzInfoExt) {
        // Free-text description of another permanent mobility restriction, written under its own
        // URL.
        final String behandlungsdauer = converter.getAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige();
        ExtensionWrapper
            .forString(
                AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_DAUERHAFTE_MOBILITAETSEINSCHRAENKUNG_SONSTIGE,
                behandlungsdauer)
            .addTo(zusatzInfoExt);
    }

    private void addAmbulanteBehandlungHochfrequenteBehandlungVergelichbarerAusnahmefall(
            final Extension zusatzInfoExt) {
        // Free text for a comparable exceptional case of high-frequency treatment, written under
        // its own URL.
        final String behandlungsdauer = converter
            .getAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall();
        ExtensionWrapper
            .forString(
                AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_VERGLEICHBARER_AUSNAHMEFALL,
                behandlungsdauer)
            .addTo(zusatzInfoExt);
    }

    private void addIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2(
            final Extension zusatzInfoExt) {
        // This Boolean marks high-frequency treatment under Anlage 2 and is added as the last
        // child of the container.
        final Boolean behandlungsdauer = converter
            .getIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2();
        ExtensionWrapper
            .forBoolean(
                AwsstExtensionUrls.AWKrankenbefoerderung.ZUSATZINFORMATIONEN_AMBULANTE_BEHANDLUNG_HOCHFREQUENTE_BEHANDLUNG_GEMAESS_ANLAGE_2,
                behandlungsdauer)
            .addTo(zusatzInfoExt);
    }

    /**
     * The narrative is built by the visitor from the converter's source values, not from the
     * filled res resource.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrankenbefoerderung(converter);
    }
}
