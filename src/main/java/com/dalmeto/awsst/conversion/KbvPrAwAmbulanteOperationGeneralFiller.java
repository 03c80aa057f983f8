/*
 * Turns a KbvPrAwAmbulanteOperationGeneral source into a FHIR R4 Procedure. The constructor pairs
 * a new Procedure with the source. toFhir then runs one add step per element on that shared res
 * object and returns it. Each step reads one or two getters of the source. The OPS code and the
 * patient and encounter references pass through AwsstUtils.requireNonNull, while optional sets and
 * strings are skipped when null or empty. A visitor builds the narrative text separately from the
 * same source object.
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
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Annotation;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.Quantity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Diese Klasse dient dem Befüllen von {@link Procedure} Objekten mit den Daten einer {@link KbvPrAwAmbulanteOperationGeneral}.
 *
 */
final class KbvPrAwAmbulanteOperationGeneralFiller extends AwsstResourceFiller<Procedure, KbvPrAwAmbulanteOperationGeneral> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwAmbulanteOperationGeneralFiller.class);

    /**
     * Erzeugt ein Objekt, das die Attribute einer {@link KbvPrAwAmbulanteOperationGeneral} auf ein neues {@link Procedure}
     * Objekt mappt.
     *
     * @param converter die hier wiederverwendbare Abstraktion einer {@link KbvPrAwAmbulanteOperationGeneral}.
     */
    public KbvPrAwAmbulanteOperationGeneralFiller(final KbvPrAwAmbulanteOperationGeneral converter) {
        // The empty Procedure given to the superclass is the res object that every add step writes
        // into. Calling toFhir twice would therefore append entries such as reason codes to the
        // same Procedure again.
        super(new Procedure(), converter);
    }

    @Override
    public Procedure toFhir() {
        addStatus();
        addCategory();
        addCode();
        addSubject();
        addEncounter();
        addPerformed();
        addReasonCode();
        addComplication();
        addNote();
        addExtension();

        LOG.debug("Everything unfall related converted!");
        return res;
    }

    private void addStatus() {
        // The status is always completed, whatever the source holds.
        res.setStatus(Procedure.ProcedureStatus.COMPLETED);
    }

    private void addCategory() {
        res.setCategory(KBVCSAWRessourcentyp.AMBULANTE_OPERATION_GENERAL.toCodeableConcept());
    }

    private void addCode() {
        // The OPS code is checked before any coding is built, and the Readers later read it back
        // from this first coding.
        final String code = AwsstUtils.requireNonNull(converter.getOpsCode(), "OPS Code may not be null");
        // The coding combines the OPS system URL, the code and the fixed version string
        // 1.0.0-alpha1, and the last two arguments are passed as null.
        final CodeableConcept cc = CodeableConceptWrapper.of(Ops.getSystemUrl(),
                                                             code,
                                                             "1.0.0-alpha1",
                                                             null,
                                                             null)
                .getCodeableConcept();
        res.setCode(cc);

        // Side localisations become extensions on the first coding of cc, which is already set on
        // res, so they end up inside the resource. A null set adds nothing and null entries are
        // skipped, so a set with two non-null entries and one null yields two extensions.
        final Set<KBVVSSFHIRICDSEITENLOKALISATION> sl = converter.getKoerperseiten();
        if (sl != null) {
            for (final KBVVSSFHIRICDSEITENLOKALISATION lok : sl) {
                if(lok == null) {
                    continue;
                }
                ExtensionWrapper.from(AwsstExtensionUrls.AWAmbulanteOperationGeneral.SEITENLOKALISATION, lok.toCoding())
                                .addTo(cc.getCodingFirstRep());
            }
        }

    }

    private void addSubject() {
        // Only the reference string of the required patient reference is copied into subject, and
        // the encounter below follows the same pattern.
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getPatientRef(), "reference to patient is required");
        res.getSubject().setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final FhirReference2 id = AwsstUtils.requireNonNull(converter.getBegegnungRef(), "reference to Begegnung is required");
        res.getEncounter().setReference(id.getReferenceString());
    }

    private void addPerformed() {
        final Date start = converter.getDatum();
        // The date is wrapped as a DateTimeType, which is the type the Readers request through
        // getPerformedDateTimeType.
        res.setPerformed(new DateTimeType(start));
    }

    private void addReasonCode() {
        final Set<Gebuehrenordnungsposition> gops = converter.getGebuehrenordnungspositionen();

        // Each fee position becomes one reasonCode entry, in the iteration order of the set. A
        // null or empty set leaves reasonCode untouched.
        if (!isNullOrEmpty(gops)) {
            for (final Gebuehrenordnungsposition gop : gops) {
                res.addReasonCode(gop.toCodeableConcept());
            }
        }
    }

    private void addComplication() {
        final Set<String> komplikationen = converter.getKomplikationen();

        if (!isNullOrEmpty(komplikationen)) {
            for (final String komplikation : komplikationen) {
                // Each complication is plain text, one CodeableConcept per string, and the Reader
                // reads it back through getText.
                res.addComplication(new CodeableConcept().setText(komplikation));
            }
        }

    }

    private void addNote() {
        final String note = converter.getBeschreibungDerOp();

        // At most one note is written, which matches the Reader taking only the first note.
        if (!isNullOrEmpty(note)) {
            res.addNote(new Annotation().setText(note));
        }

    }

    /**
     * The extension is added only when a time is present. The unit is given as "Minuten" with
     * code "min".
     */
    private void addExtension() {
        final BigDecimal zeit = converter.getSchnittNahtZeitInMinuten();
        if (zeit == null) {
            return;
        }
        final Quantity quantity = QuantityWrapper.of(zeit, "Minuten", "min").getQuantity();
        // The extension goes on the Procedure itself, not on the code, and uses the same
        // GESAMTSCHNITTNAHTZEIT URL that the Reader looks up.
        ExtensionWrapper.from(AwsstExtensionUrls.AWAmbulanteOperationGeneral.GESAMTSCHNITTNAHTZEIT, quantity).addTo(res);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // The visitor builds the narrative from the source object, not from the filled Procedure.
        return visitor.visitKbvPrAwAmbulanteOperationGeneral(converter);
    }
}
