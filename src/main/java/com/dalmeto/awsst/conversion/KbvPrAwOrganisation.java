/*
 * Declares the KBV Organisation profile as an interface of identifiers, name, contact data, two
 * address slices and an address-book extension. FhirHierarchy maps each of these to its FHIR
 * Organization path. Default methods bind the profile constant, a filler that writes an
 * Organization, a reader that parses one and a skeleton data structure.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwOrganisationSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Organization;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Organisation|1.2.0")
public interface KbvPrAwOrganisation extends AwsstFhirInterface {

    /**
     * Identifier slices that can repeat are returned as sets, so duplicate values collapse to one.
     * The KZV number below is a single string.
     */
    @FhirHierarchy("Organization.identifier:Institutionskennzeichen.value")
    Set<String> getInstitutionskennzeichen();

    @FhirHierarchy("Organization.identifier:Betriebsstaettennummer.value")
    Set<String> getBetriebsstaettennummern();

    @FhirHierarchy("Organization.identifier:VKNR.value")
    Set<String> getVknr();

    @FhirHierarchy("Organization.identifier:KZV-Abrechnungsnummer.value")
    String getZanr();

    /**
     * Name is the only getter in this interface marked as required.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Organization.name")
    String getName();

    @FhirHierarchy("Organization.telecom")
    List<KontaktDaten> getKontaktdaten();

    /**
     * The street address and the Postfach are separate slices of Organization.address, and each is
     * read into its own AwsstAdresse.
     */
    @FhirHierarchy("Organization.address:Strassenanschrift")
    AwsstAdresse getStrassenanschrift();

    @FhirHierarchy("Organization.address:Postfach")
    AwsstAdresse getPostfach();

    @FhirHierarchy("Organization.extension:KBV_EX_AW_Adressbuchzuordnung")
    KbvExAwAdressbuchzuordnung getAdressbuchzuordnung();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.ORGANISATION;
    }

    @Override
    default Organization toFhir() {
        return new KbvPrAwOrganisationFiller(this).toFhir();
    }

    static KbvPrAwOrganisation from(Organization organization) {
        return new KbvPrAwOrganisationReader(organization);
    }

    @Override
    default KbvPrAwOrganisation asDataStructure() {
        return new KbvPrAwOrganisationSkeleton(this);
    }

}
