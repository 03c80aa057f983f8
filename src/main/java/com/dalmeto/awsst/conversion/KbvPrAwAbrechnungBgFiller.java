/*
 * Builds a FHIR Claim for the BG billing profile from a KbvPrAwAbrechnungBg source, held as
 * converter, by filling the shared res field step by step. toFhir runs inherited steps and
 * BG-specific steps in a fixed order: invoice-number identifier, BG subtype, creation date,
 * insurer and provider with IK numbers, Auslagen and Besondere Kosten items, then Mahnung and
 * Unfallbetrieb extensions. A missing invoice number, invoice date or recipient reference throws
 * NullPointerException through requireNonNull. A provider with neither reference nor IK number
 * throws AwsstException.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungArt;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungIdentifiertyp;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.util.group.IterableUtil;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwAbrechnungBgFiller extends AwsstAbrechnungFiller<KbvPrAwAbrechnungBg> {

    public KbvPrAwAbrechnungBgFiller(KbvPrAwAbrechnungBg converter) {
        super(converter);
    }

    /**
     * Identifiers and extensions are appended to res rather than replaced, so each call on the
     * same filler adds another set to the Claim.
     */
    public Claim toFhir() {
        addIdentifier();
        addStatus();
        addType();
        addSubType();
        addUse();
        addPatient();
        addCreated();
        addInsurer();
        addProvider();
        addPriority();
        addRelated();
        addReferral();
        addInsurance();

        addItem();
        addExtension();
        return res;
    }

    private void addIdentifier() {
        // With no invoice number the build stops here with NullPointerException, before any other
        // field is written. The identifier is typed as RECHNUNGSNUMMER so readers can tell it
        // apart from other identifiers.
        final String number = Objects.requireNonNull(converter.getRechnungsnummer(), "Rechnungsnummer may not be null");
        final Identifier id = res.addIdentifier();
        id.setType(KBVCSAWAbrechnungIdentifiertyp.RECHNUNGSNUMMER.toCodeableConcept());
        id.setValue(number);
    }

    private void addSubType() {
        res.setSubType(KBVCSAWAbrechnungArt.BG.toCodeableConcept());
    }

    private void addCreated() {
        final Date date = Objects.requireNonNull(converter.getRechnungsdatum(), "Rechnungsdatum is required");
        res.setCreated(date);
    }

    private void addInsurer() {
        // The recipient reference is mandatory, but its IK number is not checked and is written as
        // is, even when null. The chain sets the reference on Claim.insurer and then the system
        // and value on that reference's identifier.
        final FhirReference2 id = Objects.requireNonNull(converter.getRechnungsempfaengerRef(),
                "Rechnungsempfänger is required");
        final var iknr = converter.getRechnungsempfaengerIknr();
        res.getInsurer()
        .setReference(id.getReferenceString())
        .getIdentifier()
        .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
        .setValue(iknr);
    }

    private void addProvider() {
        final FhirReference2 id = converter.getBetriebsstaetteRechnungserstellerRef();
        final var iknr = converter.getBetriebsstaetteRechnungserstellerIknr();
        // At least one of the two must be present. Example: id null and iknr set gives a provider
        // with only an identifier. id set and iknr null gives a reference plus an identifier whose
        // system is set and whose value is null.
        if (id == null && iknr == null) {
            throw new AwsstException("Either organisation id or iknr may not be null");
        }
        final Reference provider = res.getProvider();
        if (id != null) {
            provider.setReference(id.getReferenceString());
        }
        provider.getIdentifier()
        .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
        .setValue(iknr);
    }

    private void addItem() {
        // Auslagen are added before Besondere Kosten, so they come first in Claim.item.
        addItem(converter.getAuslagen());
        addItem(converter.getBesondereKosten());
    }

    private void addExtension() {
        addMahnung();
        addUnfallbetrieb();
    }

    private void addMahnung() {
        final List<KbvExAwAbrechnungMahnung> mahnungList = converter.getMahnungen();
        // Null entries in the list are skipped. Each remaining Mahnung becomes its own top-level
        // extension in list order.
        IterableUtil.doForEachNonNullElement(
                mahnungList,
                mahnung -> res.addExtension(mahnung.toExtension()));
    }

    private void addUnfallbetrieb() {
        // The outer Unfallbetrieb extension is added on every call, even when reference, contact
        // data and place are all absent. The three values below become nested sub-extensions of
        // it.
        Extension ext = res.addExtension()
                .setUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Abrechnung_BG_Unfallbetrieb");

        final FhirReference2 organizationRef = converter.getUnfallbetriebRef();
        // The Unfallbetrieb reference is optional; it is written only when present.
        if (organizationRef != null) {
            final var referenz = new Reference(organizationRef.getReferenceString());
            ExtensionWrapper.from("reference", referenz)
            .addTo(ext);
        }

        final KontaktDaten kontaktDaten = converter.getUnfallKontakt();
        // Contact data is written only when it is non-null and reports itself as not empty.
        if (kontaktDaten != null && !kontaktDaten.isEmpty()) {
            ExtensionWrapper.from("kontaktdaten",
                    kontaktDaten.toContactPoint()).addTo(ext);
        }

        final String ort = converter.getUnfallOrt();
        ExtensionUtils.addStringExtension(ext, "ort", ort);
    }

    /**
     * Narrative text for this profile comes from the visitor's BG-specific method, which is given
     * the source data.
     */
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwAbrechnungBg(converter);
    }
}
