/*
 * Builds an ActivityDefinition from a Leistungsziffern building block by running inherited and own
 * add steps on the shared res resource, then logs the result at debug level. Status and purpose
 * are fixed values, and only the code depends on the source object.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.Enumerations;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Filler für Behandlungsbaustein Leistungsziffern vom Typ LeistungsziffernBaustein
 * <br>URL: https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Leistungsziffern|1.2.0 
 */
final class KbvPrAwBehandlungsbausteinLeistungsziffernFiller extends AwsstBehandlungsbausteinFiller<KbvPrAwBehandlungsbausteinLeistungsziffern> {
   private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwBehandlungsbausteinLeistungsziffernFiller.class);

    public KbvPrAwBehandlungsbausteinLeistungsziffernFiller(final KbvPrAwBehandlungsbausteinLeistungsziffern converter) {
        super(converter);
    }
    
    /**
     * Each step writes a separate element of res, and the same res instance the steps filled is
     * what gets returned.
     */
    public ActivityDefinition toFhir() {
    addTitle();
    addStatus();
    addPurpose();
    addCode();
    addExtension();
    LOG.debug(res.toString());
    return res;
}

private void addStatus() {
    res.setStatus(Enumerations.PublicationStatus.ACTIVE);
}

private void addPurpose() {
    res.setPurpose("Leistungsziffern");
}

private void addCode() {
    final Gebuehrenordnungsposition pos = converter.getGebuehrenordnungsposition();
    // A null position leaves code unset rather than failing, because the position is optional in
    // the interface.
    if(pos != null) {
        res.setCode(pos.toCodeableConcept());
    }
}

@Override
protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor){
    return visitor.visitKbvPrAwBehandlungsbausteinLeistungsziffern(converter);
}
}
