/*
 * Builds the DiagnosticReport that groups cytology result observations. toFhir runs four steps in
 * order on the report created in the constructor. The status is always FINAL and the code is the
 * ZYTOLOGISCHER_BEFUND resource type. The subject is the patient reference, and one result
 * reference is added for each element of the converter's set. A report without any result elements
 * is refused with an exception.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundFiller
        extends AwsstResourceFiller<DiagnosticReport, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund converter) {
        // A fresh DiagnosticReport is created for each filler, so every instance builds exactly
        // one report.
        super(new DiagnosticReport(), converter);
    }

    public DiagnosticReport toFhir() {
        addStatus();
        addCode();
        addSubject();
        addResult();

        return res;
    }

    private void addStatus() {
        res.setStatus(DiagnosticReport.DiagnosticReportStatus.FINAL);
    }

    private void addCode() {
        res.setCode(KBVCSAWRessourcentyp.ZYTOLOGISCHER_BEFUND.toCodeableConcept());
    }

    private void addSubject() {
        // A missing patient reference aborts with the given message; only the reference string is
        // copied into subject.
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Referenz zu Patient darf nicht null sein");
        res.getSubject().setReference(id.getReferenceString());
    }

    /**
     * Null and empty sets are treated alike: an error is logged and an AwsstException is thrown
     * before any result is added.
     */
    private void addResult() {
        final Set<ZytologischerBefundErgebnisRef> elemente = converter.getZytologischerBefundElemente();
        if (elemente == null || elemente.isEmpty()) {
            LOG.error("Diese Ressource macht ohne Elemente keinen Sinn");
            throw new AwsstException();
        }

        // Result order follows the set's iteration order, and elements equal under the set's
        // equality appear only once.
        for (final ZytologischerBefundErgebnisRef ref : elemente) {
            res.addResult(ref.toReference());
        }
    }

    /**
     * Narrative text comes from the visitor method for the cytology report.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor awsstHumanReadableGeneratorVisitor) {
        return awsstHumanReadableGeneratorVisitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund(converter);
    }

}
