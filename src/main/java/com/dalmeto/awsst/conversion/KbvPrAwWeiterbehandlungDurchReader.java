/*
 * Exposes a FHIR ServiceRequest as the referral view. The constructor reads performer, subject and
 * authoredOn into fields once, and the getters only return those fields. Changes made to the
 * ServiceRequest after construction are therefore not visible through this object.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwWeiterbehandlungDurchReader extends FhirReader<ServiceRequest> implements KbvPrAwWeiterbehandlungDurch {
    private FhirReference2 weiterbehandlungDurch;
    private Date verweisdatum;
    private FhirReference2 patientRef;

    public KbvPrAwWeiterbehandlungDurchReader(ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.WEITERBEHANDLUNG_DURCH);
        // This call must come after super, which stores the request in res; convertFromFhir reads
        // from res.
        convertFromFhir();
    }

    @Override
    public FhirReference2 getVerwiesenAn() {
        return weiterbehandlungDurch;
    }

    @Override
    public Date getVerweisdatum() {
        return verweisdatum;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        readPerformer();
        readPatient();
        readAuthoredOn();
    }

    private void readPerformer() {
        // Only the first performer is kept and any further ones are ignored, which matches the
        // filler writing exactly one.
        weiterbehandlungDurch = FhirReference2.fromFhir(res.getPerformerFirstRep());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readAuthoredOn() {
        verweisdatum = res.getAuthoredOn();
    }

    @Override
    public String toString() {
        // Appends the three read values to the base text, each followed by a comma and a line
        // break.
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("ausstellungsdatum: " + verweisdatum + ",\n");
        sb.append("patientId: " + patientRef + ",\n");
        sb.append("weiterbehandlungDurch: " + weiterbehandlungDurch + ",\n");
        return sb.toString();
    }
}
