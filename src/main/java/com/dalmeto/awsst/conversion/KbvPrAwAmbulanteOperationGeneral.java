/*
 * Defines the AWSST view of a Procedure following the KBV general outpatient-operation profile.
 * Compared with KbvPrAwAmbulanteOperation, it requires an encounter reference instead of a parent
 * operation and has no OPS description. It exposes the side localisations as getKoerperseiten and
 * adds note text and a cut-to-suture time in minutes. The default and static methods connect the
 * view to its own profile constant, filler, reader and skeleton, in the same way as the
 * non-general variant.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAmbulanteOperationGeneralSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Ressource nach FHIR-Profil KBV_PR_AW_Ambulante_Operation_General.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ambulante_Operation_General|1.2.0")
@SuppressWarnings("PMD.TooManyMethods")
public interface KbvPrAwAmbulanteOperationGeneral extends AwsstPatientResource {

    /**
     * Prozedur_OPS_Code
     *
     * @apiNote 1..*
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.code.coding.code")
    String getOpsCode();

    /**
     * Referenz_auf_Begegnung
     *
     * @apiNote 1..1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * Tag_der_allgemeinen_Operation
     *
     * @apiNote 0..1
     */
    @FhirHierarchy("Procedure.performed[x]:performedDateTime")
    Date getDatum();

    /**
     * Ausgefuehrte_Gebuehrenordnungsposition_EBM
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.reasonCode")
    Set<Gebuehrenordnungsposition> getGebuehrenordnungspositionen();

    /**
     * Koerperseite
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.code.coding.extension:seitenlokalisation")
    Set<KBVVSSFHIRICDSEITENLOKALISATION> getKoerperseiten();

    /**
     * Komplikation
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.complication.text")
    Set<String> getKomplikationen();

    /**
     * Beschreibung_durchgefuehrte_Operation
     *
     * @apiNote 0..1
     */
    @FhirHierarchy("Procedure.note.text")
    String getBeschreibungDerOp();

    /**
     * Schnitt_Naht_Zeit in Minuten
     *
     * @apiNote 0..1
     */
    @FhirHierarchy("Procedure.extension:gesamt-Schnitt-Naht-Zeit.value[x]:valueQuantity.value")
    BigDecimal getSchnittNahtZeitInMinuten();


    /**
     * Returns AMBULANTE_OPERATION_GENERAL, which keeps this view distinct from the plain
     * outpatient operation although both map to Procedure.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.AMBULANTE_OPERATION_GENERAL;
    }

    /**
     * A new KbvPrAwAmbulanteOperationGeneralFiller is created per call, so each call builds a
     * fresh Procedure.
     */
    @Override
    default Procedure toFhir() {
        return new KbvPrAwAmbulanteOperationGeneralFiller(this).toFhir();
    }

    /**
     * Static factory returning the general reader behind the interface type for an existing
     * Procedure.
     */
    static KbvPrAwAmbulanteOperationGeneral from(final Procedure procedure) {
        return new KbvPrAwAmbulanteOperationGeneralReader(procedure);
    }

    /**
     * Returns a general skeleton constructed from this view.
     */
    @Override
    default KbvPrAwAmbulanteOperationGeneral asDataStructure() {
        return new KbvPrAwAmbulanteOperationGeneralSkeleton(this);
    }
}
