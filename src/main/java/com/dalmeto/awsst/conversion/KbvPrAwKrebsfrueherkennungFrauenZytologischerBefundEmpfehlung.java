/*
 * Declares the data of a follow-up recommendation after a cytology finding, carried in a
 * ServiceRequest rather than an Observation. There is a required recommendation code and an
 * optional number of months within which to carry it out. from wraps an existing ServiceRequest in
 * a reader, toFhir builds one through the filler, and asDataStructure copies into a skeleton.
 * getProfile names the profile constant.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_Empfehlung|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung
        extends AwsstKrebsfrueherkennungServiceRequest {

    /**
     * The filler writes this with toCodeableConcept and fails with NullPointerException when it is
     * null.
     */
    @RequiredFhirProperty
    @FhirHierarchy("ServiceRequest.code.coding")
    KBVVSAWKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung2020 getEmpfehlung();

    /**
     * In the filler, null writes no occurrence at all and 0 writes the text "sofort". Any other
     * value n becomes a bounds range whose high value is n months, for example 6 becomes high 6
     * "Monat(e)".
     */
    @FhirHierarchy("ServiceRequest.occurrence[x]:occurrenceTiming.repeat.bounds[x]:boundsRange.high.value")
    Integer getAnzahlDerMonateZurUmsetzungDerEmpfehlung();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG;
    }

    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung from(
            ServiceRequest res) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungReader(res);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlungSkeleton(this);
    }
}
