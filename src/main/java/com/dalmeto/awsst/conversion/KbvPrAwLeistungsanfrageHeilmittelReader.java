/*
 * Reads a CoverageEligibilityRequest of the Heilmittel profile into fields and serves them through
 * the interface getters. The constructor passes the resource and profile to FhirReader, then runs
 * convertFromFhir. All values are captured before the object is handed out. Nothing is checked for
 * presence here, so a missing created date, IKNR or display leaves that field null. The Filler
 * rejects those gaps only if toFhir is called later.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwLeistungsanfrageHeilmittelReader extends FhirReader<CoverageEligibilityRequest>
                                                    implements
                                                    KbvPrAwLeistungsanfrageHeilmittel {
    /**
     * Records only whether the status equals ACTIVE. Any other status, a missing one included,
     * reads as false. Passed back through the Filler, that false becomes CANCELLED.
     */
    private boolean istStatusAktiv;
    private Date antragsdatum;
    private FhirReference2 versichererRef;
    private String versichererIknr;
    private String versichererName;
    private FhirReference2 patientRef;

    public KbvPrAwLeistungsanfrageHeilmittelReader(
                                                    final CoverageEligibilityRequest coverageEligibilityRequest) {
        super( coverageEligibilityRequest, AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL );
        convertFromFhir();
    }

    @Override
    public boolean getIstStatusAktiv() {
        return istStatusAktiv;
    }

    @Override
    public Date getAntragsdatum() {
        return antragsdatum;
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

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Order does not matter here, since each step reads a separate element of res and sets its own
     * fields.
     */
    private void convertFromFhir() {
        readStatus();
        readPatient();
        readInsurer();
        readCreated();
    }

    private void
            readStatus() {
        istStatusAktiv = res.getStatus() == CoverageEligibilityRequest.EligibilityRequestStatus.ACTIVE;
    }

    private void
            readPatient() {
        patientRef = FhirReference2.fromFhir( res.getPatient() );
    }

    /**
     * Reference, IKNR and display all come from the one insurer element. With HAPI's default
     * auto-creation, an absent insurer or identifier yields an empty element, so the IKNR and name
     * read as null instead of failing.
     */
    private void readInsurer() {
        final Reference insurer = res.getInsurer();
        versichererRef = FhirReference2.fromFhir( insurer );
        versichererIknr = insurer.getIdentifier().getValue();
        versichererName = insurer.getDisplay();
    }

    private void readCreated() {
        antragsdatum = res.getCreated();
    }

    @Override
    public String toString() {
        // Appends the fields after the base class text in alphabetical label order; each line ends
        // with a comma and newline.
        final StringBuilder sb = new StringBuilder( super.toString() );
        sb.append( "antragsdatum: " ).append( antragsdatum ).append( ",\n" );
        sb.append( "istStatusAktiv: " ).append( istStatusAktiv ).append( ",\n" );
        sb.append( "patientId: " ).append( patientRef ).append( ",\n" );
        sb.append( "versichererId: " ).append( versichererRef ).append( ",\n" );
        sb.append( "versichererIknr: " ).append( versichererIknr ).append( ",\n" );
        sb.append( "versichererName: " ).append( versichererName ).append( ",\n" );
        return sb.toString();
    }
}
