/*
 * Reads a FHIR R4 DocumentReference into the fields behind the KbvPrAwAnlage getters, converting
 * everything in the constructor. convertFromFhir first takes the top-level values, readAnlagetyp
 * then normalizes and resolves the type code, readAttachment takes the first content attachment
 * together with its version extension, and findWeitereReferenz takes the first related reference.
 * Only the first entry of identifier, encounter, content and related is read. Its mapping is the
 * inverse of KbvPrAwAnlageFiller, so both use the same extension URL and status rule.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlagetyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;

import java.util.Arrays;
import java.util.Date;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Enumerations;

final class KbvPrAwAnlageReader extends AwsstResourceReader<DocumentReference> implements KbvPrAwAnlage {

    private Date aktuellesDatum;
    private KBVCSAWAnlagetyp anlagetyp;
    private String anmerkung;
    private FhirReference2 begegnungRef;
    private Date erstmaligErstelltAm;
    private byte[] hash;
    private String identifier;
    /**
     * true only when the status is CURRENT; any other status, or none, gives false.
     */
    private boolean istAktuell;
    private String masterIdentifier;
    private String mimeType;
    private FhirReference2 patientRef;
    private Integer size;
    private String titel;
    private String url;
    private String version;
    private FhirReference2 weitereReferenz;


    public KbvPrAwAnlageReader(final DocumentReference documentReference) {
        super(documentReference, AwsstProfile.ANLAGE);

        // Runs after the base constructor has set res; a type code that cannot be resolved makes
        // construction throw AwsstException.
        convertFromFhir();
    }

    @Override
    public Date getAktuellesDatum() {
        return aktuellesDatum;
    }

    @Override
    public KBVCSAWAnlagetyp getAnlagetyp() {
        return anlagetyp;
    }

    @Override
    public String getAnmerkung() {
        return anmerkung;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Date getErstmaligErstelltAm() {
        return erstmaligErstelltAm;
    }

    @Override
    public byte[] getHash() {
        return hash;
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean getIstAktuell() {
        return istAktuell;
    }

    @Override
    public String getMasterIdentifier() {
        return masterIdentifier;
    }

    @Override
    public String getMimeType() {
        return mimeType;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public Integer getSize() {
        return size;
    }

    @Override
    public String getTitel() {
        return titel;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public FhirReference2 getWeitereReferenz() {
        return weitereReferenz;
    }

    private void convertFromFhir() {
        aktuellesDatum = res.getDate();
        readAnlagetyp();
        anmerkung = res.getDescription();
        // HAPI's FirstRep getters add an empty element when the list is empty, so with no
        // encounter fromFhir receives an empty Reference.
        begegnungRef = FhirReference2.fromFhir(res.getContext().getEncounterFirstRep());
        identifier = res.getIdentifierFirstRep().getValue();
        // SUPERSEDED and every other status give false, which matches the filler's mapping for
        // false.
        istAktuell = res.getStatus() == Enumerations.DocumentReferenceStatus.CURRENT;
        masterIdentifier = res.getMasterIdentifier().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        readAttachment();
        findWeitereReferenz();
    }

    private void readAnlagetyp() {
        final var typeCode = res.getType();
        // Only the first coding of the type is considered.
        var code = typeCode.getCodingFirstRep().getCode();
        // Every "_10" in the code is replaced. For example, "X_10" becomes "X10". A missing code
        // finds no type and ends in the error below.
        if (code != null && code.contains("_10")) {
            code = code.replace("_10", "10");
        }
        // The code Verordnung_Hilfsmittel is looked up as the code of
        // KBV_PR_AW_VERORDNUNG_HILFSMITTEL.
        if ("Verordnung_Hilfsmittel".equals(code)) {
            code = KBVCSAWAnlagetyp.KBV_PR_AW_VERORDNUNG_HILFSMITTEL.getCode();
        }
        anlagetyp = KBVCSAWAnlagetyp.fromCode(code);
        // Unlike the filler, there is no fallback type here, and the exception message names the
        // code that failed.
        if (anlagetyp == null) {
            throw new AwsstException(this, "Konnte Anlagetyp nicht finden von code: " + code);
        }
    }

    private void readAttachment() {
        final var attachment = res.getContentFirstRep().getAttachment();
        erstmaligErstelltAm = attachment.getCreation();
        mimeType = attachment.getContentType();
        hash = attachment.getHash();
        // The size stays null when the attachment has none, which mirrors the filler skipping a
        // size that is null or not positive.
        size = attachment.hasSize() ? Integer.valueOf(attachment.getSize()) : null;
        titel = attachment.getTitle();
        url = attachment.getUrl();
        findVersion(attachment);
    }

    private void findVersion(final Attachment attachment) {
        // Reads the code from the version extension at the same URL that the filler writes.
        version = ExtensionUtils.readCodeCodeableConceptExtension(attachment,
                                                                  AwsstExtensionUrls.AWAnlage.VERSION_DER_ANLAGE.getUrl());
    }

    /**
     * Only the first related entry is read; when there is none, FirstRep passes an empty Reference
     * to fromFhir.
     */
    public void findWeitereReferenz() {
        final var ref = res.getContext().getRelatedFirstRep();
        weitereReferenz = FhirReference2.fromFhir(ref);
    }


    @Override
    public String toString() {
        final var sb = new StringBuilder(super.toString());

        sb.append("aktuellesDatum: ").append(aktuellesDatum).append(",\n");
        sb.append("anlagetyp: ").append(anlagetyp).append(",\n");
        sb.append("anmerkung: ").append(anmerkung).append(",\n");
        sb.append("begegnungRef: ").append(begegnungRef).append(",\n");
        sb.append("erstmaligErstelltAm: ").append(erstmaligErstelltAm).append(",\n");
        // The hash bytes are printed as an array of numbers.
        sb.append("hash: ").append(Arrays.toString(hash)).append(",\n");
        sb.append("identifier: ").append(identifier).append(",\n");
        sb.append("istAktuell: ").append(istAktuell).append(",\n");
        sb.append("masterIdentifier: ").append(masterIdentifier).append(",\n");
        sb.append("mimeType: ").append(mimeType).append(",\n");
        // The label reads patientId, but the value printed is the whole patient reference.
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("size: ").append(size).append(",\n");
        sb.append("titel: ").append(titel).append(",\n");
        sb.append("url: ").append(url).append(",\n");
        sb.append("version: ").append(version).append(",\n");
        sb.append("weitereReferenz: ").append(weitereReferenz).append(",\n");

        return sb.toString();
    }

}
