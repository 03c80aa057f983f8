/*
 * Parses an ActivityDefinition into the Leistungsziffern interface. The constructor hands the
 * resource and profile to FhirReader and then fills the three fields immediately. The title
 * becomes the Bezeichnung, the first extension becomes the contributor reference, and the code
 * becomes the Gebuehrenordnungsposition. Every getter returns these already-parsed values and does
 * no further work.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Extension;

/**
* Reader für Profil Behandlungsbaustein Leistungsziffern vom Typ LeistungsziffernBaustein
* <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Leistungsziffern|1.2.0 
*/
final class KbvPrAwBehandlungsbausteinLeistungsziffernReader extends FhirReader<ActivityDefinition> implements KbvPrAwBehandlungsbausteinLeistungsziffern {
   private Gebuehrenordnungsposition gebuehrenordnungsposition;
   private KbvExAwBehandlungsbausteinContributor behandelnderRef;
   private String bezeichnung;

    public KbvPrAwBehandlungsbausteinLeistungsziffernReader(final ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN);
        // Runs after super so that the base class's res is available to the read steps.
        this.convertFromFhir();
    }
    
    @Override
    public Gebuehrenordnungsposition getGebuehrenordnungsposition() {
        return this.gebuehrenordnungsposition;
    }
    @Override
    public KbvExAwBehandlungsbausteinContributor getBehandelnderRef() {
        return this.behandelnderRef;
    }
    @Override
    public String getBezeichnung() {
        return this.bezeichnung;
    }

    private void convertFromFhir() {
        readTitle();
        readExtensionContributor();
        readCode();
    }
    
private void readTitle() {
    this.bezeichnung = res.getTitle();
}

private void readExtensionContributor() {
    // Only the first extension is read; with an empty extension list, List.get(0) throws
    // IndexOutOfBoundsException and the Reader cannot be constructed.
    final Extension extension = res.getExtension().get(0);
    this.behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(extension);
}

private void readCode() {
    this.gebuehrenordnungsposition =  Gebuehrenordnungsposition.from(res.getCode());
    
}

    @Override
    public String toString() {
        // Starts from the base class's string and appends one labelled line per field, in
        // alphabetical order of field name.
        final StringBuilder sb = new StringBuilder(super.toString());
        
    sb.append("behandelnderRef: ").append(behandelnderRef).append(",\n");
    sb.append("bezeichnung: ").append(bezeichnung).append(",\n");
    sb.append("gebuehrenordnungsposition: ").append(gebuehrenordnungsposition).append(",\n");
        return sb.toString();
    }
}
