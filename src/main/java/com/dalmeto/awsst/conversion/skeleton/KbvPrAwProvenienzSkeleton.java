/*
 * Holds the KbvPrAwProvenienz data: an activity type, a timestamp, two FhirReference2 values, a
 * list of references, a list of Unterschrift entries and an id. Values arrive either by copying
 * another implementation through its getters or through the chained setters of the nested Builder,
 * which build() passes to the private constructor. Both lists are shared with their source rather
 * than copied, and only the builder path creates an id when none was given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.valueset.ProvenanceActivityType;
import com.dalmeto.awsst.container.Unterschrift;
import com.dalmeto.awsst.conversion.KbvPrAwProvenienz;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class KbvPrAwProvenienzSkeleton implements KbvPrAwProvenienz {

	private ProvenanceActivityType activity;
	private FhirReference2 erstelltVonRef;
	private String id;
	private FhirReference2 imAuftragVonRef;
	/**
	 * Lists keep insertion order and duplicates, so adding the same reference twice gives two
	 * entries.
	 */
	private List<FhirReference2> referenzen = new ArrayList<>();
	private List<Unterschrift> unterschriften = new ArrayList<>();
	private Date zeitstempel;

	public KbvPrAwProvenienzSkeleton(final KbvPrAwProvenienz kbvPrAwProvenienz) {
		zeitstempel = kbvPrAwProvenienz.getZeitstempel();
		activity = kbvPrAwProvenienz.getActivity();
		erstelltVonRef = kbvPrAwProvenienz.getErstelltVonRef();
		imAuftragVonRef = kbvPrAwProvenienz.getImAuftragVonRef();
		// Both lists are stored exactly as the source's getters return them, without copying; when
		// the source is another instance of this class, the two objects share the lists.
		referenzen = kbvPrAwProvenienz.getReferenzen();
		unterschriften = kbvPrAwProvenienz.getUnterschriften();
		id = kbvPrAwProvenienz.getId();
	}

	private KbvPrAwProvenienzSkeleton(final Builder builder) {
		zeitstempel = builder.zeitstempel;
		activity = builder.activity;
		erstelltVonRef = builder.erstelltVonRef;
		imAuftragVonRef = builder.imAuftragVonRef;
		// Takes over the builder's lists themselves, so later addToReferenzen or
		// addToUnterschriften calls on the builder also change this built object.
		referenzen = builder.referenzen;
		unterschriften = builder.unterschriften;
		// A null builder id becomes a random UUID string; the copy constructor instead keeps a
		// null id as null.
		id = builder.id != null ? builder.id : UUID.randomUUID().toString();
	}

	public static class Builder {

		private ProvenanceActivityType activity;
		private FhirReference2 erstelltVonRef;
		private String id;
		private FhirReference2 imAuftragVonRef;
		private List<FhirReference2> referenzen = new ArrayList<>();
		private List<Unterschrift> unterschriften = new ArrayList<>();
		private Date zeitstempel;

		public Builder activity(final ProvenanceActivityType activity) {
			this.activity = activity;
			return this;
		}

		public Builder erstelltVonRef(final FhirReference2 erstelltVonRef) {
			this.erstelltVonRef = erstelltVonRef;
			return this;
		}

		public Builder id(final String id) {
			this.id = id;
			return this;
		}

		public Builder imAuftragVonRef(final FhirReference2 imAuftragVonRef) {
			this.imAuftragVonRef = imAuftragVonRef;
			return this;
		}

		/**
		 * Replaces the whole list and drops earlier addToReferenzen entries; after
		 * referenzen(null), addToReferenzen throws NullPointerException, and an unmodifiable list
		 * makes it throw UnsupportedOperationException.
		 */
		public Builder referenzen(final List<FhirReference2> referenzen) {
			this.referenzen = referenzen;
			return this;
		}

		/**
		 * Appends to whichever list is current, including one the caller passed through
		 * referenzen, which is therefore changed too.
		 */
		public Builder addToReferenzen(final FhirReference2 referenzen) {
			this.referenzen.add(referenzen);
			return this;
		}

		public Builder unterschriften(final List<Unterschrift> unterschriften) {
			this.unterschriften = unterschriften;
			return this;
		}

		/**
		 * Same rules as addToReferenzen: appends in call order to the current list, which
		 * unterschriften(...) can replace or set to null.
		 */
		public Builder addToUnterschriften(final Unterschrift unterschriften) {
			this.unterschriften.add(unterschriften);
			return this;
		}

		public Builder zeitstempel(final Date zeitstempel) {
			this.zeitstempel = zeitstempel;
			return this;
		}

		public KbvPrAwProvenienzSkeleton build() {
			return new KbvPrAwProvenienzSkeleton(this);
		}

	}

	@Override
	public ProvenanceActivityType getActivity() {
		return activity;
	}

	@Override
	public FhirReference2 getErstelltVonRef() {
		return erstelltVonRef;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public FhirReference2 getImAuftragVonRef() {
		return imAuftragVonRef;
	}

	@Override
	public List<FhirReference2> getReferenzen() {
		return referenzen;
	}

	@Override
	public List<Unterschrift> getUnterschriften() {
		return unterschriften;
	}

	@Override
	public Date getZeitstempel() {
		return zeitstempel;
	}

	@Override
	public String toString() {
		// Each field prints as "name: value" followed by a comma and newline; lists print through
		// their own toString and null values print as "null".
		final StringBuilder sb = new StringBuilder();
		sb.append("zeitstempel: ").append(getZeitstempel()).append(",\n");
		sb.append("activity: ").append(getActivity()).append(",\n");
		sb.append("erstelltVonRef: ").append(getErstelltVonRef()).append(",\n");
		sb.append("imAuftragVonRef: ").append(getImAuftragVonRef()).append(",\n");
		sb.append("referenzen: ").append(getReferenzen()).append(",\n");
		sb.append("unterschriften: ").append(getUnterschriften()).append(",\n");
		sb.append("id: ").append(getId()).append(",\n");
		return sb.toString();
	}

}
