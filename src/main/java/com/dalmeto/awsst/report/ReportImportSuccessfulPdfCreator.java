/*
 * Supplies the final section of a successful import's PDF: a heading followed by one line per
 * non-importable content entry. Each line is the entry's toString, so the text shown depends on
 * that method.
 */
package com.dalmeto.awsst.report;

import com.dalmeto.awsst.container.extension.KbvExAwReportImportInformation;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.fhir.file.PdfCreator;

import java.nio.file.Path;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

class ReportImportSuccessfulPdfCreator extends ReportImportPdfCreator
{
	ReportImportSuccessfulPdfCreator(final Path pathWithoutExtension,
	                                 final KbvPrAwReportImport reportImport)
	{
		super(pathWithoutExtension, reportImport);
	}

	@Override
	void addNichtImportierbareInhalteOrErrorMessage()
	{
		final PdfCreator.Text title = new PdfCreator.Text(TITEL_FONT_SIZE, TITEL_FONT, true, "Nicht importierbare Inhalte");
		pdf.write(title);

		final Collection<KbvExAwReportImportInformation> nichtImportierbareInhalte = reportImport.getNichtImportierbareInhalte();
		final List<String> list = nichtImportierbareInhalte.stream().map(nii -> nii.toString()).collect(Collectors.toList());

		// With no such entries only the heading is written, so the section still appears but stays
		// empty.
		if (!list.isEmpty())
		{
			pdf.write(new PdfCreator.Text(FONT_SIZE, FONT, false, list));
		}
	}
}
