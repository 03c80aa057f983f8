/*
 * Declares the UNTERSUCHUNG profile as a view backed by a Procedure: an encounter reference and a
 * free-text description, both marked required, plus the patient reference inherited from
 * AwsstPatientResource. Instances come from from, which reads a Procedure. They go back to FHIR
 * through KbvPrAwUntersuchungFiller.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwUntersuchungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Procedure;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Untersuchung|1.2.0")
public interface KbvPrAwUntersuchung extends AwsstPatientResource {

    /**
     * Procedure.encounter.reference
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * Procedure.code.text
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.code.text")
    String getBeschreibungDerUntersuchung();


    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.UNTERSUCHUNG;
    }

    /**
     * Each call builds a fresh Procedure through a new filler.
     */
    @Override
    default Procedure toFhir() {
        return new KbvPrAwUntersuchungFiller(this).toFhir();
    }

    /**
     * The returned reader has already parsed the Procedure in its constructor.
     */
    static KbvPrAwUntersuchung from(Procedure fhir) {
        return new KbvPrAwUntersuchungReader(fhir);
    }

    @Override
    default KbvPrAwUntersuchung asDataStructure() {
        return new KbvPrAwUntersuchungSkeleton(this);
    }
}
