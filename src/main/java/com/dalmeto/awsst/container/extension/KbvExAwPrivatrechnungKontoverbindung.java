/*
 * Holds four nullable strings (blz, kontonummer, iban, bic) as an immutable value and converts it
 * to and from a FHIR R4 Extension. The from method reads each sub-extension, maps its URL through
 * AwsstExtensionUrls.AWAbrechnungprivat and stores the string value in the matching field.
 * toExtension writes the fields back as string sub-extensions under the KONTOVERBINDUNG URL.
 * isEmpty decides whether toExtension emits a populated extension or a bare one.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Objects;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Extension;

public final class KbvExAwPrivatrechnungKontoverbindung extends AwsstContainer implements FhirExtension {

	/**
	 * Resolved once from the KONTOVERBINDUNG constant and returned by getUrl and set by
	 * toExtension; from compares against the same constant, so what is written can be read back.
	 */
	private static final String URL = AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG.getUrl();

	private final String blz;
	private final String kontonummer;
	private final String iban;
	private final String bic;

	private KbvExAwPrivatrechnungKontoverbindung(final String blz, final String kontonummer, final String iban,
			final String bic) {
		this.blz = blz;
		this.kontonummer = kontonummer;
		this.iban = iban;
		this.bic = bic;
	}

	/**
	 * Leaves blz and kontonummer null, so the result equals of(null, null, iban, bic) under equals
	 * and hashCode.
	 */
	public static KbvExAwPrivatrechnungKontoverbindung of(@Nullable final String iban, @Nullable final String bic) {
		return of(null, null, iban, bic);
	}

	public static KbvExAwPrivatrechnungKontoverbindung of(@Nullable final String blz, @Nullable final String kontonummer,
			@Nullable final String iban, @Nullable final String bic) {
		return new KbvExAwPrivatrechnungKontoverbindung(blz, kontonummer, iban, bic);
	}

	/**
	 * Requires a non-null extension whose URL is exactly the KONTOVERBINDUNG URL, otherwise
	 * AwsstException. A sub-extension whose URL maps to any other AWAbrechnungprivat constant also
	 * throws. A missing sub-extension leaves its field null, and a repeated one overwrites the
	 * earlier value, so the last occurrence wins.
	 */
	public static KbvExAwPrivatrechnungKontoverbindung from(final Extension extension) {
		Objects.requireNonNull(extension);
		if (!AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG.getUrl().equals(extension.getUrl())) {
			throw new AwsstException("Wrong url: " + extension.getUrl());
		}
		String blz = null;
		String kontonummer = null;
		String iban = null;
		String bic = null;
		for (final Extension ext : extension.getExtension()) {
			final AwsstExtensionUrls.AWAbrechnungprivat url = AwsstExtensionUrls.AWAbrechnungprivat
					.fromUrl(ext.getUrl());
			switch (url)
			{
				case KONTOVERBINDUNG_BLZ:
					blz = TypeWrapper.fromExtension(ext).obtainString();
					break;
				case KONTOVERBINDUNG_KONTONUMMER:
					kontonummer = TypeWrapper.fromExtension(ext).obtainString();
					break;
				case KONTOVERBINDUNG_IBAN:
					iban = TypeWrapper.fromExtension(ext).obtainString();
					break;
				case KONTOVERBINDUNG_BIC:
					bic = TypeWrapper.fromExtension(ext).obtainString();
					break;
				default:
					throw new AwsstException("Unknown url: " + url);
			}
		}
		// Goes through the public factory, so a parsed instance is built exactly like one made by
		// callers.
		return of(blz, kontonummer, iban, bic);
	}

	public String getBlz() {
		return blz;
	}

	public String getKontonummer() {
		return kontonummer;
	}

	public String getIban() {
		return iban;
	}

	public String getBic() {
		return bic;
	}

	/**
	 * When isEmpty is true the result is a bare Extension with neither URL nor children; otherwise
	 * the four children are added in the order blz, kontonummer, iban, bic.
	 */
	@Override
	public Extension toExtension() {
		final Extension ext = new Extension();
		if (!isEmpty()) {
			ext.setUrl(URL);
			ExtensionUtils.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_BLZ, blz);
			ExtensionUtils.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_KONTONUMMER,
					kontonummer);
			ExtensionUtils.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_IBAN, iban);
			ExtensionUtils.addStringExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.KONTOVERBINDUNG_BIC, bic);
		}
		return ext;
	}

	/**
	 * Uses the inherited isNullOrEmpty for each field, so an instance made with of(null, null, "",
	 * null) counts as empty and toExtension writes nothing for it.
	 */
	@Override
	public boolean isEmpty() {
		return isNullOrEmpty(kontonummer) && isNullOrEmpty(bic) && isNullOrEmpty(blz) && isNullOrEmpty(iban);
	}

	@Override
	public String toString() {
		return "Kontoverbindung [blz=" + blz + ", kontonummer=" + kontonummer + ", iban=" + iban + ", bic=" + bic
				+ "]";
	}

	/**
	 * Mixes the fields in the order bic, blz, iban, kontonummer, with null contributing 0; equals
	 * compares the same four fields with null equal to null, so equal instances hash alike.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (bic == null ? 0 : bic.hashCode());
		result = prime * result + (blz == null ? 0 : blz.hashCode());
		result = prime * result + (iban == null ? 0 : iban.hashCode());
		result = prime * result + (kontonummer == null ? 0 : kontonummer.hashCode());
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
		final KbvExAwPrivatrechnungKontoverbindung other = (KbvExAwPrivatrechnungKontoverbindung) obj;
		if (bic == null)
		{
			if (other.bic != null)
			{
				return false;
			}
		}
		else if (!bic.equals(other.bic))
		{
			return false;
		}
		if (blz == null)
		{
			if (other.blz != null)
			{
				return false;
			}
		}
		else if (!blz.equals(other.blz))
		{
			return false;
		}
		if (iban == null)
		{
			if (other.iban != null)
			{
				return false;
			}
		}
		else if (!iban.equals(other.iban))
		{
			return false;
		}
		if (kontonummer == null)
		{
			if (other.kontonummer != null)
			{
				return false;
			}
		}
		else if (!kontonummer.equals(other.kontonummer))
		{
			return false;
		}
		return true;
	}

	@Override
	public String getUrl() {
		return URL;
	}

}
