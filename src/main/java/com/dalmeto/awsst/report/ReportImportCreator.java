/*
 * Writes an import report as an XML file and a PDF that share one timestamped base path inside the
 * given target folder. The two static factories differ only in the error message they pass, and
 * createPdfFile chooses the PDF layout from that message: a successful report lists non-importable
 * contents, and an aborted one shows the error. createFiles writes the XML from the report's FHIR
 * AuditEvent first, then the PDF, and returns the base path without an extension.
 */
package com.dalmeto.awsst.report;

import ca.uhn.fhir.parser.IParser;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.fhir.base.io.XmlFileCreator;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.AuditEvent;

public class ReportImportCreator
{
	private static final DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss");

	private final Path pathWithoutExtension;
	private final KbvPrAwReportImport reportImport;
	private final IParser parser;
	/**
	 * Null for reports built by forSuccessful.
	 */
	@Nullable
	private final String errorMessage;

	private ReportImportCreator(final Path pathToTargetFolder,
	                            final KbvPrAwReportImport reportImport,
	                            final IParser parser,
	                            final String errorMessage)
	{
		this.pathWithoutExtension = findPathWithoutExtension(pathToTargetFolder);
		this.reportImport = AwsstUtils.requireNonNull(reportImport, "reportImport may not be null");
		this.parser = AwsstUtils.requireNonNull(parser, "parser may not be null");
		this.errorMessage = errorMessage;
	}

	public static ReportImportCreator forSuccessful(final Path pathToTargetFolder,
	                                                final KbvPrAwReportImport reportImport,
	                                                final IParser parser)
	{
		return new ReportImportCreator(pathToTargetFolder, reportImport, parser, null);
	}

	public static ReportImportCreator forAborted(final Path pathToTargetFolder,
	                                             final KbvPrAwReportImport reportImport,
	                                             final IParser parser,
	                                             final String errorMessage)
	{
		return new ReportImportCreator(pathToTargetFolder, reportImport, parser, errorMessage);
	}

	public Path createFiles()
	{
		createXmlFile();
		createPdfFile();

		return pathWithoutExtension;
	}

	private void createXmlFile()
	{
		final AuditEvent auditEvent = reportImport.toFhir();
		final String xml = parser.encodeResourceToString(auditEvent);

		new XmlFileCreator(pathWithoutExtension, xml).create();
	}

	private void createPdfFile()
	{
		// Null and empty messages both select the successful layout, so forAborted called with an
		// empty message produces a PDF headed Nicht importierbare Inhalte instead of
		// Fehlermeldungen.
		if (NullOrEmptyUtils.isNullOrEmpty(errorMessage))
			new ReportImportSuccessfulPdfCreator(pathWithoutExtension, reportImport).create();
		else
			new ReportImportAbortedPdfCreator(pathWithoutExtension, reportImport, errorMessage).create();
	}

	private Path findPathWithoutExtension(final Path pathToTargetFolder)
	{
		AwsstUtils.requireNonNull(pathToTargetFolder, "pathToTargetFolder may not be null");

		final String timestamp = LocalDateTime.now().format(DATE_FORMATTER);
		// No _System/Report segment is added here; callers pass the final folder, as
		// ReportImportCreatorFacade does. Two calls within the same second produce the same name.
		final String filenameWithoutExtension = timestamp + "_ReportImport_AW";

		final Path pathWithoutExtension = pathToTargetFolder.resolve(filenameWithoutExtension);

		return pathWithoutExtension;
	}
}
