/*
 * Represents one material or non-personnel cost line of a claim: a positive sequence number, a fee
 * schedule position, a unit price in euros and a reference to the material. Values pass through
 * the nested Builder, whose setters check each argument as soon as it is set. build() itself
 * checks nothing. of and from call every setter; from takes the values from a FHIR Claim detail,
 * and toDetailComponent writes the same four parts back.
 */
package com.dalmeto.awsst.container.abrechnung;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.awsst.stringbuilder.AwsstStringBuilder;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.MoneyUtils;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Claim;

public final class MaterialSachkosten extends AwsstContainer {
	private final int sequence;
	private final Gebuehrenordnungsposition gop;
	private final BigDecimal einzelPreisEuro;
	private final FhirReference2 materialSacheRef;

	/**
	 * Copies the builder's fields unchanged. A field whose setter was never called stays null,
	 * which is why equals and hashCode handle null fields.
	 */
	private MaterialSachkosten(final Builder builder) {
		sequence = builder.sequence;
		gop = builder.gop;
		einzelPreisEuro = builder.einzelPreisEuro;
		materialSacheRef = builder.materialSacheRef;
	}

	public static MaterialSachkosten of(final int sequence, final Gebuehrenordnungsposition gop,
			final BigDecimal einzelPreisEuro, final FhirReference2 materialSacheId) {
		return new Builder(sequence).gop(gop)
				.einzelPreisEuro(einzelPreisEuro)
				.materialSacheRef(materialSacheId)
				.build();
	}

	public static MaterialSachkosten from(final Claim.DetailComponent dc) {
		// Reads only the first UDI entry of the detail, and only the numeric value of the unit
		// price, not its currency.
		return new Builder(dc.getSequence())
				.gop(Gebuehrenordnungsposition.from(dc.getProductOrService()))
				.einzelPreisEuro(dc.getUnitPrice().getValue())
				.materialSacheRef(FhirReference2.fromFhir(dc.getUdiFirstRep()))
				.build();
	}

	public static class Builder {
		private final int sequence;
		private Gebuehrenordnungsposition gop;
		private BigDecimal einzelPreisEuro;
		private FhirReference2 materialSacheRef;

		public Builder(final int sequence) {
			// Checked in the constructor because sequence is final and has no setter. For example,
			// new Builder(0) fails with a message ending in "but was 0", while 1 is the smallest
			// accepted value.
			if (sequence < 1) {
				throw new AwsstException("Sequence has to be a positive integer, but was " + sequence);
			}
			this.sequence = sequence;
		}

		public Builder gop(final Gebuehrenordnungsposition gop) {
			this.gop = AwsstUtils.requireNonNull(gop, "Gebuehrenordnung ist null");
			return this;
		}

		public Builder einzelPreisEuro(final BigDecimal einzelPreisEuro) {
			this.einzelPreisEuro = AwsstUtils.requireNonNull(einzelPreisEuro, "Einzelpreis is null");
			return this;
		}

		public Builder materialSacheRef(final FhirReference2 materialSacheRef) {
			// This setter goes through requireNonNullOrEmpty, whereas gop and price only go
			// through requireNonNull.
			this.materialSacheRef = AwsstUtils.requireNonNullOrEmpty(materialSacheRef, "MaterialSacheRef ist null");
			return this;
		}

		public MaterialSachkosten build() {
			return new MaterialSachkosten(this);
		}

	}

	public int getSequence() {
		return sequence;
	}

	public Gebuehrenordnungsposition getGop() {
		return gop;
	}

	public BigDecimal getEinzelPreisEuro() {
		return einzelPreisEuro;
	}

	public FhirReference2 getMaterialSacheRef() {
		return materialSacheRef;
	}

	public Claim.DetailComponent toDetailComponent() {
		final Claim.DetailComponent dc = new Claim.DetailComponent();
		// Requires gop, price and reference to be set, as of and from ensure. A Builder built
		// without those setters makes this method throw a NullPointerException.
		dc.setSequence(sequence);
		dc.setProductOrService(gop.toCodeableConcept());
		// MoneyUtils turns the bare euro amount back into a FHIR Money value, the counterpart of
		// from reading only getValue().
		dc.setUnitPrice(MoneyUtils.prepareMoney(einzelPreisEuro));
		dc.addUdi().setReference(materialSacheRef.getReferenceString());
		return dc;
	}

	@Override
	public boolean isEmpty() {
		return false;
	}

	@Override
	public String toString() {
		final AwsstStringBuilder sb = new AwsstStringBuilder("MaterialSachkosten");
		sb
				.add("Sequenz", sequence)
				.addWithoutBezeichnung(gop)
				.add("Eurowert", einzelPreisEuro)
				.add("MaterialSacheId", materialSacheRef);
		return sb.toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (einzelPreisEuro == null ? 0 : einzelPreisEuro.hashCode());
		result = prime * result + (gop == null ? 0 : gop.hashCode());
		result = prime * result + (materialSacheRef == null ? 0 : materialSacheRef.hashCode());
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
		if (getClass() != obj.getClass()) {
			return false;
		}
		final MaterialSachkosten other = (MaterialSachkosten) obj;
		// BigDecimal.equals also compares scale, so prices of 1.0 and 1.00 make two otherwise
		// identical cost lines unequal. hashCode follows BigDecimal.hashCode, so it stays
		// consistent with this rule.
		if (einzelPreisEuro == null) {
			if (other.einzelPreisEuro != null) {
				return false;
			}
		} else if (!einzelPreisEuro.equals(other.einzelPreisEuro)) {
			return false;
		}
		if (gop == null) {
			if (other.gop != null) {
				return false;
			}
		} else if (!gop.equals(other.gop)) {
			return false;
		}
		if (materialSacheRef == null) {
			if (other.materialSacheRef != null) {
				return false;
			}
		} else if (!materialSacheRef.equals(other.materialSacheRef)) {
			return false;
		}
		if (sequence != other.sequence) {
			return false;
		}
		return true;
	}

}
