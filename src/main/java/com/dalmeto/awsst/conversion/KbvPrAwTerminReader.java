/*
 * Turns a FHIR R4 Appointment into the values exposed by KbvPrAwTermin. The constructor passes the
 * Appointment and the TERMIN profile to AwsstResourceReader and then runs convertFromFhir. That
 * method copies every element into a private field in a single pass. The getters return those
 * fields unchanged, so the values are fixed once construction finishes.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.termin.TerminTeilnehmer;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Timing;

final class KbvPrAwTerminReader extends AwsstResourceReader<Appointment> implements KbvPrAwTermin {

    private Date ende;

    /**
     * Stays false unless the status is exactly CANCELLED.
     */
    private boolean istAbgesagt;
    private String kurzbeschreibung;
    private Date start;
    private Set<TerminTeilnehmer> terminTeilnehmer;
    private List<String> terminkategorien;
    private String terminnotiz;
    private List<Timing> terminserien;

    /**
     * convertFromFhir needs res, which the super constructor sets, so the conversion must come
     * after it.
     */
    public KbvPrAwTerminReader(Appointment fhir) {
        super(fhir, AwsstProfile.TERMIN);
        convertFromFhir();
    }

    @Override
    public Date getEnde() {
        return ende;
    }

    @Override
    public boolean getIstAbgesagt() {
        return istAbgesagt;
    }

    @Override
    public String getKurzbeschreibung() {
        return kurzbeschreibung;
    }

    @Override
    public Date getStart() {
        return start;
    }

    @Override
    public Set<TerminTeilnehmer> getTeilnehmer() {
        return terminTeilnehmer;
    }

    @Override
    public List<String> getKategorien() {
        return terminkategorien;
    }

    @Override
    public String getNotiz() {
        return terminnotiz;
    }

    @Override
    public List<Timing> getTerminserien() {
        return terminserien;
    }

    private void convertFromFhir() {
        ende = res.getEnd();
        // A null status is not CANCELLED either, so an Appointment without a status also reads as
        // not cancelled.
        istAbgesagt = (res.getStatus() == Appointment.AppointmentStatus.CANCELLED);
        kurzbeschreibung = res.getDescription();
        start = res.getStart();
        // Collecting into a set drops the original participant order and merges entries that
        // TerminTeilnehmer treats as equal. An Appointment without participants yields an empty
        // set, not null.
        terminTeilnehmer = res.getParticipant()
                              .stream()
                              .map(TerminTeilnehmer::from)
                              .collect(Collectors.toSet());
        // A serviceType without text still adds an entry, so the list can hold null, and its size
        // always equals the number of serviceType entries.
        terminkategorien = res.getServiceType()
                                       .stream()
                                       .map(CodeableConcept::getText)
                                       .collect(Collectors.toList());
        terminnotiz = res.getComment();
        // Every extension is converted and cast to Timing whatever its URL, so each extension on
        // the Appointment is handled as a Terminserie. No extensions yields an empty list.
        terminserien = res.getExtension()
                                  .stream()
                                  .map(TypeWrapper::fromExtension)
                                  .map(tw -> tw.cast(Timing.class))
                                  .collect(Collectors.toList());

    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());
        sb.append("ende: ").append(ende).append(",\n");
        sb.append("istAbgesagt: ").append(istAbgesagt).append(",\n");
        sb.append("kurzbeschreibung: ").append(kurzbeschreibung).append(",\n");
        sb.append("start: ").append(start).append(",\n");
        sb.append("terminTeilnehmer: ").append(terminTeilnehmer).append(",\n");
        sb.append("terminkategorien: ").append(terminkategorien).append(",\n");
        sb.append("terminnotiz: ").append(terminnotiz).append(",\n");
        sb.append("terminserien: ").append(terminserien).append(",\n");
        return sb.toString();
    }

}
