/*
 * Holds one or two address lines for a FHIR R4 address, plus optional street, house number,
 * additional locator and post box parts, and maps between that form and a list of StringType
 * lines. In that list the first element carries the parts as ISO 21090 extensions. Instances are
 * immutable and the constructor is private, so only the static factories decide which parts are
 * set and what the display lines are. from and toFhir are the two directions of the mapping, while
 * getAsSingleString, toString, equals and hashCode read the same fields. empty and unknown return
 * shared instances.
 */
package com.dalmeto.awsst.container.adresse;

import com.dalmeto.awsst.container.AwsstContainer;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.awsst.stringbuilder.AwsstStringBuilder;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.StringType;

public final class AwsstAdresszeilen extends AwsstContainer {

    /**
     * Extension URLs under which toFhir writes the four parts on the first line and from reads
     * them back; from rejects any other URL.
     */
    public static final String STRASSE_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-streetName";
    public static final String HAUSNUMMER_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-houseNumber";
    public static final String ADRESSZUSATZ_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-additionalLocator";
    public static final String POSTFACH_EXT = "http://hl7.org/fhir/StructureDefinition/iso21090-ADXP-postBox";

    /**
     * Shared instance with all six fields null, returned by from for null or empty input and by
     * empty(); isEmpty is true for it.
     */
    private static final AwsstAdresszeilen EMPTY = new AwsstAdresszeilen(null, null, null, null, null, null);
    /**
     * Shared placeholder with only the first line set, to the literal text UNKNOWN, so isEmpty is
     * false for it.
     */
    private static final AwsstAdresszeilen UNKNOWN = createSimple("UNKNOWN");

    /**
     * Display lines; isEmpty looks only at line1, and getAsSingleString joins the two.
     */
    private final String line1;
    private final String line2;

    /**
     * Structured parts, set only by forWohnanschrift, forPostfach or from; the createSimple
     * factories leave them null.
     */
    private final String strasse;
    private final String hausnummer;
    private final String adresszusatz;
    private final String postfach;

    private AwsstAdresszeilen(final String line1,
                              final String line2,
                              final String strasse,
                              final String hausnummer,
                              final String adresszusatz,
                              final String postfach) {
        this.line1 = line1;
        this.line2 = line2;
        this.strasse = strasse;
        this.hausnummer = hausnummer;
        this.adresszusatz = adresszusatz;
        this.postfach = postfach;
    }

    /**
     * Free-text line with no structured parts, so toString prints the raw lines for such an
     * instance.
     */
    public static AwsstAdresszeilen createSimple(@Nullable final String line1) {
        return new AwsstAdresszeilen(line1, null, null, null, null, null);
    }

    public static AwsstAdresszeilen createSimple(@Nullable final String line1,
                                                 @Nullable final String line2) {
        return new AwsstAdresszeilen(line1, line2, null, null, null, null);
    }

    public static AwsstAdresszeilen forWohnanschrift(@Nullable final String strasse, @Nullable final String hausnummer) {
        return forWohnanschrift(strasse, hausnummer, null);
    }

    /**
     * Builds the display line by joining the non-null, non-empty parts with single spaces, while
     * storing the parts unchanged, empty strings included. For example, Hauptstr, 5 and an empty
     * locator give line1 Hauptstr 5. When all three are null or empty, the joined line is the
     * empty string rather than null, so isEmpty still returns false.
     */
    public static AwsstAdresszeilen forWohnanschrift(@Nullable final String strasse,
                                                     @Nullable final String hausnummer,
                                                     @Nullable final String adresszusatz) {
        final String line1 = Stream.of(strasse, hausnummer, adresszusatz)
                                   .filter(it -> it != null && !it.isEmpty())
                                   .collect(Collectors.joining(" "));
        return new AwsstAdresszeilen(line1, null, strasse, hausnummer, adresszusatz, null);
    }

    /**
     * The post box value is used both as the display line and as the postfach part, so toFhir
     * writes it as the first line's text and also as a POSTFACH_EXT extension.
     */
    public static AwsstAdresszeilen forPostfach(@Nullable final String postfach) {
        return new AwsstAdresszeilen(postfach, null, null, null, null, postfach);
    }

    public static AwsstAdresszeilen from(final List<StringType> lines) {
        if (lines == null || lines.isEmpty()) {
            return EMPTY;
        }

        final StringType line1StringType = lines.get(0);
        final String line1 = line1StringType.getValue();
        String line2 = null;
        String strasse = null;
        String hausnummer = null;
        String adresszusatz = null;
        String postfach = null;

        for (final Extension ext : line1StringType.getExtension()) {
            final String value = TypeWrapper.fromExtension(ext).obtainString();
            switch (ext.getUrl()) {
                case STRASSE_EXT -> strasse = value;
                case HAUSNUMMER_EXT -> hausnummer = value;
                case ADRESSZUSATZ_EXT -> adresszusatz = value;
                case POSTFACH_EXT -> postfach = value;
                default -> throw new AwsstException("Unknown URL " + ext.getUrl());
            }
        }

        // A one-element list leaves line2 null.
        if (lines.size() > 1) {
            final StringType line2StringType = lines.get(1);
            line2 = line2StringType.getValue();
            for (final Extension ext : line2StringType.getExtension()) {
                final String value = TypeWrapper.fromExtension(ext).obtainString();
                switch (ext.getUrl()) {
                    case STRASSE_EXT -> strasse = value;
                    case HAUSNUMMER_EXT -> hausnummer = value;
                    case ADRESSZUSATZ_EXT -> adresszusatz = value;
                    case POSTFACH_EXT -> postfach = value;
                    default -> throw new AwsstException("Unknown URL " + ext.getUrl());
                }
            }
        }

        return new AwsstAdresszeilen(line1, line2, strasse, hausnummer, adresszusatz, postfach);
    }

    public static AwsstAdresszeilen empty() {
        return EMPTY;
    }

    public static AwsstAdresszeilen unknown() {
        return UNKNOWN;
    }

    @Nullable
    public String getLine1() {
        return line1;
    }

    @Nullable
    public String getLine2() {
        return line2;
    }

    @Nullable
    public String getStrasse() {
        return strasse;
    }

    @Nullable
    public String getHausnummer() {
        return hausnummer;
    }

    @Nullable
    public String getAdresszusatz() {
        return adresszusatz;
    }

    @Nullable
    public String getPostfach() {
        return postfach;
    }

    /**
     * Joins both lines with one space when both are set, otherwise returns whichever is set, or
     * null when neither is; for example, Hauptstr 5 and Hinterhaus give Hauptstr 5 Hinterhaus.
     */
    @Nullable
    public String getAsSingleString() {
        if (line1 != null & line2 != null) {
            return line1 + " " + line2;
        } else if (line1 != null) {
            return line1;
        } else if (line2 != null) {
            return line2;
        } else {
            return null;
        }
    }

    /**
     * Always returns two elements, even when line2 is null. The first carries line1 plus the four
     * parts, each passed to ExtensionUtils.addStringExtension under its URL. The second carries
     * only line2, with no extensions.
     */
    public List<StringType> toFhir() {
        final StringType line1StringType = new StringType(line1);
        ExtensionUtils.addStringExtension(line1StringType, STRASSE_EXT, strasse);
        ExtensionUtils.addStringExtension(line1StringType, HAUSNUMMER_EXT, hausnummer);
        ExtensionUtils.addStringExtension(line1StringType, ADRESSZUSATZ_EXT, adresszusatz);
        ExtensionUtils.addStringExtension(line1StringType, POSTFACH_EXT, postfach);

        final StringType line2StringType = new StringType(line2);

        return CollectionUtil.listOf(line1StringType, line2StringType);
    }

    @Override
    public boolean isEmpty() {
        // Only line1 is checked, so an instance with line2 or parts set but no line1 counts as
        // empty.
        return line1 == null;
    }

    @Override
    public String toString() {
        // Without a street and house number the raw lines are shown; otherwise the four parts are
        // shown and the lines left out. A post-box-only address therefore prints as lines.
        final AwsstStringBuilder sb = new AwsstStringBuilder("AdressZeilen");

        if (strasse == null && hausnummer == null) {
            sb.add("Zeile1", line1);
            sb.add("Zeile2", line2);
        } else {
            sb.add("Straße", strasse);
            sb.add("Hausnummer", hausnummer);
            sb.add("Adresszusatz", adresszusatz);
            sb.add("Postfach", postfach);
        }

        return sb.toString();
    }

    /**
     * Combines all six fields with the 31-multiplier scheme, null counting as 0, over the same
     * fields that equals compares.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + (adresszusatz == null ? 0 : adresszusatz.hashCode());
        result = prime * result + (hausnummer == null ? 0 : hausnummer.hashCode());
        result = prime * result + (line1 == null ? 0 : line1.hashCode());
        result = prime * result + (line2 == null ? 0 : line2.hashCode());
        result = prime * result + (postfach == null ? 0 : postfach.hashCode());
        result = prime * result + (strasse == null ? 0 : strasse.hashCode());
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
        if (getClass() != obj.getClass()) {
            return false;
        }
        final AwsstAdresszeilen other = (AwsstAdresszeilen)obj;
        if (adresszusatz == null) {
            if (other.adresszusatz != null) {
                return false;
            }
        } else if (!adresszusatz.equals(other.adresszusatz)) {
            return false;
        }
        if (hausnummer == null) {
            if (other.hausnummer != null) {
                return false;
            }
        } else if (!hausnummer.equals(other.hausnummer)) {
            return false;
        }
        if (line1 == null) {
            if (other.line1 != null) {
                return false;
            }
        } else if (!line1.equals(other.line1)) {
            return false;
        }
        if (line2 == null) {
            if (other.line2 != null) {
                return false;
            }
        } else if (!line2.equals(other.line2)) {
            return false;
        }
        if (postfach == null) {
            if (other.postfach != null) {
                return false;
            }
        } else if (!postfach.equals(other.postfach)) {
            return false;
        }
        if (strasse == null) {
            if (other.strasse != null) {
                return false;
            }
        } else if (!strasse.equals(other.strasse)) {
            return false;
        }
        return true;
    }

}
