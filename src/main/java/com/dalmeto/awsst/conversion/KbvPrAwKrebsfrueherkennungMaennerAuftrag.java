/*
 * Declares the men's screening order as a ServiceRequest profile. Its five extra properties sit as
 * sub-extensions of a single zusatzinformation extension, and an annotation maps each getter to
 * its path. The default methods send building to the Filler, reading to the Reader and copying to
 * the Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungMaennerAuftragSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Auftrag
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner_Auftrag|1.2.0")
public interface KbvPrAwKrebsfrueherkennungMaennerAuftrag
        extends AwsstKrebsfrueherkennungServiceRequest {

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
    String getUntersuchungsnummer();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
    Boolean getIstWiederholungsuntersuchung();

    /**
     * Returned as an Integer year, although the mapped element is a date value.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
    Integer getJahrDerLetztenUntersuchung();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund")
    String getNummerLetzterZytologischerBefund();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
    String getGruppeDesLetztenBefundes();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG;
    }

    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwKrebsfrueherkennungMaennerAuftragFiller(this).toFhir();
    }

    /**
     * Each call wraps the given ServiceRequest in a new Reader.
     */
    static KbvPrAwKrebsfrueherkennungMaennerAuftrag from(ServiceRequest fhir) {
        return new KbvPrAwKrebsfrueherkennungMaennerAuftragReader(fhir);
    }

    /**
     * Hands the current view to the Skeleton, whichever implementation it is, for example a
     * Reader.
     */
    @Override
    default KbvPrAwKrebsfrueherkennungMaennerAuftrag asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungMaennerAuftragSkeleton(this);
    }
}
