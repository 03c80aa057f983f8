/*
 * Declares the KBV_PR_AW_Verordnung_Arbeitsunfaehigkeit profile as a view backed by a
 * ServiceRequest. It holds the Art code, the start and end of the occurrence period, ICD-10-GM
 * codes, a reason text, note texts and a Feststelldatum. Only Art, start and end carry
 * RequiredFhirProperty. Default methods tie the view to its profile constant, to
 * KbvPrAwVerordnungArbeitsunfaehigkeitFiller for output, to
 * KbvPrAwVerordnungArbeitsunfaehigkeitReader for input and to a
 * KbvPrAwVerordnungArbeitsunfaehigkeitSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungArbeitsunfaehigkeitAUArt;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwVerordnungArbeitsunfaehigkeitSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * The FhirUrl value joins the profile's canonical URL and its version with a vertical bar. The ICD
 * codes come back as a Set, so each code appears at most once, while the note texts are a List
 * that keeps their order and may repeat entries.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Verordnung_Arbeitsunfaehigkeit|1.2.0")
public interface KbvPrAwVerordnungArbeitsunfaehigkeit extends AwsstMuster {

    /******************************************************************************************/

    /**
     * ServiceRequest.code.coding
     */
    @RequiredFhirProperty
    @FhirHierarchy("ServiceRequest.code.coding")
    KBVVSAWVerordnungArbeitsunfaehigkeitAUArt getArt();

    /******************************************************************************************/

    /**
     * ServiceRequest.occurrence[x]:occurrencePeriod.start
     */
    @RequiredFhirProperty
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.start")
    Date getStart();

    /******************************************************************************************/

    /**
     * ServiceRequest.occurrence[x]:occurrencePeriod.end
     */
    @RequiredFhirProperty
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.end")
    Date getEnde();

    /******************************************************************************************/

    /**
     * ServiceRequest.reasonCode.coding:icd-code.code
     */
    @FhirHierarchy("ServiceRequest.reasonCode.coding:icd-code.code")
    Set<String> getIcd10gm();

    /******************************************************************************************/

    /**
     * ServiceRequest.reasonCode.text
     */
    @FhirHierarchy("ServiceRequest.reasonCode.text")
    String getGrund();

    /******************************************************************************************/

    /**
     * List<ServiceRequest.note.text>
     */
    @FhirHierarchy("ServiceRequest.note.text")
    List<String> getText();

    /******************************************************************************************/

    /**
     * ServiceRequest.extension:festgestellt_am
     */
    @FhirHierarchy("ServiceRequest.extension:festgestellt_am")
    Date getFeststelldatum();

    /******************************************************************************************/

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT;
    }

    /**
     * Each call builds a fresh ServiceRequest through a new filler, so later changes to one result
     * do not reach another.
     */
    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwVerordnungArbeitsunfaehigkeitFiller(this).toFhir();
    }

    /**
     * Factory for the input direction; callers get the interface type, not the reader class.
     */
    static KbvPrAwVerordnungArbeitsunfaehigkeit from(ServiceRequest fhir) {
        return new KbvPrAwVerordnungArbeitsunfaehigkeitReader(fhir);
    }

    /**
     * Returns a KbvPrAwVerordnungArbeitsunfaehigkeitSkeleton built from this view; what it keeps
     * is decided in that class.
     */
    @Override
    default KbvPrAwVerordnungArbeitsunfaehigkeit asDataStructure() {
        return new KbvPrAwVerordnungArbeitsunfaehigkeitSkeleton(this);
    }

}
