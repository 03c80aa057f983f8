/*
 * Builds a new FHIR RelatedPerson from the values of a KbvPrAwBezugsperson. toFhir runs one step
 * per element in a fixed order and returns the resource held by the base filler. The patient
 * reference and the names are required. Relationship, telecom, gender and addresses are skipped
 * when null.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.container.KontaktDaten;

import org.hl7.fhir.r4.model.RelatedPerson;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwBezugspersonFiller extends AwsstResourceFiller<RelatedPerson, KbvPrAwBezugsperson> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwBezugspersonFiller.class);

    public KbvPrAwBezugspersonFiller(final KbvPrAwBezugsperson converter) {
        super(new RelatedPerson(), converter);
    }

    /**
     * Each call works on the same resource, so repeated calls would append names, telecoms and
     * addresses again. The interface's toFhir creates a new filler for every call.
     */
    public RelatedPerson toFhir() {
        addPatient();
        addRelationship();
        addName();
        addTelecom();
        addGender();
        addBirthDate();
        addAddress();

        return res;
    }

    private void addPatient() {
        // The patient ref passes through AwsstUtils.requireNonNull with its message before its
        // reference string is written.
        final var id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Patient ref is required");
        res.getPatient().setReference(id.getReferenceString());
    }

    private void addRelationship() {
        final var bv = converter.getBezugspersonVerhaeltnis();
        if(bv != null) {
            // getRelationshipFirstRep creates the first relationship entry when it is absent, so
            // the coding always goes into that first entry.
            res.getRelationshipFirstRep().addCoding(bv.toCoding());
        }
    }

    private void addName() {
        final var name = converter.getNamen();
        // A null or empty set is logged and then throws AwsstException. Patient and relationship
        // are already set on res at that point, but no resource is returned.
        if(isNullOrEmpty(name)) {
            LOG.error("Name der Bezugsperson is required");
            throw new AwsstException();
        }

        // Adds one HumanName per entry, in the set's iteration order.
        for(PersonenName personenName : name) {
            res.addName(personenName.toHumanName());
        }
    }

    private void addTelecom() {
        final var kontaktdaten = converter.getKondaktdaten();
        if(kontaktdaten != null) {
            for(KontaktDaten kd: kontaktdaten) {
                res.addTelecom(kd.toContactPoint());
            }
        }
    }

    private void addGender() {
        final var geschlecht = converter.getGeschlecht();
        if(geschlecht != null) {
            res.setGenderElement(geschlecht.toFhirGenderElement());
        }
    }

    private void addBirthDate() {
        final var birthday = converter.getGeburtsdatum();
        // The date is passed through without a check, so a null date also goes to setBirthDate.
        res.setBirthDate(birthday);
    }

    private void addAddress() {
        final var adressen = converter.getAdressen();
        if(adressen != null) {

            for(AwsstAdresse adresse : adressen) {
                res.addAddress(adresse.toAddress());
            }
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBezugsperson(converter);
    }

}
