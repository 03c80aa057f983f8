/*
 * Reads an incoming Observation of the plain cytological control profile into the matching
 * interface. It works like the oestrogen-control reader, with the same three fields read the same
 * way. It differs only in the profile passed to the base reader and the interface it implements.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader extends AwsstResourceReader<Observation> implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle {

    private Date aufnahmezeitpunkt;
    private String inhaltDerKontrolle;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleReader(Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public String getInhaltDerKontrolle() {
        return inhaltDerKontrolle;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        // Stays null when the resource has no issued element, because the HAPI getter returns null
        // in that case.
        aufnahmezeitpunkt = res.getIssued();
        inhaltDerKontrolle = res.getValueStringType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("inhaltDerKontrolle: ").append(inhaltDerKontrolle).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");

        return sb.toString();
    }
}
