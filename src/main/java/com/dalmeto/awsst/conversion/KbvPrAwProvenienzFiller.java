/*
 * Builds a FHIR Provenance from a KbvPrAwProvenienz, writing into the fresh Provenance held as res
 * in the order target, recorded, activity, agent, signature. Checks fail early. Missing references
 * throw AwsstException, and a missing timestamp, activity or author throws NullPointerException
 * from Objects.requireNonNull, so later steps never run. Exactly one agent is created, with a
 * fixed role coding, the author and an optional on-behalf-of party.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.valueset.ProvenanceActivityType;
import com.dalmeto.awsst.container.Unterschrift;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Provenance;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwProvenienzFiller extends AwsstResourceFiller<Provenance, KbvPrAwProvenienz> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwProvenienzFiller.class);

    public KbvPrAwProvenienzFiller(final KbvPrAwProvenienz converter) {
        super(new Provenance(), converter);
    }

    public Provenance toFhir() {
        addTarget();
        addRecorded();
        addActivity();
        addAgent();
        addSignature();
        return res;
    }

    private void addTarget() {
        final List<FhirReference2> references = converter.getReferenzen();

        // Example: for an empty list the error is logged and AwsstException is thrown before
        // anything is written to res.
        if (references == null || references.isEmpty()) {
            LOG.error("Reference-List is null oder empty");
            throw new AwsstException("Es wird mindestens eine Referenz benoetigt");
        }

        // Each FhirReference2 becomes a Reference in list order, and setTarget replaces the whole
        // target list.
        res.setTarget(references.stream()
            .map(FhirReference2::toReference)
            .collect(Collectors.toList()));
    }

    private void addRecorded() {
        final Date date = converter.getZeitstempel();
        // Throws NullPointerException without a message when the timestamp is missing.
        Objects.requireNonNull(date);
        res.setRecorded(date);
    }

    private void addActivity() {
        final ProvenanceActivityType pat = converter.getActivity();
        Objects.requireNonNull(pat, "activity is missing");
        res.setActivity(pat.toCodeableConcept());
    }

    private void addAgent() {
        // addAgent appends a new agent; on the fresh Provenance this is the only one.
        final Provenance.ProvenanceAgentComponent pac = res.addAgent();

        addAgentRole(pac);
        addAgentWho(pac);
        addAgentOnbehalfOf(pac);
    }

    private void addAgentRole(final Provenance.ProvenanceAgentComponent agent) {
        // getRoleFirstRep and getCodingFirstRep create the first role and coding when absent, so
        // the agent ends up with this single fixed code.
        agent.getRoleFirstRep()
            .getCodingFirstRep()
            .setSystem("http://terminology.hl7.org/CodeSystem/contractsignertypecodes")
            .setCode("PRIMAUTH");
    }

    private void addAgentWho(final Provenance.ProvenanceAgentComponent pac) {
        // The author is required here even though the interface does not mark it; a null aborts
        // toFhir after target, recorded and activity are already set.
        final FhirReference2 who = Objects.requireNonNull(converter.getErstelltVonRef(),
            "converter.convertErstelltVonRef() may not be null");
        pac.setWho(who.toReference());
    }

    private void addAgentOnbehalfOf(final Provenance.ProvenanceAgentComponent pac) {
        final FhirReference2 onBehalfOf = converter.getImAuftragVonRef();
        if (onBehalfOf != null) {
            pac.setOnBehalfOf(onBehalfOf.toReference());
        }
    }

    private void addSignature() {
        final List<Unterschrift> unterschriften = converter.getUnterschriften();

        // A null list leaves the signature element untouched, and null entries are skipped before
        // each Unterschrift converts itself.
        if (unterschriften != null) {
            res.setSignature(unterschriften.stream()
                .filter(us -> us != null)
                .map(us -> us.toFhir())
                .collect(Collectors.toList()));
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwProvenienz(converter);
    }
}
