/*
 * Holds the reason why something could not be imported, made of a reason, a text, a solution and
 * an optional element. It maps this to and from a flat list of FHIR string extensions that all
 * share the URL "begruendung". Because the URL is the same for every entry, only the position in
 * the list tells the fields apart: from() reads them by index, and toExtensions writes them in the
 * same order. Fields therefore keep their place in a round trip only when begruendung, text and
 * loesung are non-empty, since toExtensions drops empty values.
 */
package com.dalmeto.awsst.container.extension;

import com.dalmeto.fhir.util.stringbuilder.TabStringBuilder;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.StringType;

public final class BegruendungNichtImportierbar {

    /**
     * The same URL is used for all four entries, so it cannot tell which field an extension holds.
     */
    public static final String URL = "begruendung";

    private final String begruendung;
    private final String text;
    private final String loesung;
    private final String element;

    private BegruendungNichtImportierbar(final String begruendung, final String text, final String loesung,
            final String element) {
        // The first three fields are required, and null throws NullPointerException; only element
        // may be null.
        this.begruendung = Objects.requireNonNull(begruendung, "Begruendung may not be null");
        this.text = Objects.requireNonNull(text);
        this.loesung = Objects.requireNonNull(loesung);
        this.element = element;
    }

    public static BegruendungNichtImportierbar of(final String begruendung, final String text, final String loesung,
            final String element) {
        return new BegruendungNichtImportierbar(begruendung, text, loesung, element);
    }

    public static BegruendungNichtImportierbar of(final String begruendung, final String text, final String loesung) {
        return new BegruendungNichtImportierbar(begruendung, text, loesung, null);
    }

    /**
     * At least three extensions are required. The element is read only when the list has exactly
     * four entries, so a list of five yields a null element.
     */
    public static BegruendungNichtImportierbar from(final List<Extension> begruendungen) {
        if (begruendungen == null || begruendungen.isEmpty() || begruendungen.size() < 3)
            throw new RuntimeException("Input parameter is not correct");

        final String begruendung = getStringValue(begruendungen.get(0));
        final String text = getStringValue(begruendungen.get(1));
        final String loesung = getStringValue(begruendungen.get(2));
        final String element = begruendungen.size() == 4 ? getStringValue(begruendungen.get(3)) : null;

        return new BegruendungNichtImportierbar(begruendung, text, loesung, element);
    }

    private static String getStringValue(final Extension ext) {
        // Every value read here must be a StringType, otherwise the cast throws
        // ClassCastException.
        final StringType stringType = (StringType) ext.getValue();

        return stringType.getValue();
    }

    public String getBegruendung() {
        return begruendung;
    }

    public String getText() {
        return text;
    }

    public String getLoesung() {
        return loesung;
    }

    @Nullable
    public String getElement() {
        return element;
    }

    public List<Extension> toExtensions() {
        // The fixed order reason, text, solution, element matches the indexes used by from(); null
        // or empty values are dropped, so an instance without element yields three extensions.
        return Stream.of(begruendung, text, loesung, element) //
            .filter(e -> !isNullOrEmpty(e))
            .map(this::createExtension)
            .collect(Collectors.toList());
    }

    private Extension createExtension(final String value) {
        return new Extension().setUrl(URL).setValue(new StringType(value));
    }

    private boolean isNullOrEmpty(final String string) {
        return string == null || string.isEmpty();
    }

    @Override
    public String toString() {
        final TabStringBuilder sb = new TabStringBuilder("Begründung");
        sb.add("Begruendung Nicht-Import", begruendung);
        sb.add("Text", text);
        sb.add("Beschreibung Lösung", loesung);
        sb.add("Element", element);
        return sb.toString();
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Null-safe, although the constructor only lets element be null; equals compares the same
        // four fields.
        result = prime * result + (begruendung == null ? 0 : begruendung.hashCode());
        result = prime * result + (loesung == null ? 0 : loesung.hashCode());
        result = prime * result + (element == null ? 0 : element.hashCode());
        result = prime * result + (text == null ? 0 : text.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        final BegruendungNichtImportierbar other = (BegruendungNichtImportierbar) obj;
        if (begruendung == null) {
            if (other.begruendung != null)
                return false;
        } else if (!begruendung.equals(other.begruendung))
            return false;
        if (loesung == null) {
            if (other.loesung != null)
                return false;
        } else if (!loesung.equals(other.loesung))
            return false;
        if (element == null) {
            if (other.element != null)
                return false;
        } else if (!element.equals(other.element))
            return false;
        if (text == null) {
            if (other.text != null)
                return false;
        } else if (!text.equals(other.text))
            return false;
        return true;
    }

}
