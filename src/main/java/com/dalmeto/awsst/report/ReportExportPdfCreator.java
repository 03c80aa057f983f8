/*
 * Renders an export report as a two-page A4 PDF in Helvetica. The first page holds the title and
 * the protocol metadata, and the second holds a heading followed by one block per data area of the
 * report. create runs these sections in that order on the single PdfCreator owned by the instance,
 * then saves the document under the base path with a .pdf suffix.
 */
package com.dalmeto.awsst.report;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereichparameter;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWReportExportPurpose;
import com.dalmeto.awsst.container.Datenbereich;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.file.PdfCreator;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class ReportExportPdfCreator
{
	private static final Logger LOG = LoggerFactory.getLogger(ReportExportPdfCreator.class);

	private static final float MARGIN_TOP_BOTTOM = 60;
	private static final float MARGIN_LEFT_RIGHT = 45;
	private static final PDRectangle PD_RECTANGLE = PDRectangle.A4;
	private static final float LEADING = 30;
	private static final float FONT_SIZE = 12;
	private static final float TITEL_FONT_SIZE = 25;
	private static final PDType1Font FONT = PDType1Font.HELVETICA;
	private static final PDType1Font TITEL_FONT = PDType1Font.HELVETICA_BOLD;

	private final Path pathWithoutExtension;
	private final KbvPrAwReportExport reportExport;

	/**
	 * Built from the margins, A4 size and line leading above; every section writes into this one
	 * document, so the order of the calls is the order on the page.
	 */
	private final PdfCreator pdf = new PdfCreator(MARGIN_TOP_BOTTOM, MARGIN_LEFT_RIGHT, PD_RECTANGLE, LEADING);

	ReportExportPdfCreator(final Path pathWithoutExtension, final KbvPrAwReportExport reportExport)
	{
		this.pathWithoutExtension = AwsstUtils.requireNonNull(pathWithoutExtension, "pathWithoutExtension may not be null");
		this.reportExport = AwsstUtils.requireNonNull(reportExport, "reportImport may not be null");
	}

	void create()
	{
		addTitle();
		addInformation();
		addDatenbereiche();

		LOG.info("saving report under " + pathWithoutExtension);

		// The suffix is appended to the path's string form, so a base ending in _ReportExport_AW
		// becomes _ReportExport_AW.pdf in the same folder.
		pdf.saveAndCloseDocument(Paths.get(pathWithoutExtension + ".pdf"));
	}

	private void addTitle()
	{
		final PdfCreator.Text title = new PdfCreator.Text(TITEL_FONT_SIZE, TITEL_FONT, true, "Exportprotokoll");
		pdf.write(title);
	}

	/**
	 * Collects the metadata as one list of lines and writes it as a single text block. Beginn
	 * comes from the report's timestamp, while Ende is the current time when this method runs
	 * rather than a value stored in the report. Protokoll-Version is always the fixed value 1.
	 */
	private void addInformation()
	{
		final KbvPrAwHerstellerSoftware softwareHersteller = reportExport.getHerstellerSoftware();

		final List<String> lines = new ArrayList<>();

		lines.add("Protokoll-ID: " + reportExport.getId());
		lines.add("Protokoll-Version: 1");
		lines.add("Beginn: " + reportExport.getZeitstempel());
		lines.add("Ende: " + new Date());
		addImportierendeSoftwareInfo(softwareHersteller, lines);
		lines.add("exportierender Nutzer: " + reportExport.getNameBenutzer());
		lines.add("Prüfnummer: " + reportExport.getPruefnummer());
		// Prints ja only when the purpose is exactly HTEST; any other purpose, including null,
		// prints nein.
		lines.add("Test-Export: "
		          + (reportExport.getExportZweck() == KBVVSAWReportExportPurpose.HTEST ? "ja" : "nein"));

		pdf.write(new PdfCreator.Text(FONT_SIZE, FONT, false, lines));
	}

	private void addImportierendeSoftwareInfo(final KbvPrAwHerstellerSoftware softwareHersteller,
	                                          final List<String> lines)
	{
		lines.add("Importierende Software: ");
		lines.add("    Hersteller: " + softwareHersteller.getSoftwareHersteller());
		lines.add("    Softwarename: " + softwareHersteller.getSoftwareName());
		lines.add("    Softwareversion: " + softwareHersteller.getSoftwareVersion());
		addKontaktdaten(softwareHersteller, lines);
	}

	private void addKontaktdaten(final KbvPrAwHerstellerSoftware softwareHersteller,
	                             final List<String> lines)
	{
		final KontaktDaten kontaktdaten = softwareHersteller.getKontaktdaten();

		// Contact data is optional; without it the Kontakt line is left out instead of being
		// printed as null.
		if (kontaktdaten != null)
		{
			lines.add("    Kontakt: " + kontaktdaten.getWert());
		}
	}

	private void addDatenbereiche()
	{
		// Forces the data-area list onto its own page after the metadata.
		pdf.createNewPage();

		final PdfCreator.Text title = new PdfCreator.Text(TITEL_FONT_SIZE, TITEL_FONT, true, "Datenbereiche");
		pdf.write(title);

		final Set<Datenbereich> datenbereiche = reportExport.getDatenbereiche();
		// Writes one block per entry, in whatever order the returned set iterates; an empty set
		// leaves the page with only its heading.
		for (final Datenbereich datenbereich : datenbereiche)
		{
			addDatenbereich(datenbereich);
		}
	}

	private void addDatenbereich(final Datenbereich datenbereich)
	{
		final List<String> lines = new ArrayList<>();

		final KBVVSAWDatenbereich bereich = datenbereich.getDatenbereich();
		final KBVVSAWDatenbereichparameter einschraenkung = datenbereich.getEinschraenkung();
		final String erlaeuterung = datenbereich.getErlaeuterung();

		// Each area produces three lines: its display name, then the indented restriction
		// parameter and the explanatory value text.
		lines.add("Bereich: " + bereich.getDisplay());
		lines.add("    Parameter: " + einschraenkung.getDisplay());
		lines.add("    Werte: " + erlaeuterung);

		pdf.write(new PdfCreator.Text(FONT_SIZE, FONT, false, lines));
	}

}
