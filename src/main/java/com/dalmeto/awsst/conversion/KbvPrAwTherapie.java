/*
 * Declares the KBV therapy profile as getters mapped to Procedure elements. The patient reference
 * comes from AwsstPatientResource. toFhir builds a Procedure through KbvPrAwTherapieFiller, from
 * wraps a Procedure in KbvPrAwTherapieReader, and asDataStructure copies the values into a
 * skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwTherapieSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Procedure;

@FhirUrl("""
         https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Therapie|1.2.0""")
public interface KbvPrAwTherapie extends AwsstPatientResource {

    /**
     * The filler writes true as COMPLETED and false as INPROGRESS; the reader maps only COMPLETED
     * back to true.
     */
    @FhirHierarchy("Procedure.status")
    boolean getIstAbgeschlossen();

    @FhirHierarchy("Procedure.encounter.reference")
    FhirReference2 getBegegnungRef();

    @FhirHierarchy("Procedure.code.text")
    String getTherapiebeschreibung();

    /**
     * Always written as a boolean extension, even when false. The reader leaves it false when the
     * extension is absent.
     */
    @FhirHierarchy("Procedure.extension:dauertherapie")
    boolean getIstDauertherapie();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.THERAPIE;
    }

    @Override
    default Procedure toFhir() {
        return new KbvPrAwTherapieFiller(this).toFhir();
    }

    static KbvPrAwTherapie from(Procedure fhir) {
        return new KbvPrAwTherapieReader(fhir);
    }

    @Override
    default KbvPrAwTherapie asDataStructure() {
        return new KbvPrAwTherapieSkeleton(this);
    }
}
