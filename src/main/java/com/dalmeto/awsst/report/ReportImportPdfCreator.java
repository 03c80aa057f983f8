/*
 * Provides the shared layout for an import report's PDF: a title and the protocol metadata on the
 * first page, then, on a new page, a section that each subclass supplies through
 * addNichtImportierbareInhalteOrErrorMessage. create fixes that order and saves the document under
 * the base path plus .pdf. The layout constants, the PdfCreator and the report are
 * package-visible, so subclasses write into the same document with the same fonts.
 */
package com.dalmeto.awsst.report;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.file.PdfCreator;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class ReportImportPdfCreator
{
	private static final Logger LOG = LoggerFactory.getLogger(ReportImportPdfCreator.class);

	static final float MARGIN_TOP_BOTTOM = 60;
	static final float MARGIN_LEFT_RIGHT = 45;
	static final PDRectangle PD_RECTANGLE = PDRectangle.A4;
	static final float LEADING = 30;
	static final float FONT_SIZE = 12;
	static final float TITEL_FONT_SIZE = 25;
	static final PDType1Font FONT = PDType1Font.HELVETICA;
	static final PDType1Font TITEL_FONT = PDType1Font.HELVETICA_BOLD;

	final Path pathWithoutExtension;
	final KbvPrAwReportImport reportImport;

	/**
	 * Each instance owns its own document; every section, including the subclass's, writes into it
	 * in the order create calls them.
	 */
	final PdfCreator pdf = new PdfCreator(MARGIN_TOP_BOTTOM, MARGIN_LEFT_RIGHT, PD_RECTANGLE, LEADING);

	ReportImportPdfCreator(final Path pathWithoutExtension, final KbvPrAwReportImport reportImport)
	{
		this.pathWithoutExtension = AwsstUtils.requireNonNull(pathWithoutExtension, "pathWithoutExtension may not be null");
		this.reportImport = AwsstUtils.requireNonNull(reportImport, "reportImport may not be null");
	}

	void create()
	{
		addTitle();
		addInformation();
		// The page break comes before the subclass section, so that section starts on a fresh
		// page.
		pdf.createNewPage();
		addNichtImportierbareInhalteOrErrorMessage();

		LOG.info("saving report under " + pathWithoutExtension);

		pdf.saveAndCloseDocument(Paths.get(pathWithoutExtension + ".pdf"));
	}

	private void addTitle()
	{
		final PdfCreator.Text title = new PdfCreator.Text(TITEL_FONT_SIZE, TITEL_FONT, true, "Importprotokoll");
		pdf.write(title);
	}

	/**
	 * Builds all metadata lines in one list and writes them as a single text block. Ende is the
	 * time of rendering, not a value stored in the report, and Protokoll-Version is the constant
	 * 1.
	 */
	private void addInformation()
	{
		final KbvPrAwHerstellerSoftware softwareHersteller = reportImport.getHerstellerSoftware();

		final List<String> lines = new ArrayList<>();

		lines.add("Protokoll-ID: " + reportImport.getId());
		lines.add("Protokoll-Version: 1");
		lines.add("Beginn: " + reportImport.getZeitstempel());
		lines.add("Ende: " + new Date());
		addImportierendeSoftwareInfo(softwareHersteller, lines);
		lines.add("importierender Nutzer: " + reportImport.getNameBenutzer());
		lines.add("Prüfnummer: " + reportImport.getPruefnummer());
		lines.add("Report Export: " + reportImport.getReportExportFullUrl());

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

		// Contact data is optional; without it the Kontakt line is left out.
		if (kontaktdaten != null)
		{
			lines.add("    Kontakt: " + kontaktdaten.getWert());
		}
	}

	/**
	 * Called by create after the page break; implementations write a heading and their content
	 * into pdf.
	 */
	abstract void addNichtImportierbareInhalteOrErrorMessage();
}
