/*
 * Holds the KbvPrAwReportImport data: a list of KbvExAwReportImportInformation entries, a string
 * holding the export's full URL, a timestamp, a KbvPrAwHerstellerSoftware, two strings and an id.
 * Values arrive either by copying another implementation through its getters or through the
 * chained setters of the nested Builder, which build() passes to the private constructor. The list
 * is shared with its source rather than copied, and only the builder path creates an id when none
 * was given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.container.extension.KbvExAwReportImportInformation;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class KbvPrAwReportImportSkeleton implements KbvPrAwReportImport {

	private KbvPrAwHerstellerSoftware herstellerSoftware;
	private String id;
	private String nameBenutzer;
	/**
	 * Keeps entries in the order they were added, duplicates included; both constructors replace
	 * this initial empty list.
	 */
	private List<KbvExAwReportImportInformation> nichtImportierbareInhalte = new ArrayList<>();
	private String pruefnummer;
	private String reportExportFullUrl;
	private Date zeitstempel;

	public KbvPrAwReportImportSkeleton(final KbvPrAwReportImport kbvPrAwReportImport) {
		// Stores the list the source's getter returns as it is, so when the source is another
		// instance of this class, both objects share one list.
		nichtImportierbareInhalte = kbvPrAwReportImport.getNichtImportierbareInhalte();
		reportExportFullUrl = kbvPrAwReportImport.getReportExportFullUrl();
		zeitstempel = kbvPrAwReportImport.getZeitstempel();
		herstellerSoftware = kbvPrAwReportImport.getHerstellerSoftware();
		nameBenutzer = kbvPrAwReportImport.getNameBenutzer();
		pruefnummer = kbvPrAwReportImport.getPruefnummer();
		id = kbvPrAwReportImport.getId();
	}

	private KbvPrAwReportImportSkeleton(final Builder builder) {
		// Takes over the builder's list itself, so addToNichtImportierbareInhalte after build()
		// also changes this object, and every object built from one builder shares that list.
		nichtImportierbareInhalte = builder.nichtImportierbareInhalte;
		reportExportFullUrl = builder.reportExportFullUrl;
		zeitstempel = builder.zeitstempel;
		herstellerSoftware = builder.herstellerSoftware;
		nameBenutzer = builder.nameBenutzer;
		pruefnummer = builder.pruefnummer;
		// A null builder id becomes a random UUID string, giving a new 36-character value on each
		// such build(); the copy constructor keeps null.
		id = builder.id != null ? builder.id : UUID.randomUUID().toString();
	}

	public static class Builder {

		private KbvPrAwHerstellerSoftware herstellerSoftware;
		private String id;
		private String nameBenutzer;
		private List<KbvExAwReportImportInformation> nichtImportierbareInhalte = new ArrayList<>();
		private String pruefnummer;
		private String reportExportFullUrl;
		private Date zeitstempel;

		public Builder herstellerSoftware(final KbvPrAwHerstellerSoftware herstellerSoftware) {
			this.herstellerSoftware = herstellerSoftware;
			return this;
		}

		public Builder id(final String id) {
			this.id = id;
			return this;
		}

		public Builder nameBenutzer(final String nameBenutzer) {
			this.nameBenutzer = nameBenutzer;
			return this;
		}

		/**
		 * Replaces the whole list and drops entries added earlier, so calling it after
		 * addToNichtImportierbareInhalte loses those entries.
		 */
		public Builder nichtImportierbareInhalte(final List<KbvExAwReportImportInformation> nichtImportierbareInhalte) {
			this.nichtImportierbareInhalte = nichtImportierbareInhalte;
			return this;
		}

		public Builder addToNichtImportierbareInhalte(
				final KbvExAwReportImportInformation nichtImportierbareInhalte) {
			// Appends to the current list, so a list passed through nichtImportierbareInhalte is
			// changed in place; a null list makes this throw NullPointerException, and an
			// unmodifiable list makes it throw UnsupportedOperationException.
			this.nichtImportierbareInhalte.add(nichtImportierbareInhalte);
			return this;
		}

		public Builder pruefnummer(final String pruefnummer) {
			this.pruefnummer = pruefnummer;
			return this;
		}

		public Builder reportExportFullUrl(final String reportExportFullUrl) {
			this.reportExportFullUrl = reportExportFullUrl;
			return this;
		}

		public Builder zeitstempel(final Date zeitstempel) {
			this.zeitstempel = zeitstempel;
			return this;
		}

		public KbvPrAwReportImportSkeleton build() {
			return new KbvPrAwReportImportSkeleton(this);
		}

	}

	@Override
	public KbvPrAwHerstellerSoftware getHerstellerSoftware() {
		return herstellerSoftware;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getNameBenutzer() {
		return nameBenutzer;
	}

	@Override
	public List<KbvExAwReportImportInformation> getNichtImportierbareInhalte() {
		// Returns the stored list itself, so callers who change it change this object.
		return nichtImportierbareInhalte;
	}

	@Override
	public String getPruefnummer() {
		return pruefnummer;
	}

	@Override
	public String getReportExportFullUrl() {
		return reportExportFullUrl;
	}

	@Override
	public Date getZeitstempel() {
		return zeitstempel;
	}

	@Override
	public String toString() {
		// Each field prints as "name: value" followed by a comma and newline, so the result ends
		// in ",\n"; null values print as "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("nichtImportierbareInhalte: ").append(getNichtImportierbareInhalte()).append(",\n");
		sb.append("reportExportFullUrl: ").append(getReportExportFullUrl()).append(",\n");
		sb.append("zeitstempel: ").append(getZeitstempel()).append(",\n");
		sb.append("herstellerSoftware: ").append(getHerstellerSoftware()).append(",\n");
		sb.append("nameBenutzer: ").append(getNameBenutzer()).append(",\n");
		sb.append("pruefnummer: ").append(getPruefnummer()).append(",\n");
		sb.append("id: ").append(getId()).append(",\n");
		return sb.toString();
	}

}
