/*
 * Models an Auslage cost entry as a SonstigeKostenBg subclass that carries an Auslagenart on top
 * of the shared fields. from validates the item's category element and reads the Auslagenart from
 * the first modifier. It passes the shared readers plus the description into the Builder and
 * chains the optional unit price and factor before build. toItemComponent writes the base item
 * through prepareItemComponent and appends the Auslagenart as its only modifier, so from reads it
 * back unchanged.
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

public final class AuslageBg extends SonstigeKostenBg {

	private static final Logger LOG = LoggerFactory.getLogger(AuslageBg.class);

	private final KBVVSAWAbrechnungAuslagenart auslagenart;

	private AuslageBg(Builder builder) {
		super(builder, KBVCSAWAbrechnungItemKategorie.AUSLAGEN);
		auslagenart = builder.auslagenart;
		LOG.debug("Created instance of Auslage");
	}


	public static AuslageBg from(Claim.ItemComponent ic) {
		// The category comes from the item's category element, which prepareItemComponent fills
		// from kategorie, so output of toItemComponent passes this check.
		KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());
        if(kategorie != KBVCSAWAbrechnungItemKategorie.AUSLAGEN) {
        	throw new AwsstException("ItemCompoent is no Auslage but: " + kategorie);
        }
        KBVVSAWAbrechnungAuslagenart art = KBVVSAWAbrechnungAuslagenart.fromCodeableConcept(ic.getModifierFirstRep());
        Builder builder = new Builder(AbrechnungItemComponent.readSequence(ic), AbrechnungItemComponent.readAnzahl(ic), AbrechnungItemComponent.readBegegnungRef(ic), AbrechnungItemComponent.readBeschreibung(ic), art)
        		.einzelPreis(ic.getUnitPrice().getValue()).factor(ic.getFactor());
        return builder.build();
	}
	
	

	public static class Builder extends SonstigeKostenBg.Builder<Builder> {

		private final KBVVSAWAbrechnungAuslagenart auslagenart;

		public Builder(int sequence, BigDecimal anzahl, FhirReference2 begegnungRef, String beschreibung, KBVVSAWAbrechnungAuslagenart auslagenart) {
			super(sequence, anzahl, begegnungRef, beschreibung);
			// Rejects a null Auslagenart, after the parent builder has validated sequence, anzahl,
			// begegnungRef and beschreibung.
			this.auslagenart = AwsstUtils.requireNonNull(auslagenart, "Auslageart darf nicht null sein");
		}

		@Override
		public AuslageBg build() {
			return new AuslageBg(this);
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
		// prepareItemComponent adds no modifiers, so this one becomes the first modifier, where
		// from expects it.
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
		AuslageBg other = (AuslageBg) obj;
		// Auslagenart values are compared by reference, once super.equals has passed.
		if (auslagenart != other.auslagenart)
			return false;
		return true;
	}
	
}
