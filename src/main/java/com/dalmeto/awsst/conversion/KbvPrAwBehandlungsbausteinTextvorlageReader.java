/*
 * Reads a FHIR ActivityDefinition that uses the text-template treatment-module profile into plain
 * fields, all at construction time. The constructor passes the resource and profile to the
 * FhirReader base and then fills the four fields in one pass. The getters only return what was
 * stored, so the object is a read-only snapshot of the resource as it was when constructed. Fields
 * whose source data is absent stay null.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.FhirAttachment;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.RelatedArtifact;

final class KbvPrAwBehandlungsbausteinTextvorlageReader extends FhirReader<ActivityDefinition> implements KbvPrAwBehandlungsbausteinTextvorlage {

    private String interneVorlage;
    private FhirAttachment dokumentVorlage;
    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;

    public KbvPrAwBehandlungsbausteinTextvorlageReader(final ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE);
        // Conversion runs inside the constructor, so every getter already has its final value as
        // soon as the object exists.
        convertFromFhir();
    }

    @Override
    public String getInterneVorlage() {
        return interneVorlage;
    }

    @Override
    public FhirAttachment getDokumentVorlage() {
        return dokumentVorlage;
    }

    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    /**
     * The three reads are independent of each other, and each one fills separate fields.
     */
    private void convertFromFhir() {
        readTitle();
        readExtensionContributor();
        readRelatedArtifact();
    }

    private void readTitle() {
        bezeichnung = res.getTitle();
    }

    /**
     * The first extension is taken as the contributor without checking its URL, so the resource
     * must carry at least one extension and the contributor must come first.
     */
    private void readExtensionContributor() {
        final Extension extension = res.getExtension().get(0);
        behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
    }

    private void readRelatedArtifact() {
        // With an empty list, the HAPI FirstRep accessor returns a blank element, so the isEmpty
        // check is what leaves interneVorlage and dokumentVorlage null.
        final RelatedArtifact artifact = res.getRelatedArtifactFirstRep();
        if (!artifact.isEmpty()) {
            interneVorlage = artifact.getDisplay();
            readDocument(artifact);
        }
    }

    private void readDocument(final RelatedArtifact artifact) {
        final Attachment document = artifact.getDocument();
        // The document is converted only when it has content; otherwise dokumentVorlage stays null
        // even though the artifact itself was present.
        if (!document.isEmpty()) {
            dokumentVorlage = FhirAttachment.from(document);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("behandelnderRef: ").append(behandelnderRef).append(",\n");
        sb.append("bezeichnung: ").append(bezeichnung).append(",\n");
        sb.append("dokumentVorlage: ").append(dokumentVorlage).append(",\n");
        sb.append("interneVorlage: ").append(interneVorlage).append(",\n");
        return sb.toString();
    }

}
