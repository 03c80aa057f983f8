/*
 * Models a BesondereKosten entry as a SonstigeKostenBg subclass that adds no fields of its own.
 * from accepts only items whose category element is BESONDERE_KOSTEN. It then builds from the
 * shared readers plus the optional unit price and factor, and toItemComponent writes the base item
 * with its category. Equality and hashing come unchanged from the parent, which compares exact
 * classes, so a BesondereKosten never equals an AuslageBg with the same fields.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class BesondereKosten extends SonstigeKostenBg{

	private static final Logger LOG = LoggerFactory.getLogger(BesondereKosten.class);


	private BesondereKosten(Builder builder) {
		super(builder, KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN);
		LOG.debug("Created instance of BesondereKosten");
	}


	public static BesondereKosten from(Claim.ItemComponent ic) {
		KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());
        // Any other category raises an AwsstException naming the code found.
        if(kategorie != KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN) {
        	throw new AwsstException("ItemCompoent is no BesondereKosten but: " + kategorie);
        }
        Builder builder = new Builder(AbrechnungItemComponent.readSequence(ic), AbrechnungItemComponent.readAnzahl(ic), AbrechnungItemComponent.readBegegnungRef(ic), AbrechnungItemComponent.readBeschreibung(ic))
        		.einzelPreis(ic.getUnitPrice().getValue()).factor(ic.getFactor());
        return builder.build();
	}
	

	public static class Builder extends SonstigeKostenBg.Builder<Builder> {

		public Builder(int sequence, BigDecimal anzahl, FhirReference2 begegnungRef, String beschreibung) {
			super(sequence, anzahl, begegnungRef, beschreibung);
		}

		@Override
		public BesondereKosten build() {
			return new BesondereKosten(this);
		}


		@Override
		protected Builder self() {
			return this;
		}

	}

	@Override
	public Claim.ItemComponent toItemComponent() {
		Claim.ItemComponent ic = prepareItemComponent();
		// Sets the category to the fixed BESONDERE_KOSTEN code, the same value the constructor
		// passed in as kategorie.
		ic.setCategory(KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN.toCodeableConcept());
		return ic;
	}

	@Override
	public String toString() {
		return "Besondere Kosten ["+ super.toString() + "]";
	}

}
