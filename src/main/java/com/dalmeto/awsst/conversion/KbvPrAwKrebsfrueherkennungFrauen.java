/*
 * Declares the data of a "Krebsfrueherkennung Frauen" composition as getters, each tied by its
 * FhirHierarchy path to the entry reference of one named section. It also links three forms of
 * that data: toFhir passes this view to KbvPrAwKrebsfrueherkennungFrauenFiller to build a
 * Composition, from wraps an existing Composition in KbvPrAwKrebsfrueherkennungFrauenReader, and
 * asDataStructure wraps the view in KbvPrAwKrebsfrueherkennungFrauenSkeleton. Every section getter
 * returns one reference, except the blood pressure getter, which returns a set.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauen extends AwsstKrebsfrueherkennungComposition {
    @FhirHierarchy("Composition.section:anamnese_Hormonanwendung.entry.reference")
    FhirReference2 getAnamneseHormonanwendungRef();

    @FhirHierarchy("Composition.section:anamnese_Diverse.entry.reference")
    FhirReference2 getAnamneseDiverseRef();

    @FhirHierarchy("Composition.section:auftrag.entry.reference")
    FhirReference2 getAuftragRef();

    @FhirHierarchy("Composition.section:befund_Diverse.entry.reference")
    FhirReference2 getBefundDiverseRef();

    @FhirHierarchy("Composition.section:befund_Diverse_Ab30.entry.reference")
    FhirReference2 getBefundDiverseAb30Ref();

    @FhirHierarchy("Composition.section:befund_Rektum_Kolon.entry.reference")
    FhirReference2 getBefundRektumKolonRef();

    @FhirHierarchy("Composition.section:gynaekologische_Diagnose.entry.reference")
    FhirReference2 getGynaekologischeDiagnoseRef();

    @FhirHierarchy("Composition.section:gynaekologische_Operation.entry.reference")
    FhirReference2 getGynaekologischeOperationRef();

    @FhirHierarchy("Composition.section:schwangerschaft.entry.reference")
    FhirReference2 getSchwangerschaftRef();

    @FhirHierarchy("Composition.section:zytologischer_Befund.entry.reference")
    FhirReference2 getZytologischerBefundRef();

    /**
     * This is the only section here that maps to a set, so a single blutdruck section can carry
     * several references.
     */
    @FhirHierarchy("Composition.section:blutdruck.entry.reference")
    Set<FhirReference2> getBlutdruckRefs();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN;
    }

    @Override
    default Composition toFhir() {
        // A new filler is created on each call, and the Composition is built from whatever the
        // getters return at that moment.
        return new KbvPrAwKrebsfrueherkennungFrauenFiller(this)
            .toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauen from(Composition composition) {
        // Mirrors toFhir in the other direction: the returned object implements this interface on
        // top of the given Composition.
        return new KbvPrAwKrebsfrueherkennungFrauenReader(composition);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauen asDataStructure() {
        // Returns the skeleton built from this view, typed as the interface itself so callers keep
        // the same getters.
        return new KbvPrAwKrebsfrueherkennungFrauenSkeleton(this);
    }
}
