package com.dalmeto.awsst.container.krebsfrueherkennung;

import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Objects;

import org.hl7.fhir.r4.model.Reference;

/**
 * Reference from the zytological finding (KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund)
 * to one of its result elements, as one DiagnosticReport.result. Only the reference string is
 * kept; the profile of the target is not checked. The finding of 2020 has its own subclass.
 */
public class ZytologischerBefundErgebnisRef extends AwsstContainer {

	private final FhirReference2 ergebnisRef;

	protected ZytologischerBefundErgebnisRef(final FhirReference2 ergebnisRef) {
		// A null reference is kept as an empty one, which makes the instance empty.
		this.ergebnisRef = ergebnisRef == null ? FhirReference2.empty() : ergebnisRef;
	}

	public static ZytologischerBefundErgebnisRef of(final FhirReference2 ergebnisRef) {
		return new ZytologischerBefundErgebnisRef(ergebnisRef);
	}

	public static ZytologischerBefundErgebnisRef from(final Reference reference) {
		return new ZytologischerBefundErgebnisRef(FhirReference2.fromFhir(reference));
	}

	public FhirReference2 getErgebnisRef() {
		return ergebnisRef;
	}

	/**
	 * @return a Reference with the reference string, or an empty Reference for an empty instance
	 */
	public Reference toReference() {
		return isEmpty() ? new Reference() : new Reference(ergebnisRef.getReferenceString());
	}

	@Override
	public boolean isEmpty() {
		return ergebnisRef.isEmpty();
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [ergebnisRef=" + ergebnisRef + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(ergebnisRef);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final ZytologischerBefundErgebnisRef other = (ZytologischerBefundErgebnisRef) obj;
		return Objects.equals(ergebnisRef, other.ergebnisRef);
	}
}
