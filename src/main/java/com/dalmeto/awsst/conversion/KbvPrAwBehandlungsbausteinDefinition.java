/*
 * Declares the data of a set of treatment building blocks carried by a FHIR PlanDefinition and
 * connects three implementations. from wraps an existing PlanDefinition in a reader, toFhir hands
 * the current values to a filler that builds a new PlanDefinition, and asDataStructure passes this
 * object to a skeleton. The annotations tie each getter to its path in the profile named by
 * @FhirUrl.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.behandlungsbaustein.Behandlungsbaustein;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinDefinitionSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.List;

import org.hl7.fhir.r4.model.PlanDefinition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Definition|1.2.0")
public interface KbvPrAwBehandlungsbausteinDefinition extends AwsstFhirInterface {

    @RequiredFhirProperty
    @FhirHierarchy("PlanDefinition.title")
    public String getBezeichnung();

    @RequiredFhirProperty
    @FhirHierarchy("PlanDefinition.extension:contributor.value[x]:valueReference")
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef();

    @RequiredFhirProperty
    @FhirHierarchy("PlanDefinition.action")
    public List<Behandlungsbaustein> getBehandlungsbausteine();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION;
    }

    @Override
    default PlanDefinition toFhir() {
        // The filler throws when getBezeichnung is null or empty, so the title must be set before
        // calling this.
        return new KbvPrAwBehandlungsbausteinDefinitionFiller(this).toFhir();
    }

    public static KbvPrAwBehandlungsbausteinDefinition from(final PlanDefinition planDefinition) {
        return new KbvPrAwBehandlungsbausteinDefinitionReader(planDefinition);
    }

    @Override
    default KbvPrAwBehandlungsbausteinDefinition asDataStructure() {
        return new KbvPrAwBehandlungsbausteinDefinitionSkeleton(this);
    }
}
