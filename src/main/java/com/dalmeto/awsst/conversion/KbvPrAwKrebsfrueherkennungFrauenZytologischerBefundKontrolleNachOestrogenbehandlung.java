/*
 * Defines the Observation profile for a cytological control finding after oestrogen treatment,
 * whose one own property is free-text control content carried as Observation.valueString. Its
 * default methods link the interface to three implementations: toFhir builds a resource through
 * the Filler, from wraps an incoming Observation in the Reader, and asDataStructure passes the
 * current view to the Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Kontrolle_nach_Oestrogenbehandlung|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * Marked required, and the Filler enforces it: a null here makes the build stop with a
     * NullPointerException.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltDerKontrolle();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungFiller(this).toFhir();
    }

    /**
     * The Reader parses the Observation inside its own constructor, so a value of the wrong FHIR
     * type fails here rather than on a later getter call.
     */
    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung from(Observation fhir) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader(fhir);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungSkeleton(this);
    }
}
