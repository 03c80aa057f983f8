/*
 * Reads an Observation into the view of a control after inflammation treatment. The constructor
 * hands the resource and the matching profile constant to the superclass. It then pulls the issued
 * time, the string value and the subject reference into fields in one pass. The getters only
 * return these fields, and toString adds them to the superclass text, each on its own
 * comma-terminated line.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungReader
        extends
        AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung {

    private Date aufnahmezeitpunkt;
    private String inhaltDerKontrolle;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlungReader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG);
        // Runs once, after super has stored the resource as res; the fields are assigned only
        // here.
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
        // Throws if value[x] is not a string type, so construction fails for such an Observation.
        inhaltDerKontrolle = res.getValueStringType().getValue();
        // The reference object is built from the subject through FhirReference2.fromFhir.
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
