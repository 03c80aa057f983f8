package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnoseart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnosekategorie;
import com.dalmeto.awsst.container.diagnose.DiagnoseGueltigkeitsZeitraum;
import com.dalmeto.awsst.container.diagnose.DiagnoseKodierung;
import com.dalmeto.awsst.container.snomed.SnomedCtCode;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwDiagnoseSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Condition;

/**
 * The filler needs a patient reference, an encounter reference and at least one Kodierung. The
 * first ICD-10-GM Kodierung found decides the clinical and verification status.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Diagnose|1.2.0")
public interface KbvPrAwDiagnose extends AwsstPatientResource {

    /**
     * Gibt die Kategorie der Diagnose an. Im Sinne von PAR oder SD oder
     * Anamnesedekumentation
     *
     * Dieser Wert wird im Fhir category-Array unter
     * "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie" erwartet.
     *
     *
     * @return Diagnosekategorie oder null
     */
    @FhirHierarchy("Condition.category:diagnosekategorie")
    KBVVSAWDiagnosekategorie getDiagnosekategorie();

    /**
     * Gibt die Art der Diagnose an. Im Sinne von Verdacht, Überweisungsdiagnose,
     * etc.
     *
     * Dieser Wert wird im Fhir category-Array unter
     * "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart" erwartet
     *
     *
     * @return Diagnoseart oder null
     */
    @FhirHierarchy("Condition.category:diagnoseart.coding")
    KBVVSAWDiagnoseart getDiagnoseart();

    /**
     * Gibt die Coding mit Kodierungen an
     *
     * Auf Fhir "Condition.code.coding"
     * "http://fhir.de/CodeSystem/dimdi/icd-10-gm" erwartet
     *
     * @return Set<DiagnoseKodierung> list Codings
     */
    @RequiredFhirProperty
    @FhirHierarchy("Condition.category:diagnoseart.coding")
    Set<DiagnoseKodierung> getKodierungen();

    /**
     * Beinhaltet einen Freitext mit einer Diagnoseerläuterung
     *
     * Auf Fhir Condition.code.text
     *
     * @return String mit Freitext der Diagnoseerläuterung oder null
     *
     */
    @FhirHierarchy("Condition.code.text")
    String getDiagnoseerlaeuterung();

    /**
     * Beinhaltet einen Freitext mit einer Bezeichnung der Körperstelle.
     *
     * Auf Fhir Condition.bodySite.text
     *
     * @return Set mit Freitexten der Körperstellen
     */
    @FhirHierarchy("Condition.bodySite.text")
    Set<String> getKoerperstellen();

    /**
     * Beinhaltet eine Liste von SnomedCT-Coding mit Kodierung für die Körperstelle
     * der Diagnose.
     *
     * Auf Fhir Condition.bodySite#coding
     *
     * @return Set von SnomedCT-Codes oder null
     */
    @FhirHierarchy("Condition.bodySite.coding:snomed-ct")
    Set<SnomedCtCode> getKoerperstellenSnomedCodes();


    /**
     * Beinhaltet eine Referenz auf eine Begegnung
     *
     * Auf Fhir Condition.encounter.reference
     *
     * @return Referenz auf eine Begegnung
     */
    @RequiredFhirProperty
    @FhirHierarchy("Condition.encounter.reference")
    FhirReference2 getBegegnungRef();

    /**
     * Gibt den Zeitraum an, an dem diese Diagnose gültig war.
     *
     * Auf Fhir Condition.onset[x]
     *
     * @return DiagnoseGueltigkeitsZeitraum () der den Zeitraum darstellt
     */
    @FhirHierarchy("Condition.onset[x]:onsetPeriod")
    DiagnoseGueltigkeitsZeitraum getGueltigkeitsZeitraum();

    /**
     * Gibt das Feststellungsdatum der Diagnose an. Dies korrespondiert zu
     * <onsetDateTime>. Es darf aber nur verwendet werden, wenn keine Periode
     * (<onsetPeriod>) angegeben wird.
     *
     * @return Feststellungsdatum der Diagnose alternativ null
     */
    @FhirHierarchy("Condition.onset[x]:onsetDateTime")
    Date getFeststellungsdatum();

    /**
     * Datum der Dokumentation. Dies korrespondiert zum Feld <recordedDate>.
     *
     * @return Date Dokumentationsdatum
     */
    @FhirHierarchy("Condition.recordedDate")
    Date getDokumentationsdatum();

    /**
     * Freitext Beschreibung <txt>"Diabetes Typ 1 mit ..."</txt>
     *
     * Diese Information ist optional.
     *
     * @return String mit den Freitext oder null
     */
    @FhirHierarchy("Condition.note")
    String getFreitextbeschreibung();

    /**
     * Freitext für einen Ausnahmetatbestand. Beschreibt, warum der
     * Ausnahmetatbestand für die Diagnose vorliegt.
     *
     * Auf Fhir Condition.extension.valueString
     *
     * @return String wenn vom Patienten ein Ausnahmetatbestand bekannt ist, sonst
     *         null.
     *
     */
    @FhirHierarchy("Condition.extension:diagnoseausnahmetatbestand")
    String getAusnahmetatbestand();

    /**
     * Gibt an, ob die Diagnose ein Dauerdiagnose ist oder nicht.
     *
     * Auf Fhir Condition.extension.valueBoolean
     *
     * @return Boolean oder null
     */
    @FhirHierarchy("Condition.extension:istDauerdiagnose")
    Boolean getIstDauerdiagnose();

    /**
     * Gibt an, ob diese Diagnose abrechnungsrelevant verwendet wurde oder nicht.
     *
     * Auf Fhir Condition.extension.valueBoolean
     *
     * @return boolean für Abrechnungsrelevanz
     */
    @FhirHierarchy("Condition.extension:istAbrechnungsrelevant")
    boolean getIstAbrechnungsrelevant();

    /**
     * The FHIR reader is constructed from the Condition alone. This profile constant ties the
     * conversion to the Diagnose profile.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.DIAGNOSE;
    }

    /**
     * Builds a new Condition on each call. When both are set, the validity period wins over
     * Feststellungsdatum, and only the period is written to onset. The recorded date, note and
     * Ausnahmetatbestand extension are passed on even when their values are null.
     */
    @Override
    default Condition toFhir() {
        return new KbvPrAwDiagnoseFiller(this).toFhir();
    }

    /**
     * Counterpart of toFhir: reads an existing Condition instead of writing one.
     */
    static KbvPrAwDiagnose from(final Condition condition) {
        return new KbvPrAwDiagnoseReader(condition);
    }

    /**
     * Wraps this instance in a skeleton data structure.
     */
    @Override
    default KbvPrAwDiagnose asDataStructure() {
        return new KbvPrAwDiagnoseSkeleton(this);
    }
}
