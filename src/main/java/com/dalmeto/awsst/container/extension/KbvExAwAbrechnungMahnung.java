/*
 * Models a payment reminder of a private billing: its date, its level and its fee, plus an
 * optional payment date and payment amount. It converts to and from a FHIR extension that holds
 * one sub-extension per field, with URLs from AwsstExtensionUrls.AWAbrechnungprivat. Instances
 * come only from the Builder, which checks the required fields and rejects negative amounts;
 * from(Extension) reads the sub-extensions and passes them through the same Builder, so the same
 * checks apply to parsed data. Dates are stored as epoch milliseconds, so the getters hand out new
 * Date objects and equals accepts date differences below 10 ms.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungMahnung;
import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Money;

public final class KbvExAwAbrechnungMahnung extends AwsstContainer implements FhirExtension {

    private static final String URL = AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG.getUrl();

    /**
     * Stored as milliseconds rather than Date, so the instance holds no mutable Date; zahlDatum is
     * a Long, and null there means there is no payment date.
     */
    private final long datum;
    private final KBVCSAWAbrechnungMahnung stufe;
    private final BigDecimal gebuehr;

    private final Long zahlDatum;
    private final BigDecimal zahlBetrag;

    private KbvExAwAbrechnungMahnung(final Builder builder) {
        this.datum = builder.datum;
        this.stufe = builder.stufe;
        this.gebuehr = builder.gebuehr;

        this.zahlDatum = builder.zahlDatum;
        this.zahlBetrag = builder.zahlBetrag;
    }

    public static KbvExAwAbrechnungMahnung from(final Extension extension) {
        if (!extension.getUrl().equals(AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG.getUrl()))
            throw new AwsstException("Wrong url " + extension.getUrl());

        final Date datum = ExtensionUtils.readDateExtension(extension,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNDATUM.getUrl());

        // The reminder level is read as a CodeableConcept and mapped to the enum from its codes.
        final KBVCSAWAbrechnungMahnung stufe = KBVCSAWAbrechnungMahnung.fromCodeableConcept(ExtensionUtils
            .readExtension(CodeableConcept.class, extension,
                AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNSTUFE)
        );

        // The fee is dereferenced without a null check, unlike the payment amount below, so a
        // readable fee sub-extension is required.
        final BigDecimal gebuehr = ExtensionUtils.readExtension(Money.class, extension,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNGEBUEHR).getValue();

        // Both payment values may be missing; null passes unchanged through the Builder's optional
        // setters.
        final Date zahlDatum = ExtensionUtils.readDateExtension(extension,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLDATUM.getUrl());
        final Money zahlBetragMoney = ExtensionUtils.readExtension(Money.class, extension,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLBETRAG);
        final BigDecimal zahlBetrag = zahlBetragMoney != null ? zahlBetragMoney.getValue() : null;

        // The Builder repeats the null and sign checks, so an extension with a negative fee or
        // payment amount fails here with AwsstException.
        return new Builder(datum, stufe, gebuehr)
            .zahlDatum(zahlDatum)
            .zahlBetrag(zahlBetrag)
            .build();
    }

    public Date getDatum() {
        // A new Date is created on every call, so changing the returned object does not affect
        // this instance.
        return new Date(datum);
    }

    public KBVCSAWAbrechnungMahnung getStufe() {
        return stufe;
    }

    public BigDecimal getGebuehr() {
        return gebuehr;
    }

    public Date getZahlDatum() {
        return zahlDatum != null ? new Date(zahlDatum) : null;
    }

    public BigDecimal getZahlBetrag() {
        return zahlBetrag;
    }

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public Extension toExtension() {
        final Extension ext = new Extension(URL);

        // The sub-extensions are written in a fixed order: reminder date, level, fee, payment
        // date, payment amount; the optional payment values are passed on even when they are null.
        ExtensionUtils.addDateTimeExtension(ext,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNDATUM.getUrl(), new Date(datum));

        ExtensionUtils.addCodeableConceptExtension(ext,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNSTUFE.getUrl(), stufe);

        ExtensionUtils.addMoneyExtension(ext,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_MAHNGEBUEHR.getUrl(), gebuehr);

        ExtensionWrapper.forDate(AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLDATUM.getUrl(), zahlDatum)
            .addTo(ext);

        ExtensionUtils.addMoneyExtension(ext,
            AwsstExtensionUrls.AWAbrechnungprivat.MAHNUNG_ZAHLBETRAG.getUrl(), zahlBetrag);

        return ext;
    }

    @Override
    public boolean isEmpty() {
        // Always false, because the Builder guarantees that date, level and fee are present.
        return false;
    }

    @Override
    public String toString() {
        // Dates are printed as raw millisecond numbers, not as formatted dates.
        return "Mahnung [datum=" + datum + ", stufe=" + stufe + ", gebuehr=" + gebuehr + ", zahlDatum=" + zahlDatum
            + ", zahlBetrag=" + zahlBetrag + "]";
    }

    /**
     * Only whether a payment date exists enters the hash; this matches equals, which treats a null
     * and a non-null payment date as different.
     */
    @Override
    public int hashCode() {
        // Dates are left out because equals compares them with a tolerance.
        return Objects.hash(gebuehr, stufe, zahlBetrag, zahlDatum != null);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final KbvExAwAbrechnungMahnung other = (KbvExAwAbrechnungMahnung) obj;
        // Dates count as equal when they differ by less than 10 ms: 1000 and 1009 match, 1000 and
        // 1010 do not. Amounts use BigDecimal.equals, so 5.0 and 5.00 differ. Two null payment
        // dates match, while a null and a non-null one do not.
        return Math.abs(datum - other.datum) < 10
            && Objects.equals(gebuehr, other.gebuehr)
            && stufe == other.stufe
            && Objects.equals(zahlBetrag, other.zahlBetrag)
            && (Objects.equals(zahlDatum, other.zahlDatum) || (zahlDatum != null && other.zahlDatum != null
                && Math.abs(zahlDatum - other.zahlDatum) < 10));
    }

    public static final class Builder {

        private final long datum;
        private final KBVCSAWAbrechnungMahnung stufe;
        private final BigDecimal gebuehr;
        private Long zahlDatum;
        private BigDecimal zahlBetrag;

        /**
         * The reminder date is turned into milliseconds right away; date, level and fee must not
         * be null.
         */
        public Builder(final Date datum, final KBVCSAWAbrechnungMahnung stufe, final BigDecimal gebuehr) {
            this.datum = AwsstUtils.requireNonNull(datum, "Mahndatum darf nicht null sein").getTime();
            this.stufe = AwsstUtils.requireNonNull(stufe, "Mahnstufe darf nicht null sein");
            Objects.requireNonNull(gebuehr, "Mahngebühr darf nicht null sein");

            // compareTo ignores scale, so 0.00 is accepted as a zero fee and -0.01 is rejected.
            if (gebuehr.compareTo(BigDecimal.ZERO) < 0)
                throw new AwsstException("Eine Gebuehr kleiner als 0 macht keinen Sinn");

            this.gebuehr = gebuehr;
        }

        public Builder zahlDatum(final Date zahlDatum) {
            // Null clears the payment date, because it keeps the Long null.
            this.zahlDatum = zahlDatum != null ? zahlDatum.getTime() : null;

            return this;
        }

        public Builder zahlBetrag(final BigDecimal zahlBetrag) {
            // Null is allowed and means no payment; any value below zero is rejected.
            if (zahlBetrag != null && zahlBetrag.compareTo(BigDecimal.ZERO) < 0)
                throw new AwsstException("Eine Zahlung kleiner als 0 macht keinen Sinn");

            this.zahlBetrag = zahlBetrag;

            return this;
        }

        public KbvExAwAbrechnungMahnung build() {
            return new KbvExAwAbrechnungMahnung(this);
        }
    }

}
