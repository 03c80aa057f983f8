/*
 * Describes the cytology finding as a DiagnosticReport whose result list holds references to its
 * finding elements, bound to the profile URL given in @FhirUrl with the version after the bar. The
 * default methods route each direction through a dedicated class. toFhir builds a DiagnosticReport
 * through the Filler, the static from wraps an existing DiagnosticReport in a Reader, and
 * asDataStructure hands this object to a Skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.krebsfrueherkennung.ZytologischerBefundErgebnisRef;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Set;

import org.hl7.fhir.r4.model.DiagnosticReport;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Zytologischer_Befund|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund extends AwsstPatientResource {

    @RequiredFhirProperty
    @FhirHierarchy("DiagnosticReport.result")
    Set<ZytologischerBefundErgebnisRef> getZytologischerBefundElemente();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND;
    }

    @Override
    default DiagnosticReport toFhir() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund from(final DiagnosticReport diagnosticReport) {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundReader(diagnosticReport);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundSkeleton(this);
    }
}
