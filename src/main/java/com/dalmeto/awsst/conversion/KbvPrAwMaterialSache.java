/*
 * Declares the material/item profile as getters, each annotated with its FHIR Device path and,
 * where needed, marked as required. The default methods fix the profile to MATERIAL_SACHE and send
 * conversion to KbvPrAwMaterialSacheFiller (to FHIR), KbvPrAwMaterialSacheReader (from FHIR) and a
 * skeleton copy.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwMaterialSacheSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Device;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Material_Sache|1.2.0")
public interface KbvPrAwMaterialSache extends AwsstFhirInterface {

    @RequiredFhirProperty
    @FhirHierarchy("Device.manufacturer")
    String getNameDesHerstellers();

    @RequiredFhirProperty
    @FhirHierarchy("Device.deviceName.name")
    String getMaterialOderSachName();

    @RequiredFhirProperty
    @FhirHierarchy("Device.modelNumber")
    String getArtikelnummer();

    /**
     * This is the only getter not marked required. The Filler writes it as a location display even
     * when it is null.
     */
    @FhirHierarchy("Device.location.display")
    String getAufbewahrungsOrt();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.MATERIAL_SACHE;
    }

    @Override
    default Device toFhir() {
        return new KbvPrAwMaterialSacheFiller(this).toFhir();
    }

    /**
     * The returned reader copies all four values from the Device when it is constructed.
     */
    public static KbvPrAwMaterialSache from(Device device) {
        return new KbvPrAwMaterialSacheReader(device);
    }

    @Override
    default KbvPrAwMaterialSache asDataStructure() {
        return new KbvPrAwMaterialSacheSkeleton(this);
    }

}
