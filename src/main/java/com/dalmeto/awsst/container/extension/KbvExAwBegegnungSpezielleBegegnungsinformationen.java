/*
 * Models one special-encounter information extension as a required typ and an optional inhalt, and
 * converts it to and from a FHIR Extension. from checks the outer URL, reads typ from the text of
 * a CodeableConcept sub-extension and reads inhalt from a string sub-extension. toExtension writes
 * the same two sub-extensions back, so the two methods form a round trip. Instances are immutable
 * and compare by both fields.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;

public final class KbvExAwBegegnungSpezielleBegegnungsinformationen implements FhirExtension {

	private final String typ;
	private final String inhalt;

	private static final String URL =
			AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN.getUrl();
	private static final String URL_TYP =
			AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN_TYP.getUrl();
	private static final String URL_INHALT =
			AwsstExtensionUrls.AWBegegnung.SPEZIELLE_BEGEGNUNGSINFORMATIONEN_INHALT.getUrl();

	/**
	 * This is the only constructor, so both factories pass typ through the requireNonNullOrEmpty
	 * check. inhalt is stored unchecked and may be null.
	 */
	private KbvExAwBegegnungSpezielleBegegnungsinformationen(final String typ,
			final String inhalt) {
		this.typ = AwsstUtils.requireNonNullOrEmpty(typ, " typ wird erwartet");
		this.inhalt = inhalt;
	}

	public static KbvExAwBegegnungSpezielleBegegnungsinformationen of(final String typ,
			@Nullable final String inhalt) {
		return new KbvExAwBegegnungSpezielleBegegnungsinformationen(typ, inhalt);
	}

	/**
	 * Throws AwsstException when the URL differs. typ is taken only from the CodeableConcept's
	 * text, so any codings in that concept are dropped. It then goes through the constructor's typ
	 * check.
	 */
	public static KbvExAwBegegnungSpezielleBegegnungsinformationen from(final Extension ext) {
		AwsstUtils.requireNonNull(ext, "ext wird benoetigt");
		if (!ext.getUrl().equals(URL)) {
			throw new AwsstException("URL " + ext.getUrl() + "is not correct");
		}
		final String typ = ExtensionUtils.readExtension(CodeableConcept.class, ext, URL_TYP)
				.getText();

		final String inhalt = ExtensionUtils.readStringExtension(ext, URL_INHALT);

		return new KbvExAwBegegnungSpezielleBegegnungsinformationen(typ, inhalt);
	}

	public String getTyp() {
		return this.typ;
	}

	@Nullable
	public String getInhalt() {
		return this.inhalt;
	}

	public String getUrl() {
		return URL;
	}

	@Override
	public Extension toExtension() {
		final Extension ext = new Extension();
		// URL and the required typ are always written; inhalt only when it is not blank.
		ext.setUrl(URL);
		ExtensionWrapper.from(URL_TYP, new CodeableConcept().setText(this.typ)).addTo(ext);
		// An inhalt of "  " trims to "" and is therefore left out of the result.
		if (!this.isNullOrEmpty(this.inhalt)) {
			ExtensionUtils.addStringExtension(ext, URL_INHALT, this.inhalt);
		}
		return ext;
	}

	@Override
	public String toString() {
		return "Typ: " + this.typ + "\n" + "Inhalt: " + this.inhalt;
	}

	/**
	 * True only when both fields are null or whitespace-only, as judged by the trim-based helper
	 * below.
	 */
	public boolean isEmpty() {
		return this.isNullOrEmpty(this.typ) && this.isNullOrEmpty(this.inhalt);
	}

	private boolean isNullOrEmpty(final String value) {
		return (value == null) ? true : value.trim().isEmpty();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// hashCode and equals both use inhalt and typ and handle null for each, so equal instances
		// get the same hash.
		result = prime * result + ((this.inhalt == null) ? 0 : this.inhalt.hashCode());
		result = prime * result + ((this.typ == null) ? 0 : this.typ.hashCode());
		return result;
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
		final KbvExAwBegegnungSpezielleBegegnungsinformationen other =
				(KbvExAwBegegnungSpezielleBegegnungsinformationen) obj;
		if (this.inhalt == null) {
			if (other.inhalt != null) {
				return false;
			}
		} else if (!this.inhalt.equals(other.inhalt)) {
			return false;
		}
		if (this.typ == null) {
			if (other.typ != null) {
				return false;
			}
		} else if (!this.typ.equals(other.typ)) {
			return false;
		}
		return true;
	}

}
