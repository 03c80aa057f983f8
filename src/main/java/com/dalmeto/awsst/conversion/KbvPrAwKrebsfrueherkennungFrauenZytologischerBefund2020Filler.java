/*
 * Builds a DiagnosticReport from a KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 by
 * setting status, code, subject and results in turn on the report created in the constructor. The
 * order of the steps only decides which failure comes first: a missing patient reference fails in
 * addSubject before the element set is checked in addResult.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Filler
        extends
            AwsstResourceFiller<DiagnosticReport, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020> {

    private static final Logger LOG = LoggerFactory
        .getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Filler.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Filler(
            final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 converter) {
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
        // Always FINAL; nothing read from the converter affects the status.
        res.setStatus(DiagnosticReport.DiagnosticReportStatus.FINAL);
    }

    private void addCode() {
        res.setCode(KBVCSAWRessourcentyp.ZYTOLOGISCHER_BEFUND_2020.toCodeableConcept());
    }

    private void addSubject() {
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(),
            "Referenz zu Patient darf nicht null sein");

        res.getSubject().setReference(id.getReferenceString());
    }

    /**
     * As the log message says, the resource makes no sense without elements, so a null or empty
     * set is logged and rejected with an AwsstException that carries no message. Otherwise each
     * element becomes one result entry, in whatever order the set iterates, which is not
     * necessarily the order the elements were added.
     */
    private void addResult() {
        final Set<ZytologischerBefund2020ErgebnisRef> elemente = converter.getZytologischerBefundElemente();
        if (elemente == null || elemente.isEmpty()) {
            LOG.error("Diese Ressource macht ohne Elemente keinen Sinn");
            throw new AwsstException();
        }
        for (final ZytologischerBefund2020ErgebnisRef ref : elemente) {
            res.addResult(ref.toReference());
        }

    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020(converter);
    }

}
