/*
 * Writes an export report as a pair of files that share one timestamped base path under the root
 * folder's _System/Report directory. The report is converted to a FHIR AuditEvent and encoded as
 * XML by the given parser, then rendered as a PDF by ReportExportPdfCreator. The base path is
 * fixed at construction, so createFiles writes both files under the same name and returns that
 * path without an extension.
 */
package com.dalmeto.awsst.report;

import ca.uhn.fhir.parser.IParser;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;
import com.dalmeto.fhir.base.io.XmlFileCreator;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import org.hl7.fhir.r4.model.AuditEvent;

public class ReportExportCreator
{
	/**
	 * Produces a 15-character stamp: four-digit year, two-digit month and day, an underscore, then
	 * hour, minute and second in 24-hour form.
	 */
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");

	private final Path pathwithoutExtension;
	private final KbvPrAwReportExport reportExport;
	private final IParser parser;

	public ReportExportCreator(final Path pathRootFolder, final KbvPrAwReportExport reportExport, final IParser parser)
	{
		this.pathwithoutExtension = findPathWithoutExtension(pathRootFolder);
		this.reportExport = AwsstUtils.requireNonNull(reportExport, "reportExport may not be null");
		this.parser = AwsstUtils.requireNonNull(parser, "parser may not be null");
	}

	public Path createFiles()
	{
		// XML comes first; if encoding or writing it throws, no PDF is produced.
		createXmlFile();
		createPdfFile();

		return pathwithoutExtension;
	}

	private void createXmlFile()
	{
		final AuditEvent auditEvent = reportExport.toFhir();
		final String xml = parser.encodeResourceToString(auditEvent);

		new XmlFileCreator(pathwithoutExtension, xml).create();
	}

	private void createPdfFile()
	{
		new ReportExportPdfCreator(pathwithoutExtension, reportExport).create();
	}

	private Path findPathWithoutExtension(final Path pathRootFolder)
	{
		AwsstUtils.requireNonNull(pathRootFolder, "pathToTargetFolder may not be null");

		final String timestamp = LocalDateTime.now().format(DATE_FORMATTER);

		return pathRootFolder.resolve("_System/Report").resolve(timestamp + "_ReportExport_AW");
	}

}
