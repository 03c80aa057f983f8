/*
 * Defines the accessor contract for the ServiceRequest profile named in @FhirUrl, with each getter
 * annotated by the FHIR element path it maps to. toFhir hands the value to the 2020 filler to
 * build a ServiceRequest. from goes the other way and returns a reader that extracts every field
 * when it is constructed. asDataStructure passes the same value to a skeleton object.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * The part after the bar pins the profile version this mapping targets.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 extends AwsstKrebsfrueherkennungServiceRequest {
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.start")
    Date getEingangsdatum();

    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.end")
    Date getAusgangsdatum();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
    String getUntersuchungsnummer();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
    Boolean getIstWiederholungsuntersuchung();

    /**
     * Exposed as a year number although the FHIR element holds a date; the filler turns the year
     * into a date and the reader extracts the year back.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
    Integer getJahrDerLetztenUntersuchung();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund")
    String getNummerLetzterZytologischerBefund();

    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
    String getGruppeDesLetztenBefundes();

    /**
     * Mapped to the coding code of the codeable concept; the reader turns that code back into the
     * enum through fromCode.
     */
    @FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:alterskategorie.value[x]:valueCodeableConcept.coding.code")
    KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie getAlterskategorie();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020;
    }

    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Filler(this).toFhir();
    }

    /**
     * The returned reader extracts all fields in its constructor, so any failure while reading the
     * resource surfaces here, not at a later getter call.
     */
    static KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 from(ServiceRequest practitioner) {
        return new KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Reader(practitioner);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Skeleton(this);
    }
}
