/*
 * Builds a FHIR Procedure for an outpatient operation from a KbvPrAwAmbulanteOperation view.
 * toFhir runs the add steps in a fixed order on the shared res and returns that instance. Status
 * and category are fixed values, independent of the input. The parent-operation reference, OPS
 * code and patient reference go through AwsstUtils checks. Date, side localisations, fee positions
 * and complications are copied as far as the view supplies them.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWRessourcentyp;
import com.dalmeto.awsst.constant.codesystem.codesystem.Ops;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.util.group.IterableUtil;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;

final class KbvPrAwAmbulanteOperationFiller extends AwsstResourceFiller<Procedure, KbvPrAwAmbulanteOperation> {

    public KbvPrAwAmbulanteOperationFiller(final KbvPrAwAmbulanteOperation converter) {
        super(new Procedure(), converter);
    }

    public Procedure toFhir() {
        addPartOf();
        addStatus();
        addCategory();
        addCode();
        addSubject();
        addPerformed();
        addReasonCode();
        addComplication();

        return res;
    }

    private void addPartOf() {
        final FhirReference2 id = AwsstUtils
                .requireNonNullOrEmpty(converter.getUebergeordneteAmbulanteOperationRef(),
                        "Ref zu übergeordnerter OP fehlt");
        // Each call appends a new partOf entry rather than replacing one.
        res.addPartOf().setReference(id.getReferenceString());
    }

    private void addStatus() {
        // The status is always COMPLETED; the view offers no way to set another.
        res.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void addCategory() {
        res.setCategory(KBVCSAWRessourcentyp.AMBULANTE_OPERATION.toCodeableConcept());
    }

    private void addCode() {
        // The OPS code is checked, while the description may be null and is handed to the wrapper
        // as is.
        final String opsCode = AwsstUtils.requireNonNull(converter.getOpsCode(), "OPS code is required");
        final String beschreibungOps = converter.getBeschreibungOpsCode();
        final CodeableConcept cc =
                CodeableConceptWrapper.of(Ops.getSystemUrl(), opsCode, beschreibungOps).getCodeableConcept();

        // Each side localisation becomes an extension on the first coding of the concept built
        // above. A null set adds none.
        final Set<KBVVSSFHIRICDSEITENLOKALISATION> loks = converter.getSeitenlokalisation();
        if (loks != null) {
            for (final KBVVSSFHIRICDSEITENLOKALISATION lok : loks) {
                ExtensionWrapper
                        .from(AwsstExtensionUrls.AWAmbulanteOperation.SEITENLOKALISATION, lok.toCoding()).addTo(
                                cc.getCodingFirstRep());
            }
        }
        res.setCode(cc);
    }

    private void addSubject() {
        // Unlike addPartOf, the patient reference gets only the non-null check, not the emptiness
        // check.
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "Patient-Referenz is null");
        res.getSubject().setReference(id.getReferenceString());
    }

    private void addPerformed() {
        final Date start = converter.getDatum();
        // The date is not checked; whatever getDatum returns is wrapped in a DateTimeType.
        res.setPerformed(new DateTimeType(start));
    }

    private void addReasonCode() {
        final Set<Gebuehrenordnungsposition> gops = converter.getGebuehrenordnungspositionen();
        // A null set is skipped. Otherwise each fee position becomes one reasonCode, in the set's
        // iteration order.
        if (gops != null) {
            for (final Gebuehrenordnungsposition gop : gops) {
                res.addReasonCode(gop.toCodeableConcept());
            }
        }
    }

    private void addComplication() {
        final Set<String> set = converter.getKomplikationen();
        // Each complication becomes a text-only concept. Unlike addReasonCode, iterating the set
        // is left to IterableUtil.
        IterableUtil.doForEachNonNullElement(set,
                (final String string) -> res.addComplication(new CodeableConcept().setText(string)));
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative generation is delegated to the visitor's outpatient-operation method with the
        // view.
        return visitor.visitKbvPrAwAmbulanteOperation(converter);
    }
}
