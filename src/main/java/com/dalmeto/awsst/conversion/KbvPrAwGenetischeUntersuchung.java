package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.omim.OmimCode;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwGenetischeUntersuchungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Ressource, welche die Durchführung einer genetischen Untersuchung bei einem Patienten dokumentiert.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Genetische_Untersuchung|1.2.0")
public interface KbvPrAwGenetischeUntersuchung extends AwsstPatientResource {

    /**
     * Art der durchgeführten Untersuchung.
     * <p>
     * ## Vorgaben
     * Für die Kodierung muss ausschließlich das
     * <i>Online Mendelian Inheritance in Man</i> (OMIM)®-Codesystem verwendet werden.
     * <p>
     * Genetische Testverfahren, für die es keinen OMIM®-Code gibt, können nicht übermittelt werden.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.code.coding")
    OmimCode getOmimCode();

    /**
     * Freitext-Bezeichnung der Untersuchung.
     */
    @FhirHierarchy("Procedure.code.text")
    String getOmimName();

    /**
     * Verweis auf die Begegnung, in der die genetische Untersuchung durchgeführt wurde.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Procedure.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * Die Prozedur fußt auf einer oder mehreren genetischen Erkrankungen. Diese werden
     * als OMIM®-Code mit Prefix P übermittelt.
     */
    @FhirHierarchy("Procedure.reasonCode.coding.code")
    Set<String> getOmimPCodesErkrankung();

    /**
     * Every implementation reports this profile, and the reader passes the same profile to its
     * superclass.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.GENETISCHE_UNTERSUCHUNG;
    }

    /**
     * Builds a new Procedure on each call. It fails if the OMIM code, the patient reference or the
     * encounter reference is missing.
     */
    @Override
    default Procedure toFhir() {
        return new KbvPrAwGenetischeUntersuchungFiller(this).toFhir();
    }

    /**
     * The Procedure is read completely here, so conversion errors surface at this call.
     */
    static KbvPrAwGenetischeUntersuchung from(final Procedure procedure) {
        return new KbvPrAwGenetischeUntersuchungReader(procedure);
    }

    /**
     * Returns a KbvPrAwGenetischeUntersuchungSkeleton built from this instance.
     */
    @Override
    default KbvPrAwGenetischeUntersuchung asDataStructure() {
        return new KbvPrAwGenetischeUntersuchungSkeleton(this);
    }
}
