/*
 * Models an Auslage cost entry as a SonstigeKostenPrivat subclass and converts it to and from a
 * FHIR Claim item. The static from method checks the category code carried in productOrService and
 * reads the Auslagenart from the first modifier. It then feeds the shared readers into the Builder
 * and passes builder and item to addOptionalElement before build. toItemComponent goes the other
 * way by adding the Auslagenart as a modifier to the prepared item. Equality and hashing extend
 * the parent's with the Auslagenart.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungAuslagenart;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Auslage extends SonstigeKostenPrivat {

	private static final Logger LOG = LoggerFactory.getLogger(Auslage.class);

	/**
	 * Kind of Auslage; never null because the builder rejects null.
	 */
	private final KBVVSAWAbrechnungAuslagenart auslagenart;

	private Auslage(Builder builder) {
		super(builder, KBVCSAWAbrechnungItemKategorie.AUSLAGEN);
		auslagenart = builder.auslagenart;
		LOG.debug("Created instance of Auslage");
	}


	public static Auslage from(Claim.ItemComponent ic) {
		// The category is read from productOrService here, not from the item's category element;
		// anything but AUSLAGEN is rejected with an AwsstException.
		KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());
        if(kategorie != KBVCSAWAbrechnungItemKategorie.AUSLAGEN) {
        	throw new AwsstException("ItemCompoent is no Auslage but: " + kategorie);
        }
        // Only the first modifier is read; any later modifiers are ignored.
        KBVVSAWAbrechnungAuslagenart art = KBVVSAWAbrechnungAuslagenart.fromCodeableConcept(ic.getModifierFirstRep());
        Builder builder = new Builder(AbrechnungItemComponent.readSequence(ic), AbrechnungItemComponent.readAnzahl(ic), AbrechnungItemComponent.readBegegnungRef(ic), art);
        addOptionalElement(builder, ic);
        return builder.build();
	}
	
	

	public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {

		private final KBVVSAWAbrechnungAuslagenart auslagenart;

		public Builder(int sequence, BigDecimal anzahl, FhirReference2 begegnungRef, KBVVSAWAbrechnungAuslagenart auslagenart) {
			super(sequence, anzahl, begegnungRef);
			// Auslagenart is mandatory and checked here, so every built instance has one.
			this.auslagenart = AwsstUtils.requireNonNull(auslagenart, "auslagenart darf nicht null sein");
		}

		@Override
		public Auslage build() {
			return new Auslage(this);
		}

		@Override
		protected Builder self() {
			return this;
		}

	}

	public KBVVSAWAbrechnungAuslagenart getAuslagenart() {
		return auslagenart;
	}

	@Override
	public Claim.ItemComponent toItemComponent() {
		Claim.ItemComponent ic = prepareItemComponent();
		ic.addModifier(auslagenart.toCodeableConcept());
		return ic;
	}

	@Override
	public String toString() {
		return "Auslage [auslagenart=" + auslagenart + super.toString() + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// Adds the Auslagenart to the parent hash: for example, a parent hash of 7 and an
		// Auslagenart hash of 3 give 31*7+3 = 220.
		result = prime * result + ((auslagenart == null) ? 0 : auslagenart.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (!super.equals(obj))
			return false;
		if (getClass() != obj.getClass())
			return false;
		Auslage other = (Auslage) obj;
		// Auslagenart values are compared by reference, once super.equals has passed.
		if (auslagenart != other.auslagenart)
			return false;
		return true;
	}
	
}
