/*
 * Keeps the values of a KbvPrAwBehandelnder in private fields and returns them unchanged through
 * the interface getters; the class has no setters. There are two ways to fill an instance. The
 * public constructor takes a snapshot of another implementation by calling each of its getters
 * once. The nested Builder collects values through chained calls and hands itself to the private
 * constructor in build(). Only the Builder path creates an id when none was given. Collections are
 * passed by reference at every step, so the builder, the built object and any caller holding a
 * getter result all share the same list or set.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.Fachrichtung;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.Geburtsname;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnder;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwBehandelnderSkeleton implements KbvPrAwBehandelnder {

    // constructor
    public KbvPrAwBehandelnderSkeleton(KbvPrAwBehandelnder object) {
        // Each getter of the source is called once and its result is stored as returned, without a
        // copy made here. A null from the source, including a null id or a null collection, stays
        // null, so the getters of this object can return null even for the collection fields.
        this.kontaktdaten = object.getKontaktdaten();
        this.geschlecht = object.getGeschlecht();
        this.postfach = object.getPostfach();
        this.strassenanschrift = object.getStrassenanschrift();
        this.efn = object.getEfn();
        this.ergaenzendeAngaben = object.getErgaenzendeAngaben();
        this.fachrichtungen = object.getFachrichtungen();
        this.geburtsname = object.getGeburtsname();
        this.istBehandelnderAktiv = object.getIstBehandelnderAktiv();
        this.lanr = object.getLanr();
        this.name = object.getName();
        this.id = object.getId();
    }

    /**
     * Reached only through Builder.build(). The collections are taken as the same instances the
     * builder holds, so calling addToFachrichtungen or addToKontaktdaten on the builder after
     * build() also changes the object that was already built.
     */
    private KbvPrAwBehandelnderSkeleton(Builder builder) {
        this.kontaktdaten = builder.kontaktdaten;
        this.geschlecht = builder.geschlecht;
        this.postfach = builder.postfach;
        this.strassenanschrift = builder.strassenanschrift;
        this.efn = builder.efn;
        this.ergaenzendeAngaben = builder.ergaenzendeAngaben;
        this.fachrichtungen = builder.fachrichtungen;
        this.geburtsname = builder.geburtsname;
        this.istBehandelnderAktiv = builder.istBehandelnderAktiv;
        this.lanr = builder.lanr;
        this.name = builder.name;
        // A null id is replaced by a new random UUID in its 36-character text form, so two build()
        // calls on a builder without an id give two different ids; any non-null id is kept as it
        // is.
        this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
    }

    private String efn;
    private String ergaenzendeAngaben;
    /**
     * Java runs field initializers before the constructor body, even though these fields are
     * declared after the constructors, so both constructors always overwrite this empty list and
     * the empty set below.
     */
    private List<Fachrichtung> fachrichtungen = new ArrayList<>();
    private Geburtsname geburtsname;
    private Geschlecht geschlecht;
    private String id;
    private Boolean istBehandelnderAktiv;
    private Set<KontaktDaten> kontaktdaten = new HashSet<>();
    private String lanr;
    private PersonenName name;
    private AwsstAdresse postfach;
    private AwsstAdresse strassenanschrift;

    @Override
    public String getEfn() {
        return efn;
    }

    @Override
    public String getErgaenzendeAngaben() {
        return ergaenzendeAngaben;
    }

    @Override
    public List<Fachrichtung> getFachrichtungen() {
        return fachrichtungen;
    }

    @Override
    public Geburtsname getGeburtsname() {
        return geburtsname;
    }

    @Override
    public Geschlecht getGeschlecht() {
        return geschlecht;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Boolean getIstBehandelnderAktiv() {
        return istBehandelnderAktiv;
    }

    @Override
    public Set<KontaktDaten> getKontaktdaten() {
        // Returns the stored set itself, so a caller who adds or removes entries changes this
        // object and anything that shares the set with it.
        return kontaktdaten;
    }

    @Override
    public String getLanr() {
        return lanr;
    }

    @Override
    public PersonenName getName() {
        return name;
    }

    @Override
    public AwsstAdresse getPostfach() {
        return postfach;
    }

    @Override
    public AwsstAdresse getStrassenanschrift() {
        return strassenanschrift;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Writes one "name: value" line per field in the order of the copy constructor; every
        // line, the last one included, ends in ",\n", and null fields print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("kontaktdaten: ").append(getKontaktdaten()).append(",\n");
        sb.append("geschlecht: ").append(getGeschlecht()).append(",\n");
        sb.append("postfach: ").append(getPostfach()).append(",\n");
        sb.append("strassenanschrift: ").append(getStrassenanschrift()).append(",\n");
        sb.append("efn: ").append(getEfn()).append(",\n");
        sb.append("ergaenzendeAngaben: ").append(getErgaenzendeAngaben()).append(",\n");
        sb.append("fachrichtungen: ").append(getFachrichtungen()).append(",\n");
        sb.append("geburtsname: ").append(getGeburtsname()).append(",\n");
        sb.append("istBehandelnderAktiv: ").append(getIstBehandelnderAktiv()).append(",\n");
        sb.append("lanr: ").append(getLanr()).append(",\n");
        sb.append("name: ").append(getName()).append(",\n");
        sb.append("id: ").append(getId()).append(",\n");
        return sb.toString();
    }

    /**
     * All fields start as null except the two collections, which start as an empty ArrayList and
     * an empty HashSet so the addTo methods work without a setter call first; no setter checks its
     * argument.
     */
    public static class Builder {
        private String efn;
        private String ergaenzendeAngaben;
        private List<Fachrichtung> fachrichtungen = new ArrayList<>();
        private Geburtsname geburtsname;
        private Geschlecht geschlecht;
        private String id;
        private Boolean istBehandelnderAktiv;
        private Set<KontaktDaten> kontaktdaten = new HashSet<>();
        private String lanr;
        private PersonenName name;
        private AwsstAdresse postfach;
        private AwsstAdresse strassenanschrift;

        public Builder efn(final String value) {
            efn = value;
            return this;
        }

        public Builder ergaenzendeAngaben(final String value) {
            ergaenzendeAngaben = value;
            return this;
        }

        /**
         * Replaces the list reference, not its contents. Entries added earlier are dropped, later
         * addToFachrichtungen calls write into the list passed in, and after fachrichtungen(null)
         * an addToFachrichtungen call throws NullPointerException.
         */
        public Builder fachrichtungen(final List<Fachrichtung> value) {
            fachrichtungen = value;
            return this;
        }

        public Builder addToFachrichtungen(final Fachrichtung value) {
            fachrichtungen.add(value);
            return this;
        }

        public Builder geburtsname(final Geburtsname value) {
            geburtsname = value;
            return this;
        }

        public Builder geschlecht(final Geschlecht value) {
            geschlecht = value;
            return this;
        }

        public Builder id(final String value) {
            id = value;
            return this;
        }

        public Builder istBehandelnderAktiv(final Boolean value) {
            istBehandelnderAktiv = value;
            return this;
        }

        public Builder kontaktdaten(final Set<KontaktDaten> value) {
            kontaktdaten = value;
            return this;
        }

        /**
         * Adds to the current set; with the default HashSet, a KontaktDaten equal to one already
         * present by equals/hashCode leaves the set unchanged.
         */
        public Builder addToKontaktdaten(final KontaktDaten value) {
            kontaktdaten.add(value);
            return this;
        }

        public Builder lanr(final String value) {
            lanr = value;
            return this;
        }

        public Builder name(final PersonenName value) {
            name = value;
            return this;
        }

        public Builder postfach(final AwsstAdresse value) {
            postfach = value;
            return this;
        }

        public Builder strassenanschrift(final AwsstAdresse value) {
            strassenanschrift = value;
            return this;
        }

        /**
         * Can be called more than once. Each call gives a new object, but all of them share the
         * builder's collections.
         */
        public KbvPrAwBehandelnderSkeleton build() {
            return new KbvPrAwBehandelnderSkeleton(this);
        }
    }
}
