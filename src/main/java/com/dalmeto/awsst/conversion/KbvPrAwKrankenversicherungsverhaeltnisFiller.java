/*
 * Builds a FHIR R4 Coverage resource from the values exposed by a
 * KbvPrAwKrankenversicherungsverhaeltnis converter. toFhir fills the res Coverage held by the base
 * class in a fixed order: identifiers, status, type, subscriber, beneficiary, period, payor, then
 * extensions. Each step reads one or more converter getters and writes into that shared resource.
 * The order matters because the subscriber identifier copies its system from the first identifier
 * already on res. The cost bearer IKNR is checked once and cached in a field, and both the PKV
 * identifier's assigner and the payor identifier read it from there.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenversicherungIDTyp;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.base.type.wrapper.PeriodWrapper;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import org.hl7.fhir.r4.model.Coverage;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Reference;

public final class KbvPrAwKrankenversicherungsverhaeltnisFiller
        extends
        AwsstResourceFiller<Coverage, KbvPrAwKrankenversicherungsverhaeltnis> {

    /**
     * Cached cost bearer IKNR, null until getKostentraegerIknr first succeeds; later calls return
     * it without checking the converter again.
     */
    private String kostentraegerIknr;

    public KbvPrAwKrankenversicherungsverhaeltnisFiller(
            final KbvPrAwKrankenversicherungsverhaeltnis converter) {
        // The fresh Coverage becomes res in the base class, and every add step below writes into
        // it.
        super(new Coverage(), converter);
    }

    /**
     * Each step appends to the same res, so a second call on one filler appends again. With an
     * identifier already present, the count check in addIdentifier then throws. addIdentifier must
     * run before addSubscriber, because findIdSystem reads the identifiers it adds.
     */
    public Coverage toFhir() {
        addIdentifier();
        addStatus();
        addType();
        addSubscriber();
        addBeneficiary();
        addPeriod();
        addPayor();
        addExtension();
        return res;
    }

    private void addIdentifier() {
        addKrankenversichertenID();
        addKvkVersichertennummer();
        addVersichertennummerPkv();
        addPseudoKrankenversichertennummer();
        // The check runs only after all four sources were tried, so at most one of the four id
        // values may be non-empty. For example, a KVID plus a PKV number gives size 2 and throws.
        // Both identifiers have already been added to res by then.
        if (res.getIdentifier().size() > 1) {
            throw new AwsstException("Zero or only one Identifier is allowed, but there are "
                    + res.getIdentifier().size());
        }
    }

    /**
     * Statutory KVID identifier with use OFFICIAL; skipped when the converter value is null or
     * empty.
     */
    private void addKrankenversichertenID() {
        final var id = converter.getKrankenversichertenID();
        if (isNullOrEmpty(id)) {
            return;
        }
        final var identifier = res.addIdentifier();
        identifier.setUse(Identifier.IdentifierUse.OFFICIAL);
        identifier.setType(
                CodeableConceptUtils.create("http://fhir.de/CodeSystem/identifier-type-de-basis", "GKV"));
        identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvid-10");
        identifier.setValue(id);
    }

    /**
     * Card-based insurance number; unlike the KVID, no use is set on it.
     */
    private void addKvkVersichertennummer() {
        final var id = converter.getKvkVersichertennummer();
        if (isNullOrEmpty(id)) {
            return;
        }
        final var identifier = res.addIdentifier();
        identifier.setType(CodeableConceptUtils.create(
                "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type", "kvk"));
        identifier.setSystem("http://fhir.de/NamingSystem/gkv/kvk-versichertennummer");
        identifier.setValue(id);
    }

    /**
     * The PKV number is the only identifier without a system, so findIdSystem returns null when it
     * is the sole identifier. The insurer name is demanded only when a PKV number is present.
     */
    private void addVersichertennummerPkv() {
        final var id = converter.getVersichertennummerPkv();
        if (isNullOrEmpty(id)) {
            return;
        }
        final var name = AwsstUtils
                .requireNonNull(converter.getKostentraegerName(),
                        "Name der Privatkrankenversicherung wird benoetigt");
        final var reference = converter.getKostentraegerRef();
        final var identifier = res.addIdentifier();
        // The assigner reference string stays null when the converter has no cost bearer
        // reference; the display still carries the insurer name.
        identifier.setUse(Identifier.IdentifierUse.SECONDARY)
                .setType(CodeableConceptUtils.create("http://fhir.de/CodeSystem/identifier-type-de-basis", "PKV"))
                .setValue(id)
                .getAssigner()
                .setReference(reference == null ? null : reference.getReferenceString())
                .setDisplay(name);
        // Also forces the cost bearer IKNR, so a PKV number without a valid IKNR fails here.
        addAssignerIknr(identifier);
    }

    private void addAssignerIknr(final Identifier identifier) {
        final var iknr = getKostentraegerIknr();
        // getAssigner() and getIdentifier() create their elements when absent, so the IKNR lands
        // inside the assigner built above.
        identifier.getAssigner()
                .getIdentifier()
                .setSystem(AwsstNamingSystem.IdentifierType.ARGEIKIKNR.getUniqueId())
                .setValue(iknr);
    }

    private void addPseudoKrankenversichertennummer() {
        final var id = converter.getPseudoKrankenversichertennummer();
        if (isNullOrEmpty(id)) {
            return;
        }
        final var identifier = res.addIdentifier();
        identifier.setType(CodeableConceptUtils.create(
                "https://fhir.kbv.de/CodeSystem/KBV_CS_Base_identifier_type",
                "PseudoversichertenID"));
        identifier.setSystem("http://fhir.de/NamingSystem/gkv/pseudo-kvid");
        identifier.setValue(id);
    }

    /**
     * Only two outcomes: true maps to ACTIVE and anything false maps to CANCELLED.
     */
    private void addStatus() {
        final boolean status = converter.getIstStatusAktiv();
        res.setStatus(status ? Coverage.CoverageStatus.ACTIVE : Coverage.CoverageStatus.CANCELLED);
    }

    private void addType() {
        final var art = converter.getVersicherungsart();
        // With no insurance kind, the Coverage type stays unset.
        if (art != null) {
            final var cc = art.toCodeableConcept(true, false);
            res.setType(cc);
        }
    }

    private void addSubscriber() {
        // getSubscriber() creates the Reference on demand; both helpers fill this one object
        // independently, so it may end up with only a reference, only identifier and display, or
        // both.
        final var ref = res.getSubscriber();
        addSubscriberReference(ref);
        addSubscriberIdentifierAndName(ref);
    }

    private void addSubscriberReference(final Reference ref) {
        final var fhirReference = converter.getHauptversicherterRef();
        if (fhirReference == null || fhirReference.isEmpty()) {
            return;
        }
        ref.setReference(fhirReference.getReferenceString());
    }

    private void addSubscriberIdentifierAndName(final Reference ref) {
        final var name = converter.getHauptversicherterName();
        final var versichertennummer = converter.getHauptversicherterVersichertennummer();
        // Name and number must both be present; if either is missing, neither identifier nor
        // display is set. For example, if only a KVID identifier was added, the system is the
        // kvid-10 one; if only the PKV one was added, the system is null.
        if (isNullOrEmpty(name) || isNullOrEmpty(versichertennummer)) {
            return;
        }
        final var identifier = new Identifier();
        identifier.setType(KBVCSAWKrankenversicherungIDTyp.HAUPTVERSICHERTENID.toCodeableConcept());
        identifier.setSystem(findIdSystem());
        identifier.setValue(versichertennummer);
        ref.setIdentifier(identifier);
        ref.setDisplay(name);
    }

    private void addBeneficiary() {
        // The patient reference is mandatory, and beneficiary always points to it.
        final var id = AwsstUtils
                .requireNonNull(converter.getPatientRef(), "Patient ref may not be null");
        res.getBeneficiary().setReference(id.getReferenceString());
    }

    private void addPeriod() {
        final var start = converter.getStart();
        final var end = converter.getEnd();
        res.setPeriod(PeriodWrapper.of(start, end).getPeriod());
    }

    /**
     * One payor is added per call. Its display must be a non-empty name, whereas the PKV path
     * checks the same name only for null.
     */
    private void addPayor() {
        final var name = AwsstUtils
                .requireNonNullOrEmpty(converter.getKostentraegerName(),
                        "converter.getKostentraegerName() may not be null");
        final var ref = res.addPayor().setDisplay(name);
        addPayorIdentifier(ref);
        // The identifier is set before the reference; a missing converter reference leaves just
        // identifier and display on the payor.
        addPayorReference(ref);
    }

    private void addPayorReference(final Reference ref) {
        final var reference = converter.getKostentraegerRef();
        ref.setReference(
                reference == null ? null : reference.getReferenceString());
    }

    private void addPayorIdentifier(final Reference ref) {
        // Same cached and length-checked IKNR that the PKV assigner uses.
        final var iknr = getKostentraegerIknr();
        final var identifier =
                ref.getIdentifier().setSystem("http://fhir.de/NamingSystem/arge-ik/iknr")
                        .setValue(iknr);
        addPayorIdentifierExtension(identifier);
    }

    private void addPayorIdentifierExtension(final Identifier identifier) {
        final var alternative = converter.getKostentraegerIknrAlternative();
        // A blank alternative IK is skipped. Otherwise it is attached as an extension on the payor
        // identifier itself, not on the Coverage.
        if (!NullOrEmptyUtils.isBlank(alternative)) {
            final var idAlternative = new Identifier()
                    .setSystem("http://fhir.de/NamingSystem/arge-ik/iknr")
                    .setValue(alternative);
            ExtensionUtils.addExtension(identifier,
                    AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.ALTERNATIVE_IK,
                    idAlternative);
        }
    }

    /**
     * The call order here fixes the order of the entries in the Coverage extension list.
     */
    private void addExtension() {
        addEinlesedatumKarte();
        addOnlinepruefung();
        addVersionEgk();
        addGenerationEgk();
        addVersichertenart();
        addKostenerstattung();
        addWop();
        addBesonderePersonengruppe();
        addDmpKennzeichen();
        addRuhenderLeistungsanspruch();
        addZuzahlungsstatus();
        addSktZusatzangabe();
    }

    private void addEinlesedatumKarte() {
        final var date = converter.getEinlesedatumKarte();
        ExtensionUtils.addDateTimeExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.EINLESEDATUMKARTE.getUrl(),
                date);
    }

    private void addOnlinepruefung() {
        final var onlinepruefung = converter.getOnlinepruefung();
        if (onlinepruefung != null) {
            // The converter value builds its own Extension; nothing is added when it is null.
            res.addExtension(onlinepruefung.toExtension());
        }
    }

    private void addVersionEgk() {
        final var version = converter.getVersionEgk();
        ExtensionUtils.addStringExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSIONEGK, version);
    }

    private void addGenerationEgk() {
        final var generation = converter.getGenerationEgk();
        // A null generation adds nothing; otherwise only its code string is stored.
        if (generation == null) {
            return;
        }
        ExtensionUtils.addStringExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.GENERATIONEGK, 
        generation.code()
        );
    }

    private void addVersichertenart() {
        final var status = converter.getVersichertenart();
        ExtensionUtils.addCodingExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.VERSICHERTENART.getUrl(),
                status);
    }

    private void addKostenerstattung() {
        // This parent extension is always added, whatever the four flags hold. The flags become
        // sub-extensions under it, keyed by the fixed names below.
        final var ext = res.addExtension().setUrl(
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.KOSTENERSTATTUNG.getUrl());
        addAerztlicheVersorgnung(ext);
        addZahnaerztlicheVersorgnung(ext);
        addIstStationaererBereich(ext);
        addIstVeranlassteLeistungen(ext);
    }

    private void addAerztlicheVersorgnung(final Extension ext) {
        final var bool = converter.getIstKostenerstattungAerztlicheVersorgnung();
        ExtensionUtils.addBooleanExtension(ext, "aerztlicheVersorgung", bool);
    }

    private void addZahnaerztlicheVersorgnung(final Extension ext) {
        final var bool = converter.getIstKostenerstattungZahnaerztlicheVersorgnung();
        ExtensionUtils.addBooleanExtension(ext, "zahnaerztlicheVersorgung", bool);
    }

    private void addIstStationaererBereich(final Extension ext) {
        final var bool = converter.getIstKostenerstattungStationaererBereich();
        ExtensionUtils.addBooleanExtension(ext, "stationaererBereich", bool);
    }

    private void addIstVeranlassteLeistungen(final Extension ext) {
        final var bool = converter.getIstKostenerstattungVeranlassteLeistungen();
        ExtensionUtils.addBooleanExtension(ext, "veranlassteLeistungen", bool);
    }

    private void addWop() {
        final var wop = converter.getWop();
        // WOP is wrapped as a coding extension only when present.
        if (wop != null) {
            ExtensionWrapper.forCoding(
                    AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.WOP,
                    wop).addTo(res);
        }
    }

    private void addBesonderePersonengruppe() {
        final var bpg = converter.getBesonderePersonengruppe();
        ExtensionUtils.addCodingExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.BESONDEREPERSONENGRUPPE.getUrl(),
                bpg);
    }

    private void addDmpKennzeichen() {
        final var dmp = converter.getDmp();
        ExtensionUtils.addCodingExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.DMPKENNZEICHEN.getUrl(), dmp);
    }

    private void addRuhenderLeistungsanspruch() {
        final var ruhenderLeistungsanspruch = converter.getRuhenderLeistungsanspruch();
        // Like the online check and copayment status, this object builds its own Extension and is
        // skipped when null.
        if (ruhenderLeistungsanspruch != null) {
            res.addExtension(ruhenderLeistungsanspruch.toExtension());
        }
    }

    private void addZuzahlungsstatus() {
        final var zuzahlungsstatus = converter.getZuzahlungsstatus();
        if (zuzahlungsstatus != null) {
            res.addExtension(zuzahlungsstatus.toExtension());
        }
    }
    
    private void addSktZusatzangabe() {
        final var string = converter.getSktZusatzangabe();
        ExtensionUtils.addStringExtension(res,
                AwsstExtensionUrls.AWKrankenversicherungsverhaeltnis.SKTZUSATZANGABE, string);
    }

    @Override
    protected String getHumanReadable(
            final AwsstHumanReadableGeneratorVisitor visitor) {
        // The narrative is built from the converter's values by the visitor, not from the filled
        // Coverage.
        return visitor.visitKbvPrAwKrankenversicherungsverhaeltnis(converter);
    }

    /**
     * Takes the system of identifier 0. With no identifier on the Coverage, this returns null.
     * When the only identifier is the PKV one, no system was set on it,
     * so this returns null.
     */
    private String findIdSystem() {
        final var identifiers = res.getIdentifier();
        return identifiers.isEmpty() ? null : identifiers.get(0).getSystem();
    }

    private String getKostentraegerIknr() {
        // The check runs on first use only. It throws before assignment, so after a failure the
        // field stays null and the next call checks again.
        if (kostentraegerIknr == null) {
            final var iknr = AwsstUtils
                    .requireNonNullOrEmpty(converter.getKostentraegerIknr(),
                            "converter.getKostentraegerIknr() may not be null");
            // Up to nine characters are accepted. For example, a nine-digit value is cached, while
            // "1234567890" (ten characters) throws.
            if (iknr.length() > 9) {
                throw new AwsstException("Kostentraeger IKNR hat maximale L\u00e4nge von 9: " + iknr);
            }
            kostentraegerIknr = iknr;
        }
        return kostentraegerIknr;
    }

}
