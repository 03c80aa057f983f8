/*
 * Builds an Observation for the endocervical-cells profile from the interface's values. toFhir
 * first runs the inherited steps for status, code, subject and issued date. It then sets the
 * boolean value and, when present, one component carrying the proliferation grade. The resource is
 * logged at debug level and returned as the res field these steps filled in place. obtainKbvCode
 * hands the ENDOZERVIKALE_ZELLEN code to the base filler.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.StringType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenFiller
        extends AwsstKrebsfrueherkennungObservationFiller<KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund, KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenFiller.class);

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenFiller(final KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen converter) {
        super(converter);
    }

    @Override
    public KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund obtainKbvCode() {
        return KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ENDOZERVIKALE_ZELLEN;
    }

    /**
     * Each step writes into the same res object, so calling toFhir twice on one filler would
     * append a second proliferation component.
     */
    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addIssued();
        addValue();
        addComponent();

        LOG.debug(res.toString());
        return res;
    }

    private void addValue() {
        // A null flag aborts with a NullPointerException carrying the German message, and no value
        // is set.
        final Boolean bool = Objects.requireNonNull(converter.getIstEndozervikaleZellenVorhanden(), "Inhalt des Befund darf nicht null sein");
        res.setValue(new BooleanType(bool));
    }

    private void addComponent() {
        final String grad = converter.getProliferationsgrad();

        // An empty string counts as absent, so no component with a blank value is written; for
        // example, "" yields an Observation with no component at all.
        if (grad == null || grad.isEmpty()) {
            return;
        }

        final Observation.ObservationComponentComponent occ = res.addComponent();
        // The component gets its own proliferation-grade code, separate from the observation's
        // main ENDOZERVIKALE_ZELLEN code.
        occ.setCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.ENDOZERVIKALE_ZELLEN_PROLIFERATIONSGRAD.toCodeableConcept());
        occ.setValue(new StringType(grad));
    }

    /**
     * Narrative text is produced by the visitor method specific to this profile.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor awsstHumanReadableGeneratorVisitor) {
        return awsstHumanReadableGeneratorVisitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen(converter);
    }

}
