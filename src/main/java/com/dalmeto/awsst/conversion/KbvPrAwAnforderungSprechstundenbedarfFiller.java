/*
 * Builds a FHIR SupplyRequest from a KbvPrAwAnforderungSprechstundenbedarf. The constructor pairs
 * a new SupplyRequest with the source. toFhir then fills category, item, quantity, occurrence and
 * requester on that res object in turn and returns it. Only the item step stops the build, with an
 * AwsstException.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWArzneimittelart;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.QuantityUtils;

import java.util.Date;

import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.SupplyRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diese Klasse dient dem Befüllen von {@link SupplyRequest} Objekten mit den Daten einer {@link KbvPrAwAnforderungSprechstundenbedarf}.
 *
 */
final class KbvPrAwAnforderungSprechstundenbedarfFiller extends AwsstResourceFiller<SupplyRequest, KbvPrAwAnforderungSprechstundenbedarf> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwAnforderungSprechstundenbedarfFiller.class);

    public KbvPrAwAnforderungSprechstundenbedarfFiller(final KbvPrAwAnforderungSprechstundenbedarf converter) {
        super(new SupplyRequest(), converter);
    }

    @Override
    public SupplyRequest toFhir() {
        addCategory();
        addItem();
        addQuantity();
        addOccurrence();
        addRequester();

        LOG.debug("Everything unfall related converted!");
        return res;
    }

    private void addCategory() {
        final KBVVSAWArzneimittelart art = converter.getArzneimittelart();
        // The category is optional and stays unset when no drug kind is given.
        if (art != null) {
            res.setCategory(art.toCodeableConcept());
        }
    }

    private void addItem() {
        FhirReference2 ref = converter.getMedikamentReferenz();
        String text = converter.getMedikamentAlsText();

        // The build fails only when both the reference and the text are missing, and either one
        // alone is enough. For example, a text with a null reference gives an item reference that
        // holds only a display.
        if (isNullOrEmpty(text) && isNullOrEmpty(ref)) {
            LOG.error("Angabe des Medikaments ist required");
            throw new AwsstException("Angabe des Medikaments ist required");
        }

        // The reference and the display are written into the same Reference object that serves as
        // the item.
        final Reference reference = res.getItemReference();
        if (!isNullOrEmpty(ref)) {
            reference.setReference(ref.getReferenceString());
        }
        if (!isNullOrEmpty(text)) {
            reference.setDisplay(text);
        }
    }

    private void addQuantity() {
        // The quantity is fixed at 1.0, with both string arguments set to "1", whatever the source
        // holds.
        res.setQuantity(QuantityUtils.create(1.0, "1", "1"));
    }

    private void addOccurrence() {
        final Date date = converter.getAnforderungsdatum();
        // The request date becomes the occurrence as a DateTimeType.
        res.setOccurrence(new DateTimeType(date));
    }

    private void addRequester() {
        final FhirReference2 ref = converter.getBehandelnderRef();
        final String info = converter.getBehandelnderName();

        // A missing reference writes a null reference string instead of failing, and the display
        // is set from the name even when the name is null.
        res.getRequester().setReference(ref == null ? null : ref.getReferenceString()).setDisplay(info);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwAnforderungSprechstundenbedarf(converter);
    }
}
