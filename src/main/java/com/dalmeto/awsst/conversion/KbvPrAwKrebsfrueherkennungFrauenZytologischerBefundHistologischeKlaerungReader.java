/*
 * Reads a FHIR Observation into the histological-clarification view. The constructor passes the
 * resource and its profile constant to the superclass, then at once copies the issued time, the
 * string value and the subject reference into fields. Every getter returns only these fields,
 * which are assigned once at construction. toString appends the three fields after the superclass
 * text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader
        extends
        AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung {

    private Date aufnahmezeitpunkt;
    private String inhaltDerKontrolle;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerungReader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG);
        // Runs after super so that res, held by the superclass, is available; the fields are
        // assigned only here.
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
        // cannot be read and construction fails.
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
