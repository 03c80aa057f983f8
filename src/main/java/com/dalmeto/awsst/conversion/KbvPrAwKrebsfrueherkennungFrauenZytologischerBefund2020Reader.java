/*
 * Wraps an existing DiagnosticReport as the 2020 cytology finding by reading the patient subject
 * and the result references once, in the constructor after the super call. The getters return
 * those stored values, so the reader shows the report as it was at construction.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.DiagnosticReport;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Reader
        extends
            AwsstResourceReader<DiagnosticReport>
        implements
            KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 {

    private FhirReference2 patientRef;
    private Set<ZytologischerBefund2020ErgebnisRef> zytologischerBefundElemente;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Reader(final DiagnosticReport diagnosticReport) {
        super(diagnosticReport, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public Set<ZytologischerBefund2020ErgebnisRef> getZytologischerBefundElemente() {
        return zytologischerBefundElemente;
    }

    /**
     * Each result Reference is mapped through ZytologischerBefund2020ErgebnisRef.from and
     * collected into a set. The set drops entries that map to equal values and loses the report's
     * order. A report with no results yields an empty set, not null, and the 2020 Filler would
     * reject that set when writing.
     */
    private void convertFromFhir() {
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
        this.zytologischerBefundElemente = res.getResult()
            .stream()
            .map(ZytologischerBefund2020ErgebnisRef::from)
            .collect(Collectors.toSet());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("zytologischerBefundElemente: ").append(zytologischerBefundElemente).append(",\n");
        return sb.toString();
    }
}
