/*
 * Reads a FHIR Observation into the free-text control view. After the superclass receives the
 * resource and its profile constant, the constructor copies the issued time, the string value and
 * the subject reference into fields. The getters return only those fields. toString appends the
 * three fields to the superclass output, each followed by a comma and a newline.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader
        extends
        AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext {

    private Date aufnahmezeitpunkt;
    private String inhaltDerKontrolle;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitextReader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT);
        // Assigns every field exactly once, right after super has stored the resource as res.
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
        // getValueStringType throws when value[x] holds another type, so such an Observation
        // cannot be read; a string value with no content yields null here.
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
