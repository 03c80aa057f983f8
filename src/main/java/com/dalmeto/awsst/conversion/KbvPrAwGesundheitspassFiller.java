/*
 * Builds a new FHIR DocumentReference from a health-pass view. toFhir runs the add steps in
 * sequence on the base filler's res and returns it. Status is always CURRENT and the category is
 * fixed. The type is set only when present, date and description are copied even when null, and
 * the patient reference is required. The content gets exactly one entry, wrapping the view's
 * attachment.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;

final class KbvPrAwGesundheitspassFiller extends AwsstResourceFiller<DocumentReference, KbvPrAwGesundheitspass> {

    public KbvPrAwGesundheitspassFiller(final KbvPrAwGesundheitspass converter) {
        super(new DocumentReference(), converter);
    }

    public DocumentReference toFhir() {
        addStatus();
        addType();
        addCategory();
        addSubject();
        addDate();
        addDescription();
        addContent();

        return res;
    }

    private void addStatus() {
        res.setStatus(Enumerations.DocumentReferenceStatus.CURRENT);
    }

    private void addType() {
        final var typ = converter.getGesundheitspassTyp();

        // A missing type leaves DocumentReference.type unset instead of failing.
        if (typ != null) {
            res.setType(typ.toCodeableConcept());
        }
    }

    private void addCategory() {
        res.addCategory(KBVCSAWRessourcentyp.GESUNDHEITSPASS.toCodeableConcept());
    }

    private void addSubject() {
        final var id = converter.getPatientRef();
        // A null patient reference stops the build with this message before the subject is
        // touched.
        AwsstUtils.requireNonNull(id, "Patient Id is null");
        res.getSubject().setReference(id.getReferenceString());
    }

    private void addDate() {
        final var date = converter.getErstellungsdatum();
        res.setDate(date);
    }

    private void addDescription() {
        final var kommentar = converter.getKommentar();
        res.setDescription(kommentar);
    }

    /**
     * Uses addContent, so each call to toFhir appends another content entry.
     */
    private void addContent() {
        final var anhang = converter.getAttachment();
        res.addContent(new DocumentReference.DocumentReferenceContentComponent(anhang.toAttachment()));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwGesundheitspass(converter);
    }
}
