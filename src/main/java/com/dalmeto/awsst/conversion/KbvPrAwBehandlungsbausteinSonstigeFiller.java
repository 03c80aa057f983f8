/*
 * Builds an ActivityDefinition from a Sonstige building block. After the inherited title step it
 * sets a fixed ACTIVE status, the required description, the fixed purpose text and code.text, then
 * runs the inherited extension step on the same res.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import java.util.Objects;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;

/**
 * Filler für Behandlungsbaustein Sonstige vom Typ SonstigeBaustein
 * <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Sonstige|1.2.0 
 */
final class KbvPrAwBehandlungsbausteinSonstigeFiller extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinSonstige> {
    public KbvPrAwBehandlungsbausteinSonstigeFiller(final KbvPrAwBehandlungsbausteinSonstige converter) {
        super(converter);
    }
    
    public ActivityDefinition toFhir() {
        this.addTitle();
        this.addStatus();
        this.addDescription();
        this.addPurpose();
        this.addCode();
        this.addExtension();
        return res;
    }
private void addStatus() {
    res.setStatus(Enumerations.PublicationStatus.ACTIVE);
}

private void addDescription() {
    // Checked before writing, so a null Inhalt stops the conversion with a NullPointerException
    // instead of leaving description empty.
    final String inhalt = Objects.requireNonNull(converter.getInhalt(),"Inhalt fehlt!");
    res.setDescription(inhalt);
}

private void addPurpose() {
    res.setPurpose("Sonstige");
}

private void addCode() {
    final String pos = Objects.requireNonNull(converter.getBezeichnerOderKategory(),"Bezeichnung/Kategorie fehlt");
    // getCode creates the CodeableConcept if it is absent, and only its text is filled.
    res.getCode().setText(pos);
}

@Override
protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor){
    return visitor.visitKbvPrAwBehandlungsbausteinSonstige(converter);
}
}
