/*
 * Describes the location (Ort) of a business premises as a typed Location profile with two values:
 * an optional name and a reference to the owning Betriebsstaette. It follows the same pattern as
 * the other profile interfaces. toFhir builds through a new Filler, from wraps a Location in a
 * Reader, and asDataStructure copies the values into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBetriebsstaetteOrtSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Location;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Betriebsstaette_Ort|1.2.0")
public interface KbvPrAwBetriebsstaetteOrt extends AwsstFhirInterface {

    @FhirHierarchy("Location.name")
    String getBezeichnungOrt();

    /**
     * Marked as required. Even so, the Filler leaves managingOrganization unset rather than
     * failing when this is null.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Location.managingOrganization.reference")
    FhirReference2 getBetriebsstaetteRef();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BETRIEBSSTAETTE_ORT;
    }

    @Override
    default Location toFhir() {
        // Each call creates a new Filler and returns a new Location.
        return new KbvPrAwBetriebsstaetteOrtFiller(this).toFhir();
    }

    static KbvPrAwBetriebsstaetteOrt from(final Location location) {
        // The Reader parses in its constructor, so the returned object already holds both values.
        return new KbvPrAwBetriebsstaetteOrtReader(location);
    }

    @Override
    default KbvPrAwBetriebsstaetteOrt asDataStructure() {
        return new KbvPrAwBetriebsstaetteOrtSkeleton(this);
    }

}
