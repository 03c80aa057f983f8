/*
 * Declares the data contract for the HzV and special-care selective billing Claim profile. Each
 * getter is annotated with the Claim element path it maps to. The default and static methods tie
 * the contract to its implementations: from(claim) wraps a Claim in a reader, toFhir builds a new
 * Claim through the filler, and asDataStructure passes this to the skeleton. The filler fetches
 * every getter and enforces the required values while it builds.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.HzvVersicherungsverhaeltnis;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAbrechnungHzvBesondereVersorgungSelektivSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;

/**
 * The profile canonical URL carries its version after the vertical bar.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_HzV_BesondereVersorgung_Selektiv|1.2.0")
public interface KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv extends AwsstAbrechnung {

    @FhirHierarchy("Claim.identifier.value")
    String getRechnungsnummer();

    @FhirHierarchy("Claim.insurer.reference")
    FhirReference2 getRechnungsempfaengerRef();

    @FhirHierarchy("Claim.insurer.identifier.value")
    String getRechnungsempfaengerIknr();

    @FhirHierarchy("Claim.provider.reference")
    FhirReference2 getBetriebsstaetteRef();

    @FhirHierarchy("Claim.provider.identifier.value")
    String getBetriebsstaetteIknr();

    @FhirHierarchy("Claim.supportingInfo:korrekturzaehler.value[x]:valueQuantity.value")
    BigDecimal getKorrekturzaehler();

    /**
     * Rechnungsinformation is the only getter marked as required. The filler enforces it with
     * requireNonNull, so a null value aborts toFhir.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Claim.supportingInfo:rechnungsinformation.value[x]:valueString")
    String getRechnungsinformation();

    /**
     * Each list entry becomes its own supportingInfo entry in the ringversuchszertifikat slice.
     */
    @FhirHierarchy("Claim.supportingInfo:ringversuchszertifikat.value[x]:valueReference.reference")
    List<FhirReference2> getRingversuchszertifikatRefs();

    @FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung.value[x]:valueReference.reference")
    List<FhirReference2> getLeistungsgenehmigungenRefs();

    @FhirHierarchy("Claim.supportingInfo:vertragskennzeichen.value[x]:valueString")
    List<String> getVertragskennzeichen();

    /**
     * Each relation becomes one Claim.insurance entry, numbered in list order.
     */
    @FhirHierarchy("Claim.insurance")
    List<HzvVersicherungsverhaeltnis> getHzvVersicherungsverhaeltnisse();

    @FhirHierarchy("Claim.extension:mahnung")
    List<KbvExAwAbrechnungMahnung> getMahnungen();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV;
    }

    @Override
    default Claim toFhir() {
        // A new filler is created on every call, so insurance sequence numbering restarts at 1 and
        // repeated calls give independent Claims.
        return new KbvPrAwAbrechnungHzvBesondereVersorgungSelektivFiller(this).toFhir();
    }

    static KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv from(Claim claim) {
        return new KbvPrAwAbrechnungHzvBesondereVersorgungSelektivReader(claim);
    }

    @Override
    default KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv asDataStructure() {
        return new KbvPrAwAbrechnungHzvBesondereVersorgungSelektivSkeleton(this);
    }
}
