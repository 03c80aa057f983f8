/*
 * Declares the KBV appointment profile as getters, each annotated with the Appointment element it
 * maps to. The interface also links both conversion directions. toFhir builds an Appointment
 * through KbvPrAwTerminFiller, which reads these getters. from wraps an existing Appointment in
 * KbvPrAwTerminReader. asDataStructure copies the values into a KbvPrAwTerminSkeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.termin.TerminTeilnehmer;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwTerminSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Timing;

@FhirUrl("""
         https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Termin|1.2.0""")
public interface KbvPrAwTermin extends AwsstFhirInterface {

    /**
     * Only two states survive a round trip. The filler writes CANCELLED for true and BOOKED for
     * false, and the reader treats only CANCELLED as true, so a PENDING appointment reads as false
     * and is written back as BOOKED.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Appointment.status")
    boolean getIstAbgesagt();

    @FhirHierarchy("Appointment.serviceType.text")
    List<String> getKategorien();

    @FhirHierarchy("Appointment.description")
    String getKurzbeschreibung();

    @FhirHierarchy("Appointment.start")
    Date getStart();

    @FhirHierarchy("Appointment.end")
    Date getEnde();

    @FhirHierarchy("Appointment.comment")
    String getNotiz();

    /**
     * The filler throws AwsstException when this returns null or an empty set.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Appointment.participant")
    Set<TerminTeilnehmer> getTeilnehmer();

    /**
     * Each Timing in the list becomes one Terminserie extension on the Appointment.
     */
    @FhirHierarchy("Appointment.extension:Terminserie.value[x]:valueTiming")
    List<Timing> getTerminserien();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.TERMIN;
    }

    @Override
    default Appointment toFhir() {
        return new KbvPrAwTerminFiller(this).toFhir();
    }

    static KbvPrAwTermin from(Appointment fhir) {
        return new KbvPrAwTerminReader(fhir);
    }

    @Override
    default KbvPrAwTermin asDataStructure() {
        return new KbvPrAwTerminSkeleton(this);
    }
}
