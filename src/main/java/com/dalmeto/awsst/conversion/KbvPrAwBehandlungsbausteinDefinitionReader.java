/*
 * Reads a PlanDefinition into a KbvPrAwBehandlungsbausteinDefinition once, in the constructor, and
 * keeps the results for the getters. The title becomes the name, and each action becomes a
 * Behandlungsbaustein in its original order. The first extension is taken as the contributor
 * reference.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.behandlungsbaustein.Behandlungsbaustein;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.PlanDefinition;

final class KbvPrAwBehandlungsbausteinDefinitionReader
    extends FhirReader<PlanDefinition>
    implements KbvPrAwBehandlungsbausteinDefinition {

    private List<Behandlungsbaustein> behandlungsbausteine;
    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;

    public KbvPrAwBehandlungsbausteinDefinitionReader(final PlanDefinition planDefinition) {
        super(planDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION);
        // This empty list is replaced by readAction, which builds a new list from the actions.
        this.behandlungsbausteine = new ArrayList<>();
        convertFromFhir();
    }

    @Override
    public List<Behandlungsbaustein> getBehandlungsbausteine() {
        return behandlungsbausteine;
    }

    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    private void convertFromFhir() {
        readTitle();
        readAction();
        readExtensionContributor();
    }

    private void readTitle() {
        bezeichnung = res.getTitle();
    }

    private void readAction() {
        // Actions map one to one and keep their order; a resource with no actions gives an empty
        // list.
        behandlungsbausteine = res.getAction()
            .stream()
            .map(Behandlungsbaustein::from)
            .collect(Collectors.toList());
    }

    private void readExtensionContributor() {
        // Only the first extension is read, and its URL is not checked; a PlanDefinition with no
        // extensions makes get(0) throw IndexOutOfBoundsException, so the constructor fails.
        final Extension extension = res.getExtension()
            .get(0);
        behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
    }

    @Override
    public String toString() {
        // The field lines follow the superclass text, sorted alphabetically by label.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("behandelnderRef: ")
            .append(behandelnderRef)
            .append(",\n");
        sb.append("behandlungsbausteine: ")
            .append(behandlungsbausteine)
            .append(",\n");
        sb.append("bezeichnung: ")
            .append(bezeichnung)
            .append(",\n");
        return sb.toString();
    }
}
