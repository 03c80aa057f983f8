/*
 * The 2020 variant of the cytology finding has the same DiagnosticReport shape with result
 * references, but its elements are typed as ZytologischerBefund2020ErgebnisRef and it is bound to
 * the 2020 profile and URL. Reading goes through from, which wraps a DiagnosticReport in the 2020
 * Reader. Writing goes through toFhir, whose 2020 Filler rejects a null or empty element set.
 * asDataStructure hands this object to the 2020 Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefund2020ErgebnisRef;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 extends AwsstPatientResource {

    @RequiredFhirProperty
    @FhirHierarchy("DiagnosticReport.result")
    Set<ZytologischerBefund2020ErgebnisRef> getZytologischerBefundElemente();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020;
    }

    @Override
    default DiagnosticReport toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Filler(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 from(final DiagnosticReport diagnosticReport) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Reader(diagnosticReport);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020 asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020Skeleton(this);
    }
}
