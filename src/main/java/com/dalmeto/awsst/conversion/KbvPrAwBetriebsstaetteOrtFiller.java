/*
 * Turns a Betriebsstaette location into a new Location resource. It sets the optional name and a
 * fixed type, then sets managingOrganization when a reference is present. All three steps write
 * into the same res instance from the base class. The narrative text is produced by the visitor
 * that the base class calls.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;

import org.hl7.fhir.r4.model.Location;

final class KbvPrAwBetriebsstaetteOrtFiller extends AwsstResourceFiller<Location, KbvPrAwBetriebsstaetteOrt> {

    public KbvPrAwBetriebsstaetteOrtFiller(final KbvPrAwBetriebsstaetteOrt converter) {
        super(new Location(), converter);
    }

    /**
     * The order only decides which elements are set first. Each step touches a different element.
     */
    public Location toFhir() {
        addName();
        addType();
        addManagingOrganization();
        return res;
    }

    private void addName() {
        final String name = converter.getBezeichnungOrt();
        res.setName(name);
    }

    private void addType() {
        // The type is always the single HL7 v3 RoleCode "AMB", whatever the input data.
        res.addType(CodeableConceptUtils.create("http://terminology.hl7.org/CodeSystem/v3-RoleCode", "AMB"));
    }

    private void addManagingOrganization() {
        final FhirReference2 betriebsstaetteRef = converter.getBetriebsstaetteRef();
        // Only a null check is made here, so a non-null reference is written even if its reference
        // string is empty.
        if (betriebsstaetteRef != null) {
            res.getManagingOrganization().setReference(betriebsstaetteRef.getReferenceString());
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBetriebsstaetteOrt(converter);
    }

}
