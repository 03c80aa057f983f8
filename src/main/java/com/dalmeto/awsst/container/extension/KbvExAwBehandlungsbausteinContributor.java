/*
 * Holds a contributor as a FhirReference2, a lanr string, or both, and maps it to a FHIR extension
 * whose value is a single Reference. The lanr travels as that Reference's identifier. So from
 * reads the reference and the identifier value out of the same object, and toExtension puts both
 * back into one. The three of factories differ only in which argument they leave null, and the
 * constructor requires at least one side to be present.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;

import java.util.Objects;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;

public final class KbvExAwBehandlungsbausteinContributor implements FhirExtension {

	public static final String URL =
			"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor";
	private final FhirReference2 behandelnderFunktionReference;
	private final String lanr;

	private KbvExAwBehandlungsbausteinContributor(
			final FhirReference2 behandelnderFunktionReference, final String lanr) {
		// Rejects the case where neither side is usable. A null reference, or one whose
		// getReferenceString is null, counts as missing, so of(ref, null) throws when ref has no
		// reference string.
		if ((behandelnderFunktionReference == null || behandelnderFunktionReference
				.getReferenceString() == null) && lanr == null) {
			throw new RuntimeException("Either reference or lanr have to be non null");
		}
		// A null reference is replaced by FhirReference2.empty(), so getReference,
		// getReferenceString and toExtension can call it without a null check.
		this.behandelnderFunktionReference = (behandelnderFunktionReference == null)
				? FhirReference2.empty()
				: behandelnderFunktionReference;
		this.lanr = lanr;
	}

	public static KbvExAwBehandlungsbausteinContributor of(
			final FhirReference2 behandelnderFunktionReference, final String lanr) {
		return new KbvExAwBehandlungsbausteinContributor(behandelnderFunktionReference, lanr);
	}

	public static KbvExAwBehandlungsbausteinContributor
			of(final FhirReference2 behandelnderFunktionReference) {
		return new KbvExAwBehandlungsbausteinContributor(behandelnderFunktionReference, null);
	}

	public static KbvExAwBehandlungsbausteinContributor of(final String lanr) {
		return new KbvExAwBehandlungsbausteinContributor((FhirReference2) null, lanr);
	}

	public static KbvExAwBehandlungsbausteinContributor from(final Extension extension) {
		if (!KbvExAwBehandlungsbausteinContributor.URL.equals(extension.getUrl())) {
			throw new AwsstException("Wrong URL. Expected: " + KbvExAwBehandlungsbausteinContributor.URL + " but got " + extension.getUrl());
		}
		// The value is cast to Reference, so an extension with any other value type fails here
		// with a ClassCastException. The lanr is then taken from that Reference's identifier
		// value.
		final Reference reference = (Reference) extension.getValue();
		final FhirReference2 ref = FhirReference2.fromFhir(reference);
		final String lanr = reference.getIdentifier().getValue();
		return new KbvExAwBehandlungsbausteinContributor(ref, lanr);
	}

	@Override
	public String getUrl() {
		return KbvExAwBehandlungsbausteinContributor.URL;
	}

	public FhirReference2 getReference() {
		return this.behandelnderFunktionReference;
	}

	public String getReferenceString() {
		return this.behandelnderFunktionReference.getReferenceString();
	}

	public String getLanr() {
		return this.lanr;
	}

	@Override
	public Extension toExtension() {
		final Extension ext = new Extension(KbvExAwBehandlungsbausteinContributor.URL);
		final Reference ref = this.behandelnderFunktionReference.toReference();
		// The lanr is written as the Reference's identifier via IdentifierUtils.lanr, which is
		// where from reads it back.
		ref.setIdentifier(IdentifierUtils.lanr(this.lanr));
		ext.setValue(ref);
		return ext;
	}

	@Override
	public String toString() {
		return "KbvExAwBehandlungsbausteinContributor [reference="
				+ this.behandelnderFunktionReference + ", lanr=" + this.lanr + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.lanr, this.behandelnderFunktionReference);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final KbvExAwBehandlungsbausteinContributor other =
				(KbvExAwBehandlungsbausteinContributor) obj;
		return Objects.equals(this.lanr, other.lanr)
				&& Objects.equals(this.behandelnderFunktionReference,
						other.behandelnderFunktionReference);
	}

}
