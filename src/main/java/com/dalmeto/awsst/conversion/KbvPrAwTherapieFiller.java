/*
 * Builds a fresh Procedure from a KbvPrAwTherapie. toFhir runs status, category, code, subject,
 * encounter and extension, in that order, each reading the converter's getters. Description,
 * patient reference and encounter reference are mandatory: AwsstUtils.requireNonNull aborts the
 * conversion when any of them is null, and steps that already ran have filled res by then. The
 * category is fixed to THERAPIE whatever the input.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwTherapieFiller extends AwsstResourceFiller<Procedure, KbvPrAwTherapie> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwTherapieFiller.class);

    public KbvPrAwTherapieFiller(KbvPrAwTherapie converter) {
        super(new Procedure(), converter);
    }

    public Procedure toFhir() {
        addStatus();
        addCategory();
        addCode();
        addSubject();
        addEncounter();
        addExtension();
        LOG.debug("Therapie-Filler");
        return res;
    }

    private void addStatus() {
        var istAbgeschlossen = converter.getIstAbgeschlossen();
        // Only two statuses can result, so other Procedure states do not survive a round trip.
        if (istAbgeschlossen) {
            res.setStatus(Procedure.ProcedureStatus.COMPLETED);
        } else {
            res.setStatus(Procedure.ProcedureStatus.INPROGRESS);
        }
    }

    private void addCategory() {
        res.setCategory(KBVCSAWRessourcentyp.THERAPIE.toCodeableConcept());
    }

    private void addCode() {
        // A null description stops the conversion here, after status and category have been set.
        // An empty string passes.
        var text = AwsstUtils.requireNonNull(converter.getTherapiebeschreibung(), "Eine Therapie ohne Text macht wenig Sinn");
        res.getCode()
           .setText(text);
    }

    private void addSubject() {
        // The patient reference is written as a string reference taken from FhirReference2, so the
        // Procedure stores only the reference string.
        var id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");
        res.getSubject()
           .setReference(id.getReferenceString());
    }

    private void addEncounter() {
        var begegnung = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Ref zu begegnung is null");
        res.getEncounter()
           .setReference(begegnung.getReferenceString());
    }

    private void addExtension() {
        var istDauertherapie = converter.getIstDauertherapie();
        // The extension is added unconditionally, so false is written explicitly rather than
        // omitted; the reader finds it again by this same URL.
        res.addExtension("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Therapie_Dauertherapie",
                new BooleanType(istDauertherapie));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwTherapie(converter);
    }

}
