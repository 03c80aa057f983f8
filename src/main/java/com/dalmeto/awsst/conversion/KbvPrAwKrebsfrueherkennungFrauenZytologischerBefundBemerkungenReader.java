/*
 * Reads a FHIR Observation into three cached fields and serves them through the getters of the
 * remarks interface. The constructor hands the resource and its profile to the base reader, then
 * convertFromFhir copies the issued time, the string value and the subject reference. The fields
 * are set only there, so the getters just return what was read at construction. toString appends
 * the three fields to the base reader's text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader
        extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen {

    private Date aufnahmezeitpunkt;
    private String inhaltDerBemerkung;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungenReader(
            Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_BEMERKUNGEN);
        // This must follow the super call, because convertFromFhir reads res, which this class
        // does not declare and takes from the base reader.
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public String getInhaltDerBemerkung() {
        return inhaltDerBemerkung;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // HAPI's getValueStringType throws FHIRException when value[x] holds a type other than
        // string.
        inhaltDerBemerkung = res.getValueStringType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("inhaltDerBemerkung: ").append(inhaltDerBemerkung).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }
}
