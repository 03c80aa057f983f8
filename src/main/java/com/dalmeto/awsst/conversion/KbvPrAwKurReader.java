/*
 * Reads a FHIR R4 Procedure of the Kur profile into plain fields and serves them through the
 * KbvPrAwKur getters. The constructor hands the resource and profile to the FhirReader base, then
 * runs convertFromFhir at once. That method fills the fields in a fixed order: subject, encounter,
 * performed period, then extensions. Extensions are dispatched by URL, and the nested Zusatzinfo
 * extension gets its own loop. Any URL not listed stops construction with a RuntimeException.
 * After construction the getters and toString only return or print the stored values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Procedure;

final class KbvPrAwKurReader extends FhirReader<Procedure> implements KbvPrAwKur {

    private Date start;
    private Date ende;
    private FhirReference2 begegnungRef;
    private Date datumKurabruch;
    /**
     * Boxed Boolean, so null means the matching Zusatzinfo sub-extension was absent; only a
     * sub-extension with that URL sets it.
     */
    private Boolean istVerhaltenspraeventitiveMassnahmenAngeregt;
    private Boolean istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
    private FhirReference2 antragRef;
    /**
     * Primitive boolean, so a Procedure without the istAbrechnungsrelevant extension reads as
     * false rather than null.
     */
    private boolean istAbrechnungsrelevant;
    private FhirReference2 patientRef;

    public KbvPrAwKurReader(final Procedure procedure) {
        super(procedure, AwsstProfile.KUR);
        // Runs inside the constructor so the getters return populated values as soon as the object
        // exists; it relies on the resource that the super call stored as res.
        convertFromFhir();
    }

    @Override
    public Date getStart() {
        return start;
    }

    @Override
    public Date getEnde() {
        return ende;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Date getDatumKurabruch() {
        return datumKurabruch;
    }

    @Override
    public Boolean getIstVerhaltenspraeventitiveMassnahmenAngeregt() {
        return istVerhaltenspraeventitiveMassnahmenAngeregt;
    }

    @Override
    public Boolean getIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt() {
        return istVerhaltenspraeventitiveMassnahmenDurchgefuehrt;
    }

    @Override
    public FhirReference2 getAntragRef() {
        return antragRef;
    }

    @Override
    public boolean getIstAbrechnungsrelevant() {
        return istAbrechnungsrelevant;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Public, so it can be called again; a repeat call re-reads the same resource and overwrites
     * the fields it finds.
     */
    public void convertFromFhir() {
        readPatient();
        readEncounter();
        readPerformedPerformedPeriod();
        readExtension();
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readEncounter() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    /**
     * Walks only the top-level extensions. With a duplicated URL, the last occurrence wins. A URL
     * outside the two listed ones throws, so a Procedure carrying any extra extension cannot be
     * read at all.
     */
    private void readExtension() {
        for (final Extension extension : res.getExtension()) {
            switch (extension.getUrl()) {
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant":
                    istAbrechnungsrelevant = TypeWrapper.fromExtension(extension).obtainBoolean();
                    break;
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Kur_Zusatzinfo":
                    readZusatzinfo(extension);
                    break;
                default:
                    throw new RuntimeException("Unknwon url " + extension.getUrl());
            }
        }
    }

    /**
     * Sub-extensions are matched by the short relative names below rather than full URLs; the
     * wrapper is built before the switch, so it exists even for an entry that then throws as
     * unknown.
     */
    private void readZusatzinfo(final Extension extension) {
        for (final Extension ext : extension.getExtension()) {
            final TypeWrapper wrapper = TypeWrapper.fromExtension(ext);

            switch (ext.getUrl()) {
                // Example: a sub-extension with url kurabbruch_am and a date value sets
                // datumKurabruch, while one with url based_on sets antragRef from its Reference
                // value.
                case "kurabbruch_am":
                    datumKurabruch = wrapper.obtainDate();
                    break;

                case "verhaltenspraeventive_Massnahmen_angeregt":
                    istVerhaltenspraeventitiveMassnahmenAngeregt = wrapper.obtainBoolean();
                    break;

                case "verhaltenspraeventive_Massnahmen_durchgefuehrt":
                    istVerhaltenspraeventitiveMassnahmenDurchgefuehrt = wrapper.obtainBoolean();
                    break;

                case "based_on":
                    antragRef = wrapper.obtainFhirReference();
                    break;

                default:
                    throw new RuntimeException("Unknwon url " + ext.getUrl());
            }
        }
    }

    /**
     * The Period is read from performed[x]; start and end are copied as given and either may be
     * null if the period lacks that bound.
     */
    private void readPerformedPerformedPeriod() {
        final Period period = res.getPerformedPeriod();
        start = period.getStart();
        ende = period.getEnd();
    }

    @Override
    public String toString() {
        // Appends the fields after the base class text in alphabetical label order; every line,
        // the last included, ends with a comma and newline.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("antrag: ").append(antragRef).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("datumKurabruch: ").append(datumKurabruch).append(",\n");
        sb.append("ende: ").append(ende).append(",\n");
        sb.append("istAbrechnungsrelevant: ").append(istAbrechnungsrelevant).append(",\n");
        sb.append("istVerhaltenspraeventitiveMassnahmenAngeregt: ").append(istVerhaltenspraeventitiveMassnahmenAngeregt).append(",\n");
        sb.append("istVerhaltenspraeventitiveMassnahmenDurchgefuehrt: ").append(istVerhaltenspraeventitiveMassnahmenDurchgefuehrt).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("start: ").append(start).append(",\n");
        return sb.toString();
    }
}
