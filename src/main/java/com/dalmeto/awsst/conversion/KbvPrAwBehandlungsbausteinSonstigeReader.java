/*
 * Parses an ActivityDefinition into the Sonstige interface by running four read steps in its
 * constructor, right after FhirReader has received the resource and profile. The title maps to
 * Bezeichnung, the description to Inhalt, the first extension to the contributor reference, and
 * code.text to the label or category. The getters return those stored values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Extension;

/**
* Reader für Profil Behandlungsbaustein Sonstige vom Typ SonstigeBaustein
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Sonstige|1.2.0 
*/
final class KbvPrAwBehandlungsbausteinSonstigeReader extends FhirReader<ActivityDefinition> implements KbvPrAwBehandlungsbausteinSonstige {
   private String inhalt;
   private String bezeichnerOderKategory;
   private KbvExAwBehandlungsbausteinContributor behandelnderRef;
   private String bezeichnung;

    public KbvPrAwBehandlungsbausteinSonstigeReader(final ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE);
        // Must stay after super, because the read steps use the base class's res.
        convertFromFhir();
    }
    
    @Override
    public String getInhalt() {
        return inhalt;
    }
    @Override
    public String getBezeichnerOderKategory() {
        return bezeichnerOderKategory;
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
        this.readDescription();
        readExtensionContributor();
        this.readCode();
    }
    
private void readTitle() {
    this.bezeichnung = res.getTitle();
}

private void readDescription() {
    // There is no null check here, unlike in the Filler: an absent description simply leaves
    // Inhalt null.
    this.inhalt = res.getDescription();
}

private void readExtensionContributor() {
    // Only the first extension counts; with none, get(0) throws IndexOutOfBoundsException and the
    // Reader is never built.
    final Extension extension = res.getExtension().get(0);
    this.behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
}

private void readCode() {
    this.bezeichnerOderKategory = res.getCode().getText();
}

    @Override
    public String toString() {
        // Writes the base class text first, then one labelled line per field in alphabetical
        // order.
        final StringBuilder sb = new StringBuilder(super.toString());
        
    sb.append("behandelnderRef: ").append(behandelnderRef).append(",\n");
    sb.append("bezeichnerOderKategory: ").append(bezeichnerOderKategory).append(",\n");
    sb.append("bezeichnung: ").append(bezeichnung).append(",\n");
    sb.append("inhalt: ").append(inhalt).append(",\n");
        return sb.toString();
    }
}
