/*
 * Builds a fresh Appointment from any KbvPrAwTermin. toFhir calls each add step once, in a fixed
 * order. Each step reads one getter of the converter and writes the result into res. A missing
 * participant aborts the conversion with an exception. getHumanReadable passes the converter to
 * the narrative visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.container.termin.TerminTeilnehmer;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.Collection;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.Timing;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwTerminFiller extends AwsstResourceFiller<Appointment, KbvPrAwTermin> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwTerminFiller.class);

    public KbvPrAwTerminFiller(KbvPrAwTermin converter) {
        super(new Appointment(), converter);
    }

    public Appointment toFhir() {
        addStatus();
        addServiceType();
        addDescription();
        addStart();
        addEnd();
        addComment();
        addParticipant();
        addExtension();
        LOG.debug("convertion done");
        return this.res;
    }

    private void addStatus() {
        var isCancelled = converter.getIstAbgesagt();
        // Maps the boolean to a status, for example true gives CANCELLED and false gives BOOKED;
        // no other status is ever produced.
        this.res.setStatus(isCancelled ? Appointment.AppointmentStatus.CANCELLED : Appointment.AppointmentStatus.BOOKED);
    }

    private void addServiceType() {
        var types = converter.getKategorien();
        // A null category list adds nothing. Each string becomes its own serviceType entry that
        // carries only text.
        for (var string : CollectionUtil.emptyIfNull(types)) {
            res.addServiceType()
               .setText(string);
        }
    }

    private void addDescription() {
        var beschreibung = converter.getKurzbeschreibung();
        res.setDescription(beschreibung);
    }

    private void addStart() {
        var date = converter.getStart();
        res.setStart(date);
    }

    private void addEnd() {
        var date = converter.getEnde();
        res.setEnd(date);
    }

    private void addComment() {
        var comment = converter.getNotiz();
        res.setComment(comment);
    }

    private void addParticipant() {
        var tts = converter.getTeilnehmer();
        // The exception comes after status, texts and dates have already been set on res. Because
        // toFhir never returns in that case, the half-filled Appointment is simply dropped.
        if (tts != null && !tts.isEmpty()) {
            res.setParticipant(tts.stream()
                                          .map(TerminTeilnehmer::toAppointmentParticipantComponent)
                                          .collect(Collectors.toList()));
        } else {
            throw new AwsstException("At least one participant is required.");
        }
    }

    private void addExtension() {
        Collection<Timing> timings = CollectionUtil.emptyIfNull(converter.getTerminserien());
        // setExtension replaces the whole extension list instead of appending to it, so any
        // extension placed on res earlier would be lost. This step therefore runs last. A null or
        // empty series list leaves the Appointment with no extensions.
        res.setExtension(timings.stream()
                                .map(t -> ExtensionWrapper.from(AwsstExtensionUrls.AWTermin.TERMINSERIE, t))
                                .map(ExtensionWrapper::getExtension)
                                .collect(Collectors.toList()));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwTermin(converter);
    }
}
