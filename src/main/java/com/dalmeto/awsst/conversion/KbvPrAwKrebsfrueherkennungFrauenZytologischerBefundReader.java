/*
 * Reads a DiagnosticReport of the cytological finding profile. The constructor passes the report
 * to the base reader, keeps the subject reference, and turns each result reference into a
 * ZytologischerBefundErgebnisRef. The getters return these stored values, and toString adds them
 * to the base text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.DiagnosticReport;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundReader extends AwsstResourceReader<DiagnosticReport> implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund {

    private FhirReference2 patientRef;
    private Set<ZytologischerBefundErgebnisRef> zytologischerBefundElemente;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundReader(DiagnosticReport res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public Set<ZytologischerBefundErgebnisRef> getZytologischerBefundElemente() {
        return zytologischerBefundElemente;
    }

    private void convertFromFhir() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
        // The refs are collected into a Set, so the report's result order is lost and entries that
        // compare equal collapse into one. A report with no results yields an empty set, because
        // the HAPI list getter returns an empty list.
        zytologischerBefundElemente = res.getResult()
                .stream()
                .map(ZytologischerBefundErgebnisRef::from)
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
