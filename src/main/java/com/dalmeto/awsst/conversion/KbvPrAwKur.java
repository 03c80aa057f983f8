/*
 * Models a cure stay as a FHIR R4 Procedure: each getter names, through its FhirHierarchy path,
 * the Procedure element it corresponds to, and RequiredFhirProperty marks the encounter and
 * application references. Conversion runs both ways through this type. toFhir hands the instance
 * to KbvPrAwKurFiller, which reads the getters and builds a new Procedure. from wraps an existing
 * Procedure in KbvPrAwKurReader, and asDataStructure passes this instance to KbvPrAwKurSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKurSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

/**
 * KBV PR AW Kur Version 1.2.0
 * Ausprägung eines Kur-Kurprofils
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Kur|1.2.0")
public interface KbvPrAwKur extends AwsstPatientResource {

    /**
     * Verweis auf Begegnung
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * Start des Kuraufenthalts
     * 0 .. 1
     */
    @FhirHierarchy("Procedure.performed[x]:performedPeriod.start")
    Date getStart();

    /**
     * Ende des Kuraufenthalts
     * 0 .. 1
     */
    @FhirHierarchy("Procedure.performed[x]:performedPeriod.end")
    Date getEnde();

    /**
     * Datum des Kurabbruchs
     * 0 .. 1
     */
    @FhirHierarchy("Procedure.extension:zusatzinformationen.extension:kurabbruch_am")
    Date getDatumKurabruch();

    /**
     * Verhaltenspräventive Maßnahmen empfohlen
     * 0 .. 1
     */
    @FhirHierarchy("Procedure.extension:zusatzinformationen.extension:verhaltenspraeventive_Massnahmen_angeregt")
    Boolean getIstVerhaltenspraeventitiveMassnahmenAngeregt();

    /**
     * Verhaltenspräventive Maßnahmen durchgeführt
     * 0 .. 1
     */
    @FhirHierarchy("Procedure.extension:zusatzinformationen.extension:verhaltenspraeventive_Massnahmen_durchgefuehrt")
    Boolean getIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt();

    /**
     * Verweis auf Antrag
     * Die Kur soll immer auf einen vorherigen Antrag folgen
     * 1 .. 1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.extension:zusatzinformationen.extension:based_on.value[x]:valueReference.reference")
    FhirReference2 getAntragRef();

    /**
     * Ist abrechnungsrelevant Flag
     * 1 .. 1
     */
    @FhirHierarchy("Procedure.extension:istAbrechnungsrelevant.value[x]:valueBoolean")
    boolean getIstAbrechnungsrelevant();

    /**
     * Fixed profile tag for this type, returned whatever data the instance holds.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KUR;
    }

    /**
     * A fresh filler is built on every call, so each call yields a new Procedure reflecting the
     * getter values at that moment.
     */
    @Override
    default Procedure toFhir() {
        return new KbvPrAwKurFiller(this).toFhir();
    }

    /**
     * Entry point for the reverse direction; the returned reader answers every getter from the
     * given Procedure.
     */
    static KbvPrAwKur from(Procedure procedure) {
        return new KbvPrAwKurReader(procedure);
    }

    @Override
    default KbvPrAwKur asDataStructure() {
        return new KbvPrAwKurSkeleton(this);
    }
}
