/*
 * Declares the data of a free-text diverse cytology finding carried in an Observation, and links
 * it to three conversions. from wraps an existing Observation in a reader. toFhir hands this
 * object to a filler that builds a new Observation. asDataStructure copies it into a skeleton. The
 * annotations map each getter to its element in the profile. getProfile fixes the profile
 * constant, which the reader also passes to its base class.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

/**
 * Krebsfrühherkennung Untersuchungen bei Frauen Zytologischer Befund Diverse
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Diverse|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse
        extends AwsstKrebsfrueherkennungObservation {

    /**
     * The filler rejects a null code with a NullPointerException; the reader looks the code up by
     * the cytology code system URL.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.code.coding:kbv_code")
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundDiverse getZytologischerBefund();

    /**
     * The filler writes this as valueString and fails on null; the reader takes it from
     * getValueStringType.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueString")
    String getInhaltBefund();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseFiller(this).toFhir();
    }

    /**
     * Conversion is eager: the reader parses in its constructor, so an Observation of the wrong
     * shape fails here, not on a later getter call.
     */
    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse from(
            Observation res) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseReader(res);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverseSkeleton(this);
    }
}
