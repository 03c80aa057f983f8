/*
 * Parses a Location into the location interface. In the constructor it copies the
 * managingOrganization reference and the name once, and afterwards the getters only return those
 * two stored values. Unlike the Verordnung and Textvorlage Readers, it extends AwsstResourceReader
 * instead of FhirReader directly.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Location;

final class KbvPrAwBetriebsstaetteOrtReader extends AwsstResourceReader<Location> implements KbvPrAwBetriebsstaetteOrt {

    private FhirReference2 betriebsstaetteRef;
    private String bezeichnungOrt;

    public KbvPrAwBetriebsstaetteOrtReader(final Location location) {
        super(location, AwsstProfile.BETRIEBSSTAETTE_ORT);
        // Both values are read during construction, so later changes to the Location are not
        // reflected in this object.
        convertFromFhir();
    }

    @Override
    public FhirReference2 getBetriebsstaetteRef() {
        return betriebsstaetteRef;
    }

    @Override
    public String getBezeichnungOrt() {
        return bezeichnungOrt;
    }

    private void convertFromFhir() {
        // The reference is wrapped through FhirReference2.fromFhir, mirroring how the Filler
        // writes it back through getReferenceString.
        betriebsstaetteRef = FhirReference2.fromFhir(res.getManagingOrganization());
        bezeichnungOrt = res.getName();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        // The output label reads "betriebsstaetteId", but the value printed is the full reference
        // object.
        sb.append("betriebsstaetteId: ").append(betriebsstaetteRef).append(",\n");
        sb.append("bezeichnungOrt: ").append(bezeichnungOrt).append(",\n");
        return sb.toString();
    }

}
