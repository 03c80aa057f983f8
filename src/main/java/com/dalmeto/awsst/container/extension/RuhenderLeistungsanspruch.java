/*
 * Represents the extension at URL as a required "art" code, a required start and an optional end.
 * It is built with the of factories or parsed from an R4 Extension with from. toExtension writes
 * the "art" Coding and "dauer" Period that from reads back, so a value survives a round trip.
 * Start and end are held as epoch milliseconds, which keeps any caller-held Date from altering the
 * instance.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirExtension;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;
import java.util.Objects;

import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;

@FhirUrl( RuhenderLeistungsanspruch.URL )
public final class RuhenderLeistungsanspruch implements FhirExtension {


    /**
     * from compares against this exact string; ART_URL and DAUER_URL are the relative URLs of the
     * two sub-extensions nested inside it.
     */
    public static final String URL = "http://fhir.de/StructureDefinition/gkv/ruhender-leistungsanspruch";
    public static final String ART_URL = "art";
    public static final String DAUER_URL = "dauer";

    private final String art;
    /**
     * Epoch milliseconds; beginn is always set and ende is null for an open-ended period.
     */
    private final Long beginn;
    private final Long ende;

    /**
     * Every factory passes through here, so art is non-empty and beginn non-null in all instances;
     * ende is not checked.
     */
    private RuhenderLeistungsanspruch(final String art, final Long beginn, final Long ende) {
        this.art = AwsstUtils.requireNonNullOrEmpty(art, "art may not be null");
        this.beginn = AwsstUtils.requireNonNull(beginn, "beginn may not be null");
        this.ende = ende;
    }

    public static RuhenderLeistungsanspruch of(final String art, final Date beginn, final Date ende) {
        // Checked before getTime is called on it, so a null beginn fails with this message rather
        // than a NullPointerException; a null ende simply stays null.
        AwsstUtils.requireNonNull(beginn, "Beginn darf nicht null sein");
        return new RuhenderLeistungsanspruch(art, beginn.getTime(), ende == null ? null : ende.getTime());
    }

    public static RuhenderLeistungsanspruch of(final String art, final Date beginn) {
        return of(art, beginn, null);
    }

    /**
     * Rejects a null extension or one with a different URL, then takes the code of the "art"
     * Coding and the start and optional end of the "dauer" Period.
     */
    public static RuhenderLeistungsanspruch from(Extension extension) {
        if (extension == null || !extension.getUrl().equals(URL)) {
            throw new AwsstException("Extension is null or has wrong url: " + (extension != null ? extension.getUrl() : null));
        }

        Extension art = extension.getExtensionByUrl(ART_URL);
        String artString = ((Coding)TypeWrapper.fromExtension(art).cast(Coding.class)).getCode();

        Extension dauer = extension.getExtensionByUrl(DAUER_URL);
        Period period = (Period) dauer.getValue();

        Long beginn = period.getStart().getTime();
        Long ende = period.getEnd() != null ? period.getEnd().getTime() : null;

        return new RuhenderLeistungsanspruch(artString, beginn, ende);
    }

    public String getArt() {
        return art;
    }

    /**
     * Builds a new Date on each call, so changing the returned object leaves this instance
     * untouched.
     */
    public Date getBeginn() {
        return new Date(beginn);
    }

    public Date getEnde() {
        return ende != null ? new Date(ende) : null;
    }

    @Override
    public Extension toExtension() {
        // The Coding carries only the code, no system, which is all that from reads back.
        final Extension extension = new Extension(URL);
        ExtensionWrapper.from(ART_URL, new Coding().setCode(art)).addTo(extension);
        addDauer(extension);
        return extension;
    }

    /**
     * With an open period getEnde returns null, the Period gets no end, and from turns that back
     * into a null ende.
     */
    private void addDauer(Extension extension) {
        Period period = new Period();
        period.setStart(getBeginn());
        period.setEnd(getEnde());

        ExtensionWrapper.from(DAUER_URL, period).addTo(extension);
    }

    @Override
    public String getUrl() {
        return URL;
    }

    @Override
    public String toString() {
        return "RuhenderLeistungsanspruch [art=" + art + ", beginn=" + beginn + ", ende=" + ende + "]";
    }

    @Override
    public int hashCode() {
        return Objects.hash(art, beginn, ende);
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        // Compares millisecond values, so two instances built from different Date objects for the
        // same instant are equal.
        final RuhenderLeistungsanspruch other = (RuhenderLeistungsanspruch) obj;
        return Objects.equals(art, other.art) && Objects.equals(beginn, other.beginn) && Objects.equals(ende, other.ende);
    }

}
