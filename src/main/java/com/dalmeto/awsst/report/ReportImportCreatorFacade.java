/*
 * Serves as the entry point for writing import reports. It sets the target folder to
 * _System/Report under the given root, passes that folder, the report and a shared parser to the
 * matching ReportImportCreator factory, and returns the base path of the written files.
 */
package com.dalmeto.awsst.report;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.parser.IParser;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;

import java.nio.file.Path;

public class ReportImportCreatorFacade
{
	/**
	 * One pretty-printing R4 XML parser from HAPI's cached context, shared by every facade
	 * instance.
	 */
	private static final IParser parser = FhirContext.forR4Cached().newXmlParser().setPrettyPrint(true);

	private final KbvPrAwReportImport reportImport;
	private final Path pathToTargetFolder;

	public ReportImportCreatorFacade(final KbvPrAwReportImport reportImport, final Path pathToRootFolder)
	{
		this.reportImport = AwsstUtils.requireNonNull(reportImport, "reportImport may not be null");
		AwsstUtils.requireNonNull(pathToRootFolder, "pathToRootFolder may not be null");
		this.pathToTargetFolder = pathToRootFolder.resolve("_System/Report");
	}

	public Path createSuccessful()
	{
		final Path pathToReport = ReportImportCreator.forSuccessful(pathToTargetFolder, reportImport, parser).createFiles();
		return pathToReport;
	}

	public Path createAborted(final String errorMessage)
	{
		final Path pathToReport = ReportImportCreator.forAborted(pathToTargetFolder, reportImport, parser, errorMessage).createFiles();
		return pathToReport;
	}

}
