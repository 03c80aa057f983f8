/*
 * Exposes an incoming Observation through the oestrogen-control interface. The constructor hands
 * the resource and its profile to the base reader. It then reads the issue time, string value and
 * subject once into fields. The getters only return those fields, and toString appends them to the
 * base description.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader extends AwsstResourceReader<Observation> implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung {

    private Date aufnahmezeitpunkt;
    private String inhaltDerKontrolle;
    private FhirReference2 patientRef;

    /**
     * convertFromFhir reads the inherited res field, so it must stay after the super call.
     */
    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlungReader(Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG);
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
        aufnahmezeitpunkt = res.getIssued();
        // A value of another FHIR type makes the HAPI accessor throw a FHIRException, so
        // construction of the reader fails.
        inhaltDerKontrolle = res.getValueStringType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("inhaltDerKontrolle: ").append(inhaltDerKontrolle).append(",\n");
        // The label says patientId, but the line prints the whole reference object.
        sb.append("patientId: ").append(patientRef).append(",\n");

        return sb.toString();
    }
}
