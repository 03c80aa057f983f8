/*
 * Reads a CoverageEligibilityRequest of the psychotherapy profile into fields for the interface
 * getters. The constructor passes the resource and profile to AwsstResourceReader and then calls
 * convertFromFhir, so values are fixed at construction. The treatment type is taken from the first
 * item's category. Insurer reference, IKNR and display all come from the insurer element. Nothing
 * is checked for presence, so a missing value surfaces only when the Filler later rejects it.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;

final class KbvPrAwLeistungsanfragePsychotherapieReader extends
                                                        AwsstResourceReader<CoverageEligibilityRequest>
                                                        implements
                                                        KbvPrAwLeistungsanfragePsychotherapie {
    private Date antragsdatum;
    private KBVVSAWPsychotherapieBehandlungsart behandlungsart;
    private FhirReference2 patientRef;
    private FhirReference2 versichererRef;
    private String versichererIknr;
    private String versichererName;

    public KbvPrAwLeistungsanfragePsychotherapieReader(
                                                        final CoverageEligibilityRequest coverageEligibilityRequest) {
        super(
               coverageEligibilityRequest,
               AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE );
        convertFromFhir();
    }

    @Override
    public Date getAntragsdatum4247() {
        return antragsdatum;
    }

    @Override
    public KBVVSAWPsychotherapieBehandlungsart getBehandlungsart() {
        return behandlungsart;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public FhirReference2 getVersichererRef() {
        return versichererRef;
    }

    @Override
    public String getVersichererIknr() {
        return versichererIknr;
    }

    @Override
    public String getVersichererName() {
        return versichererName;
    }

    /**
     * Reads all values in one pass. On the HAPI model, getItemFirstRep adds an empty item when the
     * list is empty. A request without items therefore gains an item, and an empty category goes
     * to fromCodeableConcept.
     */
    private void convertFromFhir() {
        antragsdatum = res.getCreated();
        behandlungsart =
                       KBVVSAWPsychotherapieBehandlungsart.fromCodeableConcept( res.getItemFirstRep().getCategory() );
        patientRef = FhirReference2.fromFhir( res.getPatient() );
        versichererRef = FhirReference2.fromFhir( res.getInsurer() );
        // getInsurer and getIdentifier are called again rather than reusing the earlier insurer;
        // with HAPI's default auto-creation an absent IKNR reads as null.
        versichererIknr = res.getInsurer().getIdentifier().getValue();
        versichererName = res.getInsurer().getDisplay();
    }

    @Override
    public String toString() {
        // Appends the fields after the base class text in alphabetical label order, each line
        // ending with a comma and newline.
        final StringBuilder sb = new StringBuilder( super.toString() );
        sb.append( "antragsdatum: " ).append( antragsdatum ).append( ",\n" );
        sb.append( "behandlungsart: " ).append( behandlungsart ).append( ",\n" );
        sb.append( "patientId: " ).append( patientRef ).append( ",\n" );
        sb.append( "versichererId: " ).append( versichererRef ).append( ",\n" );
        sb.append( "versichererIknr: " ).append( versichererIknr ).append( ",\n" );
        sb.append( "versichererName: " ).append( versichererName ).append( ",\n" );
        return sb.toString();
    }
}
