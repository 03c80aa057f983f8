/*
 * Declares the two values of an accident location, its name and its address, as FHIR R4 Location
 * paths. toFhir builds a Location through KbvPrAwUnfallOrtFiller, and from wraps an existing
 * Location in KbvPrAwUnfallOrtReader. getProfile returns UNFALL_ORT, the same constant the reader
 * passes to its base class.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwUnfallOrtSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.Location;

/**
 * Location of an accident with its name and address.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Unfall_Ort|1.2.0")
public interface KbvPrAwUnfallOrt extends AwsstFhirInterface {
    @FhirHierarchy("Location.name")
    String getNameDesOrtes();

    /**
     * The address uses the project's AwsstAdresse type rather than a FHIR Address: the filler
     * converts it with toAddress and the reader builds it with AwsstAdresse.from.
     */
    @FhirHierarchy("Location.address")
    AwsstAdresse getAdresse();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.UNFALL_ORT;
    }

    @Override
    default Location toFhir() {
        return new KbvPrAwUnfallOrtFiller(this).toFhir();
    }

    static KbvPrAwUnfallOrt from(final Location location) {
        return new KbvPrAwUnfallOrtReader(location);
    }

    @Override
    default KbvPrAwUnfallOrt asDataStructure() {
        return new KbvPrAwUnfallOrtSkeleton(this);
    }
}
