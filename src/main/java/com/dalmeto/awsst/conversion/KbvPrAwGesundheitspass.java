package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWGesundheitspassTyp;
import com.dalmeto.awsst.container.anlage.AnlageAttachment;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwGesundheitspassSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.util.Date;

import org.hl7.fhir.r4.model.DocumentReference;

/**
 * Gesundheitspass zur Dokumentation früherer Anästhesieverfahren sowie daraus resultierender
 * Besonderheiten.
 * <p>
 * Die im Profil enthaltenen fachlichen Inhalte liegen innerhalb eines Dokuments als Anhang
 * (Container zur Übertragung von Binärdaten) vor.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Gesundheitspass|1.2.0")
public interface KbvPrAwGesundheitspass extends AwsstPatientResource {

    /**
     * Art des Gesundheitspasses.
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.type")
    KBVVSAWGesundheitspassTyp getGesundheitspassTyp();

    /**
     * Datum der Erstellung des Dokuments.
     */
    @FhirHierarchy("DocumentReference.date")
    Date getErstellungsdatum();

    /**
     * Erklärender Text zum Gesundheitspass, z.B. „Standortbestimmung gemäß S2k-Leitlinie“ oder
     * „leerer Bogen“.
     */
    @FhirHierarchy("DocumentReference.description")
    String getKommentar();

    /**
     * Anhang zum Dokument.
     */
    @RequiredFhirProperty
    @FhirHierarchy("DocumentReference.content.attachment")
    AnlageAttachment getAttachment();

    /**
     * Every implementation reports this profile.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.GESUNDHEITSPASS;
    }

    /**
     * Builds a new DocumentReference on each call. It fails if the patient reference or the
     * attachment is missing.
     */
    @Override
    default DocumentReference toFhir() {
        return new KbvPrAwGesundheitspassFiller(this).toFhir();
    }

    /**
     * The DocumentReference is read in the reader's constructor, so conversion errors surface at
     * this call.
     */
    static KbvPrAwGesundheitspass from(final DocumentReference documentReference) {
        return new KbvPrAwGesundheitspassReader(documentReference);
    }

    /**
     * Returns a KbvPrAwGesundheitspassSkeleton built from this instance.
     */
    @Override
    default KbvPrAwGesundheitspass asDataStructure() {
        return new KbvPrAwGesundheitspassSkeleton(this);
    }
}
