/*
 * Holds the result of an online check, with a timestamp, ergebnis, errorCode and optional
 * pruefzifferFachdienst, and converts it to and from a FHIR R4 Extension under the fixed URL. Each
 * value sits in a child extension keyed by one of the short URL constants. The timestamp is stored
 * as epoch milliseconds, so the Date passed in and each Date handed out are separate objects. The
 * constructor requires the first three values, and only pruefzifferFachdienst may be null.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;

public final class OnlinepruefungEgk implements FhirExtension {
	public static final String URL = "http://fhir.de/StructureDefinition/gkv/onlinepruefung-egk";
	public static final String TIMESTAMP_URL = "timestamp";
	public static final String ERROR_CODE_URL = "errorCode";
	public static final String PRUEFZIFFER_FACHDIENST_URL = "pruefzifferFachdienst";
	public static final String ERGEBNIS_URL = "ergebnis";

	/**
	 * Epoch milliseconds taken from Date.getTime; getZeitstempel builds a new Date on each call,
	 * so changes a caller makes to that Date do not reach this instance.
	 */
	private final Long zeitstempel;

	private final String ergebnis;

	private final String errorCode;

	private final String pruefzifferFachdienst;

	private OnlinepruefungEgk(final Long zeitstempel, final String ergebnis, final String errorCode,
			final String pruefzifferFachdienst) {
		// Each check throws NullPointerException with its message. A null Date passed to of fails
		// even earlier, at timestamp.getTime().
		this.zeitstempel = Objects.requireNonNull(zeitstempel, "zeitstempel may not be null");
		this.ergebnis = Objects.requireNonNull(ergebnis, "ergebnis may not be null");
		this.errorCode = Objects.requireNonNull(errorCode, "errorCode may not be null");
		this.pruefzifferFachdienst = pruefzifferFachdienst;
	}

	public static OnlinepruefungEgk of(final Date timestamp, final String ergebnis, final String errorCode,
			final String pruefzifferFachdienst) {
		return new OnlinepruefungEgk(timestamp.getTime(), ergebnis, errorCode, pruefzifferFachdienst);
	}

	public static OnlinepruefungEgk of(final Date timestamp, final String ergebnis, final String errorCode) {
		return new OnlinepruefungEgk(timestamp.getTime(), ergebnis, errorCode, null);
	}

	/**
	 * A null extension or a different URL throws RuntimeException that names the URL. The
	 * timestamp child must hold a DateTimeType and errorCode a CodeType, while ergebnis is read
	 * through obtainString. pruefzifferFachdienst is the only child allowed to be absent.
	 */
	public static OnlinepruefungEgk from(final Extension ext) {
		if (ext != null && ext.getUrl().equals(URL)) {
			final Extension timestamp = ext.getExtensionByUrl(TIMESTAMP_URL);
			final Long zeitstempel = TypeWrapper.fromExtension(timestamp).cast(DateTimeType.class).getValue()
					.getTime();

			final Extension ergebnis = ext.getExtensionByUrl(ERGEBNIS_URL);
			final String ergebnisString = TypeWrapper.fromExtension(ergebnis).obtainString();

			final Extension errorCode = ext.getExtensionByUrl(ERROR_CODE_URL);
			final String errorCodeString = TypeWrapper.fromExtension(errorCode).cast(CodeType.class).getValue();

			final String pruefzifferFachdienstString = readPruefzifferFachdienst(ext);

			return new OnlinepruefungEgk(zeitstempel, ergebnisString, errorCodeString,
					pruefzifferFachdienstString);
		}
		else
		{
			throw new RuntimeException("Extension is null or has wrong url: " + (ext != null ? ext.getUrl() : null));
		}
	}

	/**
	 * Returning null for an absent child is accepted by the constructor, because only this field
	 * skips the null check.
	 */
	private static String readPruefzifferFachdienst(final Extension ext) {
		final Extension pruefzifferFachdienst = ext.getExtensionByUrl(PRUEFZIFFER_FACHDIENST_URL);
		if (pruefzifferFachdienst != null) {
			return TypeWrapper.fromExtension(pruefzifferFachdienst).obtainString();
		}
		else
			return null;
	}

	@Override
	public String getUrl() {
		return URL;
	}

	public Date getZeitstempel() {
		return new Date(zeitstempel);
	}

	public String getErgebnis() {
		return ergebnis;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getPruefzifferFachdienst() {
		return pruefzifferFachdienst;
	}

	/**
	 * Writes the children in the order timestamp, ergebnis, errorCode, pruefzifferFachdienst. The
	 * timestamp comes from getZeitstempel, which is a fresh Date built from the stored
	 * milliseconds.
	 */
	public Extension toExtension() {
		final Extension extension = new Extension(URL);
		ExtensionWrapper.forDateTime(TIMESTAMP_URL, getZeitstempel()).addTo(extension);
		ExtensionWrapper.forString(ERGEBNIS_URL, ergebnis).addTo(extension);
		ExtensionWrapper.from(ERROR_CODE_URL, new CodeType().setValue(errorCode))
				.addTo(extension);
		ExtensionWrapper.forString(PRUEFZIFFER_FACHDIENST_URL, pruefzifferFachdienst).addTo(extension);
		return extension;
	}

	@Override
	public String toString() {
		return "OnlinepruefungEgk [zeitstempel=" + zeitstempel + ", ergebnis=" + ergebnis + ", errorCode=" + errorCode
				+ ", pruefzifferFachdienst=" + pruefzifferFachdienst + "]";
	}

	/**
	 * The result is 31 plus Objects.hash of the four fields. It covers the same fields as equals,
	 * so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + Objects.hash(ergebnis, errorCode, pruefzifferFachdienst, zeitstempel);
		return result;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj)
		{
			return true;
		}
		if (obj == null)
		{
			return false;
		}
		if (getClass() != obj.getClass())
		{
			return false;
		}
		// The timestamps are compared as stored milliseconds, so two instances built from
		// different Date objects with the same getTime value are equal.
		final OnlinepruefungEgk other = (OnlinepruefungEgk) obj;
		return Objects.equals(ergebnis, other.ergebnis) && Objects.equals(errorCode, other.errorCode)
				&& Objects.equals(pruefzifferFachdienst, other.pruefzifferFachdienst)
				&& Objects.equals(zeitstempel, other.zeitstempel);
	}

}
