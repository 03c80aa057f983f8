/*
 * Parses an ActivityDefinition into the OMIM interface, doing so in the constructor right after
 * FhirReader has received the resource and profile. The title becomes the Bezeichnung, the first
 * extension becomes the contributor reference, and code yields both the OMIM value and its label.
 * The getters only return these stored fields.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Extension;

/**
* Reader für Profil Behandlungsbaustein OMIMCode vom Typ OMIMCodeBaustein
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_OMIMCode|1.2.0 
*/
final class KbvPrAwBehandlungsbausteinOmimCodeReader extends FhirReader<ActivityDefinition> implements KbvPrAwBehandlungsbausteinOmimCode {
   private String omimGCode;
   private String omimGCodeBezeichner;
   private KbvExAwBehandlungsbausteinContributor behandelnderRef;
   private String bezeichnung;

    public KbvPrAwBehandlungsbausteinOmimCodeReader(final ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE);
        convertFromFhir();
    }
    
    @Override
    public String getOmimGCode() {
        return omimGCode;
    }
    @Override
    public String getOmimGCodeBezeichner() {
        return omimGCodeBezeichner;
    }
    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return behandelnderRef;
    }
    @Override
    public String getBezeichnung() {
        return bezeichnung;
    }

    private void convertFromFhir() {
        this.readTitle();
        readExtensionContributor();
        this.readCode();
    }
    
private void readTitle() {
    this.bezeichnung = res.getTitle();
}

private void readExtensionContributor() {
    // Reads only index 0; an ActivityDefinition without extensions makes get(0) throw
    // IndexOutOfBoundsException, so construction fails.
    final Extension extension = res.getExtension().get(0);
    this.behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
}

private void readCode() {
    // Mirrors the Filler, which writes the value into the first coding, so other codings are
    // ignored. With no coding present, getCodingFirstRep adds an empty one, and the value ends up
    // null instead of throwing.
    this.omimGCode = res.getCode().getCodingFirstRep().getCode();
    this.omimGCodeBezeichner = res.getCode().getText();
}

    @Override
    public String toString() {
        // Appends each field after the base class's text, one labelled line per field.
        final StringBuilder sb = new StringBuilder(super.toString());
        
    sb.append("behandelnderRef: ").append(behandelnderRef).append(",\n");
    sb.append("bezeichnung: ").append(bezeichnung).append(",\n");
    sb.append("omimGCode: ").append(omimGCode).append(",\n");
    sb.append("omimGCodeBezeichner: ").append(omimGCodeBezeichner).append(",\n");
        return sb.toString();
    }
}
