/*
 * Builds a new PlanDefinition from the values of a KbvPrAwBehandlungsbausteinDefinition. toFhir
 * fills the title, status, actions and contributor extension, in that order, on the resource
 * created in the constructor, and then returns it. The title check runs first, so a missing title
 * fails before anything else is written.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.container.behandlungsbaustein.Behandlungsbaustein;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.PlanDefinition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwBehandlungsbausteinDefinitionFiller
    extends AwsstResourceFiller<PlanDefinition, KbvPrAwBehandlungsbausteinDefinition> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwBehandlungsbausteinDefinitionFiller.class);

    public KbvPrAwBehandlungsbausteinDefinitionFiller(final KbvPrAwBehandlungsbausteinDefinition converter) {
        super(new PlanDefinition(), converter);
    }

    public PlanDefinition toFhir() {
        addTitle();
        addStatus();
        addAction();
        addExtension();
        return res;
    }

    private void addTitle() {
        final String title = converter.getBezeichnung();
        if (isNullOrEmpty(title)) {
            LOG.error("Titel is required");
            // The error is logged here because the thrown exception carries no message of its own.
            throw new RuntimeException();
        }
        res.setTitle(title);
    }

    private void addStatus() {
        // The status is always ACTIVE, whatever the source object holds.
        res.setStatus(Enumerations.PublicationStatus.ACTIVE);
    }

    private void addAction() {
        final List<Behandlungsbaustein> bausteine = converter.getBehandlungsbausteine();
        // setAction replaces any existing actions with one component per building block, in list
        // order; a null list would throw NullPointerException here.
        res.setAction(bausteine.stream()
            .map(b -> b.toPlanDefinitionActionComponent())
            .collect(Collectors.toList()));
    }

    private void addExtension() {
        final KbvExAwBehandlungsbausteinContributor ref = converter.getBehandelnderRef();
        // The reader takes the first extension as the contributor, so this extension has to stay
        // the first one on the resource.
        res.addExtension(ref.toExtension());
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBehandlungsbausteinDefinition(converter);
    }
}
