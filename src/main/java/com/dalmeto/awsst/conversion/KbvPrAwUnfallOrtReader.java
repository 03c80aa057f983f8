/*
 * Answers the KbvPrAwUnfallOrt getters from a FHIR R4 Location. Both values are read once in the
 * constructor and stored in fields. The getters only return those fields and never re-read the
 * Location.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.Location;

final class KbvPrAwUnfallOrtReader extends FhirReader<Location> implements KbvPrAwUnfallOrt {
    private AwsstAdresse adresse;
    private String nameDesOrtes;

    public KbvPrAwUnfallOrtReader(final Location location) {
        // The base constructor must run first, because convertFromFhir reads the Location through
        // res, which is set there.
        super(location, AwsstProfile.UNFALL_ORT);
        convertFromFhir();
    }

    @Override
    public AwsstAdresse getAdresse() {
        return adresse;
    }

    @Override
    public String getNameDesOrtes() {
        return nameDesOrtes;
    }

    private void convertFromFhir() {
        readAddress();
        readName();
    }

    private void readAddress() {
        // Converts the FHIR Address into the project's AwsstAdresse, the same type the filler
        // turns back with toAddress.
        adresse = AwsstAdresse.from(res.getAddress());
    }

    private void readName() {
        nameDesOrtes = res.getName();
    }

    @Override
    public String toString() {
        // Starts from the base class text and appends each field as a "name: value," line, so a
        // null shows up as "null".
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("adresse: ").append(adresse).append(",\n");
        sb.append("nameDesOrtes: ").append(nameDesOrtes).append(",\n");
        return sb.toString();
    }
}
