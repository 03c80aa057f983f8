/*
 * Defines the Provenance view of the KBV profile named in @FhirUrl. The annotations mark the
 * target references, recorded timestamp and activity as required, and the author, on-behalf-of
 * party and signatures as optional. toFhir builds a new Provenance through
 * KbvPrAwProvenienzFiller. from wraps an existing one in KbvPrAwProvenienzReader. asDataStructure
 * wraps this view in a KbvPrAwProvenienzSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.ProvenanceActivityType;
import com.dalmeto.awsst.container.Unterschrift;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwProvenienzSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Provenance;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Provenienz|1.2.0")
public interface KbvPrAwProvenienz extends AwsstFhirInterface {
    /**
     * The filler throws AwsstException when this list is null or empty, so at least one reference
     * is needed.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Provenance.target")
    List<FhirReference2> getReferenzen();

    @RequiredFhirProperty
    @FhirHierarchy("Provenance.recorded")
    Date getZeitstempel();

    @RequiredFhirProperty
    @FhirHierarchy("Provenance.activity.coding")
    ProvenanceActivityType getActivity();

    /**
     * Not annotated as required, yet the filler rejects a null value through
     * Objects.requireNonNull.
     */
    @FhirHierarchy("Provenance.agent.who.reference")
    FhirReference2 getErstelltVonRef();

    @FhirHierarchy("Provenance.agent.onBehalfOf.reference")
    FhirReference2 getImAuftragVonRef();

    /**
     * The filler drops null entries and leaves the signature list empty when this returns null.
     */
    @FhirHierarchy("Provenance.signature")
    List<Unterschrift> getUnterschriften();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.PROVENIENZ;
    }

    @Override
    default Provenance toFhir() {
        return new KbvPrAwProvenienzFiller(this).toFhir();
    }

    static KbvPrAwProvenienz from(final Provenance provenance) {
        return new KbvPrAwProvenienzReader(provenance);
    }

    @Override
    default KbvPrAwProvenienz asDataStructure() {
        return new KbvPrAwProvenienzSkeleton(this);
    }
}
