/*
 * Reads a FHIR Device into the KbvPrAwMaterialSache view. The constructor copies four strings once
 * through convertFromFhir, mirroring the paths the Filler writes, and the getters just return
 * those copies.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;

import org.hl7.fhir.r4.model.Device;

final class KbvPrAwMaterialSacheReader extends AwsstResourceReader<Device> implements KbvPrAwMaterialSache {

    private String artikelnummer;

    private String aufbewahrungsOrt;

    private String materialOderSachName;

    private String nameDesHerstellers;

    public KbvPrAwMaterialSacheReader(Device device) {
        super(device, AwsstProfile.MATERIAL_SACHE);
        convertFromFhir();
    }

    @Override
    public String getArtikelnummer() {
        return artikelnummer;
    }

    @Override
    public String getAufbewahrungsOrt() {
        return aufbewahrungsOrt;
    }

    @Override
    public String getMaterialOderSachName() {
        return materialOderSachName;
    }

    @Override
    public String getNameDesHerstellers() {
        return nameDesHerstellers;
    }

    /**
     * A Device without a location, device name, model number or manufacturer yields null for that
     * value.
     */
    private void convertFromFhir() {
        artikelnummer = res.getModelNumber();
        aufbewahrungsOrt = res.getLocation().getDisplay();
        materialOderSachName = res.getDeviceNameFirstRep().getName();
        nameDesHerstellers = res.getManufacturer();
    }

    /**
     * Appends the four fields after the superclass text, one name-value pair per line.
     */
    @Override
    public String toString() {
        var sb = new StringBuilder(super.toString());
        sb.append("artikelnummer: ").append(artikelnummer).append(",\n");
        sb.append("aufbewahrungsOrt: ").append(aufbewahrungsOrt).append(",\n");
        sb.append("materialOderSachName: ").append(materialOderSachName).append(",\n");
        sb.append("nameDesHerstellers: ").append(nameDesHerstellers).append(",\n");
        return sb.toString();
    }

}
