/*
 * Describes the business-premises (Betriebsstaette) Organization profile as a typed interface,
 * with annotated FHIR paths. It also supplies the conversions in both directions. toFhir delegates
 * to a new Filler, from wraps an Organization in a Reader, and asDataStructure copies the values
 * into a skeleton. Some of the rules the Filler enforces are not visible in the annotations, such
 * as needing at least one identifier and at least one address.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBetriebsstaettenHierarchie;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBetriebsstaetteSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.List;

import org.hl7.fhir.r4.model.Organization;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Betriebsstaette|1.2.0")
public interface KbvPrAwBetriebsstaette extends AwsstFhirInterface {

    /**
     * Optional on its own. Whatever the annotations say, the Filler still fails when both this and
     * the Betriebsstaettennummer are null or empty.
     */
    @FhirHierarchy("Organization.identifier:Institutionskennzeichen.value")
    String getInstitutionskennzeichen();

    @RequiredFhirProperty
    @FhirHierarchy("Organization.identifier:Betriebsstaettennummer.value")
    String getBetriebsstaettennummer();

    @RequiredFhirProperty
    @FhirHierarchy("Organization.name")
    String getName();

    /**
     * The Filler treats a null list like an empty one and writes each entry as one telecom
     * ContactPoint.
     */
    @FhirHierarchy("Organization.telecom")
    List<KontaktDaten> getKontaktdaten();

    /**
     * The Filler writes only one address. It uses the Strassenanschrift if set and otherwise falls
     * back to the Postfach, and it fails when both are null.
     */
    @FhirHierarchy("Organization.address:Strassenanschrift")
    AwsstAdresse getStrassenanschrift();

    @FhirHierarchy("Organization.address:Postfach")
    AwsstAdresse getPostfach();

    /**
     * The Filler writes only the code of this value-set entry into the hierarchy extension.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Organization.extension:betriebsstaetten-hierarchie")
    KBVVSAWBetriebsstaettenHierarchie getBetriebsstaettenHierarchie();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BETRIEBSSTAETTE;
    }

    @Override
    default Organization toFhir() {
        return new KbvPrAwBetriebsstaetteFiller(this).toFhir();
    }

    /**
     * Returns a Reader bound to the given Organization.
     */
    static KbvPrAwBetriebsstaette from(final Organization organization) {
        return new KbvPrAwBetriebsstaetteReader(organization);
    }

    @Override
    default KbvPrAwBetriebsstaette asDataStructure() {
        return new KbvPrAwBetriebsstaetteSkeleton(this);
    }

}
