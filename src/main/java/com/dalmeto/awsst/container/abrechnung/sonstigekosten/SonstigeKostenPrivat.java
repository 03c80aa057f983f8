/*
 * Models one private-billing cost item and converts it to and from a FHIR R4 Claim.ItemComponent.
 * A subclass's builder checks the mandatory sequence, count and encounter reference, and the
 * subclass passes its own fixed category to the constructor. prepareItemComponent writes all
 * shared fields into a new item, and the subclass then adds its own data. When reading an item,
 * the subclass builds from the mandatory fields first, then calls addOptionalElement to copy the
 * unit price and factor. All fields are final, so an instance cannot change after build().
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
import org.hl7.fhir.r4.model.Money;
import org.hl7.fhir.r4.model.Quantity;

public abstract class SonstigeKostenPrivat extends AwsstContainer implements AbrechnungItemComponent {

	/**
	 * Always at least 1, because the Builder constructor rejects anything smaller.
	 */
	private final int sequence; // positiveInt, mandatory
	private final BigDecimal anzahl; // mandatory, decimal
	private final BigDecimal einzelPreisInEuro; // optional
	private final BigDecimal factor; // optional

	private final FhirReference2 begegnungRef; // mandatory
	private final KBVCSAWAbrechnungItemKategorie kategorie;

	/**
	 * The Builder has already checked anzahl and begegnungRef, so these checks only repeat that.
	 * kategorie is not held by the builder: each subclass passes its own fixed value here.
	 */
	protected SonstigeKostenPrivat(final Builder<?> builder, final KBVCSAWAbrechnungItemKategorie kategorie) {
		sequence = builder.sequence;
		anzahl = Objects.requireNonNull(builder.anzahl);
		einzelPreisInEuro = builder.einzelPreisInEuro;
		factor = builder.factor;
		begegnungRef = Objects.requireNonNull(builder.begegnungRef);
		this.kategorie = Objects.requireNonNull(kategorie);
	}

	/**
	 * The self-referencing type parameter lets einzelPreis and factor return the concrete subclass
	 * builder, so a chain can go on with subclass methods after them.
	 */
	abstract static class Builder<T extends Builder<T>> {

		private final int sequence;
		private final BigDecimal anzahl;
		private BigDecimal einzelPreisInEuro;
		private BigDecimal factor;
		private final FhirReference2 begegnungRef;

		/**
		 * Sequence 0 or any negative number throws AwsstException, while 1 is accepted. Count and
		 * encounter reference are checked here, before build(), so an invalid item fails early.
		 */
		public Builder(final int sequence, final BigDecimal anzahl, final FhirReference2 begegnungRef) {
			if (sequence < 1) {
				throw new AwsstException("Sequence has to be a positive integer");
			}
			this.sequence = sequence;
			this.anzahl = AwsstUtils.requireNonNull(anzahl, "anzahl may not be null");
			this.begegnungRef = AwsstUtils.requireNonNullOrEmpty(begegnungRef, "begegnungRef may not be null or empty");
		}

		/**
		 * null is allowed and means no unit price; addUnitPrice then leaves the item's unitPrice
		 * unset.
		 */
		public T einzelPreis(final BigDecimal einzelPreisInEuro) {
			this.einzelPreisInEuro = einzelPreisInEuro;
			return self();
		}

		public T factor(final BigDecimal factor) {
			this.factor = factor;
			return self();
		}

		abstract SonstigeKostenPrivat build();

		protected abstract T self();

	}

	public int getSequence() {
		return sequence;
	}

	public BigDecimal getAnzahl() {
		return anzahl;
	}

	public BigDecimal getEinzelPreisInEuro() {
		return einzelPreisInEuro;
	}

	public BigDecimal getFactor() {
		return factor;
	}

	public FhirReference2 getBegegnungReference() {
		return begegnungRef;
	}

	public String getBegegnungReferenceString() {
		return begegnungRef.getReferenceString();
	}

	public KBVCSAWAbrechnungItemKategorie getKategorie() {
		return kategorie;
	}

	/**
	 * Fills the elements in this order: sequence, category as productOrService, quantity, unit
	 * price only when set, factor (null when absent), and exactly one encounter reference.
	 * Subclasses call this and then add their own data to the returned item.
	 */
	protected Claim.ItemComponent prepareItemComponent() {
		final Claim.ItemComponent ic = new Claim.ItemComponent();
		ic.setSequence(sequence);
		ic.setProductOrService(kategorie.toCodeableConcept());
		addQuantity(ic); // mandatory
		addUnitPrice(ic);
		ic.setFactor(factor);
		ic.addEncounter().setReference(begegnungRef.getReferenceString()); // mandatory
		return ic;
	}

	private void addUnitPrice(final Claim.ItemComponent ic) {
		if (einzelPreisInEuro != null) {
			final Money money = new Money();
			money.setValue(einzelPreisInEuro);
			money.setCurrency("EUR");
			ic.setUnitPrice(money);
		}
	}

	/**
	 * The quantity always carries the UCUM unit "1", so the value is a plain count. For example,
	 * anzahl 2 becomes value 2 with code "1".
	 */
	private void addQuantity(final Claim.ItemComponent ic) {
		final Quantity qu = new Quantity();
		qu.setValue(anzahl);
		qu.setUnit("1").setSystem("http://unitsofmeasure.org").setCode("1"); // ziffern tragen wir immer ohne
																																					 // einheit ein
		ic.setQuantity(qu); // mandatory
	}

	/**
	 * Returns false in every case, since construction requires a count, an encounter reference and
	 * a category.
	 */
	@Override
	public boolean isEmpty() {
		return false; // Leere dürfen nicht vorkommen
	}

	/**
	 * Mirror of the write path: it copies the optional unit price and factor from an incoming item
	 * into a builder whose mandatory fields are already set. The bound Builder<?> lets any
	 * subclass builder be passed in.
	 */
	protected static <T extends Builder<?>> void addOptionalElement(T builder, final Claim.ItemComponent ic) {
		builder.einzelPreis(ic.getUnitPrice().getValue()); // optional
		builder.factor(ic.getFactor()); // optional
	}

	@Override
	public String toString() {
		return " sequence=" + sequence + ", quantity=" + anzahl + ", einzelPreis=" + einzelPreisInEuro
				+ ", factor=" + factor + ", begegnungId=" + begegnungRef + ", kategorie=" + kategorie;
	}

	/**
	 * Uses the same six fields that equals compares, so equal items always produce equal hash
	 * codes.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (begegnungRef == null ? 0 : begegnungRef.hashCode());
		result = prime * result + (einzelPreisInEuro == null ? 0 : einzelPreisInEuro.hashCode());
		result = prime * result + (factor == null ? 0 : factor.hashCode());
		result = prime * result + (kategorie == null ? 0 : kategorie.hashCode());
		result = prime * result + (anzahl == null ? 0 : anzahl.hashCode());
		result = prime * result + sequence;
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Because the runtime classes must match, items of two different subclasses are never
		// equal, even when all fields here agree.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final SonstigeKostenPrivat other = (SonstigeKostenPrivat) obj;
		if (begegnungRef == null) {
			if (other.begegnungRef != null) {
				return false;
			}
		} else if (!begegnungRef.equals(other.begegnungRef)) {
			return false;
		}
		if (einzelPreisInEuro == null) {
			if (other.einzelPreisInEuro != null) {
				return false;
			}
		} else if (!einzelPreisInEuro.equals(other.einzelPreisInEuro)) {
			return false;
		}
		if (factor == null) {
			if (other.factor != null) {
				return false;
			}
		} else if (!factor.equals(other.factor)) {
			return false;
		}
		if (kategorie != other.kategorie) {
			return false;
		}
		if (anzahl == null) {
			if (other.anzahl != null) {
				return false;
			}
		} else if (!anzahl.equals(other.anzahl)) {
			return false;
		}
		if (sequence != other.sequence) {
			return false;
		}
		return true;
	}

}
