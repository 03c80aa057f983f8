/*
 * Builds a new CoverageEligibilityRequest from the values of a KbvPrAwLeistungsanfrageHeilmittel.
 * toFhir fills status, purpose, patient, creation date, insurer and one item on the resource given
 * to the AwsstResourceFiller base, and returns that same object. Required values are checked as
 * each step runs. A missing patient, date, IKNR or insurer name therefore stops the build with an
 * exception partway through. getHumanReadable lets the narrative visitor render the source values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwLeistungsanfrageHeilmittelFiller extends
                                                    AwsstResourceFiller<CoverageEligibilityRequest, KbvPrAwLeistungsanfrageHeilmittel> {

    private static final Logger LOG =
                                        LoggerFactory.getLogger( KbvPrAwLeistungsanfrageHeilmittelFiller.class );


    public KbvPrAwLeistungsanfrageHeilmittelFiller(
                                                    final KbvPrAwLeistungsanfrageHeilmittel converter) {
        super( new CoverageEligibilityRequest(), converter );
    }

    public CoverageEligibilityRequest toFhir() {
        addStatus();
        addPurpose();
        addPatient();
        addCreated();
        addInsurer();
        addItem();

        LOG.debug( "Everything Kurantrag related converted!" );
        return res;
    }

    /**
     * Maps the boolean onto the two statuses this profile uses: true gives ACTIVE and false gives
     * CANCELLED, so a source never yields DRAFT or ENTERED_IN_ERROR.
     */
    private void addStatus() {
        final boolean isActive = converter.getIstStatusAktiv();
        if (isActive) {
            res.setStatus( CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE );
        }
        else {
            res.setStatus( CoverageEligibilityRequest.EligibilityRequestStatus.CANCELLED );
        }

    }

    /**
     * Purpose is fixed to AUTHREQUIREMENTS for every request, independent of the source values.
     */
    private void addPurpose() {
        res.addPurpose( CoverageEligibilityRequest.EligibilityRequestPurpose.AUTHREQUIREMENTS );
    }

    private void addPatient() {
        final FhirReference2 id =
                        AwsstUtils.requireNonNull( converter.getPatientRef(),
                                                   "Ref zu Pat is null" );
        res.getPatient().setReference( id.getReferenceString() );
    }

    private void addInsurer() {
        final FhirReference2 id = converter.getVersichererRef();
        final String iknr = converter.getVersichererIknr();
        final String name = converter.getVersichererName();

        // Both values are checked before anything is written, so the insurer element stays
        // untouched when either is missing. Example: an empty IKNR with any name logs both values
        // and throws AwsstException.
        if (isNullOrEmpty( iknr ) || isNullOrEmpty( name )) {
            LOG.error( "IKNR (here {}) and name (here {}) of Versicherer are required",
                       iknr,
                       name );
            throw new AwsstException();
        }

        // The reference is optional; with no Versicherer reference only the display and the IKNR
        // identifier under the arge-ik naming system are set.
        res.getInsurer().setReference( id == null ? null : id.getReferenceString() ).setDisplay( name ).setIdentifier( IdentifierUtils.create( "http://fhir.de/NamingSystem/arge-ik/iknr",
                                                                                                                                             iknr ) );
    }

    /**
     * Unlike the other steps, this uses Objects.requireNonNull, so a missing date throws
     * NullPointerException carrying this message.
     */
    private void addCreated() {
        final Date date =
                        Objects.requireNonNull( converter.getAntragsdatum(),
                                                "Antragsdatum fehlt" );
        res.setCreated( date );
    }

    /**
     * The item category is always the Heilmittel resource type code, never a value taken from the
     * source.
     */
    private void addItem() {
        res.addItem().setCategory( KBVCSAWRessourcentyp.LEISTUNGSANFRAGE_HEILMITTEL.toCodeableConcept() );
    }



    @Override
    protected String getHumanReadable(
                                       final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwLeistungsanfrageHeilmittel( converter );
    }
}
