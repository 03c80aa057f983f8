/*
 * Builds a new ActivityDefinition for the prescription profile from any implementation of the
 * interface. toFhir calls the add steps in a fixed order on the shared res instance that the base
 * class holds, then returns it. Status and purpose are constants. The prescription text and
 * prescription type are required, while the product reference is optional. The narrative comes
 * from the visitor callback that the base class uses.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Objects;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;

final class KbvPrAwBehandlungsbausteinVerordnungFiller extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinVerordnung> {

    public KbvPrAwBehandlungsbausteinVerordnungFiller(final KbvPrAwBehandlungsbausteinVerordnung converter) {
        super(converter);
    }

    /**
     * Every step writes into the same res object. A second call on one Filler would add the
     * extensions again, so use each Filler only once.
     */
    public ActivityDefinition toFhir() {
        addTitle();
        addStatus();
        addPurpose();
        addCode();
        addProduct();
        addExtensions();
        return res;
    }

    private void addStatus() {
        res.setStatus(Enumerations.PublicationStatus.ACTIVE);
    }

    private void addPurpose() {
        // The purpose is always the literal "Verordnung", whatever the input data.
        res.setPurpose("Verordnung");
    }

    private void addCode() {
        final String code = Objects.requireNonNull(converter.getVerordnung(), "Verordnung ist null");
        // The text-only CodeableConcept has no coding, and the Reader recovers the value through
        // code.text.
        res.setCode(CodeableConceptWrapper.onlyText(code).getCodeableConcept());
    }

    private void addProduct() {
        final FhirReference2 ref = converter.getMedikamentRef();
        // Leaves productReference unset when the reference is absent, so the product choice
        // element is left untouched.
        if (!isNullOrEmpty(ref)) {
            res.getProductReference().setReference(ref.getReferenceString());
        }
    }

    private void addExtensions() {
        final KBVVSAWBehandlungsbausteinVerordnungTyp typ = Objects
            .requireNonNull(converter.getVerordnungstyp(), "Verordnungstyp fehlt!");
        // The prescription-type extension goes in first. The base-class extension added next
        // follows it in the extension list.
        ExtensionWrapper.forCodeableConcept(AwsstExtensionUrls.AWBehandlungsbausteinVerordnung.VERORDNUNGSTYP, typ).addTo(res);
        super.addExtension();
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBehandlungsbausteinVerordnung(converter);
    }

}
