package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVermittlungsart;
import com.dalmeto.awsst.container.extension.KbvExAwBegegnungSpezielleBegegnungsinformationen;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwBegegnungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Encounter;

/**
 * Profil KBV_PR_AW_Begegnung, das einen Aufenthalt des Patienten bei einem Leistungserbringer
 * als Encounter abbildet.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Begegnung|1.2.0")
public interface KbvPrAwBegegnung extends AwsstPatientResource {

    /**
     * R4
     * KBV_VS_AW_Vermittlungsart
     * fhirPath = "Encounter.type"
     */
    @FhirHierarchy("Encounter.type")
    KBVVSAWVermittlungsart getVermittlungsart();

    /**
     * R (RE)
     * Referenzierte Überweisung
     * fhirPath = "Encounter.basedOn.reference"
     */
    @FhirHierarchy("Encounter.basedOn.reference")
    FhirReference2 getUeberweisungRef();

    /**
     * R4
     * Referenz auf Behandler via PR_AW_Behandelnder_Funktion
     * fhirPath = "Encounter.participant.individual.reference"
     */
    @FhirHierarchy("Encounter.participant.individual.reference")
    FhirReference2 getBehandelnderFunktionRef();

    /**
     * R4
     * LANR des Behandelnden
     * fhirPath = "Encounter.participant.individual.identifier.value"
     */
    @FhirHierarchy("Encounter.participant.individual.identifier.value")
    String getBehandelnderLanr();

    /**
     * R4
     * fhirPath = "Encounter.serviceProvider.reference"
     */
    @FhirHierarchy("Encounter.serviceProvider.reference")
    FhirReference2 getBetriebsstaetteRef();

    /**
     * R (RE)
     * fhirPath = "Encounter.partOf.reference"
     */
    @FhirHierarchy("Encounter.partOf.reference")
    FhirReference2 getUebergeordneteBegegnungRef();

    /**
     * R4
     * Beginn der Begegnung
     * fhirPath = "Encounter.period.start"
     */
    @RequiredFhirProperty
    @FhirHierarchy("Encounter.period.start")
    Date getBeginn();

    /**
     * optional
     * Ende der Begegnung
     * fhirPath = "Encounter.period.end"
     */
    @FhirHierarchy("Encounter.period.end")
    Date getEnde();

    /**
     * R (RE)
     * Spezielle Begegnungsinformationen als Erweiterung
     * fhirPath = "Encounter.extension.spezielle_Begegnungsinformation"
     */
    @FhirHierarchy("Encounter.extension.spezielle_Begegnungsinformation")
    Set<KbvExAwBegegnungSpezielleBegegnungsinformationen> getSpezielleBegegnungsinformationen();

    /**
     * Every implementation reports the BEGEGNUNG profile.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.BEGEGNUNG;
    }

    /**
     * A new filler and a new Encounter are built on each call, so changes to the returned
     * Encounter do not affect this instance.
     */
    @Override
    default Encounter toFhir() {
        final var filler = new KbvPrAwBegegnungFiller(this);
        return filler.toFhir();
    }

    /**
     * Wraps the Encounter in a KbvPrAwBegegnungReader. Any exception from that reader comes
     * straight out of this method.
     */
    static KbvPrAwBegegnung from(final Encounter encounter) {
        return new KbvPrAwBegegnungReader(encounter);
    }

    /**
     * The returned value is a KbvPrAwBegegnungSkeleton built from this instance, not this instance
     * itself.
     */
    @Override
    default KbvPrAwBegegnung asDataStructure() {
        return new KbvPrAwBegegnungSkeleton(this);
    }

}
