/*
 * Declares what a contract-physician billing Claim exposes, with each getter annotated by the FHIR
 * path it maps to. Default methods route conversion. toFhir builds a new Claim through the filler,
 * from wraps an existing Claim in a reader, and asDataStructure copies the values into a skeleton.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwAbrechnungVertragsaerztlichSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.List;

import org.hl7.fhir.r4.model.Claim;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Abrechnung_vertragsaerztlich"
        + "|1.2.0")
public interface KbvPrAwAbrechnungVertragsaerztlich extends AwsstAbrechnung {

    /**
     * Quarter and year share Claim.billablePeriod. The filler writes them together as the start
     * month of the period and writes nothing if either one is null or zero.
     */
    @FhirHierarchy("Claim.billablePeriod")
    Integer getQuartal();

    @FhirHierarchy("Claim.billablePeriod")
    Integer getJahr();

    @FhirHierarchy("Claim.provider.reference")
    FhirReference2 getBehandelnderFunktionRef();

    @FhirHierarchy("Claim.supportingInfo:ringversuchszertifikat")
    List<FhirReference2> getRingversuchszertifikatRefs();

    @FhirHierarchy("Claim.supportingInfo:leistungsgenehmigung")
    List<FhirReference2> getLeistungsgenehmigungRefs();

    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:schein-ID.value[x]:valueString")
    String getScheinId();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:kostentraeger-Abrechnungsbereich")
    KBVVSAWKostentraegerAbrechnungsbereich getKostentraegerAbrechnung();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:abrechnungsgebiet")
    KBVVSSFHIRKBVABRECHNUNGSGEBIET getAbrechnungsgebiet();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:scheinuntergruppe")
    KBVVSSFHIRKBVSCHEINART getScheinuntergruppe();

    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:kennziffer-SA.value[x]:valueString")
    String getKennzifferSa3005();

    /**
     * The required flags use primitive boolean, so implementations always supply a value. The
     * optional getIstAnerkanntePsychotherapie4234 returns a Boolean that may be null.
     */
    @RequiredFhirProperty
    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:abklaerung_somatischer_Ursachen_vor_Aufnahme_einer_Psychotherapie.value[x]:valueBoolean")
    boolean getIstSomatischeUrsache4236();

    @RequiredFhirProperty
    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:unfall_Unfallfolgen.value[x]:valueBoolean")
    boolean getIstUnfallfolge4202();

    @FhirHierarchy("Claim.extension:zusatzinformationen.extension:anerkannte_Psychotherapie.value[x]:valueBoolean")
    Boolean getIstAnerkanntePsychotherapie4234();

    /**
     * Fixes the profile for every implementation, so none can report a different one.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH;
    }

    /**
     * A new filler is created on each call, so each call builds and returns a separate Claim.
     */
    @Override
    default Claim toFhir() {
        return new KbvPrAwAbrechnungVertragsaerztlichFiller(this).toFhir();
    }

    static KbvPrAwAbrechnungVertragsaerztlich from(final Claim claim) {
        return new KbvPrAwAbrechnungVertragsaerztlichReader(claim);
    }

    /**
     * Returns a skeleton built from this instance's values, detached from whatever Claim or reader
     * backed them.
     */
    @Override
    default KbvPrAwAbrechnungVertragsaerztlich asDataStructure() {
        return new KbvPrAwAbrechnungVertragsaerztlichSkeleton(this);
    }
}
