/*
 * Turns an OMIM building block into an ActivityDefinition. The inherited title and extension steps
 * frame own steps that set a fixed ACTIVE status, the fixed purpose text, and a code built from
 * the OMIM value and its label.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;

/**
 * Filler für Behandlungsbaustein OMIMCode vom Typ OMIMCodeBaustein
 * <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_OMIMCode|1.2.0 
 */
final class KbvPrAwBehandlungsbausteinOmimCodeFiller extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinOmimCode> {
    public KbvPrAwBehandlungsbausteinOmimCodeFiller(final KbvPrAwBehandlungsbausteinOmimCode converter) {
        super(converter);
    }
    
    public ActivityDefinition toFhir() {
        this.addTitle();
        this.addStatus();
        this.addPurpose();
        this.addCode();
        this.addExtension();
        return res;
    }
private void addStatus() {
    res.setStatus(Enumerations.PublicationStatus.ACTIVE);
}

private void addPurpose() {
    res.setPurpose("Omim-Code");
}

private void addCode() {
    // Checked before the code element is written, so a missing OMIM code throws with this message
    // instead of producing a coding without a code.
    final String code = Objects.requireNonNull(converter.getOmimGCode(), "Es fehlt der OMIM G Code");
    final String bezeichner = converter.getOmimGCodeBezeichner();
    // getCode and getCodingFirstRep create the elements when they are absent, so this chain fills
    // the first coding; a null label leaves code.text empty.
    res.getCode()
    .setText(bezeichner)
    .getCodingFirstRep()
    .setSystem("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_G")
    .setCode(code);
}
@Override
protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor){
    return visitor.visitKbvPrAwBehandlungsbausteinOmimCode(converter);
}
}
