/*
 * Defines the export report view of a FHIR AuditEvent on top of AwsstReport, adding a required
 * export purpose mapped to purposeOfEvent and a required set of data areas mapped to entity.
 * toFhir builds through KbvPrAwReportExportFiller, from wraps an AuditEvent in
 * KbvPrAwReportExportReader, and asDataStructure wraps this view in a KbvPrAwReportExportSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWReportExportPurpose;
import com.dalmeto.awsst.container.Datenbereich;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwReportExportSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Set;

import org.hl7.fhir.r4.model.AuditEvent;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Report_Export|1.2.0")
public interface KbvPrAwReportExport extends AwsstReport {
    @RequiredFhirProperty
    @FhirHierarchy("AuditEvent.purposeOfEvent")
    KBVVSAWReportExportPurpose getExportZweck();

    @RequiredFhirProperty
    @FhirHierarchy("AuditEvent.entity")
    Set<Datenbereich> getDatenbereiche();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.REPORT_EXPORT;
    }

    @Override
    default AuditEvent toFhir() {
        return new KbvPrAwReportExportFiller(this).toFhir();
    }

    /**
     * The reader is constructed directly from the AuditEvent passed in.
     */
    static KbvPrAwReportExport from(final AuditEvent auditEvent) {
        return new KbvPrAwReportExportReader(auditEvent);
    }

    @Override
    default KbvPrAwReportExport asDataStructure() {
        return new KbvPrAwReportExportSkeleton(this);
    }
}
