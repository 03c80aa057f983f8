/*
 * Builds a FHIR Composition from a KbvPrAwKrebsfrueherkennungFrauen2020 view. toFhir runs a fixed
 * sequence of add steps on the inherited res object and then returns that same object. Sections
 * are appended in the order of the addSection calls. Cytology is handled separately so that its
 * recommendation can be nested inside it as a subsection. If, after all steps, the composition has
 * no section at all, the conversion stops with an AwsstException.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.Composition;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwKrebsfrueherkennungFrauen2020Filler
    extends AwsstKrebsfrueherkennungCompositionFiller<KbvPrAwKrebsfrueherkennungFrauen2020> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwKrebsfrueherkennungFrauen2020Filler.class);

    public KbvPrAwKrebsfrueherkennungFrauen2020Filler(final KbvPrAwKrebsfrueherkennungFrauen2020 converter) {
        super(converter);
    }

    /**
     * addSection comes last because its check for an empty section list must see every section
     * that was added. The returned object is the inherited res, not a copy.
     */
    public Composition toFhir() {
        addStatus();
        addType();
        addSubject();
        addEncounter();
        addDate();
        addAuthor();
        addTitle();
        addSection();
        return res;
    }

    private void addType() {
        // Type and title are fixed for this profile and do not depend on the converter's data.
        res.setType(KBVCSAWRessourcentyp.KREBSFRUEHERKENNUNG_FRAUEN_2020.toCodeableConcept());
    }

    private void addTitle() {
        res.setTitle("Krebsfrueherkennung_Frauen_2020");
    }

    private void addSection() {
        // The call order fixes the order of sections in the output; cytology is placed between
        // gynaecological surgery and the HPV test result.
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_HORMONANWENDUNG, converter.getAnamneseHormonanwendungRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.ANAMNESE_DIVERSE, converter.getAnamneseDiverseRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.AUFTRAG, converter.getAuftragRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_DIAGNOSE, converter.getGynaekologischeDiagnoseRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.GYNAEKOLOGISCHE_OPERATION, converter.getGynaekologischeOperationRef());
        addZytologischerBefund();
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_HR, converter.getHpvHrTestergebnisRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.HPV_IMPFUNG, converter.getHpvHrImpfungRef());
        addSection(KBVCSAWKrebsfrueherkennungTeilbereiche.BEFUND_DIVERSE, converter.getBefundDiverseRef());

        // If none of the calls above added a section, the composition would have no content. In
        // that case the error is logged and conversion is aborted instead of returning the result.
        if (res.getSection()
            .isEmpty()) {
            LOG.error("Section ohne Elemente macht keinen Sinn");
            throw new AwsstException("Section ohne Elemente macht keinen Sinn");
        }
    }

    /**
     * The cytology section is added only when the reference is both non-null and non-empty. The
     * recommendation is looked up only inside this branch, so without a cytology finding any
     * recommendation is left out.
     */
    private void addZytologischerBefund() {
        final FhirReference2 zytologischerBefund = converter.getZytologischerBefundRef();
        if (zytologischerBefund != null && !zytologischerBefund.isEmpty()) {
            final Composition.SectionComponent zytoSection = res.addSection()
                .setCode(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND.toCodeableConcept())
                .addEntry(zytologischerBefund.toReference());
            addZytologischerBefundBemerkung(zytologischerBefund, zytoSection);
        }
    }

    /**
     * The recommendation is attached as a subsection of zytoSection rather than of the
     * composition, which matches the section.section path declared for
     * getZytologischerBefundEmpfehlungRef. A null or empty recommendation adds nothing.
     */
    private void addZytologischerBefundBemerkung(final FhirReference2 zytologischerBefund, final Composition.SectionComponent zytoSection) {
        final FhirReference2 zytologischerBefundEmpfehlung = converter.getZytologischerBefundEmpfehlungRef();
        if (zytologischerBefundEmpfehlung != null && !zytologischerBefundEmpfehlung.isEmpty()) {
            zytoSection.addSection()
                .setCode(KBVCSAWKrebsfrueherkennungTeilbereiche.ZYTOLOGISCHER_BEFUND_EMPFEHLUNG.toCodeableConcept())
                .addEntry(zytologischerBefundEmpfehlung.toReference());
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative generation is passed to the visitor method for this profile, which receives
        // the whole converter view.
        return visitor.visitKbvPrAwKrebsfrueherkennungFrauen2020(converter);
    }
}
