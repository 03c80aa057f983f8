/*
 * Immutable container for attachment metadata (MIME type, URL, title, file size and creation date)
 * that maps to and from a FHIR R4 Attachment. Values come in from an IAnhang through the public
 * constructor, from an Attachment through from and the Builder, or from the Builder directly.
 * toAttachment writes them back into a new Attachment. isEmpty, toString, equals and hashCode all
 * cover the same five fields.
 */
package com.dalmeto.awsst.container.anlage;

import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.stringbuilder.AwsstStringBuilder;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.Attachment;

public final class AnlageAttachment extends AwsstContainer {

    /**
     * Any field may be null; dateiGroesse is boxed so an absent size stays distinct from a size of
     * zero.
     */
    private final String mimeType;
    private final String url;
    private final String titel;
    private final Integer dateiGroesse;
    private final Date erstelldatum;

    /**
     * Copies five values from the given IAnhang; its version is not taken over.
     */
    public AnlageAttachment(final IAnhang anhang) {
        this.mimeType = anhang.getMimeType();
        this.url = anhang.getUrl();
        this.titel = anhang.getTitle();
        this.dateiGroesse = anhang.getDateiGroesse();
        this.erstelldatum = anhang.getErstelldatum();
    }

    private AnlageAttachment(final Builder builder) {
        this.mimeType = builder.mimeType;
        this.url = builder.url;
        this.titel = builder.titel;
        this.dateiGroesse = builder.dateiGroesse;
        this.erstelldatum = builder.erstelldatum;
    }

    /**
     * The R4 Attachment returns size as a primitive int, so an absent size is detected with hasSize
     * and kept as null.
     */
    public static AnlageAttachment from(final Attachment attachment) {
        final AnlageAttachment.Builder builder = new AnlageAttachment.Builder();

        builder.mimeType(attachment.getContentType())
               .url(attachment.getUrl())
               .dateiGroesse(attachment.hasSize() ? Integer.valueOf(attachment.getSize()) : null)
               .titel(attachment.getTitle())
               .erstelldatum(attachment.getCreation());

        return builder.build();
    }

    /**
     * Mutable collector whose fields start as null; each setter returns the builder for chaining,
     * and build may be called with any subset of fields set.
     */
    public static class Builder {
        private String mimeType;
        private String url;
        private String titel;
        private Integer dateiGroesse;
        private Date erstelldatum;

        public Builder mimeType(final String mimeType) {
            this.mimeType = mimeType;
            return this;
        }

        public Builder url(final String url) {
            this.url = url;
            return this;
        }

        public Builder titel(final String titel) {
            this.titel = titel;
            return this;
        }

        public Builder dateiGroesse(final Integer dateiGroesse) {
            this.dateiGroesse = dateiGroesse;
            return this;
        }

        public Builder erstelldatum(final Date erstelldatum) {
            this.erstelldatum = erstelldatum;
            return this;
        }

        public AnlageAttachment build() {
            return new AnlageAttachment(this);
        }
    }

    public String getMimeType() {
        return mimeType;
    }

    public String getUrl() {
        return url;
    }

    public String getTitel() {
        return titel;
    }

    public Integer getDateiGroesse() {
        return dateiGroesse;
    }

    public Date getErstelldatum() {
        return erstelldatum;
    }

    /**
     * The title is checked first, so a null title throws NullPointerException before any value is
     * written. The size is set only when present, so a null dateiGroesse leaves the attachment
     * without a size instead of writing zero.
     */
    public Attachment toAttachment() {
        final Attachment attachment = new Attachment();
        Objects.requireNonNull(titel);
        attachment.setContentType(mimeType)
                  .setUrl(url)
                  .setTitle(titel)
                  .setCreation(erstelldatum);

        if (dateiGroesse != null) {
            attachment.setSize(dateiGroesse);
        }

        return attachment;
    }

    @Override
    public boolean isEmpty() {
        // Passes all five fields to NullOrEmptyUtils.areAllNull; an instance built by from out of
        // an Attachment with nothing set holds five nulls.
        return NullOrEmptyUtils.areAllNull(new Object[]{mimeType, url, titel, dateiGroesse, erstelldatum});
    }

    @Override
    public String toString() {
        final AwsstStringBuilder sb = new AwsstStringBuilder("Attachment");

        sb.add("MimeType", mimeType);
        sb.add("URL", url);
        sb.add("Title", titel);
        sb.add("Groesse der Datei", dateiGroesse);
        sb.add("Erstelldatum", erstelldatum);

        return sb.toString();
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal instances hash equally.
        return Objects.hash(dateiGroesse, erstelldatum, mimeType, titel, url);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AnlageAttachment other = (AnlageAttachment)obj;
        return Objects.equals(dateiGroesse, other.dateiGroesse) && Objects.equals(erstelldatum, other.erstelldatum)
               && Objects.equals(mimeType, other.mimeType) && Objects.equals(titel, other.titel)
               && Objects.equals(url, other.url);
    }

}
