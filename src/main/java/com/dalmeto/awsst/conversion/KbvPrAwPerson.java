/*
 * Defines the Person side of the KBV address-book profile named in @FhirUrl. Each getter is bound
 * by @FhirHierarchy to a FHIR path, and name and gender carry @RequiredFhirProperty. Conversion
 * runs both ways. toFhir hands this view to KbvPrAwPersonFiller, which builds a new Person from
 * the getters. from wraps an existing Person in KbvPrAwPersonReader, which reads every value in
 * its constructor. asDataStructure wraps this view in a KbvPrAwPersonSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwPersonSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Person|1.2.0")
public interface KbvPrAwPerson extends AwsstFhirInterface {
    /**
     * The filler calls toHumanName on this value without a null check, so it must be non-null
     * before toFhir is called.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Person.name")
    PersonenName getName();

    @FhirHierarchy("Person.telecom")
    Set<KontaktDaten> getKontaktDaten();

    /**
     * Although marked required, a null value does not fail in the filler; it writes
     * Geschlecht.UNBEKANNT instead.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Person.gender")
    Geschlecht getGeschlecht();

    @FhirHierarchy("Person.birthDate")
    Date getGeburtsdatum();

    @FhirHierarchy("Person.address")
    AwsstAdresse getAdresse();

    @FhirHierarchy("Person.managingOrganization.reference")
    FhirReference2 getOrganisationszugehoerigkeitRef();

    /**
     * Anrede and Schlusssatz each map to a string extension whose URL appears in both the filler
     * and the reader.
     */
    @FhirHierarchy("Person.extension:anrede.value[x]:valueString")
    String getAnrede();

    @FhirHierarchy("Person.extension:schlusssatz.value[x]:valueString")
    String getSchlusssatz();

    @FhirHierarchy("Person.extension:addressbuchzuordnung")
    KbvExAwAdressbuchzuordnung getAdressbuchzuordnung();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.PERSON;
    }

    @Override
    default Person toFhir() {
        return new KbvPrAwPersonFiller(this).toFhir();
    }

    /**
     * Reading happens eagerly, so an extension with an unrecognised URL makes this call throw.
     */
    static KbvPrAwPerson from(final Person person) {
        return new KbvPrAwPersonReader(person);
    }

    @Override
    default KbvPrAwPerson asDataStructure() {
        return new KbvPrAwPersonSkeleton(this);
    }
}
