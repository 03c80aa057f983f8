/*
 * Describes a ServiceRequest under the profile given in FhirUrl as a set of getters, each tagged
 * with the FHIR path it maps to. It also connects the conversion directions. from wraps an
 * existing ServiceRequest in a reader, toFhir builds a new resource through the filler, and
 * asDataStructure returns a skeleton built from this instance.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.container.BefundOderMedikation;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungImAuftragUeberweisungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * KBV Profil AW: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlung_im_Auftrag_Ueberweisung
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlung_im_Auftrag_Ueberweisung|1.2.0")
public interface KbvPrAwBehandlungImAuftragUeberweisung extends AwsstMuster {

	@FhirHierarchy("ServiceRequest.code.text")
	String getAuftragsbeschreibung();

	/**
	 * Although marked required, the filler only reads this value when an Auftragsbeschreibung is
	 * present, and then fails on null.
	 */
	@RequiredFhirProperty
	@FhirHierarchy("ServiceRequest.orderDetail.coding")
	KBVVSAWLeistungsart getLeistungsart();

	@FhirHierarchy("ServiceRequest.requester.reference")
	FhirReference2 getUeberweiserRef();

	@FhirHierarchy("ServiceRequest.requester.display")
	String getUeberweiserInfo();

	/**
	 * The filler writes this value into the requester identifier under the ANR naming system.
	 */
	@FhirHierarchy("ServiceRequest.requester.identifier.value")
	String getUeberweiserLanr();

	@FhirHierarchy("ServiceRequest.performer.reference")
	FhirReference2 getUeberweisungAnRef();

	@FhirHierarchy("ServiceRequest.performer.display")
	String getUeberweisungAnInfo();

	@FhirHierarchy("ServiceRequest.reasonCode.text")
	String getDiagnoseInTextform();

	@FhirHierarchy("ServiceRequest.reasonReference.reference")
	Set<FhirReference2> getDiagnosenRefs();

	/**
	 * Each entry is turned into a supportingInfo reference by its own toReference method.
	 */
	@FhirHierarchy("ServiceRequest.supportingInfo:befund_Medikation")
	Set<BefundOderMedikation> getBefundOderMedikation();

	/**
	 * Each string becomes a separate supportingInfo reference whose identifier type is the
	 * Ausnahmeindikation category and whose display is the string.
	 */
	@FhirHierarchy("ServiceRequest.supportingInfo:Ausnahmeindikation.display")
	Set<String> getAusnahmekennziffern();

	@RequiredFhirProperty
	@FhirHierarchy("ServiceRequest.extension:istAbrechnungsrelevant")
	Boolean getIstAbrechnungsrelevant();


	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG;
	}


	@Override
	default ServiceRequest toFhir() {
		// A new filler is created on every call, so repeated calls never share or accumulate
		// resource state.
		return new KbvPrAwBehandlungImAuftragUeberweisungFiller(this).toFhir();
	}


	static KbvPrAwBehandlungImAuftragUeberweisung from(final ServiceRequest serviceRequest) {
		return new KbvPrAwBehandlungImAuftragUeberweisungReader(serviceRequest);
	}


	@Override
	default KbvPrAwBehandlungImAuftragUeberweisung asDataStructure() {
		return new KbvPrAwBehandlungImAuftragUeberweisungSkeleton(this);
	}

}
