/*
 * Declares the data of the 2020 diverse cytology finding, whose result is a yes/no flag instead of
 * text. from, toFhir and asDataStructure connect it to a reader, a filler and a skeleton in the
 * same way as the free-text variant. getProfile names the 2020 profile constant, which the reader
 * also passes to its base class.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import org.hl7.fhir.r4.model.Observation;

/**
 * Krebsfrühherkennung Untersuchungen bei Frauen - Zytologischer Befund Diverse 2020
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * Unlike the free-text variant, neither getter here carries RequiredFhirProperty, and the
     * filler returns this code without a null check.
     */
    @FhirHierarchy("Observation.code.coding:kbv_code")
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 getZytologischerBefund();

    /**
     * A primitive boolean, so there is no absent state: false is still written as an explicit
     * valueBoolean.
     */
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    boolean getInhaltBefund();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Filler(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 from(
            Observation res) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Reader(res);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020 asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020Skeleton(this);
    }
}
