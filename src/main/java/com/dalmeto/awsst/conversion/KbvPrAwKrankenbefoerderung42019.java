/*
 * Describes the getters for the 42019 variant of the Krankenbefoerderung ServiceRequest profile.
 * Like the other Krankenbefoerderung interface, it links to a reader, a filler and a skeleton
 * through from, toFhir and asDataStructure. Here the treatment period and the weekly count come
 * from an occurrenceTiming, and the performer options form one extension object. reasonCode is
 * exposed twice: once as a single KBVCSAWKrankenbefoerderungKategorie42019 and once as a set of
 * GrundKrankenbefoerderung. Only getBefoerderungsmittelRef is marked as required.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungKategorie42019;
import com.dalmeto.awsst.container.GrundKrankenbefoerderung;
import com.dalmeto.awsst.container.extension.KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrankenbefoerderung42019Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung_42019|1.2.0")
public interface KbvPrAwKrankenbefoerderung42019 extends AwsstMuster {

    /** ServiceRequest.occurrence[x]:occurrenceTiming.repeat.bounds[x]:boundsPeriod.start
     *
     * @return date
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrenceTiming.repeat.bounds[x]:boundsPeriod.start")
    Date getBehandlungstagVom();

    /** ServiceRequest.occurrence[x]:occurrenceTiming.repeat.bounds[x]:boundsPeriod.end
     *
     * @return date
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrenceTiming.repeat.bounds[x]:boundsPeriod.end")
    Date getBehandlungstagBisVoraussichtlich();

    /** ServiceRequest.occurrence[x]:occurrenceTiming.repeat.frequency
     *
     * @return Integer
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrenceTiming.repeat.frequency")
    Integer getAnzahlProWoche();

    /** ServiceRequest.performer.reference
     *
     * @return Reference
     */
    @FhirHierarchy("ServiceRequest.performer.reference")
    @RequiredFhirProperty
    FhirReference2 getBefoerderungsmittelRef();

    /** ServiceRequest.performer.extension:optionen
     * Krankenbeförderungsmittel-Optionen
     *
     * @return Extension
     */
    @FhirHierarchy("ServiceRequest.performer.extension:optionen")
    KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 getBefoerderungsmittelOption();

    /** ServiceRequest.reasonCode
     * Krankenbeförderungsmittel-Grund
     *
     * @return KBVCSAWKrankenbefoerderungKategorie42019
     */
    @FhirHierarchy("ServiceRequest.reasonCode")
    KBVCSAWKrankenbefoerderungKategorie42019 getUrsache();
    
    /** ServiceRequest.reasonCode
     *
     * @return Set of GrundKrankenbefoerderung
     */
    @FhirHierarchy("ServiceRequest.reasonCode")
    Set<GrundKrankenbefoerderung> getGruendeKrankenbefoerderung();

    /** ServiceRequest.supportingInfo.reference
     * Referenz auf die Betriebsstätte
     *
     * @return Reference
     */
    @FhirHierarchy("ServiceRequest.supportingInfo.reference")
    FhirReference2 getBetriebstaetteRef();

    /** ServiceRequest.supportingInfo.display 
     * Freitext oder loser Textbaustein zur Betriebsstätte.
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.supportingInfo.display")
    String getBetriebsstaetteInfo();
    
    /** ServiceRequest.note.text
     * Freitext oder loser Textbaustein für Sonstiges
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.note.text")
    String getSonstiges();

    /**
     * Returns KRANKENBEFOERDERUNG_42019, which tells this profile apart from the other
     * Krankenbefoerderung profile even though both are ServiceRequests.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KRANKENBEFOERDERUNG_42019;
    }

    /**
     * A new filler is built from this object on every call, so the result follows the current
     * getter values.
     */
    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwKrankenbefoerderung42019Filler(this).toFhir();
    }

    /**
     * Takes the same ServiceRequest type as KbvPrAwKrankenbefoerderung.from, so the caller decides
     * which profile a resource is read as.
     */
    static KbvPrAwKrankenbefoerderung42019 from(final ServiceRequest serviceRequest) {
        return new KbvPrAwKrankenbefoerderung42019Reader(serviceRequest);
    }

    /**
     * Returns a skeleton constructed from this instance, typed as this interface.
     */
    @Override
    default KbvPrAwKrankenbefoerderung42019 asDataStructure() {
        return new KbvPrAwKrankenbefoerderung42019Skeleton(this);
    }

}
