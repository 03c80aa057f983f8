/*
 * Contract for cost entries that convert to a FHIR Claim item, plus static readers for the fields
 * that each from method in this package reads.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;

public interface AbrechnungItemComponent {

	public Claim.ItemComponent toItemComponent();
	

	static int readSequence(Claim.ItemComponent ic) {
		return ic.getSequence();
	}
	
	static BigDecimal readAnzahl(Claim.ItemComponent ic) {
		return ic.getQuantity().getValue();
	}

	static FhirReference2 readBegegnungRef(Claim.ItemComponent ic) {
		// Reads only the first encounter; any further encounters are ignored.
		return FhirReference2.fromFhir(ic.getEncounterFirstRep());
	}
	
	static String readBeschreibung(Claim.ItemComponent ic) {
		return ic.getProductOrService().getText();
	}
}
