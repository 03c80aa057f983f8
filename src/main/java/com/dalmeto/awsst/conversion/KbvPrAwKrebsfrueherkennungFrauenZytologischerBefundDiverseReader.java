/*
 * Reads a FHIR Observation of the free-text diverse cytology profile into four fields during
 * construction. The constructor gives the resource and profile constant to the base reader.
 * convertFromFhir then pulls the issued time, the string value, the subject reference and the
 * finding code. The getters return these fields and do no further lookup. toString appends the
 * four fields to the base reader's text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseReader
        extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse {

    private Date aufnahmezeitpunkt;
    /**
     * Holds the text read from valueString.
     */
    private String inhaltBefund;
    private FhirReference2 patientRef;
    /**
     * Holds the value set constant mapped from the coding under the cytology code system.
     */
    private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse zytologischerBefund;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseReader(
            Observation res) {
        super(res, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE);
        // This must run after super, because convertFromFhir reads res, which the base reader
        // holds.
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public String getInhaltBefund() {
        return inhaltBefund;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse getZytologischerBefund() {
        return zytologischerBefund;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // getValueStringType throws FHIRException when value[x] is not a string, so a
        // boolean-valued Observation of the 2020 profile fails here.
        inhaltBefund = res.getValueStringType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        // Selects from Observation.code the coding whose system matches the cytology code system
        // URL and converts its code with the value set's fromCode.
        zytologischerBefund = KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse.fromCode(CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl()));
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
