package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwDauermedikationSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationStatement;

/**
 * Implemented by the FHIR reader and by the skeleton. toFhir turns either one into a
 * MedicationStatement.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Dauermedikation|1.2.0")
public interface KbvPrAwDauermedikation extends AwsstPatientResource {

    /**
     * Gibt an, ob es sich um eine aktive oder eine abgeschlossene Medikation
     * handelt.
     *
     * @return boolean true wenn die Medikation aktiv ist, false wenn nicht.
     */
    @RequiredFhirProperty
    @FhirHierarchy("MedicationStatement.status")
    boolean getIstAktiv();

    /**
     * Eine Referenz auf ein (KBV AW) Medikament.
     *
     * Auf Fhir {@link MedicationStatement#getMedication()
     * MedicationStatement.medication}.reference
     *
     * @return FhirReference2 auf ein KBV AW Medikament {@link KbvPrAwMedikament}
     */
    @RequiredFhirProperty
    @FhirHierarchy("MedicationStatement.medication[x]:medicationReference.reference")
    FhirReference2 getMedikamentRef();

    /**
     * Gibt an, ab wann diese Dauermedikation gilt.
     *
     * Auf Fhir {@link MedicationStatement#getEffectivePeriod()
     * MedicationStatement.effectivePeriod}.start
     *
     * @return Date ab wann die Dauermedikation gilt
     */
    @RequiredFhirProperty
    @FhirHierarchy("MedicationStatement.effective[x]:effectivePeriod.start")
    Date getDauermedikationSeit();

    /**
     * Gibt an, ab wann diese Dauermedikation nicht mehr gilt.
     *
     * Auf Fhir {@link MedicationStatement#getEffectivePeriod()
     * MedicationStatement.effectivePeriod}.end
     *
     * @return Date ab wann die Dauermedikation nicht mehr gilt
     */
    @FhirHierarchy("MedicationStatement.effective[x]:effectivePeriod.end")
    Date getDauermedikationBis();

    /**
     * Gibt an, wann diese Dauermedikation das erste mal ausgestellt wurde.
     *
     * Auf Fhir {@link MedicationStatement#getDateAsserted()
     * MedicationStatement.dateAsserted}
     *
     * @return Date an dem die Dauermedikation das erste mal ausgestellt wurde
     */
    @FhirHierarchy("MedicationStatement.dateAsserted")
    Date getAusgestelltAm();

    /**
     * Beinhaltet weitere Angaben zu dieser Dauermedikation. Obwohl dies als Liste
     * angelegt wurde, wird aktuell nur eines übertragen.
     *
     * Auf Fhir {@link MedicationStatement#getNote() MedicationStatement.note}.text
     *
     * @return String mit weiteren Anmerkungen
     */
    @FhirHierarchy("MedicationStatement.note.text")
    String getWeitereAngaben();

    /**
     * Gibt eine Beschreibung der Verordnung dieser Dauermedikation an.
     *
     * Auf Fhir
     * {@link com.dalmeto.awsst.constant.AwsstExtensionUrls.AWDauermedikation#BESCHREIBUNG_DER_VERORDNUNG
     * MedicationStatement.extension}.valueString
     *
     *
     * @return String mit einer Beschreibung der Verordnung
     */
    @FhirHierarchy("MedicationStatement.extension:beschreibung_der_Verordnung.value[x]:valueString")
    String getBeschreibung();

    /**
     * The reader passes this same profile to its base class, so both directions use one profile
     * constant.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.DAUERMEDIKATION;
    }

    @Override
    default MedicationStatement toFhir() {
        return new KbvPrAwDauermedikationFiller(this).toFhir();
    }

    /**
     * The reader copies every value in its constructor. Later changes to the given
     * MedicationStatement are not seen through the returned object.
     */
    static KbvPrAwDauermedikation from(final MedicationStatement medicationStatement) {
        return new KbvPrAwDauermedikationReader(medicationStatement);
    }

    @Override
    default KbvPrAwDauermedikation asDataStructure() {
        return new KbvPrAwDauermedikationSkeleton(this);
    }
}
