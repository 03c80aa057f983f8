/*
 * Holds three booleans, isRollstuhl, isTragstuhl and isLiegend, plus a ktwBegruendung string, and
 * maps them to a FHIR extension with one sub-extension per field. Each factory produces exactly
 * one choice: either one flag set and no reason, or all flags false with a reason. from, by
 * contrast, accepts whatever flag combination the extension carries. toExtension and from use the
 * same four relative sub-URLs, so the isTragstuhl flag travels under "tragestuhl".
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;

import java.util.Objects;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.StringType;

public final class KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019
		implements FhirExtension {

	public static final String URL =
			"https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Optionen_42019";
	private final boolean isRollstuhl;
	private final boolean isTragstuhl;
	private final boolean isLiegend;
	private final String ktwBegruendung;

	/**
	 * The constructor is private, so callers must go through the four factories or from.
	 */
	private KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(final boolean isRollstuhl,
			final boolean isTragstuhl, final boolean isLiegend, final String ktwBegruendung) {
		this.isRollstuhl = isRollstuhl;
		this.isTragstuhl = isTragstuhl;
		this.isLiegend = isLiegend;
		this.ktwBegruendung = ktwBegruendung;
	}

	public static KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 requiresRollstuhl() {
		return new KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(true, false, false,
				null);
	}

	public static KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 requiresTragstuhl() {
		return new KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(false, true, false,
				null);
	}

	public static KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 requiresLiegend() {
		return new KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(false, false, true,
				null);
	}

	/**
	 * The reason is checked by requireNonNullOrEmpty before construction, and all three flags are
	 * false, so the reason is the only option set.
	 */
	public static KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019
			withBegruendungKtw(final String begruendung) {
		AwsstUtils.requireNonNullOrEmpty(begruendung, "Eine bebruendung wird erwartet");
		return new KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(false, false, false,
				begruendung);
	}

	public static KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019
			from(final Extension extension) {
		if (!extension.getUrl().equals(URL)) {
			throw new AwsstException(
					"Falsche URL. Erwartet " + URL + " , but found " + extension.getUrl());
		}
		// Each flag is read as a BooleanType from its sub-extension and unboxed to boolean. These
		// sub-URLs must match the ones written in toExtension.
		final boolean isRollstuhl =
				ExtensionUtils.readExtension(BooleanType.class, extension, "rollstuhl").getValue();
		final boolean isTragstuhl =
				ExtensionUtils.readExtension(BooleanType.class, extension, "tragestuhl").getValue();
		final boolean isLiegend =
				ExtensionUtils.readExtension(BooleanType.class, extension, "liegend").getValue();
		final String ktwBegruendung =
				ExtensionUtils.readStringExtension(extension, "ktw_begruendung");
		return new KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019(isRollstuhl,
				isTragstuhl, isLiegend, ktwBegruendung);
	}

	public boolean isRollstuhl() {
		return this.isRollstuhl;
	}

	public boolean isTragstuhl() {
		return this.isTragstuhl;
	}

	public boolean isLiegend() {
		return this.isLiegend;
	}

	public String getKtwBegruendung() {
		return this.ktwBegruendung;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	@Override
	public Extension toExtension() {
		// All four sub-extensions are passed to addExtension on every call, including false flags
		// and a null ktwBegruendung. They are added in the order tragestuhl, liegend,
		// ktw_begruendung, rollstuhl.
		final Extension ext = new Extension(URL);
		ExtensionUtils.addExtension(ext, "tragestuhl", new BooleanType(this.isTragstuhl));
		ExtensionUtils.addExtension(ext, "liegend", new BooleanType(this.isLiegend));
		ExtensionUtils.addExtension(ext, "ktw_begruendung", new StringType(this.ktwBegruendung));
		ExtensionUtils.addExtension(ext, "rollstuhl", new BooleanType(this.isRollstuhl));
		return ext;
	}

	@Override
	public String toString() {
		return "BefoerderungsmittelOption [isRollstuhl=" + this.isRollstuhl + ", isTragstuhl="
				+ this.isTragstuhl + ", isLiegend=" + this.isLiegend + ", ktwBegruendung="
				+ this.ktwBegruendung + "]";
	}

	@Override
	public int hashCode() {
		return Objects.hash(this.isLiegend, this.isRollstuhl, this.isTragstuhl,
				this.ktwBegruendung);
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (this.getClass() != obj.getClass()) {
			return false;
		}
		final KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019 other =
				(KbvExAwKrankenbefoerderungBefoerderungsmittelOptionen42019) obj;
		// All four fields take part in equals and hashCode. So one requiresRollstuhl() result
		// equals another, but not a from result that also carries a reason.
		return this.isLiegend == other.isLiegend && this.isRollstuhl == other.isRollstuhl
				&& this.isTragstuhl == other.isTragstuhl
				&& Objects.equals(this.ktwBegruendung, other.ktwBegruendung);
	}

}
