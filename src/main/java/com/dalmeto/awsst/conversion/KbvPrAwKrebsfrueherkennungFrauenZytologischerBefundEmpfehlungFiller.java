package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.QuantityUtils;

import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Range;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.Timing;

final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungFiller
        extends AwsstKrebsfrueherkennungServiceRequestFiller<KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung> {

    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungFiller(
            KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung converter) {
        super(converter);
    }

    /**
     * The inherited steps set status and subject. This class overrides the intent step and
     * supplies its own code and occurrence steps. Unlike the Observation fillers, this one logs
     * nothing.
     */
    public ServiceRequest toFhir() {
        addStatus();
        addIntent();
        addCode();
        addSubject();
        addOccurrence();

        return res;
    }

    /**
     * Every recommendation is written with intent PROPOSAL.
     */
    @Override
    protected void addIntent() {
        res.setIntent(ServiceRequest.ServiceRequestIntent.PROPOSAL);
    }

    /**
     * The code comes from the recommendation value set; a null value stops conversion with a
     * NullPointerException.
     */
    private void addCode() {
        KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 code = Objects.requireNonNull(converter.getEmpfehlung(), "Empfehlung darf nicht null sein");
        res.setCode(code.toCodeableConcept());
    }

    /**
     * Fills occurrence[x] as a Timing based on the month count.
     */
    private void addOccurrence() {
        Integer anzahl = converter.getAnzahlDerMonateZurUmsetzungDerEmpfehlung();
        // A missing count leaves occurrence unset instead of writing an empty Timing.
        if (anzahl == null) {
            return;
        }

        // HAPI's getOccurrenceTiming creates an empty Timing when occurrence is unset and throws
        // FHIRException if it holds another type.
        Timing timing = res.getOccurrenceTiming();
        // Zero months is written as Timing.code text "sofort" with no repeat element. Negative
        // values are not checked and fall into the range branch.
        if (anzahl == 0) {
            timing.setCode(new CodeableConcept().setText("sofort"));
        } else {
            // For example, anzahl 3 sets repeat.boundsRange.high to a quantity of 3 with unit
            // "Monat(e)" and code "mo"; the range's low is left unset.
            Timing.TimingRepeatComponent trc = timing.getRepeat();
            trc.setBounds(new Range().setHigh(QuantityUtils.create(anzahl, "Monat(e)", "mo")));
        }
    }
    
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung(converter);
    }
}
