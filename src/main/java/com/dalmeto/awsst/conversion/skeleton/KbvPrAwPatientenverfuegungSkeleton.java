/*
 * Holds an id and two FhirReference2 values behind the KbvPrAwPatientenverfuegung interface.
 * Values arrive either by copying another implementation through its getters or through the nested
 * Builder, whose build() hands the builder to the private constructor. Only the builder path
 * creates an id when none was given.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.conversion.KbvPrAwPatientenverfuegung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.UUID;

public class KbvPrAwPatientenverfuegungSkeleton implements KbvPrAwPatientenverfuegung {

	private FhirReference2 anlageRef;
	private String id;
	private FhirReference2 patientRef;

	/**
	 * Copies the source's current getter values one to one, so a null id in the source stays null
	 * here.
	 */
	public KbvPrAwPatientenverfuegungSkeleton(final KbvPrAwPatientenverfuegung kbvPrAwPatientenverfuegung) {
		anlageRef = kbvPrAwPatientenverfuegung.getAnlageRef();
		patientRef = kbvPrAwPatientenverfuegung.getPatientRef();
		id = kbvPrAwPatientenverfuegung.getId();
	}

	private KbvPrAwPatientenverfuegungSkeleton(final Builder builder) {
		anlageRef = builder.anlageRef;
		patientRef = builder.patientRef;
		// A missing builder id becomes a random UUID in its 36-character text form, so two builds
		// without id() get two different ids.
		id = builder.id != null ? builder.id : UUID.randomUUID().toString();
	}

	public static class Builder {

		private FhirReference2 anlageRef;
		private String id;
		private FhirReference2 patientRef;

		public Builder anlageRef(final FhirReference2 anlageRef) {
			this.anlageRef = anlageRef;
			return this;
		}

		public Builder id(final String id) {
			this.id = id;
			return this;
		}

		public Builder patientRef(final FhirReference2 patientRef) {
			this.patientRef = patientRef;
			return this;
		}

		public KbvPrAwPatientenverfuegungSkeleton build() {
			return new KbvPrAwPatientenverfuegungSkeleton(this);
		}

	}

	@Override
	public FhirReference2 getAnlageRef() {
		return anlageRef;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public FhirReference2 getPatientRef() {
		return patientRef;
	}

	@Override
	public String toString() {
		final StringBuilder sb = new StringBuilder();
		// Each field prints as "name: value" followed by a comma and newline, so the text ends in
		// ",\n"; null values print as "null".
		sb.append("anlageRef: ").append(getAnlageRef()).append(",\n");
		sb.append("patientRef: ").append(getPatientRef()).append(",\n");
		sb.append("id: ").append(getId()).append(",\n");
		return sb.toString();
	}

}
