/*
 * Reads an Observation into the cytology group interface. The constructor converts once, storing
 * the issued date, the string value and the subject reference. The getters and toString only
 * report these stored fields.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeReader
        extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe {

    private Date aufnahmezeitpunkt;
    private String inhaltDerGruppe;
    private FhirReference2 patientRef;

    /**
     * Conversion runs only here; later edits to the Observation are not seen by the getters.
     */
    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppeReader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public String getInhaltDerGruppe() {
        return inhaltDerGruppe;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // HAPI's typed accessor throws if value[x] holds a non-string type.
        inhaltDerGruppe = res.getValueStringType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("inhaltDerGruppe: ").append(inhaltDerGruppe).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }

}
