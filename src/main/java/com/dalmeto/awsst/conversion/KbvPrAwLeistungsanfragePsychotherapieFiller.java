/*
 * Builds a new CoverageEligibilityRequest from the values of a
 * KbvPrAwLeistungsanfragePsychotherapie. toFhir fills status, purpose, patient, creation date,
 * insurer and a single item in that order on the resource passed to the AwsstResourceFiller base,
 * and returns that object. The patient, date and treatment type are checked with
 * AwsstUtils.requireNonNull. The insurer IKNR and name are checked together and throw a plain
 * RuntimeException. getHumanReadable hands the source values to the narrative visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWPsychotherapieBehandlungsart;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwLeistungsanfragePsychotherapieFiller extends
                                                        AwsstResourceFiller<CoverageEligibilityRequest, KbvPrAwLeistungsanfragePsychotherapie> {

    private static final Logger LOG =
                                        LoggerFactory.getLogger( KbvPrAwLeistungsanfragePsychotherapieFiller.class );


    public KbvPrAwLeistungsanfragePsychotherapieFiller(
                                                        final KbvPrAwLeistungsanfragePsychotherapie converter) {
        super( new CoverageEligibilityRequest(), converter );
    }

    public CoverageEligibilityRequest toFhir() {
        addStatus();
        addPurpose();
        addPatient();
        addCreated();
        addInsurer();
        addItem();

        return res;
    }

    /**
     * Status is always ACTIVE, since this interface carries no status value to map from.
     */
    private void addStatus() {
        res.setStatus( CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE );
    }

    /**
     * Purpose is fixed to AUTHREQUIREMENTS for every request.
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

        // Both checks run before the insurer is written. Example: a null name with a valid IKNR
        // logs both values and throws, and the insurer stays untouched.
        if (isNullOrEmpty( iknr ) || isNullOrEmpty( name )) {
            LOG.error( "IKNR (here {}) and name (here {}) of Versicherer are required",
                       iknr,
                       name );
            throw new RuntimeException();
        }

        // A null Versicherer reference is accepted at this point; the insurer then gets only its
        // display and the IKNR identifier under the arge-ik naming system.
        res.getInsurer().setReference( id == null ? null : id.getReferenceString() ).setDisplay( name ).setIdentifier( IdentifierUtils.create( "http://fhir.de/NamingSystem/arge-ik/iknr",
                                                                                                                                             iknr ) );
    }

    private void addCreated() {
        final Date date =
                        AwsstUtils.requireNonNull( converter.getAntragsdatum4247(),
                                                   "Antragsdatum fehlt" );
        res.setCreated( date );
    }

    /**
     * Adds exactly one item whose category is the treatment type code; the Reader reads it back
     * from the first item.
     */
    private void addItem() {
        final KBVVSAWPsychotherapieBehandlungsart art =
                        AwsstUtils.requireNonNull( converter.getBehandlungsart(),
                                                   "Behandlungsart darf nicht null sein" );
        res.addItem().setCategory( art.toCodeableConcept() );
    }

    @Override
    protected String getHumanReadable(
                                       final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwLeistungsanfragePsychotherapie( converter );
    }
}
