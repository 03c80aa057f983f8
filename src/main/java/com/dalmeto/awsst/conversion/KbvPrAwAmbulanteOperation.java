/*
 * Defines the AWSST view of a Procedure following the KBV outpatient-operation profile: annotated
 * getters describe its elements and cardinalities. The default and static methods connect the view
 * to the conversion classes in both directions. toFhir builds a new Procedure through
 * KbvPrAwAmbulanteOperationFiller, from wraps an existing Procedure in
 * KbvPrAwAmbulanteOperationReader, and asDataStructure hands the view to a skeleton. An
 * implementation only has to supply the getters to get all of these.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAmbulanteOperationSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Ressource nach FHIR-Profil KBV_PR_AW_Ambulante_Operation.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ambulante_Operation|1.2.0")
@SuppressWarnings("PMD.TooManyMethods")
public interface KbvPrAwAmbulanteOperation extends AwsstPatientResource {

    /**
     * Prozedur_OPS_Code
     *
     * @apiNote 1..*
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.code.coding.code")
    String getOpsCode();

    /**
     * Prozedur_beschreibung_OPS_Code
     *
     * @apiNote 0..1
     */
    @FhirHierarchy("Procedure.code.text")
    String getBeschreibungOpsCode();

    /**
     * Seitenlokalisation
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.code.coding.extension:seitenlokalisation")
    Set<KBVVSSFHIRICDSEITENLOKALISATION> getSeitenlokalisation();

    /**
     * Referenz_auf_uebergeordnete_ambulante_Operation
     *
     * @apiNote 1..1
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.partOf.reference")
    FhirReference2 getUebergeordneteAmbulanteOperationRef();

    /**
     * Tag_der_OP
     *
     * @apiNote 0..1
     */
    @FhirHierarchy("Procedure.performed[x]:performedDateTime")
    Date getDatum();

    /**
     * Ausgefuehrte_Gebuehrenordnungsposition
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.reasonCode")
    Set<Gebuehrenordnungsposition> getGebuehrenordnungspositionen();

    /**
     * Komplikation
     *
     * @apiNote 0..*
     */
    @FhirHierarchy("Procedure.complication.text")
    Set<String> getKomplikationen();

    /**
     * Ties every implementation to the outpatient-operation profile constant, as opposed to
     * AMBULANTE_OPERATION_GENERAL used by the general variant.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.AMBULANTE_OPERATION;
    }

    @Override
    default Procedure toFhir() {
        // A new filler is created per call, so each call returns a freshly built Procedure.
        return new KbvPrAwAmbulanteOperationFiller(this).toFhir();
    }

    /**
     * Static factory giving callers the reader behind the interface type, so the concrete reader
     * class can stay package-private.
     */
    static KbvPrAwAmbulanteOperation from(final Procedure procedure) {
        return new KbvPrAwAmbulanteOperationReader(procedure);
    }

    /**
     * Returns a skeleton constructed from this view.
     */
    @Override
    default KbvPrAwAmbulanteOperation asDataStructure() {
        return new KbvPrAwAmbulanteOperationSkeleton(this);
    }
}
