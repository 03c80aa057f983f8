/*
 * Turns a FHIR R4 RelatedPerson into the Bezugsperson view by copying its values into fields once,
 * in the constructor. Addresses, telecom entries and names are gathered into sets. Birth date,
 * gender and the patient reference are read directly. The relationship comes from the first coding
 * of the first relationship. The getters then return these stored values.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.BezugspersonVerhaeltnis;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.RelatedPerson;

final class KbvPrAwBezugspersonReader extends AwsstResourceReader<RelatedPerson> implements KbvPrAwBezugsperson {

    /**
     * This and the other sets are built with Collectors.toSet, so equal entries collapse into one
     * and the resource's order is not kept. An empty list gives an empty set, never null.
     */
    private Set<AwsstAdresse> adresse;
    private Date geburtsdatum;
    private Geschlecht geschlecht;
    private Set<KontaktDaten> kondaktdaten;
    private Set<PersonenName> name;
    private FhirReference2 patientRef;
    private BezugspersonVerhaeltnis bezugspersonVerhaeltnis;

    public KbvPrAwBezugspersonReader(final RelatedPerson relatedPerson) {
        super(relatedPerson, AwsstProfile.BEZUGSPERSON);
        // Conversion must follow the super call, which stores the resource that it reads.
        convertFromFhir();
    }

    @Override
    public Set<AwsstAdresse> getAdressen() {
        return adresse;
    }

    @Override
    public Date getGeburtsdatum() {
        return geburtsdatum;
    }

    @Override
    public Geschlecht getGeschlecht() {
        return geschlecht;
    }

    @Override
    public Set<KontaktDaten> getKondaktdaten() {
        return kondaktdaten;
    }

    @Override
    public Set<PersonenName> getNamen() {
        return name;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public BezugspersonVerhaeltnis getBezugspersonVerhaeltnis() {
        return bezugspersonVerhaeltnis;
    }

    private void convertFromFhir() {
        this.adresse = res.getAddress().stream()
            .map(AwsstAdresse::from)
            .collect(Collectors.toSet());
        this.geburtsdatum = res.getBirthDate();
        // HAPI's getGenderElement creates an empty element when gender is absent, so
        // fromGenderElement always receives a non-null element.
        this.geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
        this.kondaktdaten = res.getTelecom().stream()
            .map(KontaktDaten::from)
            .collect(Collectors.toSet());
        this.name = res.getName().stream()
            .map(PersonenName::from)
            .collect(Collectors.toSet());
        // HAPI's getPatient likewise returns an empty Reference rather than null when no patient
        // is set.
        this.patientRef = FhirReference2.fromFhir(res.getPatient());
        readRelationship();
    }

    private void readRelationship() {
        // Both FirstRep calls add empty elements when they are absent, so coding is never null and
        // emptiness is checked instead. Example: with no relationship at all the coding is empty
        // and the field stays null.
        final var coding = res.getRelationshipFirstRep().getCodingFirstRep();

        if(!coding.isEmpty()) {
            this.bezugspersonVerhaeltnis = BezugspersonVerhaeltnis.from(coding);
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("adresse: ").append(adresse).append(",").append("\n");
        sb.append("geburtsdatum: ").append(geburtsdatum).append(",").append("\n");
        sb.append("geschlecht: ").append(geschlecht).append(",").append("\n");
        sb.append("kondaktdaten: ").append(kondaktdaten).append(",").append("\n");
        sb.append("name: ").append(name).append(",").append("\n");
        sb.append("patientRef: ").append(patientRef).append(",").append("\n");
        return sb.toString();
    }
}
