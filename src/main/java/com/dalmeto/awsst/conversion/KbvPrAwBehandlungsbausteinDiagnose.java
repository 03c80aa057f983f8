/*
 * Declares a diagnosis building block carried by a FHIR ActivityDefinition: an ICD code and a set
 * of Seitenlokalisationen, in addition to what AwsstBehandlungsbaustein declares. from wraps an
 * ActivityDefinition in a reader, toFhir builds a new one through a filler, and asDataStructure
 * passes this object to a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBehandlungsbausteinDiagnoseSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;

import java.util.Set;

import org.hl7.fhir.r4.model.ActivityDefinition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Behandlungsbaustein_Diagnose|1.2.0")
public interface KbvPrAwBehandlungsbausteinDiagnose extends AwsstBehandlungsbaustein {

    @FhirHierarchy("ActivityDefinition.code.coding.code")
    String getIcdCode();

    @FhirHierarchy("ActivityDefinition.bodySite")
    Set<KBVVSSFHIRICDSEITENLOKALISATION> getSeitenlokalisationen();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE;
    }

    @Override
    default ActivityDefinition toFhir() {
        return new KbvPrAwBehandlungsbausteinDiagnoseFiller(this).toFhir();
    }

    public static KbvPrAwBehandlungsbausteinDiagnose from(final ActivityDefinition activityDefinition) {
        return new KbvPrAwBehandlungsbausteinDiagnoseReader(activityDefinition);
    }

    @Override
    default KbvPrAwBehandlungsbausteinDiagnose asDataStructure() {
        return new KbvPrAwBehandlungsbausteinDiagnoseSkeleton(this);
    }
}
