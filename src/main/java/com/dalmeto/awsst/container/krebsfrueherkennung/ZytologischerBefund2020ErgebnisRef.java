package com.dalmeto.awsst.container.krebsfrueherkennung;

import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Reference;

/**
 * Reference from the zytological finding of 2020 (KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_2020)
 * to one of its result elements, as one DiagnosticReport.result. Only the reference string is
 * kept; the profile of the target is not checked. It never equals a reference of the other finding.
 */
public final class ZytologischerBefund2020ErgebnisRef extends ZytologischerBefundErgebnisRef {

	private ZytologischerBefund2020ErgebnisRef(final FhirReference2 ergebnisRef) {
		super(ergebnisRef);
	}

	public static ZytologischerBefund2020ErgebnisRef of(final FhirReference2 ergebnisRef) {
		return new ZytologischerBefund2020ErgebnisRef(ergebnisRef);
	}

	public static ZytologischerBefund2020ErgebnisRef from(final Reference reference) {
		return new ZytologischerBefund2020ErgebnisRef(FhirReference2.fromFhir(reference));
	}
}
