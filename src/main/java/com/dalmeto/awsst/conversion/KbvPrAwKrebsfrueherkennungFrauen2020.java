/*
 * Declares the data of the 2020 variant of the "Krebsfrueherkennung Frauen" composition as
 * getters, each bound by FhirHierarchy to the entry reference of one section. Compared with the
 * other variant, it adds HPV test and HPV vaccination sections and a cytology recommendation, and
 * it has no rectum/colon or blood pressure sections. toFhir, from and asDataStructure connect this
 * view to its filler, its reader and its skeleton, and every section getter returns a single
 * reference.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrebsfrueherkennungFrauen2020Skeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Composition;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krebsfrueherkennung_Frauen_2020|1.2.0")
public interface KbvPrAwKrebsfrueherkennungFrauen2020 extends AwsstKrebsfrueherkennungComposition {
    @FhirHierarchy("Composition.section:anamnese_Hormonanwendung.entry.reference")
    FhirReference2 getAnamneseHormonanwendungRef();

    @FhirHierarchy("Composition.section:anamnese_Diverse.entry.reference")
    FhirReference2 getAnamneseDiverseRef();

    @FhirHierarchy("Composition.section:auftrag.entry.reference")
    FhirReference2 getAuftragRef();

    @FhirHierarchy("Composition.section:gynaekologische_Diagnose.entry.reference")
    FhirReference2 getGynaekologischeDiagnoseRef();

    @FhirHierarchy("Composition.section:gynaekologische_Operation.entry.reference")
    FhirReference2 getGynaekologischeOperationRef();

    @FhirHierarchy("Composition.section:zytologischer_Befund.entry.reference")
    FhirReference2 getZytologischerBefundRef();

    /**
     * The path section.section means the recommendation sits in a subsection inside the cytology
     * section, not at the top level. Both the filler and the reader handle it through that
     * nesting.
     */
    @FhirHierarchy("Composition.section:zytologischer_Befund.section.entry.reference")
    FhirReference2 getZytologischerBefundEmpfehlungRef();

    @FhirHierarchy("Composition.section:hpv_Hr_Testergebnis.entry.reference")
    FhirReference2 getHpvHrTestergebnisRef();

    @FhirHierarchy("Composition.section:hpv_Hr_Impfung.entry.reference")
    FhirReference2 getHpvHrImpfungRef();

    @FhirHierarchy("Composition.section:befund_Diverse.entry.reference")
    FhirReference2 getBefundDiverseRef();

    @Override
    default AwsstProfile getProfile() {
        // The profile constant is returned here, so implementations do not have to supply it
        // themselves.
        return AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020;
    }

    @Override
    default Composition toFhir() {
        // Each call creates a new filler, which builds the Composition from the current getter
        // values.
        return new KbvPrAwKrebsfrueherkennungFrauen2020Filler(this)
            .toFhir();
    }

    static KbvPrAwKrebsfrueherkennungFrauen2020 from(Composition composition) {
        // The reader does its parsing in its constructor, so any error in an unknown section code
        // is raised here, at the moment of wrapping.
        return new KbvPrAwKrebsfrueherkennungFrauen2020Reader(composition);
    }

    @Override
    default KbvPrAwKrebsfrueherkennungFrauen2020 asDataStructure() {
        return new KbvPrAwKrebsfrueherkennungFrauen2020Skeleton(this);
    }
}
