/*
 * Declares the Composition profile for men's cancer screening as a set of section references. The
 * annotation on each getter binds it to one section's entry references. Only the order section
 * holds a single reference; the others return sets. The default methods send building to the
 * Filler, reading to the Reader and copying into a plain structure to the Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungMaennerSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner|1.2.0")
public interface KbvPrAwKrebsfrueherkennungMaenner
        extends AwsstKrebsfrueherkennungComposition {

    @FhirHierarchy("Composition.section:anamnese_Diverse.entry.reference")
    Set<FhirReference2> getAnamneseDiverseRefs();

    @FhirHierarchy("Composition.section:auftrag.entry.reference")
    FhirReference2 getAuftragRef();

    @FhirHierarchy("Composition.section:befund_Diverse.entry.reference")
    Set<FhirReference2> getBefundDiverseRefs();

    @FhirHierarchy("Composition.section:befund_Rektum_Kolon.entry.reference")
    Set<FhirReference2> getBefundRektumKolonRefs();

    @FhirHierarchy("Composition.section:blutdruck.entry.reference")
    Set<FhirReference2> getBlutdruckRefs();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER;
    }

    @Override
    default Composition toFhir() {
        return new KbvPrAwKrebsfrueherkennungMaennerFiller(this).toFhir();
    }

    /**
     * Each call creates a new Reader over the given Composition; no result is cached between
     * calls.
     */
    static KbvPrAwKrebsfrueherkennungMaenner from(Composition fhir) {
        return new KbvPrAwKrebsfrueherkennungMaennerReader(fhir);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungMaenner asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungMaennerSkeleton(this);
    }
}
