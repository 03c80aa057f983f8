/*
 * Builds a FHIR R4 Location, held in the inherited res, from a KbvPrAwUnfallOrt. The steps run in
 * a fixed order: name, a fixed type coding, then address. getHumanReadable hands the narrative to
 * the visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import org.hl7.fhir.r4.model.Location;
import org.hl7.fhir.r4.model.codesystems.V3RoleCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwUnfallOrtFiller extends AwsstResourceFiller<Location, KbvPrAwUnfallOrt> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwUnfallOrtFiller.class);

    public KbvPrAwUnfallOrtFiller(final KbvPrAwUnfallOrt converter) {
        super(new Location(), converter);
    }

    public Location toFhir() {
        addName();
        addType();
        addAddress();

        LOG.debug("Everything unfall related converted!");
        return res;
    }

    private void addName() {
        final String name = converter.getNameDesOrtes();

        // The name is copied as given, so a null name leaves Location.name unset.
        res.setName(name);
    }

    private void addType() {
        // The type does not depend on the input: every Location built here gets the HL7 V3 role
        // code ACC, with the system and code taken from the library enum.
        final V3RoleCode code = V3RoleCode.ACC;

        res.addType(CodeableConceptWrapper.of(code.getSystem(), code.toCode())
            .getCodeableConcept());
    }

    private void addAddress() {
        final AwsstAdresse adresse = converter.getAdresse();

        // With a null address, setAddress receives null, which leaves Location.address unset
        // instead of causing a toAddress call on null.
        res.setAddress(adresse != null ? adresse.toAddress() : null);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwUnfallOrt(converter);
    }
}
