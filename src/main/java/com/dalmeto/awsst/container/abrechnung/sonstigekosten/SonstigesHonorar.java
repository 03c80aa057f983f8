/*
 * Represents a private-billing cost item of category BESONDERE_KOSTEN that carries a free-text
 * description. from() checks the incoming item's category, reads the mandatory fields through the
 * AbrechnungItemComponent helpers, takes the description from productOrService.text and adds the
 * optional fields through the base class. toItemComponent reverses this: it builds the shared
 * item, then puts the description back into the same productOrService text.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SonstigesHonorar extends SonstigeKostenPrivat {

	private static final Logger LOG = LoggerFactory.getLogger(SonstigesHonorar.class);

	private final String beschreibung;

	/**
	 * The category is always BESONDERE_KOSTEN, whatever item the builder was filled from.
	 */
	private SonstigesHonorar(final Builder builder) {
		super(builder, KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN);
		this.beschreibung = builder.beschreibung;
		LOG.debug("Created instance of Auslage");
	}

	public static SonstigesHonorar from(final Claim.ItemComponent ic) {
		final KBVCSAWAbrechnungItemKategorie kategorie = KBVCSAWAbrechnungItemKategorie
				.fromCodeableConcept(ic.getProductOrService());

		// Any category other than BESONDERE_KOSTEN stops the mapping with AwsstException, so other
		// item kinds cannot be read as this type.
		if (kategorie != KBVCSAWAbrechnungItemKategorie.BESONDERE_KOSTEN) {
			throw new AwsstException("ItemCompoent is no SonstigesHonorar but: " + kategorie);
		}

		// The description shares a CodeableConcept with the category coding. A null or empty text
		// makes the Builder constructor throw.
		final String beschreibung = ic.getProductOrService().getText();

		final Builder builder = new Builder(AbrechnungItemComponent.readSequence(ic), AbrechnungItemComponent.readAnzahl(ic),
				AbrechnungItemComponent.readBegegnungRef(ic), beschreibung);

		// Optional unit price and factor are added only after the builder exists, because they are
		// set through its chaining methods.
		SonstigeKostenPrivat.addOptionalElement(builder, ic);

		return builder.build();
	}

	public static class Builder extends SonstigeKostenPrivat.Builder<Builder> {

		private final String beschreibung;

		public Builder(final int sequence, final BigDecimal anzahl, final FhirReference2 begegnungRef,
				final String beschreibung) {
			super(sequence, anzahl, begegnungRef);
			// The description is mandatory; null or empty text fails at this point, before
			// build().
			this.beschreibung = AwsstUtils.requireNonNullOrEmpty(beschreibung, "beschreibung may not be null or empty");
		}

		@Override
		public SonstigesHonorar build() {
			return new SonstigesHonorar(this);
		}

		@Override
		protected Builder self() {
			return this;
		}

	}

	public String getBeschreibung() {
		return beschreibung;
	}

	@Override
	public Claim.ItemComponent toItemComponent() {
		final Claim.ItemComponent ic = prepareItemComponent();
		// Must come after prepareItemComponent, which sets the productOrService concept; the text
		// goes next to the category coding there, matching where from() reads it.
		ic.getProductOrService().setText(beschreibung);
		return ic;
	}

	@Override
	public String toString() {
		return "Sonstiges Honorar [beschreibung=" + beschreibung + super.toString() + "]";
	}

}
