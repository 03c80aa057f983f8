/*
 * Builds an ActivityDefinition for a diagnosis building block on the resource supplied by
 * AwsstBehandlungsbausteinFiller. toFhir writes the title, fixed status, purpose, ICD code, body
 * sites and extension in that order, logs the result at debug level and returns it. addTitle and
 * addExtension are not declared here, so they come from the superclass.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwBehandlungsbausteinDiagnoseFiller
    extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinDiagnose> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwBehandlungsbausteinDiagnoseFiller.class);

    public KbvPrAwBehandlungsbausteinDiagnoseFiller(final KbvPrAwBehandlungsbausteinDiagnose converter) {
        super(converter);
    }

    public ActivityDefinition toFhir() {
        addTitle();
        addStatus();
        addPurpose();
        addCode();
        addBodySite();
        addExtension();

        LOG.debug(res.toString());

        return res;
    }

    private void addStatus() {
        res.setStatus(Enumerations.PublicationStatus.ACTIVE);
    }

    private void addPurpose() {
        // The purpose is always the fixed text Diagnose, whatever the source object holds.
        res.setPurpose("Diagnose");
    }

    private void addCode() {
        final String icd = converter.getIcdCode();
        if (!isNullOrEmpty(icd)) {
            // The code is placed in the ICD-10-GM code system; a null or empty ICD code leaves
            // code unset.
            res.setCode(CodeableConceptUtils.create("http://fhir.de/CodeSystem/dimdi/icd-10-gm", icd));
        }
    }

    private void addBodySite() {
        final Set<KBVVSSFHIRICDSEITENLOKALISATION> sls = converter.getSeitenlokalisationen();
        // A null set leaves bodySite unset, while an empty set still calls setBodySite with an
        // empty list; each entry becomes one CodeableConcept, in the set's iteration order.
        if (sls != null) {
            res.setBodySite(sls.stream()
                .map(sl -> sl.toCodeableConcept())
                .collect(Collectors.toList()));
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBehandlungsbausteinDiagnose(converter);
    }
}
