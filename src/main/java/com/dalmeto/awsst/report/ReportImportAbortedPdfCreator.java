/*
 * Fills the final section of an aborted import's PDF with an error heading and the message passed
 * in, which the constructor requires to be non-null. The title page and metadata come from
 * ReportImportPdfCreator.
 */
package com.dalmeto.awsst.report;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.fhir.file.PdfCreator;

import java.nio.file.Path;

class ReportImportAbortedPdfCreator extends ReportImportPdfCreator
{
	private final String errorMessage;

	ReportImportAbortedPdfCreator(final Path pathWithoutExtension,
	                              final KbvPrAwReportImport reportImport,
	                              final String errorMessage)
	{
		super(pathWithoutExtension, reportImport);
		this.errorMessage = AwsstUtils.requireNonNull(errorMessage, "errorMessage may not be null");
	}

	@Override
	void addNichtImportierbareInhalteOrErrorMessage()
	{
		final PdfCreator.Text title = new PdfCreator.Text(TITEL_FONT_SIZE, TITEL_FONT, true, "Fehlermeldungen");
		pdf.write(title);

		// The whole message is written as one text item under the heading.
		pdf.write(new PdfCreator.Text(FONT_SIZE, FONT, false, errorMessage));
	}
}
