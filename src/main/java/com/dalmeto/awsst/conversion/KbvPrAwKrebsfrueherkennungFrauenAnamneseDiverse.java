/*
 * Describes one observation of the miscellaneous anamnesis for the women's early-detection
 * profile: a required code from the KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse value set,
 * naming what was asked, and a required yes/no answer. toFhir builds the Observation through
 * KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseFiller, from wraps an existing one in the
 * matching reader, and asDataStructure wraps this view in a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_Anamnese_Diverse|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse extends AwsstKrebsfrueherkennungObservation {

    /**
     * The value set constant goes into the coding slice kbv_code, which identifies what the
     * boolean answers.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungFrauenAnamneseDiverse getBeobachtung();

    /**
     * The answer is stored as valueBoolean, the only value type this profile maps.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean getInhaltAnamnese();

    @Override
    default AwsstProfile getProfile() {
        // The profile is fixed here, so every implementation reports the same profile constant.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE;
    }

    @Override
    default Observation toFhir() {
        // Each call creates a new filler, which builds the Observation from the current getter
        // values.
        return new KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseFiller(this)
            .toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse from(Observation observation) {
        return new KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseReader(observation);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverseSkeleton(this);
    }
}
