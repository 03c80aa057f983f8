package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

import org.hl7.fhir.r4.model.Procedure;

/**
 * Profil KBV_PR_AW_Krebsfrueherkennung_Frauen_Gynaekologische_Operation
 *
 * <p>Abbildung gynäkologischer Operationen beinhaltet das Datum sowie die Spezifizierung der Operation
 *
 * <p>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Gynaekologische_Operation|1.2.0
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Gynaekologische_Operation|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation extends AwsstPatientResource {

	/**
	 * (Chirurgische) Behandlung zur Entfernung von Tumor- oder Infektionsgewebe, (Ablatio) im Genitalbereich der Frau
	 *
	 * <p>Flags:
	 * <ul>
	 *   <li>Muss vorhanden sein
	 * </ul>
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Procedure.code.text
	 * </ul>
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Procedure.code.text")
	String getSpezifizierungDerOp();

	/**
	 * Datum der Operation
	 *
	 * <p>Flags:
	 * <ul>
	 *   <li>Muss vorhanden sein
	 * </ul>
	 *
	 * <p>FHIR Pfad:
	 * <ul>
	 *   <li>Procedure.performed[x]:performedDateTime
	 * </ul>
	 */
	@RequiredFhirProperty
	@FhirHierarchy("Procedure.performed[x]:performedDateTime")
	Date getOperationsdatum();

	/**
	 * Must stay the same constant the Reader passes to its super constructor.
	 */
	@Override
	default AwsstProfile getProfile() {
		return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION;
	}

	@Override
	default Procedure toFhir() {
		// Each call builds a new Procedure through a fresh Filler, so repeated calls return
		// separate resources.
		return new KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationFiller(this).toFhir();
	}

	/**
	 * Erzeugt eine Instanz von KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation aus dem Original FHIR Resource.
	 * @param procedure Das {@link Procedure} FHIR Resource
	 */
	static KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation from(final Procedure procedure) {
		// Values are read eagerly, so a Procedure whose performed[x] is not a dateTime fails here
		// rather than at a later getter call.
		return new KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationReader(procedure);
	}

	@Override
	default KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation asDataStructure() {
		// Returns a Skeleton built from this instance's getters instead of the FHIR-backed view.
		return new KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperationSkeleton(this);
	}
}
