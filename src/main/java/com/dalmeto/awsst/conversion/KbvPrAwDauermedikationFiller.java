/*
 * Builds a FHIR MedicationStatement from a KbvPrAwDauermedikation. The constructor hands a fresh
 * MedicationStatement and the source to AwsstResourceFiller, and toFhir then runs one add step per
 * element, each reading a getter of the source and writing into that resource. Medication
 * reference, patient reference and start date go through AwsstUtils.requireNonNull with a German
 * message, while the other values are copied as returned. KbvPrAwDauermedikationReader maps the
 * same elements back, so a change on one side has to be mirrored on the other.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.MedicationStatement;
import org.hl7.fhir.r4.model.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwDauermedikationFiller
    extends AwsstResourceFiller<MedicationStatement, KbvPrAwDauermedikation> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwDauermedikationFiller.class);

    public KbvPrAwDauermedikationFiller(KbvPrAwDauermedikation converter) {
        super(new MedicationStatement(), converter);
    }

    public MedicationStatement toFhir() {

        addStatus();
        addSubject();
        addMedication();

        addEffective();
        addDateAsserted();

        addNote();

        addExtension();

        LOG.debug(res.toString());
        return res;
    }

    /**
     * Only two states are produced: true becomes ACTIVE and false becomes COMPLETED. The reader
     * turns ACTIVE back into true and every other status into false, so this pair survives a round
     * trip.
     */
    private void addStatus() {

        final boolean bool = converter.getIstAktiv();

        if (bool) {
            res.setStatus(MedicationStatement.MedicationStatementStatus.ACTIVE);
        } else {
            res.setStatus(MedicationStatement.MedicationStatementStatus.COMPLETED);
        }
    }

    private void addMedication() {

        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getMedikamentRef(),
            "Referenz zu Medikament is required");

        res.getMedicationReference().setReference(id.getReferenceString());
    }

    private void addSubject() {
        final FhirReference2 id =
            AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");

        res.getSubject().setReference(id.getReferenceString());
    }

    /**
     * The start is required while the end may be null, which gives an open-ended period. The
     * Period returned by HAPI's getEffectivePeriod is the one held by res, so setting its fields
     * fills the resource directly.
     */
    private void addEffective() {
        final Date start = AwsstUtils.requireNonNull(converter.getDauermedikationSeit(),
            "Angabe der Beginn der Dauermedikation is required");
        final Date end = converter.getDauermedikationBis();

        final Period period = res.getEffectivePeriod();
        period.setStart(start).setEnd(end);
    }

    private void addDateAsserted() {
        final Date date = converter.getAusgestelltAm();

        res.setDateAsserted(date);
    }

    private void addNote() {
        final String note = converter.getWeitereAngaben();

        res.addNote(new Annotation().setText(note));
    }

    private void addExtension() {
        final String text = converter.getBeschreibung();
        ExtensionWrapper.forString(AwsstExtensionUrls.AWDauermedikation.BESCHREIBUNG_DER_VERORDNUNG, text)
            .addTo(res);
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwDauermedikation(converter);
    }
}
