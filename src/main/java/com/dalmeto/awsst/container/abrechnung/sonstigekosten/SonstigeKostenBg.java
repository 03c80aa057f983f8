/*
 * Holds the fields shared by the BG cost entries and turns them into a FHIR Claim item. Subclasses
 * pass a finished Builder and their fixed category to the constructor, which copies the builder's
 * values into final fields. The generic Builder checks the mandatory values up front and uses self
 * so that the optional setters chain with the subclass type. prepareItemComponent writes sequence,
 * category, description, quantity, unit price, factor and one encounter, and subclasses add their
 * own parts on top. Equality covers every field plus the exact class.
 */
package com.dalmeto.awsst.container.abrechnung.sonstigekosten;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.math.BigDecimal;
import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Money;
import org.hl7.fhir.r4.model.Quantity;

public abstract class SonstigeKostenBg extends AwsstContainer implements AbrechnungItemComponent {
    private final int sequence;
	private final String beschreibung;
	private final BigDecimal anzahl;
	private final BigDecimal einzelPreis;
	private final BigDecimal factor;
	private final FhirReference2 begegnungRef;
    /**
     * Fixed per subclass through the constructor; never null because of requireNonNull.
     */
    private final KBVCSAWAbrechnungItemKategorie kategorie;
	
	protected SonstigeKostenBg(Builder<?> builder, KBVCSAWAbrechnungItemKategorie kategorie) {
		this.sequence = builder.sequence;
		this.beschreibung = builder.beschreibung;
		this.anzahl = builder.anzahl;
		this.einzelPreis = builder.einzelPreis;
		this.factor = builder.factor;
		this.begegnungRef = builder.begegnungRef;
		this.kategorie = Objects.requireNonNull(kategorie);
	}

	/**
	 * T is the concrete builder type, so einzelPreis and factor return it and callers can chain
	 * straight into the subclass build.
	 */
	abstract static class Builder<T extends Builder<T>> {

		private int sequence;
		private String beschreibung;
		private BigDecimal anzahl;
		private BigDecimal einzelPreis;
		private BigDecimal factor;
		private FhirReference2 begegnungRef;

		public Builder(int sequence, BigDecimal anzahl, FhirReference2 begegnungRef, String beschreibung) {
			// Sequence numbers start at 1: 0 or any negative value throws, and 1 is the smallest
			// value accepted.
			if(sequence < 1) {
				throw new AwsstException("Sequence has to be a positive integer");
			}
			this.sequence = sequence;
			this.anzahl = AwsstUtils.requireNonNull(anzahl, "anzahl may not be null");
			this.begegnungRef = AwsstUtils.requireNonNullOrEmpty(begegnungRef, "begegnungRef may not be null or empty");
			this.beschreibung = AwsstUtils.requireNonNullOrEmpty(beschreibung, "beschreibung may not be null or empty");
		}
		
		/**
		 * Optional; null is allowed and means no unit price is written.
		 */
		public T einzelPreis(BigDecimal einzelPreis) {
			this.einzelPreis = einzelPreis;
			return self();
		}
		
		public T factor(BigDecimal factor) {
			this.factor = factor;
			return self();
		}
		
		abstract SonstigeKostenBg build();
		protected abstract T self();
	}
	
	public int getSequence() {
		return sequence;
	}

	public String getBeschreibung() {
		return beschreibung;
	}

	public BigDecimal getAnzahl() {
		return anzahl;
	}

	public BigDecimal getEinzelPreis() {
		return einzelPreis;
	}

	public BigDecimal getFactor() {
		return factor;
	}
	
	/**
	 * Delegates to the stored reference, which the builder checked with requireNonNullOrEmpty.
	 */
	public String getBegegnungReferenceString() {
		return begegnungRef.getReferenceString();
	}

	public KBVCSAWAbrechnungItemKategorie getKategorie() {
		return kategorie;
	}

	protected Claim.ItemComponent prepareItemComponent() {
		Claim.ItemComponent ic = new Claim.ItemComponent();
		ic.setSequence(sequence);
		ic.setCategory(kategorie.toCodeableConcept());
		// The description travels as the free text of productOrService, and readBeschreibung reads
		// it back from there.
		ic.setProductOrService(new CodeableConcept().setText(beschreibung));
		addQuantity(ic);
		addUnitPrice(ic);
		ic.setFactor(factor);
		// Exactly one encounter is added, which matches readBegegnungRef reading only the first.
		ic.addEncounter().setReference(begegnungRef.getReferenceString());
		return ic;
	}

	private void addUnitPrice(Claim.ItemComponent ic) {
		// Without a price the item gets no unitPrice at all; with one, for example 12.50, it
		// becomes Money 12.50 EUR.
		if(einzelPreis != null) {
			Money money = new Money();
			money.setValue(einzelPreis);
			money.setCurrency("EUR");
			ic.setUnitPrice(money);
		}
	}

	private void addQuantity(Claim.ItemComponent ic) {
		Quantity qu = new Quantity();
		qu.setValue(anzahl);
		//use UCUM Einheiten unspezifische EINHEIT
		qu.setUnit("1").setSystem("http://unitsofmeasure.org").setCode("1");
		ic.setQuantity(qu);
	}

	@Override
	public boolean isEmpty() {
		// Always reports non-empty, since every instance carries the mandatory fields checked by
		// the builder.
		return false;
	}

	@Override
	public String toString() {
		// Begins with a space so that a subclass toString can append it directly after its own
		// field.
		return " sequence=" + sequence +
				"beschreibung=" + beschreibung + ", quantity=" + anzahl + ", einzelPreis=" + einzelPreis
				+ ", factor=" + factor + ", begegnungId=" + begegnungRef + ", kategorie=" + kategorie;
	}
	
	

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((begegnungRef == null) ? 0 : begegnungRef.hashCode());
		result = prime * result + ((beschreibung == null) ? 0 : beschreibung.hashCode());
		result = prime * result + ((einzelPreis == null) ? 0 : einzelPreis.hashCode());
		result = prime * result + ((factor == null) ? 0 : factor.hashCode());
		result = prime * result + ((kategorie == null) ? 0 : kategorie.hashCode());
		result = prime * result + ((anzahl == null) ? 0 : anzahl.hashCode());
		// sequence is added last as a plain int: for example, a previous result of 100 and a
		// sequence of 2 give 31*100+2 = 3102.
		result = prime * result + sequence;
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison keeps subclasses with identical base fields, such as AuslageBg
		// and BesondereKosten, unequal.
		if (getClass() != obj.getClass())
			return false;
		SonstigeKostenBg other = (SonstigeKostenBg) obj;
		if (begegnungRef == null) {
			if (other.begegnungRef != null)
				return false;
		} else if (!begegnungRef.equals(other.begegnungRef))
			return false;
		if (beschreibung == null) {
			if (other.beschreibung != null)
				return false;
		} else if (!beschreibung.equals(other.beschreibung))
			return false;
		if (einzelPreis == null) {
			if (other.einzelPreis != null)
				return false;
		} else if (!einzelPreis.equals(other.einzelPreis))
			return false;
		if (factor == null) {
			if (other.factor != null)
				return false;
		} else if (!factor.equals(other.factor))
			return false;
		if (kategorie != other.kategorie)
			return false;
		if (anzahl == null) {
			if (other.anzahl != null)
				return false;
		} else if (!anzahl.equals(other.anzahl))
			return false;
		if (sequence != other.sequence)
			return false;
		return true;
	}
	

	
	
}
