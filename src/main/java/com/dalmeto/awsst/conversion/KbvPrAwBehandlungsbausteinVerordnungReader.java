/*
 * Parses a prescription-profile ActivityDefinition into fields once, when the Reader is
 * constructed, and then serves them through the interface getters. Title, product reference and
 * code text are copied directly. The extensions are dispatched by URL into either the prescription
 * type or the contributor. The Reader is the inverse of the Filler, and any extension it does not
 * recognise makes construction fail.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBehandlungsbausteinVerordnungTyp;
import com.dalmeto.awsst.container.extension.KbvExAwBehandlungsbausteinContributor;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;

final class KbvPrAwBehandlungsbausteinVerordnungReader extends FhirReader<ActivityDefinition> implements KbvPrAwBehandlungsbausteinVerordnung {

    private String verordnung;
    private FhirReference2 medikamentRef;
    private KBVVSAWBehandlungsbausteinVerordnungTyp verordnungstyp;
    private KbvExAwBehandlungsbausteinContributor behandelnderRef;
    private String bezeichnung;

    public KbvPrAwBehandlungsbausteinVerordnungReader(ActivityDefinition activityDefinition) {
        super(activityDefinition, AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG);
        // The parse happens in the constructor, so an invalid resource throws before the caller
        // ever receives a Reader.
        convertFromFhir();
    }

    @Override
    public String getVerordnung() {
        return verordnung;
    }

    @Override
    public FhirReference2 getMedikamentRef() {
        return medikamentRef;
    }

    @Override
    public KBVVSAWBehandlungsbausteinVerordnungTyp getVerordnungstyp() {
        return verordnungstyp;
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
     * Each step fills its own field, so the order has no effect on the result.
     */
    private void convertFromFhir() {
        readTitle();
        readProductProductReference();
        readExtension();
        readCode();
    }

    private void readTitle() {
        bezeichnung = res.getTitle();
    }

    private void readProductProductReference() {
        medikamentRef = FhirReference2.fromFhir(res.getProductReference());
    }

    private void readExtension() {
        // Each extension is matched to a field. If the same URL appears twice, the later value
        // overwrites the earlier one, so only the last extension counts.
        for (Extension ext : res.getExtension()) {

            // Switching on a null String throws a NullPointerException, so every extension must
            // have a URL.
            switch (ext.getUrl()) {
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Verordnung_Typ":
                    // The value is cast without a type check, so a value of any other FHIR type
                    // causes a ClassCastException.
                    final CodeableConcept cc = (CodeableConcept) ext.getValue();
                    verordnungstyp = KBVVSAWBehandlungsbausteinVerordnungTyp.fromCodeableConcept(cc);
                    break;
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Behandlungsbaustein_Contributor":
                    behandelnderRef = KbvExAwBehandlungsbausteinContributor.from(ext);
                    break;
                default:
                    // Any extension outside the two known URLs stops the whole read. To accept a
                    // new extension, add a case here.
                    throw new RuntimeException("Unknown url " + ext.getUrl());
            }
        }
    }

    private void readCode() {
        // This reads only the free text, which matches the Filler writing a text-only
        // CodeableConcept.
        verordnung = res.getCode().getText();
    }

    @Override
    public String toString() {
        // Appends the profile-specific fields after the base representation, one "name: value,"
        // per line in alphabetical order.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("behandelnderRef: ").append(behandelnderRef).append(",\n");
        sb.append("bezeichnung: ").append(bezeichnung).append(",\n");
        sb.append("medikamentRef: ").append(medikamentRef).append(",\n");
        sb.append("verordnung: ").append(verordnung).append(",\n");
        sb.append("verordnungstyp: ").append(verordnungstyp).append(",\n");
        return sb.toString();
    }

}
