/*
 * Builds a FHIR R4 Condition, held in the inherited res, from the getters of a KbvPrAwUnfall.
 * toFhir runs the add steps in a fixed order. Each step reads the matching getter and sets or
 * appends one element. The patient and encounter references go through AwsstUtils.requireNonNull.
 * All accident details are written as sub-extensions of one parent extension, in the order that
 * addExtension calls them. getHumanReadable hands narrative generation to a visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionClinicalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionVerificationStatus;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.util.group.IterableUtil;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwUnfallFiller extends AwsstResourceFiller<Condition, KbvPrAwUnfall> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwUnfallFiller.class);

    /**
     * Each filler starts from a fresh Condition. addNote and addExtension append, so calling
     * toFhir twice on one filler would duplicate notes and the whole extension block.
     */
    public KbvPrAwUnfallFiller(final KbvPrAwUnfall converter) {
        super(new Condition(), converter);
    }

    public Condition toFhir() {
        addClinicalStatus();
        addVerificationStatus();
        addCode();
        addSubject();
        addEncounter();
        addOnset();
        addRecordedDate();
        addRecorder();
        addNote();
        addExtension();

        LOG.debug("Everything unfall related converted!");
        return res;
    }

    private void addClinicalStatus() {
        final ConditionClinicalStatusCodes status = converter.getKlinischerStatus();
        if (status != null) {
            res.setClinicalStatus(status.toCodeableConcept());
        }
    }

    private void addVerificationStatus() {
        final ConditionVerificationStatus status = converter.getVerificationStatus();
        if (status != null) {
            res.setVerificationStatus(status.toCodeableConcept());
        }
    }

    private void addCode() {
        // The code is fixed and does not depend on the input, so every Condition built here
        // carries the same resource type code.
        res.setCode(KBVCSAWRessourcentyp.UNFALL.toCodeableConcept());
    }

    private void addSubject() {
        // getReferenceString is called on the result, so a missing patient reference stops the
        // conversion here instead of producing a Condition without a subject.
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Referenz zu Patient wird benötigt");
        res.getSubject().setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final FhirReference2 begegnung = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Referenz zu Begegnung wird benötigt");
        res.getEncounter().setReference(begegnung.getReferenceString());
    }

    private void addOnset() {
        final Date date = converter.getZeitstempel();
        // Onset is always set as the dateTime choice, whatever getZeitstempel returns.
        res.setOnset(new DateTimeType(date));
    }

    private void addRecordedDate() {
        final Date date = converter.getErstmaligBehandeltAm();
        res.setRecordedDate(date);
    }

    private void addRecorder() {
        final FhirReference2 asserterId = converter.getErstmaligBehandeltVonRef();
        final String asserterName = converter.getErstmaligBehandeltVonName();
        // getRecorder creates the Reference when it is absent. Display and reference are set
        // independently, so a name without an id gives a Reference carrying only a display.
        res.getRecorder()
            .setDisplay(asserterName)
            .setReference(asserterId == null ? null : asserterId.getReferenceString());
    }

    private void addNote() {
        final List<String> noteList = converter.getText();
        // Each element the helper passes on becomes one Annotation with only its text set.
        IterableUtil.doForEachNonNullElement(noteList,
            string -> res.addNote(new Annotation().setText(string)));
    }

    private void addExtension() {
        // The parent extension gets the absolute profile URL, and each sub-extension added below
        // uses only its slice name as URL.
        final Extension ext = res.addExtension()
            .setUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Unfall_Zusatzinfo");

        final FhirReference2 unfallbetrieb = converter.getUnfallbetriebRef();
        // Only this value is null-checked here, because toReference is called on it. The other
        // plain values go straight to the ExtensionUtils helpers.
        if (unfallbetrieb != null) {
            ExtensionWrapper.from("unfallbetrieb", unfallbetrieb.toReference())
                .addTo(ext);
        }
        // The order of these calls fixes the order of sub-extensions inside ext, for example
        // unfallort always comes after unfallbetrieb and before beginn_der_Arbeitszeit.
        addUnfallort(ext);
        final Date beginnDerArbeitszeit = converter.getBeginnDerArbeitszeit();
        ExtensionUtils.addDateTimeExtension(ext, "beginn_der_Arbeitszeit", beginnDerArbeitszeit);
        final Date endeDerArbeitszeit = converter.getEndeDerArbeitszeit();
        ExtensionUtils.addDateTimeExtension(ext, "ende_der_Arbeitszeit", endeDerArbeitszeit);
        final String unfallhergang = converter.getUnfallhergang();
        ExtensionUtils.addStringExtension(ext, "angaben_zum_Unfallhergang_und_zur_Taetigkeit", unfallhergang);
        final String verhaltenNachDemUnfall = converter.getVerhaltenNachDemUnfall();
        ExtensionUtils.addStringExtension(ext, "verhalten_der_versicherten_Person_nach_dem_Unfall", verhaltenNachDemUnfall);
        final String vorherigeBehandlung = converter.getVorherigeBehandlung();
        ExtensionUtils.addStringExtension(ext, "art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung", vorherigeBehandlung);
        final Boolean istBesondereBehandlung = converter.getIstBesondereBehandlung();
        ExtensionUtils.addBooleanExtension(ext, "allgemeine_besondere_Behandlung", istBesondereBehandlung);
        final Boolean istStationaer = converter.getIstStationaer();
        ExtensionUtils.addBooleanExtension(ext, "ambulant_stationaer", istStationaer);
        addWeiterbehandlungDurch(ext);
        final String berteilung = converter.getBeurteilungDerArbeitsfaehigkeit();
        ExtensionUtils.addStringExtension(ext, "beurteilung_der_arbeitsfaehigkeit", berteilung);
        final Boolean zweifel = converter.getSindZweifelAmArbeitsunfall();
        ExtensionUtils.addBooleanExtension(ext, "ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund", zweifel);
        addFolgendeWeitereAerzte(ext);
    }

    private void addFolgendeWeitereAerzte(final Extension ext) {
        // Both loops use the same relative URL, so references and names become sibling
        // sub-extensions of one slice.
        final String url = "folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig";

        final List<FhirReference2> refs = converter.getListeWeitererAerzteRefs();
        // With two references and one name, this yields three sub-extensions: two holding only a
        // reference, followed by one holding only a display.
        for (final FhirReference2 ref : refs) {
            ExtensionWrapper.from(url, ref.toReference())
                .addTo(ext);
        }
        final List<String> names = converter.getListeWeitererAerzteNamen();
        for (final String name : names) {
            ExtensionWrapper.from(url, new Reference().setDisplay(name))
                .addTo(ext);
        }
    }

    private void addUnfallort(final Extension ext) {
        final FhirReference2 ref = converter.getUnfallortRef();
        final String name = converter.getUnfallortName();
        // One Reference combines both getters. The sub-extension is added unconditionally, so with
        // both values null it still carries an empty Reference.
        final Reference reference = new Reference();

        reference.setReference(ref == null ? null : ref.getReferenceString());
        reference.setDisplay(name);

        ExtensionWrapper.from("unfallort", reference)
            .addTo(ext);
    }

    private void addWeiterbehandlungDurch(final Extension ext) {
        final FhirReference2 ref = converter.getWeiterbehandlungDurchRef();
        final String name = converter.getWeiterbehandlungDurchName();
        // Same pattern as addUnfallort: reference string and display go into one Reference, and
        // the sub-extension is always added.
        final Reference reference = new Reference();

        reference.setReference(ref == null ? null : ref.getReferenceString());
        reference.setDisplay(name);

        ExtensionWrapper.from("weiterbehandlung_erfolgt_durch", reference)
            .addTo(ext);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // The visitor chooses the narrative for this profile by the visit method called, with the
        // converter passed as the data source.
        return visitor.visitKbvPrAwUnfall(converter);
    }
}
