/*
 * Declares the read contract for a FHIR R4 Condition that records an accident: each getter is
 * annotated with the element path its value maps to. Most accident details sit under one
 * extension, notwendige_Zusatzinformationen, as sub-extensions. The default methods connect the
 * contract to its converters. toFhir builds a new Condition through KbvPrAwUnfallFiller from these
 * getters. from wraps an existing Condition in KbvPrAwUnfallReader. The patient reference comes
 * from the inherited getPatientRef, which the filler also requires.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionClinicalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionVerificationStatus;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwUnfallSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Condition;

/**
 * The profile URL carries its version after the bar, so a different profile version is a different
 * URL.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Unfall|1.2.0")
public interface KbvPrAwUnfall extends AwsstPatientResource {
    @FhirHierarchy("Condition.clinicalStatus")
    ConditionClinicalStatusCodes getKlinischerStatus();

    @FhirHierarchy("Condition.verificationStatus")
    ConditionVerificationStatus getVerificationStatus();

    /**
     * Required in practice: the filler passes this through AwsstUtils.requireNonNull and then
     * calls getReferenceString on the result, so toFhir cannot complete without it.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Condition.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * onset[x] is a choice element, but only the dateTime variant is modelled; the filler always
     * writes onset as a DateTimeType.
     */
    @FhirHierarchy("Condition.onset[x]:onsetDateTime")
    Date getZeitstempel();

    /**
     * Reference and display of the recorder are separate getters, but the filler merges them into
     * one Reference; either may be null on its own.
     */
    @FhirHierarchy("Condition.recorder.reference")
    FhirReference2 getErstmaligBehandeltVonRef();

    @FhirHierarchy("Condition.recorder.display")
    String getErstmaligBehandeltVonName();

    @FhirHierarchy("Condition.recordedDate")
    Date getErstmaligBehandeltAm();

    /**
     * Each string becomes its own Annotation in Condition.note rather than being joined into one
     * note.
     */
    @FhirHierarchy("Condition.note.text")
    List<String> getText();

    /**
     * Every path from here down lives under the same parent extension, and the filler writes all
     * of these values into a single Extension whose sub-extension URLs are the slice names shown
     * in the paths.
     */
    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:unfallbetrieb.value[x]:valueReference.reference")
    FhirReference2 getUnfallbetriebRef();

    /**
     * Together with getUnfallortName this forms one Reference; the filler adds the unfallort
     * sub-extension even when both values are null.
     */
    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:unfallort.value[x]:valueReference.reference")
    FhirReference2 getUnfallortRef();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:unfallort.value[x]:valueReference.display")
    String getUnfallortName();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:beginn_der_Arbeitszeit.value[x]:valueDateTime")
    Date getBeginnDerArbeitszeit();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:ende_der_Arbeitszeit.value[x]:valueDateTime")
    Date getEndeDerArbeitszeit();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:angaben_zum_Unfallhergang_und_zur_Taetigkeit.value[x]:valueString")
    String getUnfallhergang();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:verhalten_der_versicherten_Person_nach_dem_Unfall.value[x]:valueString")
    String getVerhaltenNachDemUnfall();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung.value[x]:valueString")
    String getVorherigeBehandlung();

    /**
     * Boxed Boolean so that null can stand for a value that was not given, separate from true and
     * false.
     */
    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:allgemeine_besondere_Behandlung.value[x]:valueBoolean")
    Boolean getIstBesondereBehandlung();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:ambulant_stationaer.value[x]:valueBoolean")
    Boolean getIstStationaer();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:weiterbehandlung_erfolgt_durch.value[x]:valueReference.reference")
    FhirReference2 getWeiterbehandlungDurchRef();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:weiterbehandlung_erfolgt_durch.value[x]:valueReference.display")
    String getWeiterbehandlungDurchName();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:beurteilung_der_arbeitsfaehigkeit.value[x]:valueString")
    String getBeurteilungDerArbeitsfaehigkeit();

    @FhirHierarchy("Condition.extension:notwendige_Zusatzinformationen.extension:ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund.value[x]:valueBoolean")
    Boolean getSindZweifelAmArbeitsunfall();

    /**
     * Must not be null, because the filler iterates it directly. References and names are not
     * paired: each entry of either list becomes a separate sub-extension with the same URL.
     */
    @FhirHierarchy("ondition.extension:notwendige_Zusatzinformationen.extension:folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig.value[x]:valueReference.reference")
    List<FhirReference2> getListeWeitererAerzteRefs();

    @FhirHierarchy("ondition.extension:notwendige_Zusatzinformationen.extension:folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig.value[x]:valueReference.display")
    List<String> getListeWeitererAerzteNamen();

    @Override
    default AwsstProfile getProfile() {
        // Profile constant that identifies this resource type as a Condition of this accident
        // profile.
        return AwsstProfile.UNFALL;
    }

    @Override
    default Condition toFhir() {
        // A new filler is created per call because each filler owns one Condition and appends
        // notes and extensions to it.
        return new KbvPrAwUnfallFiller(this).toFhir();
    }

    static KbvPrAwUnfall from(final Condition condition) {
        // Reading goes the other way from toFhir: the getters are answered by a reader built over
        // the given Condition.
        return new KbvPrAwUnfallReader(condition);
    }

    @Override
    default KbvPrAwUnfall asDataStructure() {
        return new KbvPrAwUnfallSkeleton(this);
    }
}
