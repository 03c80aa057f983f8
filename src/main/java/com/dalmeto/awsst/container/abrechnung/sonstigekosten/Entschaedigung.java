/*
 * Models an Entschaedigung cost entry as a SonstigeKostenPrivat subclass that adds the kind of
 * compensation to the shared fields. from reads the category from productOrService, rejects
 * anything but ENTSCHAEDIGUNG and takes the Entschaedigungsart from the first modifier. It hands
 * the shared readers to the Builder and passes builder and item to addOptionalElement before
 * build. toItemComponent appends the Entschaedigungsart as a modifier on the prepared item, and
 * equals and hashCode extend the parent's with this field.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWEntschaedigungsart;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Entschaedigung extends SonstigeKostenPrivat{

	private static final Logger LOG = LoggerFactory.getLogger(Entschaedigung.class);

	/**
	 * Kind of compensation; the builder guarantees it is non-null.
	 */
	private final KBVVSAWEntschaedigungsart entschaedigungsart;

	private Entschaedigung(Builder builder) {
		super(builder, KBVCSAWAbrechnungItemKategorie.ENTSCHAEDIGUNG);
		entschaedigungsart = builder.entschaedigungsart;
		LOG.debug("Created instance of Entschaedigung");
	}

	public static Entschaedigung from(Claim.ItemComponent ic) {
		// The category is taken from productOrService, not from the item's category element.
		KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());
        if(kategorie != KBVCSAWAbrechnungItemKategorie.ENTSCHAEDIGUNG) {
        	throw new AwsstException("ItemCompoent is no Entschaedigung but: " + kategorie);
        }
        // Only the first modifier is read; any further modifiers are ignored.
        KBVVSAWEntschaedigungsart art = KBVVSAWEntschaedigungsart.fromCodeableConcept(ic.getModifierFirstRep());
        Builder builder = new Builder(AbrechnungItemComponent.readSequence(ic), AbrechnungItemComponent.readAnzahl(ic), AbrechnungItemComponent.readBegegnungRef(ic), art);
        addOptionalElement(builder, ic);
        return builder.build();
	}
	

	public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {

		private final KBVVSAWEntschaedigungsart entschaedigungsart;

		public Builder(int sequence, BigDecimal anzahl, FhirReference2 begegnungRef,
				KBVVSAWEntschaedigungsart entschaedigungsart) {
			super(sequence, anzahl, begegnungRef);
			// Entschaedigungsart is mandatory, and a null is rejected through
			// AwsstUtils.requireNonNull with the given message.
			this.entschaedigungsart = AwsstUtils.requireNonNull(entschaedigungsart, "Entschaedigungsart darf nicht null sein");
		}

		@Override
		public Entschaedigung build() {
			return new Entschaedigung(this);
		}


		@Override
		protected Builder self() {
			return this;
		}

	}

	public KBVVSAWEntschaedigungsart getEntschaedigungsart() {
		return entschaedigungsart;
	}

	@Override
	public Claim.ItemComponent toItemComponent() {
		// super.prepareItemComponent builds the shared part, and only the modifier is added here.
		Claim.ItemComponent ic = super.prepareItemComponent();
		ic.addModifier(entschaedigungsart.toCodeableConcept());
		return ic;
	}

	@Override
	public String toString() {
		return "Entschaedigung [entschaedigungsart=" + entschaedigungsart + super.toString() + "]";
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		// For example, a parent hash of 10 and an Entschaedigungsart hash of 4 give 31*10+4 = 314.
		result = prime * result + ((entschaedigungsart == null) ? 0 : entschaedigungsart.hashCode());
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
		Entschaedigung other = (Entschaedigung) obj;
		// Compared by reference, once the parent equals has already passed.
		if (entschaedigungsart != other.entschaedigungsart)
			return false;
		return true;
	}

}
