/*
 * Builds an Observation for the cytology group profile. toFhir runs the inherited status, code,
 * subject and issued steps, then sets the group content as a string value. The resource is logged
 * at debug level and returned. There are no components here, and obtainKbvCode supplies the GRUPPE
 * code to the base filler.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeFiller
        extends AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.GRUPPE;
    }

    /**
     * The steps write into the shared res object in this fixed order, and the same object is
     * returned.
     */
    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        addValue();

        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // Null aborts with the German message; unlike the proliferation grade, an empty string is
        // written as is.
        final String text = Objects.requireNonNull(converter.getInhaltDerGruppe(), "Inhalt des Befund darf nicht null sein");
        res.setValue(new StringType(text));
    }

    /**
     * Narrative text comes from the visitor method for the group profile.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor awsstHumanReadableGeneratorVisitor) {
        return awsstHumanReadableGeneratorVisitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe(converter);
    }

}
