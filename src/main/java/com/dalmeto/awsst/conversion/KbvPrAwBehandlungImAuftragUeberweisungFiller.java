/*
 * Builds a ServiceRequest from any KbvPrAwBehandlungImAuftragUeberweisung by reading its getters
 * and writing the values into res, the resource held by the base filler. toFhir runs the steps in
 * a fixed order; addStatus, addSubject, addEncounter and addAuthoredOn are inherited, and the
 * others are defined here. Several steps write an element even when its value is null, while the
 * collection steps skip null sets. A present description with no Leistungsart throws.
 * getHumanReadable hands the narrative to the visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWUeberweisungKHEinweisungKategorien;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWLeistungsart;
import com.dalmeto.awsst.container.BefundOderMedikation;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.base.ICodeSystem;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.IdentifierWrapper;

import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwBehandlungImAuftragUeberweisungFiller extends AwsstMusterFiller<KbvPrAwBehandlungImAuftragUeberweisung> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwBehandlungImAuftragUeberweisungFiller.class);

    public KbvPrAwBehandlungImAuftragUeberweisungFiller(final KbvPrAwBehandlungImAuftragUeberweisung converter) {
        super(converter);
    }

    /**
     * The add steps append to lists on res, so calling toFhir twice on the same filler would add
     * the requester, performer, reason and supporting entries again.
     */
    public ServiceRequest toFhir() {
        addStatus();
        addIntent();
        addCode();
        addOrderDetail();
        addSubject();
        addEncounter();
        addAuthoredOn();
        addRequester();
        addPerformer();
        addReasonCode();
        addReasonReference();
        addSupportingInfo();
        addExtension();
        LOG.debug("Finished");

        return res;
    }

    @Override
    protected void addIntent() {
        // Overrides the intent set by the base filler with PROPOSAL.
        res.setIntent(ServiceRequest.ServiceRequestIntent.PROPOSAL);
    }

    private void addCode() {
        final String auftragsbeschreibung = converter.getAuftragsbeschreibung();

        // The code is always set, even when the description is null, which leaves a
        // CodeableConcept with no text.
        res.setCode(new CodeableConcept().setText(auftragsbeschreibung));
    }

    private void addOrderDetail() {
        final String auftragsbeschreibung = converter.getAuftragsbeschreibung();

        // Leistungsart is read only when a description exists. Example: "Röntgen" with a null
        // Leistungsart throws NullPointerException with the message below; an empty description
        // skips the order detail entirely.
        if (!isNullOrEmpty(auftragsbeschreibung)) {
            final KBVVSAWLeistungsart art = converter.getLeistungsart();
            Objects.requireNonNull(art, "Leistungsart darf nicht null sein");
            res.addOrderDetail(art.toCodeableConcept());
        }
    }

    private void addRequester() {
        final FhirReference2 id = converter.getUeberweiserRef();
        final String lanr = converter.getUeberweiserLanr();
        final String info = converter.getUeberweiserInfo();

        // The requester is always filled in. A null reference or info simply leaves that part
        // unset.
        final Reference reference = res.getRequester()
                                       .setReference(id == null ? null : id.getReferenceString())
                                       .setDisplay(info);

        // The identifier system is set even when lanr is null, so the requester can carry an
        // identifier that has a system but no value.
        reference.getIdentifier()
                 .setSystem(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId())
                 .setValue(lanr);
    }

    private void addPerformer() {
        final FhirReference2 ref = converter.getUeberweisungAnRef();
        final String display = converter.getUeberweisungAnInfo();

        // Exactly one performer is added per call, even when both the reference and the display
        // are null.
        res.addPerformer()
           .setReference(ref == null ? null : ref.getReferenceString())
           .setDisplay(display);
    }

    private void addReasonCode() {
        final String text = converter.getDiagnoseInTextform();
        // One reasonCode is always added; its text may be null.
        res.addReasonCode(new CodeableConcept().setText(text));
    }

    private void addReasonReference() {
        final Set<FhirReference2> references = converter.getDiagnosenRefs();
        // A null set adds nothing. Each element must be non-null, because getReferenceString is
        // called on it.
        if (references != null) {
            for (final FhirReference2 ref : references) {
                res.addReasonReference()
                   .setReference(ref.getReferenceString());
            }
        }
    }

    private void addSupportingInfo() {
        addBefundMedikation();
        addAusnahmeindikation();
    }

    private void addBefundMedikation() {
        final Set<BefundOderMedikation> set = converter.getBefundOderMedikation();

        if (set != null) {
            for (final BefundOderMedikation befundOderMedikation : set) {
                res.addSupportingInfo(befundOderMedikation.toReference());
            }
        }
    }

    /**
     * For each string, a new Reference is built with an identifier typed only by codeSystem, and
     * then the consumer fills it in. Example: {"A", "B"} adds two references, each with one string
     * as display.
     */
    private void addSupportingInfoElements(final Collection<String> collection, final ICodeSystem codeSystem,
            final BiConsumer<Reference, String> consumer) {

        if (collection != null) {
            for (final String string : collection) {
                final Reference ref = IdentifierWrapper.forTypeOnly(codeSystem)
                                                       .obtainReference();
                consumer.accept(ref, string);
                res.addSupportingInfo(ref);
            }
        }

    }

    private void addAusnahmeindikation() {
        final Set<String> set = converter.getAusnahmekennziffern();
        addSupportingInfoElements(set, KBVCSAWUeberweisungKHEinweisungKategorien.AUSNAHMEINDIKATION,
                (ref, s) -> ref.setDisplay(s));
    }

    private void addExtension() {
        final Boolean bool = converter.getIstAbrechnungsrelevant();
        // The flag is always handed to ExtensionWrapper, whatever its value, including null.
        ExtensionWrapper
                .forBoolean(AwsstExtensionUrls.AWBehandlungimAuftragUeberweisung.ISTABRECHNUNGSRELEVANT, bool)
                .addTo(res);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // The narrative is built by the visitor from the converter, not from the filled resource.
        return visitor.visitKbvPrAwBehandlungImAuftragUeberweisung(converter);
    }

}
