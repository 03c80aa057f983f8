/*
 * Builds a new FHIR Procedure from a genetic-examination view. toFhir runs the add steps in
 * sequence on the res held by the base filler, logs the result at debug level and returns it.
 * Status and category are fixed values. The OMIM code, the patient reference and the encounter
 * reference are required: a null one stops the build with its message.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;
import com.dalmeto.fhir.util.group.IterableUtil;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwGenetischeUntersuchungFiller extends AwsstResourceFiller<Procedure, KbvPrAwGenetischeUntersuchung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwGenetischeUntersuchungFiller.class);

    public KbvPrAwGenetischeUntersuchungFiller(final KbvPrAwGenetischeUntersuchung converter) {
        super(new Procedure(), converter);
    }

    /**
     * Setters replace their values, but addReasonCode appends, so calling toFhir twice on one
     * filler duplicates the reason codes.
     */
    public Procedure toFhir() {
        addStatus();
        addCategory();
        addCode();
        addSubject();
        addEncounter();
        addReasonCode();

        LOG.debug(res.toString());

        return res;
    }

    private void addStatus() {
        res.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void addCategory() {
        res.setCategory(KBVCSAWRessourcentyp.GENETISCHE_UNTERSUCHUNG.toCodeableConcept());
    }

    /**
     * The OMIM code becomes the single coding. The free-text name is set as the text even when it
     * is null.
     */
    private void addCode() {
        final var omimCode = AwsstUtils.requireNonNull(converter.getOmimCode(), "Omim Code muss angegeben werden");
        final var beschreibung = converter.getOmimName();
        final var cc = new CodeableConcept();

        cc.addCoding(omimCode.toCoding()).setText(beschreibung);
        res.setCode(cc);
    }

    private void addSubject() {
        final var id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat fehlt");

        res.getSubject().setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final var id = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Ref zu Begegnung fehlt");

        res.getEncounter().setReference(id.getReferenceString());
    }

    /**
     * Each non-null P code gets its own CodeableConcept under the OMIM_P naming system. Two codes
     * therefore yield two reasonCode entries.
     */
    private void addReasonCode() {
        final var omimP_codes = converter.getOmimPCodesErkrankung();
        IterableUtil.doForEachNonNullElement(omimP_codes, code -> {
            res.addReasonCode(
                    CodeableConceptUtils.create("https://fhir.kbv.de/NamingSystem/KBV_NS_AW_OMIM_P",
                            code)
            );
        });
    }

    /**
     * Delegates the narrative text to the visitor's genetic-examination method.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwGenetischeUntersuchung(converter);
    }
}
