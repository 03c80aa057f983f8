/*
 * Declares the KBV referral and hospital admission form as getters mapped to ServiceRequest
 * elements, on top of the shared AwsstMuster contract. Each getter is annotated with its slice or
 * element path. The default methods link the conversions: toFhir builds a ServiceRequest through
 * KbvPrAwUeberweisungKhEinweisungFiller, from wraps a ServiceRequest in
 * KbvPrAwUeberweisungKhEinweisungReader, and asDataStructure copies the values into a skeleton.
 * Only the form type is marked as required.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungTyp;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWUeberweisungAuftragsart;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwUeberweisungKhEinweisungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("""
         https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Ueberweisung_KH_Einweisung|1.2.0""")
public interface KbvPrAwUeberweisungKhEinweisung extends AwsstMuster {

    /**
     * Each string is the text of a category in the auftrag_Fragestellung slice, so several
     * questions map to several categories.
     */
    @FhirHierarchy("ServiceRequest.category:auftrag_Fragestellung.text")
    List<String> getAuftragOderFragestellung();

    @FhirHierarchy("ServiceRequest.category:leistungsart.coding")
    KBVVSAWLeistungsart getLeistungsart();

    /**
     * The only property marked required. It picks whether the form is a referral or a hospital
     * admission through the uberweisung_KH-Einweisung category coding.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ServiceRequest.category:uberweisung_KH-Einweisung.coding")
    KBVCSAWUeberweisungKHEinweisungTyp getMusterTyp();

    @FhirHierarchy("ServiceRequest.code.coding")
    KBVVSAWUeberweisungAuftragsart getAuftragsart();

    /**
     * Shares the performer element with getUeberweisungAnRef: this is its display text, and the
     * other is its reference.
     */
    @FhirHierarchy("ServiceRequest.performer.display")
    String getUeberweisungAnText();

    @FhirHierarchy("ServiceRequest.performer.reference")
    FhirReference2 getUeberweisungAnRef();

    @FhirHierarchy("ServiceRequest.reasonCode.text")
    String getDiagnoseFreitext();

    /**
     * A set, so duplicate diagnosis references collapse, unlike the befund references, which are
     * kept as a list.
     */
    @FhirHierarchy("ServiceRequest.reasonReference.reference")
    Set<FhirReference2> getDiagnosenRefs();

    /**
     * Reference and display of the befund slice come back as two separate lists.
     */
    @FhirHierarchy("ServiceRequest.supportingInfo:befund.reference")
    List<FhirReference2> getBefundeRefs();

    @FhirHierarchy("ServiceRequest.supportingInfo:befund.display")
    List<String> getBefundeText();

    /**
     * Untersuchungsergebnisse and bisherige Massnahmen are separate supportingInfo slices and
     * carry display text only, no references.
     */
    @FhirHierarchy("ServiceRequest.supportingInfo:untersuchungsergebnisse.display")
    List<String> getUntersuchungsergebnisse();

    @FhirHierarchy("ServiceRequest.supportingInfo:bisherige_Massnahmen.display")
    List<String> getBisherigeMassnahmen();

    @FhirHierarchy("ServiceRequest.note.text")
    List<String> getHinweise();

    /**
     * Both dates are stored in extensions instead of core ServiceRequest elements.
     */
    @FhirHierarchy("ServiceRequest.extension:arbeitsunfaehig_bis")
    Date getArbeitsunfaehigBis();

    @FhirHierarchy("ServiceRequest.extension:datum_der_OP_bei_Leistungen_nach_Abschnitt_31_2")
    Date getOperationsdatum();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG;
    }

    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwUeberweisungKhEinweisungFiller(this).toFhir();
    }

    static KbvPrAwUeberweisungKhEinweisung from(ServiceRequest fhir) {
        return new KbvPrAwUeberweisungKhEinweisungReader(fhir);
    }

    @Override
    default KbvPrAwUeberweisungKhEinweisung asDataStructure() {
        return new KbvPrAwUeberweisungKhEinweisungSkeleton(this);
    }
}
