/*
 * Builds a FHIR R4 Raucherstatus Observation from a KbvPrAwObservationRaucherstatus source. toFhir
 * runs the inherited status, subject, encounter and effective helpers together with its own code
 * and value helpers on the shared res. It then logs the result at debug level and returns it,
 * while getHumanReadable delegates the narrative to the visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWRaucherstatus;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwObservationRaucherstatusFiller extends AwsstObservationFiller<KbvPrAwObservationRaucherstatus> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwObservationRaucherstatusFiller.class);

    public KbvPrAwObservationRaucherstatusFiller(KbvPrAwObservationRaucherstatus converter) {
        super(converter);
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addEncounter();
        addEffective();
        addValue();
        // Logging comes after every step, so the debug text shows the complete resource.
        LOG.debug(res.toString());
        return res;
    }

    /**
     * The code has two codings in a fixed order, LOINC first and the KBV body-measure code second.
     */
    private void addCode() {
        final CodeableConcept cc = new CodeableConcept();
        cc.addCoding(
            CodingUtils.create("http://loinc.org", "72166-2")
        );
        cc.addCoding(KBVCSAWKoerperkenngroessen.RAUCHERSTATUS.toCoding());
        res.setCode(cc);
    }

    private void addValue() {
        // The status is required, and the enum constant converts itself into the CodeableConcept
        // value.
        final KBVVSAWRaucherstatus value = AwsstUtils.requireNonNull(converter.getRaucherstatus(), "Value is requried");
        res.setValue(
            value.toCodeableConcept()
        );
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationRaucherstatus(converter);
    }

}
