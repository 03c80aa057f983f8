/*
 * Declares the Bezugsperson view of a FHIR RelatedPerson, with each getter tagged by the FHIR path
 * it maps to. The default and static methods connect it to the conversion classes. from wraps a
 * RelatedPerson in a reader that converts at once. toFhir builds a fresh RelatedPerson through a
 * new filler on every call. asDataStructure copies the values into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.BezugspersonVerhaeltnis;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBezugspersonSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.RelatedPerson;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Bezugsperson|1.2.0")
public interface KbvPrAwBezugsperson extends AwsstPatientResource {

    @FhirHierarchy("RelatedPerson.relationship.coding")
    BezugspersonVerhaeltnis getBezugspersonVerhaeltnis();

    /**
     * The filler throws if this returns null or an empty set, so a RelatedPerson cannot be built
     * without a name.
     */
    @RequiredFhirProperty
    @FhirHierarchy("RelatedPerson.name")
    Set<PersonenName> getNamen();

    @FhirHierarchy("RelatedPerson.telecom")
    Set<KontaktDaten> getKondaktdaten();

    @FhirHierarchy("RelatedPerson.gender")
    Geschlecht getGeschlecht();

    @FhirHierarchy("RelatedPerson.birthDate")
    Date getGeburtsdatum();

    @FhirHierarchy("RelatedPerson.address")
    Set<AwsstAdresse> getAdressen();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEZUGSPERSON;
    }

    @Override
    default RelatedPerson toFhir() {
        return new KbvPrAwBezugspersonFiller(this).toFhir();
    }

    static KbvPrAwBezugsperson from(final RelatedPerson relatedPerson) {
        return new KbvPrAwBezugspersonReader(relatedPerson);
    }

    @Override
    default KbvPrAwBezugsperson asDataStructure() {
        return new KbvPrAwBezugspersonSkeleton(this);
    }

}
