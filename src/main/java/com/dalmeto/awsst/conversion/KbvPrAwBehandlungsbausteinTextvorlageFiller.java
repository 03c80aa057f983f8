/*
 * Builds an ActivityDefinition from a Textvorlage building block. Inherited title and extension
 * steps frame a fixed ACTIVE status, the fixed purpose text, and an optional related artifact
 * holding the template name and document.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.container.FhirAttachment;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.RelatedArtifact;

/**
 * Filler für Behandlungsbaustein Textvorlage vom Typ TextvorlageBaustein
 * <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Textvorlage|1.2.0 
 */
final class KbvPrAwBehandlungsbausteinTextvorlageFiller extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinTextvorlage> {
    public KbvPrAwBehandlungsbausteinTextvorlageFiller(final KbvPrAwBehandlungsbausteinTextvorlage converter) {
        super(converter);
    }
    
    public ActivityDefinition toFhir() {
        this.addTitle();
        this.addStatus();
        this.addPurpose();
        this.addRelatedArtifact();
        this.addExtension();
        return res;
    }
private void addStatus() {
    res.setStatus(Enumerations.PublicationStatus.ACTIVE);
}

private void addPurpose() {
    res.setPurpose("Textvorlage");
}

private void addRelatedArtifact() {
    final String vorlage = converter.getInterneVorlage();
    final FhirAttachment dok = converter.getDokumentVorlage();
    // Example: vorlage "Brief" with dok null gives one DOCUMENTATION artifact with display "Brief"
    // and no document, while both null add nothing.
    if(vorlage != null || dok != null) {
        // getRelatedArtifactFirstRep returns the first entry, creating it if the list is empty, so
        // both values share a single artifact.
        final RelatedArtifact ra = res.getRelatedArtifactFirstRep();
        ra.setType(RelatedArtifact.RelatedArtifactType.DOCUMENTATION);
        // May set a null display when only the document is present.
        ra.setDisplay(vorlage);
        if(dok != null) {
            ra.setDocument(dok.toAttachment());
        }
    }
}

@Override
protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor){
    return visitor.visitKbvPrAwBehandlungsbausteinTextvorlage(converter);
}
}
