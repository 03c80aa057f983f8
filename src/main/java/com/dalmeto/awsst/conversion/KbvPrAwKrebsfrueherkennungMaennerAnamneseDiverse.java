/*
 * Describes a men's screening anamnesis Observation. Its kind is a code from a KBV value set and
 * its content is a Boolean value. toFhir, from and asDataStructure link it to the Filler, Reader
 * and Skeleton of the same profile.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;

import org.hl7.fhir.r4.model.Observation;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Maenner_Anamnese_Diverse|1.2.0")
public interface KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse extends AwsstKrebsfrueherkennungObservation {

    /**
     * The Filler returns this value as its KBV code, so it decides the coding of each built
     * resource.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.code.coding:kbv_code.code")
    KBVVSAWKrebsfrueherkennungMaennerAnamneseDiverse getBeobachtung();

    /**
     * The type is a boxed Boolean, so null is possible at the type level even though the property
     * is marked required.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Observation.value[x]:valueBoolean")
    Boolean getInhaltAnamnese();

    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE;
    }

    @Override
    default Observation toFhir() {
        return new KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseFiller(this).toFhir();
    }

    static KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse from(Observation fhir) {
        return new KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseReader(fhir);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverseSkeleton(this);
    }
}
