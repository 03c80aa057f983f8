/*
 * Describes a request for practice supplies as a set of getters. Each getter is annotated with the
 * SupplyRequest element it maps to and, where marked, as required. Default methods tie any
 * implementation to its profile constant, to a new Filler that builds a SupplyRequest, and to a
 * Skeleton. The static from method wraps an existing SupplyRequest in a Reader, so data can flow
 * both into and out of FHIR through this one type.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWArzneimittelart;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAnforderungSprechstundenbedarfSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.SupplyRequest;

/**
 * Abstraktion von KBV_PR_AW_Anforderung_Sprechstundenbedarf
 *
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Anforderung_Sprechstundenbedarf|1.2.0")
public interface KbvPrAwAnforderungSprechstundenbedarf extends AwsstFhirInterface {

    /**
     * Art des Sprechstundenbedarfs
     *
     * @return Art des Sprechstundenbedarfs
     */
    @FhirHierarchy("SupplyRequest.category.coding.code")
    public KBVVSAWArzneimittelart getArzneimittelart();

    /**
     * Medikament als Referenz
     *
     * @return Medikament als Referenz
     */
    @RequiredFhirProperty
    @FhirHierarchy("SupplyRequest.item[x].reference")
    public FhirReference2 getMedikamentReferenz();

    /**
     * Medikament als Text
     *
     * @return Medikament als Text
     */
    @FhirHierarchy("SupplyRequest.item[x].display")
    public String getMedikamentAlsText();

    /**
     * Anforderungsdatum
     *
     * @return Anforderungsdatum
     */
    @RequiredFhirProperty
    @FhirHierarchy("SupplyRequest.occurrence[x]:occurrenceDateTime")
    public Date getAnforderungsdatum();

    /**
     * Anfordernder Arzt
     *
     * @return Anfordernder Arzt
     */
    @FhirHierarchy("SupplyRequest.requester.reference")
    public FhirReference2 getBehandelnderRef();

    /**
     * Name des behandelnden Arztes
     *
     * @return Name des behandelnden Arztes
     */
    @FhirHierarchy("SupplyRequest.requester.display")
    public String getBehandelnderName();

    /**
     * Every implementation reports the ANFORDERUNG_SPRECHSTUNDENBEDARF profile unless it overrides
     * this method.
     */
    @Override
    public default AwsstProfile getProfile() {
        return AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF;
    }

    /**
     * A new Filler is created on each call, so each call returns a new SupplyRequest built from
     * the current getter values.
     */
    @Override
    default SupplyRequest toFhir() {
        return new KbvPrAwAnforderungSprechstundenbedarfFiller(this).toFhir();
    }

    /**
     * The returned Reader presents the given SupplyRequest through the getters of this interface.
     */
    static KbvPrAwAnforderungSprechstundenbedarf from(final SupplyRequest supplyRequest) {
        return new KbvPrAwAnforderungSprechstundenbedarfReader(supplyRequest);
    }

    /**
     * The Skeleton is built from this instance, whichever implementation it is.
     */
    @Override
    default KbvPrAwAnforderungSprechstundenbedarf asDataStructure() {
        return new KbvPrAwAnforderungSprechstundenbedarfSkeleton(this);
    }
}
