/*
 * Builds a Procedure for a cure stay from a KbvPrAwKur. toFhir runs six add steps in order on the
 * shared Procedure res: fixed status and category, subject and encounter references, the performed
 * period, and the extensions. A missing patient or encounter reference, or a missing start or end
 * date, stops the build with an exception. The optional values go into a Zusatzinformationen
 * container extension, while the billing flag is attached to the Procedure itself.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.DomainResource;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKurFiller extends AwsstResourceFiller<Procedure, KbvPrAwKur> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKurFiller.class);

    public KbvPrAwKurFiller(final KbvPrAwKur converter) {
        super(new Procedure(), converter);
    }

    @Override
    public Procedure toFhir() {
        addStatus();
        addCategory();
        addSubject();
        addEncounter();
        addPerformedPeriod();
        addExtension();

        LOG.debug("Everything kurantrag related converted!");
        return res;
    }

    private void addStatus() {
        // Every cure stay is written as COMPLETED, whatever the converter holds.
        res.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void addCategory() {
        // Category is fixed to the KUR resource type code.
        res.setCategory(KBVCSAWRessourcentyp.KUR.toCodeableConcept());
    }

    private void addSubject() {
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");
        // The patient reference from the shared patient getter is written to subject; a null
        // reference stops the build.
        res.getSubject().setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final FhirReference2 begegnung = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Ref zu Begegnung fehlt");
        res.getEncounter().setReference(begegnung.getReferenceString());
    }

    private void addPerformedPeriod() {
        final Date start = converter.getStart();
        final Date end = converter.getEnde();

        // Both dates are required here. With a start set and end null, for example, no period is
        // written, an error is logged with both values, and AwsstException is thrown.
        if (start != null && end != null) {
            final Period period = new Period();
            period.setStart(start).setEnd(end);

            res.setPerformed(period);
        } else {
            LOG.error("A period with start date and end date is required!! Either start {} or end {} is not valid", start, end);
            throw new AwsstException();
        }
    }

    private void addExtension() {
        addZusatzinformationen();
        addIstAbrechnungsrelevant();
    }

    private void addZusatzinformationen() {
        // One container extension is created per call, and the four optional values below are
        // added beneath it in this order.
        final Extension ext = res.addExtension().setUrl(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN.getUrl());

        addKurabbruchAm(ext);
        addVerhaltenspraeventiveMassnahmenAngeregt(ext);
        addVerhaltenspraeventiveMassnahmenDurchgefuehrt(ext);
        addBasedOn(ext);
    }

    private void addKurabbruchAm(final Extension ext) {
        final Date date = converter.getDatumKurabruch();
        ExtensionWrapper.forDate(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_KURABBRUCH_AM, date).addTo(ext);
    }

    private void addVerhaltenspraeventiveMassnahmenAngeregt(final Extension ext) {
        final Boolean angeregt = converter.getIstVerhaltenspraeventitiveMassnahmenAngeregt();
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_ANGEREGT, angeregt).addTo(ext);
    }

    private void addVerhaltenspraeventiveMassnahmenDurchgefuehrt(final Extension ext) {
        final Boolean durchgefuehrt = converter.getIstVerhaltenspraeventitiveMassnahmenDurchgefuehrt();
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_VERHALTENSPRAEVENTIVE_MASSNAHMEN_DURCHGEFUEHRT, durchgefuehrt).addTo(ext);
    }

    private void addBasedOn(final Extension ext) {
        final FhirReference2 antrag = converter.getAntragRef();
        // Nothing is added when the converter has no application reference.
        if (antrag != null) {
            final Reference ref = antrag.toReference();
            ExtensionWrapper.from(AwsstExtensionUrls.AWKur.ZUSATZINFORMATIONEN_BASED_ON, ref).addTo(ext);
        }
    }

    private void addIstAbrechnungsrelevant() {
        // The getter is primitive, so there is no null case to handle.
        final boolean bool = converter.getIstAbrechnungsrelevant();
        // The cast selects the addTo overload for resources, so this flag sits directly on the
        // Procedure rather than inside Zusatzinformationen.
        ExtensionWrapper.forBoolean(AwsstExtensionUrls.AWKur.ISTABRECHNUNGSRELEVANT, bool).addTo((DomainResource) res);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative comes from the visitor's Kur-specific method.
        return visitor.visitKbvPrAwKur(converter);
    }
}
