/*
 * Builds a FHIR R4 DocumentReference from a KbvPrAwAnlage. toFhir first checks that at most one
 * reference is set, then fills the resource section by section in a fixed order and returns res,
 * the DocumentReference created in the constructor. Identifier, date, version, title and URL must
 * be non-null and pass through AwsstUtils.requireNonNull, while optional values are either skipped
 * when empty or set as given. The three reference fields cache what the converter returns, so the
 * check and the later sections work on the same objects.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlageIdentifiertyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlagetyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.util.group.CollectionUtil;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;
import org.hl7.fhir.r4.model.Extension;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwAnlageFiller extends AwsstResourceFiller<DocumentReference, KbvPrAwAnlage> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwAnlageFiller.class);

    /**
     * Filled on first use by the private getters at the end of the class; a null result leaves the
     * field null, so the converter is asked again next time.
     */
    private FhirReference2 patientRef;
    private FhirReference2 begegnungRef;
    private FhirReference2 weitereRef;


    /**
     * res starts as an empty DocumentReference that toFhir fills; the given Anlage becomes the
     * converter that supplies every value.
     */
    KbvPrAwAnlageFiller(final KbvPrAwAnlage anlage) {
        super(new DocumentReference(), anlage);
    }

    public DocumentReference toFhir() {
        // Runs before any field is written, so an Anlage with too many references fails before res
        // is partly filled.
        checkReferences();
        addMasterIdentifier();
        addIdentifier();
        addStatus();
        addType();
        addCategory();
        addSubject();
        addDate();
        addDescription();
        addContent();
        addContext();

        LOG.debug("Everything Anlage related converted!");
        return res;
    }

    private void checkReferences() {
        final var patientRef = getPatientRef();
        final var begegnungRef = getBegegnungRef();
        final var weitereRef = getWeitereRef();

        // Counts references that are non-null and non-empty. For example, patient set, encounter
        // empty and related null gives 1 and passes; patient and encounter both set gives 2 and
        // throws. With zero or one reference the method returns normally.
        final var anzahlNichtLeererReferenzen = CollectionUtil.listOf(patientRef, begegnungRef, weitereRef)
                                                            .stream()
                                                            .filter(ref -> ref != null)
                                                            .filter(ref -> !ref.isEmpty())
                                                            .count();

        if (anzahlNichtLeererReferenzen > 1) {
            throw new AwsstException("Min. eine aber auch nur eine Referenz aus Betriebsstaette, Patient und Begegnung ist erlaubt");
        }
    }

    private void addMasterIdentifier() {
        final var id = converter.getMasterIdentifier();
        // Only a non-empty id is written, typed as SPEZIFIKATIONSVERSION; otherwise
        // masterIdentifier stays unset.
        if (!isNullOrEmpty(id)) {
            res.getMasterIdentifier()
               .setType(KBVCSAWAnlageIdentifiertyp.SPEZIFIKATIONSVERSION.toCodeableConcept())
               .setValue(id);
        }
    }

    private void addIdentifier() {
        // A null identifier stops the conversion here; the value is written as the single
        // identifier, typed as BEZEICHNUNG.
        final var id = AwsstUtils.requireNonNull(converter.getIdentifier(), "converter.convertIdentifier() may not be null");
        res.addIdentifier()
           .setType(KBVCSAWAnlageIdentifiertyp.BEZEICHNUNG.toCodeableConcept())
           .setValue(id);
    }

    private void addStatus() {
        final var istAktuell = converter.getIstAktuell();
        // true maps to CURRENT and false to SUPERSEDED; the reader turns only CURRENT back into
        // true.
        res.setStatus(istAktuell
                              ? Enumerations.DocumentReferenceStatus.CURRENT
                              : Enumerations.DocumentReferenceStatus.SUPERSEDED);
    }

    private void addType() {
        var anlagetyp = converter.getAnlagetyp();
        // A missing type falls back to SONSTIGE_DOKUMENTE, so the type is always set.
        if (anlagetyp == null) {
            anlagetyp = KBVCSAWAnlagetyp.SONSTIGE_DOKUMENTE;
        }
        res.setType(anlagetyp.toCodeableConcept());
    }

    private void addCategory() {
        // The category is always the fixed ANLAGE resource type, whatever the Anlage holds.
        res.addCategory(KBVCSAWRessourcentyp.ANLAGE.toCodeableConcept());
    }

    private void addSubject() {
        final var ref = getPatientRef();
        // Only the reference string is copied into subject, and only when there is a patient.
        if (ref != null && !ref.isEmpty()) {
            res.getSubject().setReference(ref.getReferenceString());
        }
    }

    private void addDate() {
        final var date = AwsstUtils.requireNonNull(converter.getAktuellesDatum(), "Aktuelles Datum des Dokuments wird benötigt");
        res.setDate(date);
    }

    private void addDescription() {
        final var description = converter.getAnmerkung();
        res.setDescription(description);
    }

    private void addContent() {
        // Exactly one content entry is added, and its attachment is filled in this order, starting
        // with the version extension.
        final var rescc = res.addContent();
        final var attachment = rescc.getAttachment();

        addVersionExtension(attachment);
        addContentType(attachment);
        addUrl(attachment);
        addSize(attachment);
        addHash(attachment);
        addTitle(attachment);
        addCreation(attachment);
    }

    private void addVersionExtension(final Attachment attachment) {
        final var version = AwsstUtils.requireNonNull(converter.getVersion(), "Version is required");
        final var coding = new Coding().setCode(version);
        // The version is stored as the code of a Coding inside a CodeableConcept extension at the
        // VERSION_DER_ANLAGE URL; the reader reads it back from the same URL.
        attachment.addExtension(new Extension().setUrl(AwsstExtensionUrls.AWAnlage.VERSION_DER_ANLAGE.getUrl())
                                               .setValue(new CodeableConcept(coding)));
    }

    private void addCreation(final Attachment attachment) {
        final var creation = converter.getErstmaligErstelltAm();
        attachment.setCreation(creation);
    }

    private void addHash(final Attachment attachment) {
        final var hash = converter.getHash();
        attachment.setHash(hash);
    }

    private void addSize(final Attachment attachment) {
        final var size = converter.getSize();
        // Only a positive size is written, so null or 0 leaves size absent, and the reader then
        // reports null.
        if (size != null && size > 0) {
            attachment.setSize(size);
        }
    }

    private void addTitle(final Attachment attachment) {
        final var titel = AwsstUtils.requireNonNull(converter.getTitel(), "Titel is required for Anlage");
        attachment.setTitle(titel);
    }

    private void addUrl(final Attachment attachment) {
        var url = AwsstUtils.requireNonNull(converter.getUrl(), "Url is required for Anlage");
        // Each space becomes %20, for example "a b.pdf" becomes "a%20b.pdf"; all other characters
        // are kept as they are.
        url = url.replace(" ", "%20");
        attachment.setUrl(url);
    }

    private void addContentType(final Attachment attachment) {
        final var contentType = converter.getMimeType();
        attachment.setContentType(contentType);
    }

    private void addContext() {
        addBegegnungRef();
        addWeitereRef();
    }

    private void addBegegnungRef() {
        final var begegnungRef = getBegegnungRef();
        if (begegnungRef != null && !begegnungRef.isEmpty()) {
            // The encounter gets only the reference string, while the related entry below is built
            // by toReference.
            res.getContext().addEncounter().setReference(begegnungRef.getReferenceString());
        }
    }

    private void addWeitereRef() {
        final var weitereRef = getWeitereRef();
        if (weitereRef != null && !weitereRef.isEmpty()) {
            res.getContext().addRelated(weitereRef.toReference());
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // The narrative text comes from the visitor's handling of the converter.
        return visitor.visitKbvPrAwAnlage(converter);
    }

    /**
     * The converter's patient reference is fetched once and then reused by checkReferences and
     * addSubject.
     */
    private FhirReference2 getPatientRef() {
        if (patientRef == null) {
            patientRef = converter.getPatientRef();
        }
        return patientRef;
    }

    private FhirReference2 getBegegnungRef() {
        if (begegnungRef == null) {
            begegnungRef = converter.getBegegnungRef();
        }
        return begegnungRef;
    }

    private FhirReference2 getWeitereRef() {
        if (weitereRef == null) {
            weitereRef = converter.getWeitereReferenz();
        }
        return weitereRef;
    }

}
