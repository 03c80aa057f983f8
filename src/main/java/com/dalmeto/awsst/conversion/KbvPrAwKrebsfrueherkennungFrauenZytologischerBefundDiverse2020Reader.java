/*
 * Reads a FHIR Observation of the 2020 diverse cytology profile into four fields when it is
 * constructed. The constructor passes the resource and profile constant to the base reader, and
 * convertFromFhir then extracts the issued time, the boolean value, the subject reference and the
 * finding code. Getters return these fields unchanged. toString appends them to the base reader's
 * output.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader
        extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 {

    private Date aufnahmezeitpunkt;
    /**
     * Holds the value read from valueBoolean; as a primitive it cannot represent a missing value.
     */
    private boolean inhaltBefund;
    private FhirReference2 patientRef;
    /**
     * Holds the value set constant resolved from the coding under the cytology code system.
     */
    private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 zytologischerBefund;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader(
            Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020);
        // This runs after super because convertFromFhir reads res from the base reader.
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public boolean getInhaltBefund() {
        return inhaltBefund;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 getZytologischerBefund() {
        return zytologischerBefund;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // getValueBooleanType throws FHIRException when value[x] holds another type, so a
        // string-valued Observation of the other profile fails here.
        inhaltBefund = res.getValueBooleanType().booleanValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        // The lookup picks, from Observation.code, the coding whose system equals the cytology
        // code system URL, then maps that code to the 2020 value set through fromCode.
        zytologischerBefund = KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.fromCode(CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("inhaltBefund: ").append(inhaltBefund).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("zytologischerBefund: ").append(zytologischerBefund).append(",\n");
        return sb.toString();
    }
}
