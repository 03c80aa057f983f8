/*
 * Declares the read view of a boolean screening-finding Observation: a coded finding and a
 * required true/false result, each annotated with the FHIR path it maps to. Default methods tie
 * the view to its profile and connect the three implementations: from wraps an Observation in a
 * reader, toFhir builds one through a filler, and asDataStructure copies the values into a
 * skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungBefundRektumKolonSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Befund_Rektum_Kolon|1.2.0")
public interface KbvPrAwKrebsfrueherkennungBefundRektumKolon extends AwsstKrebsfrueherkennungObservation {

	@FhirHierarchy("Observation.code.coding:kbv_code.code")
	@RequiredFhirProperty
    KBVVSAWKrebsfrueherkennungBefundRektumKolon getBeobachtung();

	@FhirHierarchy("Observation.value[x]:valueBoolean")
	@RequiredFhirProperty
    Boolean getErgebnis();

	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON;
	}

	@Override
	default Observation toFhir() {
		return new KbvPrAwKrebsfrueherkennungBefundRektumKolonFiller(this).toFhir();
	}

	/**
	 * The reader converts inside its constructor, so a malformed Observation fails here rather
	 * than on a later getter call.
	 */
	static KbvPrAwKrebsfrueherkennungBefundRektumKolon from(final Observation res) {
		return new KbvPrAwKrebsfrueherkennungBefundRektumKolonReader(res);
	}

	/**
	 * Returns a skeleton built from this view, detached from the reader that produced the values.
	 */
	@Override
	default KbvPrAwKrebsfrueherkennungBefundRektumKolon asDataStructure() {
		return new KbvPrAwKrebsfrueherkennungBefundRektumKolonSkeleton(this);
	}
}
