/*
 * Builds a FHIR Device for the material/item profile from a KbvPrAwMaterialSache source. toFhir
 * fills the fresh Device passed to the superclass one field at a time. Manufacturer and name must
 * be non-null or Objects.requireNonNull throws NullPointerException. The article number and
 * storage place are copied as given, and the type is always the fixed MATERIAL_SACHE code.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwMaterialSacheFiller extends AwsstResourceFiller<Device, KbvPrAwMaterialSache> {

    public KbvPrAwMaterialSacheFiller(KbvPrAwMaterialSache converter) {
        super(new Device(), converter);
    }

    public Device toFhir() {
        addManufacturer();
        addDeviceName();
        addModelNumber();
        addType();
        addLocation();

        return res;
    }

    private void addManufacturer() {
        var name = converter.getNameDesHerstellers();
        Objects.requireNonNull(name, "Name des Herstellers is required");
        res.setManufacturer(name);
    }

    private void addDeviceName() {
        var name = converter.getMaterialOderSachName();
        Objects.requireNonNull(name, "Name des Device is required");
        // getDeviceNameFirstRep creates the entry if none exists, so the name always lands in the
        // first deviceName, which is where the Reader looks.
        var ddnc = res.getDeviceNameFirstRep();
        ddnc.setName(name);
        ddnc.setType(Device.DeviceNameType.MODELNAME);
    }

    /**
     * The value is copied as is, so a null leaves modelNumber unset.
     */
    private void addModelNumber() {
        var nr = converter.getArtikelnummer();
        res.setModelNumber(nr);
    }

    private void addType() {
        res.setType(KBVCSAWRessourcentyp.MATERIAL_SACHE.toCodeableConcept());
    }

    /**
     * A location is always set, as a Reference that carries only a display text. A null place
     * gives a reference with no display.
     */
    private void addLocation() {
        var ort = converter.getAufbewahrungsOrt();
        res.setLocation(new Reference().setDisplay(ort));
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwMaterialSache(converter);
    }

}
