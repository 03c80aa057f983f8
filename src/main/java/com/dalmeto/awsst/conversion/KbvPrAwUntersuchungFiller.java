/*
 * Builds a new FHIR Procedure from a KbvPrAwUntersuchung. toFhir first sets a fixed status and
 * category. It then copies the description, the patient reference and the encounter reference from
 * the converter, each checked with AwsstUtils.requireNonNull before use. It returns the res object
 * that the base constructor received.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Procedure;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwUntersuchungFiller extends AwsstResourceFiller<Procedure, KbvPrAwUntersuchung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwUntersuchungFiller.class);

    public KbvPrAwUntersuchungFiller(KbvPrAwUntersuchung converter) {
        super(new Procedure(), converter);
    }

    public Procedure toFhir() {
        addStatus();
        addCategory();
        addCode();
        addSubject();
        addEncounter();
        LOG.debug("Unfall-Filler");
        return res;
    }

    private void addStatus() {
        // The status is always COMPLETED, whatever the converter holds.
        res.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void addCategory() {
        res.setCategory(KBVCSAWRessourcentyp.UNTERSUCHUNG.toCodeableConcept());
    }

    private void addCode() {
        // The description is written only as code.text; no coding is added.
        final String text = AwsstUtils.requireNonNull(converter.getBeschreibungDerUntersuchung(), "Eine Untersuchung ohne Text macht wenig Sinn");
        res.setCode(new CodeableConcept()
                .setText(text));

    }

    private void addSubject() {
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Ref zu Pat is null");

        // HAPI's getSubject creates the Reference on first access, so only its reference string is
        // written and its display stays unset; addEncounter below works the same way.
        res.getSubject()
                .setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final FhirReference2 begegnung = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Ref zu Begegnung fehlt");
        res.getEncounter()
                .setReference(begegnung.getReferenceString());
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwUntersuchung(converter);
    }
}
