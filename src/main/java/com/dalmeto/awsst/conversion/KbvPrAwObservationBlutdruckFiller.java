/*
 * Builds a blood pressure Observation from a KbvPrAwObservationBlutdruck. toFhir fills the
 * resource held by the superclass step by step, using the inherited status, subject, encounter and
 * effective steps and its own code and component steps, then logs the result at debug level and
 * returns it. A reading with neither value stops the build with an AwsstException.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWBlutdruckTypen;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwObservationBlutdruckFiller extends AwsstObservationFiller<KbvPrAwObservationBlutdruck> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwObservationBlutdruckFiller.class);

    public KbvPrAwObservationBlutdruckFiller(final KbvPrAwObservationBlutdruck converter) {
        super(converter);
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addEncounter();
        addEffective();
        addComponent();
        LOG.debug(res.toString());
        return res;
    }

    private void addCode() {
        final CodeableConcept cc = new CodeableConcept();
        // The code carries two codings: a fixed LOINC code and the KBV body-measure code for blood
        // pressure.
        cc.addCoding(CodingUtils.create("http://loinc.org", "85354-9"));
        cc.addCoding(KBVCSAWKoerperkenngroessen.BLUTDRUCK.toCoding());
        res.setCode(cc);
    }

    private void addComponent() {
        final var sys = converter.getSystolischerBlutdruck();
        final var dia = converter.getDiastolischerBlutdruck();

        // Null and zero both count as missing. Example: sys 120 and dia null give one systolic
        // component of 120 mm[Hg]; sys 0 and dia 0 log the error and throw.
        if (NullOrEmptyUtils.isNullOrZero(sys) && NullOrEmptyUtils.isNullOrZero(dia)) {
            LOG.error("Mindestens systolischer Wert oder diastolischer Wert m\u00fcssen angegeben werden");
            throw new AwsstException();
        }

        // The systolic component is added before the diastolic one, so their order in the output
        // is fixed; each quantity carries the display unit and its UCUM form.
        if (!NullOrEmptyUtils.isNullOrZero(sys)) {
            final var occ = res.addComponent();

            occ.setCode(KBVCSAWBlutdruckTypen.SYSTOLISCH.toCodeableConcept());
            occ.setValue(QuantityWrapper.of(sys, "mmHg", "mm[Hg]").getQuantity());
        }

        if (!NullOrEmptyUtils.isNullOrZero(dia)) {
            final var occ = res.addComponent();

            occ.setCode(KBVCSAWBlutdruckTypen.DIASTOLISCH.toCodeableConcept());
            occ.setValue(QuantityWrapper.of(dia, "mmHg", "mm[Hg]").getQuantity());
        }
    }

    /**
     * Lets the narrative visitor pick its blood pressure method for this converter.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationBlutdruck(converter);
    }
}
