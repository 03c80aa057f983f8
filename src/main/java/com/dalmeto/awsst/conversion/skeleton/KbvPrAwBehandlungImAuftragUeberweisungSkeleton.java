/*
 * Keeps the values of a KbvPrAwBehandlungImAuftragUeberweisung in private fields and returns them
 * through the interface getters; the class itself offers no way to change them. The public
 * constructor copies another implementation by calling each of its getters once. The nested
 * Builder gathers values through chained setter and addTo calls, and build() passes the builder to
 * the private constructor. Only that Builder path generates an id when none is set. The four
 * collections, the Date and the FhirReference2 values all move by reference, so a change to one of
 * them through any holder is seen by every other holder.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.container.BefundOderMedikation;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungImAuftragUeberweisung;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class KbvPrAwBehandlungImAuftragUeberweisungSkeleton
        implements KbvPrAwBehandlungImAuftragUeberweisung {

    // constructor
    public KbvPrAwBehandlungImAuftragUeberweisungSkeleton(
            KbvPrAwBehandlungImAuftragUeberweisung object) {
        // Stores each getter result exactly as the source returns it, with no copy made here. A
        // null from the source stays null, so the set fields can end up null and the id is not
        // generated on this path.
        this.istAbrechnungsrelevant = object.getIstAbrechnungsrelevant();
        this.diagnosenRefs = object.getDiagnosenRefs();
        this.leistungsart = object.getLeistungsart();
        this.ueberweisungAnRef = object.getUeberweisungAnRef();
        this.auftragsbeschreibung = object.getAuftragsbeschreibung();
        this.ausnahmekennziffern = object.getAusnahmekennziffern();
        this.befundOderMedikation = object.getBefundOderMedikation();
        this.diagnoseInTextform = object.getDiagnoseInTextform();
        this.ueberweiserInfo = object.getUeberweiserInfo();
        this.ueberweiserLanr = object.getUeberweiserLanr();
        this.ueberweiserRef = object.getUeberweiserRef();
        this.ueberweisungAnInfo = object.getUeberweisungAnInfo();
        this.begegnungRef = object.getBegegnungRef();
        this.ausstellungsdatum = object.getAusstellungsdatum();
        this.patientRef = object.getPatientRef();
        this.id = object.getId();
    }

    /**
     * Takes every field from the builder, including its Set instances. Later addTo calls on the
     * same builder therefore show up in objects it has already built.
     */
    private KbvPrAwBehandlungImAuftragUeberweisungSkeleton(Builder builder) {
        this.istAbrechnungsrelevant = builder.istAbrechnungsrelevant;
        this.diagnosenRefs = builder.diagnosenRefs;
        this.leistungsart = builder.leistungsart;
        this.ueberweisungAnRef = builder.ueberweisungAnRef;
        this.auftragsbeschreibung = builder.auftragsbeschreibung;
        this.ausnahmekennziffern = builder.ausnahmekennziffern;
        this.befundOderMedikation = builder.befundOderMedikation;
        this.diagnoseInTextform = builder.diagnoseInTextform;
        this.ueberweiserInfo = builder.ueberweiserInfo;
        this.ueberweiserLanr = builder.ueberweiserLanr;
        this.ueberweiserRef = builder.ueberweiserRef;
        this.ueberweisungAnInfo = builder.ueberweisungAnInfo;
        this.begegnungRef = builder.begegnungRef;
        this.ausstellungsdatum = builder.ausstellungsdatum;
        this.patientRef = builder.patientRef;
        // A builder without an id gets a fresh random UUID string, so building twice from it gives
        // two different ids; a copy made with the public constructor keeps the id of its source.
        this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
    }

    private String auftragsbeschreibung;
    /**
     * Field initializers run before the constructor body, so both constructors always overwrite
     * these empty sets; none of them survives construction.
     */
    private Set<String> ausnahmekennziffern = new HashSet<>();
    /**
     * java.util.Date is mutable and is stored by reference, so calling setTime on the Date passed
     * in, or on the one returned by getAusstellungsdatum, changes the value this object reports.
     */
    private Date ausstellungsdatum;
    private Set<BefundOderMedikation> befundOderMedikation = new HashSet<>();
    private FhirReference2 begegnungRef;
    private String diagnoseInTextform;
    private Set<FhirReference2> diagnosenRefs = new HashSet<>();
    private String id;
    private Boolean istAbrechnungsrelevant;
    private KBVVSAWLeistungsart leistungsart;
    private FhirReference2 patientRef;
    private String ueberweiserInfo;
    private String ueberweiserLanr;
    private FhirReference2 ueberweiserRef;
    private String ueberweisungAnInfo;
    private FhirReference2 ueberweisungAnRef;

    @Override
    public String getAuftragsbeschreibung() {
        return auftragsbeschreibung;
    }

    @Override
    public Set<String> getAusnahmekennziffern() {
        return ausnahmekennziffern;
    }

    @Override
    public Date getAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public Set<BefundOderMedikation> getBefundOderMedikation() {
        return befundOderMedikation;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getDiagnoseInTextform() {
        return diagnoseInTextform;
    }

    @Override
    public Set<FhirReference2> getDiagnosenRefs() {
        // Returns the stored set itself; adding or removing references through it changes this
        // object directly.
        return diagnosenRefs;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public Boolean getIstAbrechnungsrelevant() {
        return istAbrechnungsrelevant;
    }

    @Override
    public KBVVSAWLeistungsart getLeistungsart() {
        return leistungsart;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public String getUeberweiserInfo() {
        return ueberweiserInfo;
    }

    @Override
    public String getUeberweiserLanr() {
        return ueberweiserLanr;
    }

    @Override
    public FhirReference2 getUeberweiserRef() {
        return ueberweiserRef;
    }

    @Override
    public String getUeberweisungAnInfo() {
        return ueberweisungAnInfo;
    }

    @Override
    public FhirReference2 getUeberweisungAnRef() {
        return ueberweisungAnRef;
    }

    @SuppressWarnings("nls")
    @Override
    public String toString() {
        // Follows the order of the copy constructor rather than the order of the field
        // declarations. Each field gives one "name: value" line ending in ",\n", including the
        // last one, and null values print as "null".
        final StringBuilder sb = new StringBuilder();
        sb.append("istAbrechnungsrelevant: ").append(getIstAbrechnungsrelevant()).append(",\n");
        sb.append("diagnosenRefs: ").append(getDiagnosenRefs()).append(",\n");
        sb.append("leistungsart: ").append(getLeistungsart()).append(",\n");
        sb.append("ueberweisungAnRef: ").append(getUeberweisungAnRef()).append(",\n");
        sb.append("auftragsbeschreibung: ").append(getAuftragsbeschreibung()).append(",\n");
        sb.append("ausnahmekennziffern: ").append(getAusnahmekennziffern()).append(",\n");
        sb.append("befundOderMedikation: ").append(getBefundOderMedikation()).append(",\n");
        sb.append("diagnoseInTextform: ").append(getDiagnoseInTextform()).append(",\n");
        sb.append("ueberweiserInfo: ").append(getUeberweiserInfo()).append(",\n");
        sb.append("ueberweiserLanr: ").append(getUeberweiserLanr()).append(",\n");
        sb.append("ueberweiserRef: ").append(getUeberweiserRef()).append(",\n");
        sb.append("ueberweisungAnInfo: ").append(getUeberweisungAnInfo()).append(",\n");
        sb.append("begegnungRef: ").append(getBegegnungRef()).append(",\n");
        sb.append("ausstellungsdatum: ").append(getAusstellungsdatum()).append(",\n");
        sb.append("patientRef: ").append(getPatientRef()).append(",\n");
        sb.append("id: ").append(getId()).append(",\n");
        return sb.toString();
    }

    /**
     * Only the four Set fields start with a value, each an empty HashSet, so the addTo methods
     * work before any setter call; every other field stays null until it is set.
     */
    public static class Builder {
        private String auftragsbeschreibung;
        private Set<String> ausnahmekennziffern = new HashSet<>();
        private Date ausstellungsdatum;
        private Set<BefundOderMedikation> befundOderMedikation = new HashSet<>();
        private FhirReference2 begegnungRef;
        private String diagnoseInTextform;
        private Set<FhirReference2> diagnosenRefs = new HashSet<>();
        private String id;
        private Boolean istAbrechnungsrelevant;
        private KBVVSAWLeistungsart leistungsart;
        private FhirReference2 patientRef;
        private String ueberweiserInfo;
        private String ueberweiserLanr;
        private FhirReference2 ueberweiserRef;
        private String ueberweisungAnInfo;
        private FhirReference2 ueberweisungAnRef;

        public Builder auftragsbeschreibung(final String value) {
            auftragsbeschreibung = value;
            return this;
        }

        /**
         * Replaces the set reference, so codes added earlier are lost and later
         * addToAusnahmekennziffern calls go into the caller's set; passing null makes the next
         * addToAusnahmekennziffern throw NullPointerException.
         */
        public Builder ausnahmekennziffern(final Set<String> value) {
            ausnahmekennziffern = value;
            return this;
        }

        /**
         * With the default HashSet, adding the same code twice keeps one entry, and iteration
         * order does not follow insertion order.
         */
        public Builder addToAusnahmekennziffern(final String value) {
            ausnahmekennziffern.add(value);
            return this;
        }

        public Builder ausstellungsdatum(final Date value) {
            ausstellungsdatum = value;
            return this;
        }

        /**
         * Same replacement rule as the other set setters: entries added earlier are discarded, and
         * the set passed in is shared with the built object.
         */
        public Builder befundOderMedikation(final Set<BefundOderMedikation> value) {
            befundOderMedikation = value;
            return this;
        }

        /**
         * The entry is kept once per equals/hashCode of BefundOderMedikation when the default
         * HashSet is in use.
         */
        public Builder addToBefundOderMedikation(final BefundOderMedikation value) {
            befundOderMedikation.add(value);
            return this;
        }

        public Builder begegnungRef(final FhirReference2 value) {
            begegnungRef = value;
            return this;
        }

        public Builder diagnoseInTextform(final String value) {
            diagnoseInTextform = value;
            return this;
        }

        /**
         * Replaces the current set; after diagnosenRefs(null), an addToDiagnosenRefs call throws
         * NullPointerException.
         */
        public Builder diagnosenRefs(final Set<FhirReference2> value) {
            diagnosenRefs = value;
            return this;
        }

        /**
         * Whether two references count as duplicates depends on FhirReference2.equals/hashCode
         * when the default HashSet is in use.
         */
        public Builder addToDiagnosenRefs(final FhirReference2 value) {
            diagnosenRefs.add(value);
            return this;
        }

        public Builder id(final String value) {
            id = value;
            return this;
        }

        public Builder istAbrechnungsrelevant(final Boolean value) {
            istAbrechnungsrelevant = value;
            return this;
        }

        public Builder leistungsart(final KBVVSAWLeistungsart value) {
            leistungsart = value;
            return this;
        }

        public Builder patientRef(final FhirReference2 value) {
            patientRef = value;
            return this;
        }

        public Builder ueberweiserInfo(final String value) {
            ueberweiserInfo = value;
            return this;
        }

        public Builder ueberweiserLanr(final String value) {
            ueberweiserLanr = value;
            return this;
        }

        public Builder ueberweiserRef(final FhirReference2 value) {
            ueberweiserRef = value;
            return this;
        }

        public Builder ueberweisungAnInfo(final String value) {
            ueberweisungAnInfo = value;
            return this;
        }

        public Builder ueberweisungAnRef(final FhirReference2 value) {
            ueberweisungAnRef = value;
            return this;
        }

        /**
         * Each call gives a new object; all objects built from one builder share its sets, and
         * each draws its own UUID if no id was set.
         */
        public KbvPrAwBehandlungImAuftragUeberweisungSkeleton build() {
            return new KbvPrAwBehandlungImAuftragUeberweisungSkeleton(this);
        }
    }
}
