package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAnlagetyp;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAnlageSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.IsFullUrl;
import com.dalmeto.fhir.annotation.NarrativeName;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.DocumentReference;

/**
 * Klasse, welche die Ressource KBV_PR_AW_Anlage abbildet
 * @version 1.2.0
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Anlage|1.2.0")
public interface KbvPrAwAnlage extends AwsstFhirInterface {

    /**
     * optional
     * fhirPath = "DocumentReference.masterIdentifier.value"
     */
    @FhirHierarchy("DocumentReference.masterIdentifier.value")
    String getMasterIdentifier();

    /**
     * R4
     * ID des Dokuments
     * fhirPath = "DocumentReference.identifier.value"
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.identifier.value")
    String getIdentifier();

    /**
     * R4
     * Zeigt an, ob das Dokument aktuell ist.
     * Bei false wird der Status superseded gesetzt.
     * fhirPath = "DocumentReference.status"
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.status")
    boolean getIstAktuell();

    /**
     * R (RE)
     * KBV_VS_AW_Anlagetyp
     * Typ der Anlage
     * fhirPath = "DocumentReference.type.coding"
     */
    @FhirHierarchy("DocumentReference.type.coding")
    KBVCSAWAnlagetyp getAnlagetyp();

    /**
     * R4
     * Aktuelles Datum des Dokuments
     * fhirPath = "DocumentReference.date"
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.date")
    Date getAktuellesDatum();

    /**
     * optional
     * Anmerkung zur Anlage
     * fhirPath = "DocumentReference.description"
     */
    @FhirHierarchy("DocumentReference.description")
    String getAnmerkung();

    /**
     * Kernbesatz (KB)
     * Mime-Type der Nutzdaten
     * fhirPath = "DocumentReference.content.attachment.contentType"
     */
    @FhirHierarchy("DocumentReference.content.attachment.contentType")
    String getMimeType();

    /**
     * Kernbesatz (KB)
     * URL zum Anhang
     * fhirPath = "DocumentReference.content.attachment.url"
     */
    @FhirHierarchy("DocumentReference.content.attachment.url")
    @IsFullUrl
    String getUrl();

    /**
     * optional
     * Anzahl der inkludierten Bytes
     * fhirPath = "DocumentReference.content.attachment.size"
     */
    @FhirHierarchy("DocumentReference.content.attachment.size")
    Integer getSize();

    /**
     * optional
     * Hash der Nutzdaten
     * fhirPath = "DocumentReference.content.attachment.hash"
     */
    @FhirHierarchy("DocumentReference.content.attachment.hash")
    byte[] getHash();

    /**
     * R4
     * Bezeichnung der Anlage
     * fhirPath = "DocumentReference.content.attachment.title"
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.content.attachment.title")
    String getTitel();

    /**
     * optional
     * Datum zu dem das Dokument erstellt wurde, dem entspricht ggf. nicht das Datum date
     * fhirPath = "DocumentReference.content.attachment.creation"
     */
    @FhirHierarchy("DocumentReference.content.attachment.creation")
    Date getErstmaligErstelltAm();

    /**
     * R4
     * Version der Anlage
     * fhirPath = "DocumentReference.content.attachment.extension:version_der_Anlage.value[x]:valueCodeableConcept.coding.code"
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.content.attachment.extension:version_der_Anlage.value[x]:valueCodeableConcept.coding.code")
    String getVersion();

    /**
     * R4
     * Patient zur Anlage
     * fhirPath = "*.reference"
     */
    @RequiredFhirProperty
    @FhirHierarchy("*.reference")
    FhirReference2 getPatientRef();

    /**
     * optional (KANN)
     * Begegnung zu der Anlage gehört
     * fhirPath = "DocumentReference.context.encounter.reference"
     */
    @FhirHierarchy("DocumentReference.context.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * optional (KANN)
     * Weitere Referenzen zu der Anlage
     * fhirPath = "DocumentReference.context.related.reference"
     */
    @FhirHierarchy("DocumentReference.context.related.reference")
    @NarrativeName("gehört zu")
    FhirReference2 getWeitereReferenz();


    /**
     * Every implementation reports the same profile, and the reader passes the same one to its
     * superclass.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.ANLAGE;
    }

    /**
     * A new filler and a new DocumentReference are built on each call. The filler throws if more
     * than one of the patient, encounter and related references is non-empty, or if the
     * identifier, date, version, title or URL is null.
     */
    @Override
    default DocumentReference toFhir() {
        final var filler = new KbvPrAwAnlageFiller(this);
        return filler.toFhir();
    }

    /**
     * The reader reads everything eagerly. It takes only the first identifier, content, encounter
     * and related entry. It throws if the type code is unknown.
     */
    static KbvPrAwAnlage from(final DocumentReference documentReference) {
        return new KbvPrAwAnlageReader(documentReference);
    }

    /**
     * The returned value is a KbvPrAwAnlageSkeleton built from this instance, not this instance
     * itself.
     */
    @Override
    default KbvPrAwAnlage asDataStructure() {
        return new KbvPrAwAnlageSkeleton(this);
    }

}
