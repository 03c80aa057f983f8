/*
 * Reads a FHIR ServiceRequest into the recommendation interface. The constructor hands the
 * resource and profile to the base reader, then runs convertFromFhir once, so the getters only
 * return values already computed. The recommendation comes from the coding in the request code
 * whose system is the KBVCS cytology code system URL. The patient reference comes from subject,
 * and the month count comes from the occurrence timing. toString appends the three fields to the
 * base reader's text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;

import org.hl7.fhir.r4.model.Quantity;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader
        extends AwsstResourceReader<ServiceRequest>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung {

    private Integer anzahlDerMonateZurUmsetzungDerEmpfehlung;
    private KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 empfehlung;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader(final ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG);
        // Conversion happens only here, so later changes to the wrapped ServiceRequest are not
        // reflected by the getters.
        convertFromFhir();
    }

    @Override
    public Integer getAnzahlDerMonateZurUmsetzungDerEmpfehlung() {
        return anzahlDerMonateZurUmsetzungDerEmpfehlung;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 getEmpfehlung() {
        return empfehlung;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        // Only the coding under the cytology code system URL is looked at; codings from other
        // systems in the same CodeableConcept are ignored.
        empfehlung = KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020.fromCode(
                CodeableConceptWrapper.of(res.getCode()).findCode(KBVCSAWKrebsfrueherkennungFrauenZytologischerBefund.getSystemUrl())
        );
        patientRef = FhirReference2.fromFhir(res.getSubject());
        anzahlDerMonateZurUmsetzungDerEmpfehlung = findAnzahlDerMonate();
    }

    /**
     * Returns null when no timing is set, 0 for an immediate recommendation, and otherwise the
     * upper bound of the repeat bounds range in whole months.
     */
    private Integer findAnzahlDerMonate() {
        final Timing timing = res.getOccurrenceTiming();
        if (timing.isEmpty()) {
            return null;
        }

        // The literal is the receiver of equals below, so a missing code or text simply fails the
        // comparison.
        final String code = timing.getCode().getCodingFirstRep().getCode();
        // The code or code text "sofort" maps to 0 months and takes precedence over any bounds range.
        if ("sofort".equals(code) || "sofort".equals(timing.getCode().getText())) {
            return 0;
        }

        // Only the high end of the range counts and the low end is ignored; intValue truncates, so
        // a high value of 6 gives 6 and 2.5 gives 2.
        final Quantity qu = timing.getRepeat().getBoundsRange().getHigh();
        return qu.getValue().intValue();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("anzahlDerMonateZurUmsetzungDerEmpfehlung: ").append(anzahlDerMonateZurUmsetzungDerEmpfehlung).append(",\n");
        sb.append("empfehlung: ").append(empfehlung).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }

}
