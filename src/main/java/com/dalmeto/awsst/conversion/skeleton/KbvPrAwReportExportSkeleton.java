/*
 * Holds the KbvPrAwReportExport data: a set of Datenbereich values, an export purpose, a
 * KbvPrAwHerstellerSoftware, a user name string, a test number string, a timestamp and an id.
 * Values arrive either by copying another implementation through its getters or through the
 * chained setters of the nested Builder. The set is shared with its source rather than copied, and
 * only the builder path creates an id when none was given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWReportExportPurpose;
import com.dalmeto.awsst.container.Datenbereich;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwReportExportSkeleton implements KbvPrAwReportExport {

	/**
	 * Named in the singular but returned by getDatenbereiche; as a HashSet it keeps no order and
	 * stores equal Datenbereich values once.
	 */
	private Set<Datenbereich> datenbereich = new HashSet<>();
	private KBVVSAWReportExportPurpose exportZweck;
	private KbvPrAwHerstellerSoftware herstellerSoftware;
	private String id;
	private String nameBenutzer;
	private String pruefnummer;
	private Date zeitstempel;

	public KbvPrAwReportExportSkeleton(final KbvPrAwReportExport kbvPrAwReportExport) {
		// Stores the set the source's getDatenbereiche returns without copying it, and copies a
		// null id as null.
		datenbereich = kbvPrAwReportExport.getDatenbereiche();
		exportZweck = kbvPrAwReportExport.getExportZweck();
		zeitstempel = kbvPrAwReportExport.getZeitstempel();
		herstellerSoftware = kbvPrAwReportExport.getHerstellerSoftware();
		nameBenutzer = kbvPrAwReportExport.getNameBenutzer();
		pruefnummer = kbvPrAwReportExport.getPruefnummer();
		id = kbvPrAwReportExport.getId();
	}

	private KbvPrAwReportExportSkeleton(final Builder builder) {
		// Takes over the builder's set itself, so addToDatenbereich calls after build() change
		// this object, and objects built from one builder share the set.
		datenbereich = builder.datenbereich;
		exportZweck = builder.exportZweck;
		zeitstempel = builder.zeitstempel;
		herstellerSoftware = builder.herstellerSoftware;
		nameBenutzer = builder.nameBenutzer;
		pruefnummer = builder.pruefnummer;
		// Only a null builder id is replaced, here by a random UUID string; an empty string is
		// kept as given.
		id = builder.id != null ? builder.id : UUID.randomUUID().toString();
	}

	public static class Builder {

		private Set<Datenbereich> datenbereich = new HashSet<>();
		private KBVVSAWReportExportPurpose exportZweck;
		private KbvPrAwHerstellerSoftware herstellerSoftware;
		private String id;
		private String nameBenutzer;
		private String pruefnummer;
		private Date zeitstempel;

		/**
		 * Replaces the whole set and drops earlier additions; after datenbereich(null),
		 * addToDatenbereich throws NullPointerException, and an unmodifiable set makes it throw
		 * UnsupportedOperationException.
		 */
		public Builder datenbereich(final Set<Datenbereich> datenbereich) {
			this.datenbereich = datenbereich;
			return this;
		}

		/**
		 * Adds to the current set, so adding an equal Datenbereich twice leaves one entry, and a
		 * set passed in by the caller is changed too.
		 */
		public Builder addToDatenbereich(final Datenbereich datenbereich) {
			this.datenbereich.add(datenbereich);
			return this;
		}

		public Builder exportZweck(final KBVVSAWReportExportPurpose exportZweck) {
			this.exportZweck = exportZweck;
			return this;
		}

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

		public Builder pruefnummer(final String pruefnummer) {
			this.pruefnummer = pruefnummer;
			return this;
		}

		public Builder zeitstempel(final Date zeitstempel) {
			this.zeitstempel = zeitstempel;
			return this;
		}

		public KbvPrAwReportExportSkeleton build() {
			return new KbvPrAwReportExportSkeleton(this);
		}

	}

	@Override
	public Set<Datenbereich> getDatenbereiche() {
		return datenbereich;
	}

	@Override
	public KBVVSAWReportExportPurpose getExportZweck() {
		return exportZweck;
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
	public String getPruefnummer() {
		return pruefnummer;
	}

	@Override
	public Date getZeitstempel() {
		return zeitstempel;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Prints fields in the order the constructors assign them, each as "name: value" followed
		// by a comma and newline, with null shown as "null".
		sb.append("datenbereich: ").append(getDatenbereiche()).append(",\n");
		sb.append("exportZweck: ").append(getExportZweck()).append(",\n");
		sb.append("zeitstempel: ").append(getZeitstempel()).append(",\n");
		sb.append("herstellerSoftware: ").append(getHerstellerSoftware()).append(",\n");
		sb.append("nameBenutzer: ").append(getNameBenutzer()).append(",\n");
		sb.append("pruefnummer: ").append(getPruefnummer()).append(",\n");
		sb.append("id: ").append(getId()).append(",\n");
		return sb.toString();
	}

}
