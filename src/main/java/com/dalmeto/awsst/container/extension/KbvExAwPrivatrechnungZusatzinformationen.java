/*
 * Holds two optional amounts (direktzahlungInEuro, nachlassInEuro) and a list
 * minderungssaetzeInEuro, and converts them to and from a FHIR R4 Extension whose children carry
 * Money values under the ZAHLBETRAEGE URL. The constructor copies the incoming list, and the
 * getter exposes it read-only. The from method collects each child by its AWAbrechnungprivat URL.
 * toExtension writes the children back, one per list entry, and writes nothing when isEmpty holds.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Money;

public final class KbvExAwPrivatrechnungZusatzinformationen extends AwsstContainer implements FhirExtension {

	private static final String URL = AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE.getUrl();

	/**
	 * createEmpty returns this one shared instance every time; both amounts are null and the list
	 * is empty, so isEmpty is true for it.
	 */
	private static final KbvExAwPrivatrechnungZusatzinformationen EMPTY = new KbvExAwPrivatrechnungZusatzinformationen(
			null, null, null);

	private final BigDecimal direktzahlungInEuro;
	private final BigDecimal nachlassInEuro;
	private final List<BigDecimal> minderungssaetzeInEuro;

	public KbvExAwPrivatrechnungZusatzinformationen(final BigDecimal direktzahlung, final BigDecimal nachlass,
			final List<BigDecimal> minderungssaetze) {
		direktzahlungInEuro = direktzahlung;
		nachlassInEuro = nachlass;
		// The copy keeps later changes to the caller's list out of this object, and null becomes
		// an empty list, so the field is never null after construction. As a result, of(a, b,
		// null) equals of(a, b, new ArrayList<>()).
		minderungssaetzeInEuro = minderungssaetze != null ? new ArrayList<>(minderungssaetze) : Collections.emptyList();
	}

	public static KbvExAwPrivatrechnungZusatzinformationen of(@Nullable final BigDecimal direktzahlungInEuro,
			@Nullable final BigDecimal nachlassInEuro, @Nullable final List<BigDecimal> minderungssaetzeInEuro) {
		return new KbvExAwPrivatrechnungZusatzinformationen(direktzahlungInEuro, nachlassInEuro,
				minderungssaetzeInEuro);
	}

	public static KbvExAwPrivatrechnungZusatzinformationen createEmpty() {
		return EMPTY;
	}

	/**
	 * Throws AwsstException for a wrong outer URL or for a child whose URL maps to another
	 * AWAbrechnungprivat constant. Only the BigDecimal value of each Money is kept; the currency
	 * is not read. A repeated DIREKTZAHLUNGSBETRAG or NACHLASS overwrites the earlier one, while
	 * every MINDERUNGSSATZ child is appended in document order.
	 */
	public static KbvExAwPrivatrechnungZusatzinformationen from(final Extension extension) {
		if (!AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE.getUrl().equals(extension.getUrl())) {
			throw new AwsstException("Incorrect Url " + extension.getUrl());
		}
		BigDecimal direktzahlung = null;
		BigDecimal nachlass = null;
		final List<BigDecimal> minderungssaetze = new ArrayList<>();
		for (final Extension ext : extension.getExtension()) {
			final AwsstExtensionUrls.AWAbrechnungprivat url = AwsstExtensionUrls.AWAbrechnungprivat
					.fromUrl(ext.getUrl());
			switch (url)
			{
				case ZAHLBETRAEGE_DIREKTZAHLUNGSBETRAG:
					direktzahlung = TypeWrapper.fromExtension(ext).cast(Money.class).getValue();
					break;
				case ZAHLBETRAEGE_NACHLASS:
					nachlass = TypeWrapper.fromExtension(ext).cast(Money.class).getValue();
					break;
				case ZAHLBETRAEGE_MINDERUNGSSATZ:
					minderungssaetze.add(TypeWrapper.fromExtension(ext).cast(Money.class).getValue());
					break;
				default:
					throw new AwsstException("unknown URL: " + ext.getUrl());
			}
		}
		return new KbvExAwPrivatrechnungZusatzinformationen(direktzahlung, nachlass, minderungssaetze);
	}

	public BigDecimal getDirektzahlungInEuro() {
		return direktzahlungInEuro;
	}

	public BigDecimal getNachlassInEuro() {
		return nachlassInEuro;
	}

	/**
	 * Wraps the field in an unmodifiable view, so callers cannot add or remove entries.
	 */
	public List<BigDecimal> getMinderungssaetzeInEuro() {
		return Collections.unmodifiableList(minderungssaetzeInEuro);
	}

	@Override
	public String getUrl() {
		return URL;
	}

	/**
	 * The list entries are written in list order, matching the append order in from, so a round
	 * trip keeps their sequence. An empty instance yields a bare Extension without a URL.
	 */
	public Extension toExtension() {
		final Extension ext = new Extension();
		if (!isEmpty()) {
			ext.setUrl(URL);
			ExtensionUtils.addMoneyExtension(ext,
					AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE_DIREKTZAHLUNGSBETRAG.getUrl(),
					direktzahlungInEuro);
			ExtensionUtils.addMoneyExtension(ext, AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE_NACHLASS.getUrl(),
					nachlassInEuro);
			for (final BigDecimal satz : minderungssaetzeInEuro) {
				ExtensionUtils.addMoneyExtension(ext,
						AwsstExtensionUrls.AWAbrechnungprivat.ZAHLBETRAEGE_MINDERUNGSSATZ.getUrl(), satz);
			}
		}
		return ext;
	}

	/**
	 * True only when both amounts are null and the list has no entries; a list holding one amount
	 * is enough to make the instance non-empty.
	 */
	@Override
	public boolean isEmpty() {
		return direktzahlungInEuro == null && nachlassInEuro == null
				&& (minderungssaetzeInEuro == null || minderungssaetzeInEuro.isEmpty());
	}

	@Override
	public String toString() {
		return "Zahlbetrag [direktzahlung=" + direktzahlungInEuro + ", nachlass=" + nachlassInEuro
				+ ", minderungssaetze=" + minderungssaetzeInEuro + "]";
	}

	/**
	 * BigDecimal.equals and hashCode take scale into account, and List equality depends on order.
	 * For example, amounts of 1.0 and 1.00 make two instances unequal, as do the lists [1, 2] and
	 * [2, 1].
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + (direktzahlungInEuro == null ? 0 : direktzahlungInEuro.hashCode());
		result = prime * result + (minderungssaetzeInEuro == null ? 0 : minderungssaetzeInEuro.hashCode());
		result = prime * result + (nachlassInEuro == null ? 0 : nachlassInEuro.hashCode());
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
		final KbvExAwPrivatrechnungZusatzinformationen other = (KbvExAwPrivatrechnungZusatzinformationen) obj;
		if (direktzahlungInEuro == null)
		{
			if (other.direktzahlungInEuro != null)
			{
				return false;
			}
		}
		else if (!direktzahlungInEuro.equals(other.direktzahlungInEuro))
		{
			return false;
		}
		if (minderungssaetzeInEuro == null)
		{
			if (other.minderungssaetzeInEuro != null)
			{
				return false;
			}
		}
		else if (!minderungssaetzeInEuro.equals(other.minderungssaetzeInEuro))
		{
			return false;
		}
		if (nachlassInEuro == null)
		{
			if (other.nachlassInEuro != null)
			{
				return false;
			}
		}
		else if (!nachlassInEuro.equals(other.nachlassInEuro))
		{
			return false;
		}
		return true;
	}

}
