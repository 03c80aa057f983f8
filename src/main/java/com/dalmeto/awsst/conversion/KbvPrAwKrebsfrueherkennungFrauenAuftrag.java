package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenAuftragSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Accessors of the Krebsfrueherkennung Frauen Auftrag profile, a ServiceRequest. Eingangsdatum and
 * Ausgangsdatum are the start and end of occurrencePeriod, and both carry RequiredFhirProperty.
 * The other five getters are optional, and each sits as a sub-extension of the one
 * zusatzinformation extension. Per their descriptions, three of them form a fallback chain. The
 * Nummer des letzten zytologischen Befundes is only needed when the Untersuchungsnummer is
 * unknown. The Gruppe des letzten Befundes is only needed when that number is unknown too.
 * getJahrDerLetztenUntersuchung returns an Integer year, although its FHIR element is a valueDate.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Auftrag|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenAuftrag extends AwsstKrebsfrueherkennungServiceRequest {
	/**
	 * <p>
	 * Beschreibung:
	 * Eingangsdatum der Angaben seitens der erblicknehmenden Praxis
	 * </p>
	 * 
	 * <p>
	 * Unterelement des Periodenzeitraums: zwischen Eingangs- und Ausgangsdatum
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     1
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.occurrence[x]
	 * <b>Liegt in Slice vor:</b>      -
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.occurrence:Periodenangabe
	 * </pre>
	 * 
	 */

	@RequiredFhirProperty
	@FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.start")
	Date getEingangsdatum();

	/**
	 * <p>
	 * Beschreibung:
	 * Ausgangsdatum der Angaben seitens der erblicknehmenden Praxis
	 * </p>
	 * 
	 * <p>
	 * Unterelement des Zeitpunkts: nach der Vorsorgeuntersuchung
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     1
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.occurrence[x]
	 * <b>Liegt in Slice vor:</b>      -
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.occurrence:Periodenangabe
	 * </pre>
	 * 
	 */

	@RequiredFhirProperty
	@FhirHierarchy("ServiceRequest.occurrence[x]:occurrencePeriod.end")
	Date getAusgangsdatum();

	/**
	 * <p>
	 * Beschreibung:
	 * Untersuchungsnummer
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Zusatzinformation
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.extension.value[x]
	 * <b>Liegt in Slice vor:</b>      ServiceRequest.extension
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.extension:Zusatzinformation.extension:untersuchungsnummer
	 * </pre>
	 * 
	 */
	@FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:untersuchungsnummer.value[x]:valueString")
	String getUntersuchungsnummer();

	/**
	 * <p>
	 * Beschreibung:
	 * Wiederholungsuntersuchung / Wiedereinbestellung
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Zusatzinformation
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.extension.value[x]
	 * <b>Liegt in Slice vor:</b>      ServiceRequest.extension
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.extension:Zusatzinformation.extension:wiederholungsuntersuchung
	 * </pre>
	 * 
	 */
	@FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:wiederholungsuntersuchung.value[x]:valueBoolean")
	Boolean getIstWiederholungsuntersuchung();

	/**
	 * <p>
	 * Beschreibung:
	 * Jahr der letzten Untersuchung
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Zusatzinformation
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.extension.value[x]
	 * <b>Liegt in Slice vor:</b>      ServiceRequest.extension
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.extension:Zusatzinformation.extension:jahr_der_letzten_Untersuchung
	 * </pre>
	 * 
	 */
	@FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:jahr_der_letzten_Untersuchung.value[x]:valueDate")
	Integer getJahrDerLetztenUntersuchung();

	/**
	 * <p>
	 * Beschreibung:
	 * Nummer des letzten zytologischen Befundes
	 * </p>
	 * 
	 * <p>
	 * Angabe nur dann notwendig, wenn Untersuchungsnummer nicht bekannt
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Zusatzinformation
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.extension.value[x]
	 * <b>Liegt in Slice vor:</b>      ServiceRequest.extension
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.extension:Zusatzinformation.extension:nummer_letzter_zytologischer_Befund
	 * </pre>
	 * 
	 */
	@FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:nummer_letzter_zytologischer_Befund.value[x]:valueString")
	String getNummerLetzterZytologischerBefund();

	/**
	 * <p>
	 * Beschreibung:
	 * Gruppe des letzen Befundes
	 * </p>
	 * 
	 * <p>
	 * Angabe nur dann notwendig, wenn Nummer des letzten zytologischen Befundes
	 * nicht bekannt ist
	 * </p>
	 * 
	 * <p>
	 * Unterelement der Zusatzinformation
	 * </p>
	 * 
	 * <pre>
	 * <b>Minimale Kardinalität:</b>     0
	 * <b>Binding auf ValueSet:</b> Nein
	 * <b>Ergibt folgendes FHIR-Element:</b>
	 *   ServiceRequest.extension.value[x]
	 * <b>Liegt in Slice vor:</b>      ServiceRequest.extension
	 * <b>Ergibt folgende Slice-Bedingungen:</b>      ServiceRequest.extension:Zusatzinformation.extension:gruppe_des_letzten_Befundes
	 * </pre>
	 * 
	 */
	@FhirHierarchy("ServiceRequest.extension:zusatzinformation.extension:gruppe_des_letzten_Befundes.value[x]:valueString")
	String getGruppeDesLetztenBefundes();

	/**
	 * 
	 * Liefert das zugehörige Profil, Version 1.2.0
	 * 
	 */
	@Override
	default AwsstProfile getProfile() {
		// Applies to every implementation of this interface unless one overrides it.
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG;
	}

	/**
	 * 
	 * Erstellt die zugehörige FHIR-Ressource, Version 1.2.0
	 * 
	 */
	@Override
	default ServiceRequest toFhir() {
		// Builds the ServiceRequest through the Filler from the current getter values.
		return new KbvPrAwKrebsfrueherkennungFrauenAuftragFiller(this).toFhir();
	}

	/**
	 * 
	 * Erstellt einen Reader von einer FHIR-Ressource, Version 1.2.0
	 * 
	 */
	static KbvPrAwKrebsfrueherkennungFrauenAuftrag from(ServiceRequest serviceRequest) {
		// Returns a Reader over the given ServiceRequest, the resource type this profile is
		// defined on.
		return new KbvPrAwKrebsfrueherkennungFrauenAuftragReader(serviceRequest);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenAuftrag asDataStructure() {
		// Built from this instance, whether it is a Reader or another implementation.
		return new KbvPrAwKrebsfrueherkennungFrauenAuftragSkeleton(this);
	}

}
