/*
 * Declares the medication profile as getters, each annotated with the FHIR Medication path it maps
 * to; only the name is marked required. The default methods bind the MEDIKAMENT profile and send
 * conversion to KbvPrAwMedikamentFiller (to FHIR), KbvPrAwMedikamentReader (from FHIR) and a
 * skeleton copy.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVDARREICHUNGSFORM;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwMedikamentSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import java.math.BigDecimal;

import org.hl7.fhir.r4.model.Medication;

/**
 * KBV-Profil für die Abbildung von Medikamenten als Medication Resource
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Medikament|1.2.0")
public interface KbvPrAwMedikament extends AwsstFhirInterface {

    /**
     * The Filler rejects a null value and one longer than 50 characters, and stores it as
     * code.text.
     */
    @RequiredFhirProperty
    @FhirHierarchy(value = "Medication.code.text")
    String getAbbildung();

    /**
     * Medika besser als FDB- oder GEMATIK-Code
     */
    @FhirHierarchy("Medication.code.coding.code")
    String getPznCode();

    /**
     * Differenzierte Darreichungsformen erfassbar
     */
    @FhirHierarchy("Medication.form.coding")
    KBVVSSFHIRKBVDARREICHUNGSFORM getDarreichungsform();

    /**
     * Value, unit and the packaging code below are combined by the Filler into one amount ratio
     * through QuantityWrapper.withOptionalCode.
     */
    @FhirHierarchy("Medication.amount.numerator.value")
    BigDecimal getAnzahlOderMenge();

    @FhirHierarchy("Medication.amount.numerator.unit")
    String getAnzahlOderMengeEinheit();

    /**
     * Einheit der Packung oder des Produkts
     */
    @FhirHierarchy("Medication.amount.numerator.code")
    String getPackungseinheit();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.MEDIKAMENT;
    }

    @Override
    default Medication toFhir() {
        return new KbvPrAwMedikamentFiller(this).toFhir();
    }

    /**
     * Wraps the Medication in a reader so it can be used through this interface.
     */
    public static KbvPrAwMedikament from(Medication medication) {
        return new KbvPrAwMedikamentReader(medication);
    }

    @Override
    default KbvPrAwMedikament asDataStructure() {
        return new KbvPrAwMedikamentSkeleton(this);
    }

}
