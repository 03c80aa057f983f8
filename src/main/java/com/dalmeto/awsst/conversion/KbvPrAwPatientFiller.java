/*
 * Builds a FHIR R4 Patient from the values exposed by a KbvPrAwPatient converter. toFhir runs a
 * fixed series of add steps on the Patient held in res, which the constructor hands to the base
 * class. Each step reads one or more converter getters and appends or sets the matching Patient
 * elements: identifiers, names, telecom, gender, birth date, death, addresses, marital status,
 * photos, contacts, languages, general practitioner and extensions. The identifier and name steps
 * throw AwsstException when they add nothing, so a converter without any identifier or name cannot
 * be converted. The narrative text comes separately from a visitor through getHumanReadable.
 */
package com.dalmeto.awsst.conversion;

import ca.uhn.fhir.model.api.TemporalPrecisionEnum;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstNamingSystem;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.Patientenkontakt;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.CodeableConceptUtils;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;
import com.dalmeto.fhir.base.type.wrapper.CodeableConceptWrapper;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.container.KontaktdatenUtils;
import com.dalmeto.fhir.util.FileUtils;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.List;

import org.hl7.fhir.r4.model.Attachment;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.HumanName;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Reference;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Package-private filler bound to one converter; the fields res and converter used throughout are
 * not declared here and come from AwsstResourceFiller.
 */
final class KbvPrAwPatientFiller extends AwsstResourceFiller<Patient, KbvPrAwPatient> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwPatientFiller.class);

    public KbvPrAwPatientFiller(final KbvPrAwPatient converter) {
        // A fresh Patient is created per filler, so every instance fills its own resource.
        super(new Patient(), converter);
    }

    @Override
    public Patient toFhir() {
        addIdentifier();
        addActive();
        addName();
        addTelecom();
        addGender();
        addBirthDate();
        addDeceased();
        addAddress();
        addMaritalStatus();
        addPhoto();
        addContact();
        addCommunication();
        addGeneralPractitioner();
        addExtension();

        return res;
    }

    private void addIdentifier() {
        addPid();
        addVersichertenIdGkv();
        addVersichertennummerPkv();
        addReisepassnummer();
        addVersichertennummerKvK();

        // The check runs only after all five identifier sources were tried, so a single identifier
        // from any of them is enough to pass.
        if (res.getIdentifier().isEmpty()) {
            LOG.error("At least one identifier is required for every res");
            throw new AwsstException("At least one identifier is required for every res");
        }
    }

    private void addPid() {
        final var idList = converter.getSystemId();
        // A null list is treated as empty, and entries for which isNullOrEmpty holds are skipped,
        // so only usable ids become USUAL identifiers typed MR.
        for (final var id : CollectionUtil.emptyIfNull(idList)) {
            if (!isNullOrEmpty(id)) {
                res.addIdentifier()
                    .setUse(Identifier.IdentifierUse.USUAL)
                    .setSystem("http://praxissoftware.example")
                    .setValue(id)
                    .getType()
                    .getCodingFirstRep()
                    .setSystem("http://terminology.hl7.org/CodeSystem/v2-0203")
                    .setCode("MR");
            }
        }
    }

    private void addVersichertenIdGkv() {
        final var id = converter.getVersichertenIdGkv();
        if (!isNullOrEmpty(id)) {
            res.addIdentifier(IdentifierUtils.versichertentenIdGkvAlt(id));
        }
    }

    private void addVersichertennummerPkv() {
        final var versichertennummer = converter.getVersichertennummerPkv();
        if (!isNullOrEmpty(versichertennummer)) {
            // The identifier is built and its assigner completed before it is attached to res.
            final var identifier = IdentifierUtils.versichertentennummerPkvAlt(versichertennummer);
            addVersicherungAssigner(identifier);
            res.addIdentifier(identifier);
        }
    }

    private void addVersicherungAssigner(final Identifier identifier) {
        // HAPI creates the assigner reference on demand, so the three helpers below write straight
        // into the identifier's own assigner.
        final Reference assigner = identifier.getAssigner();
        addPrivatversicherungName(assigner);
        addPrivatversicherungRef(assigner);
        addPrivatversicherungIknr(assigner);
    }

    private void addPrivatversicherungName(final Reference assigner) {
        // The insurer name goes through AwsstUtils.requireNonNull before it becomes the assigner
        // display, whereas the reference below is optional.
        final var name = AwsstUtils.requireNonNull(converter.getPrivatversicherungName(), "PrivatversicherungName may not be null");
        assigner.setDisplay(name);
    }

    private void addPrivatversicherungRef(final Reference assigner) {
        final var reference = converter.getPrivatversicherungRef();
        if (!isNullOrEmpty(reference)) {
            assigner.setReference(reference.getReferenceString());
        }
    }

    private void addPrivatversicherungIknr(final Reference assigner) {
        final var iknr = converter.getPrivatversicherungIkNr();
        // The IK number is converted to the assigner's identifier without a check of its own here.
        final var iknrIdentifier = IdentifierUtils.institutionskennzeichenAlt(iknr);
        assigner.setIdentifier(iknrIdentifier);
    }

    private void addReisepassnummer() {
        final var reisepassnummern = CollectionUtil.emptyIfNull(converter.getReisepassnummern());

        // Every entry in the list yields one identifier typed PPN; no system is set on it.
        for (final var nummer : reisepassnummern) {
            final Identifier identifier = res.addIdentifier();

            identifier.setType(CodeableConceptUtils.create("http://terminology.hl7.org/CodeSystem/v2-0203", "PPN"));
            identifier.setValue(nummer);
        }
    }

    private boolean addVersichertennummerKvK() {
        final var id = converter.getVersichertennummerKvK();
        if (!isNullOrEmpty(id)) {
            res.addIdentifier(IdentifierUtils.versichertentennummerKvk(id));
            return true;
        }
        return false;
    }

    private void addActive() {
        final var bool = converter.getIstPatientAktiv();
        // When the converter has no value, the active element stays unset rather than defaulting
        // to true or false.
        if (bool != null) {
            res.setActive(bool);
        }
    }

    private void addName() {
        addPersonenname();
        addGeburtsname();
        addStammdatenname();

        // Up to three names can be added: the official one from the insurance data, the birth
        // name, and the usual one from the master data; with none of them the conversion stops
        // with an AwsstException carrying no message.
        if (res.getName().isEmpty()) {
            LOG.error("At least one name is required for every res");
            throw new AwsstException();
        }
    }

    private void addPersonenname() {
        final var versicherung = converter.getVersichertendatenName();
        if (versicherung != null) {
            res.addName(versicherung.toHumanName(HumanName.NameUse.OFFICIAL));
        }
    }

    private void addGeburtsname() {
        final var geburt = converter.getGeburtsname();
        if (geburt != null) {
            res.addName(geburt.toHumanName());
        }
    }

    private void addStammdatenname() {
        final var stammdaten = converter.getStammdatenName();
        if (stammdaten != null) {
            res.addName(stammdaten.toHumanName(HumanName.NameUse.USUAL));
        }
    }

    private void addTelecom() {
        final var kontaktdaten = converter.getKontaktdaten();
        // The whole telecom list is replaced by the mapped contact points rather than appended to.
        res.setTelecom(KontaktdatenUtils.mapToContactPoints(kontaktdaten));
    }

    private void addGender() {
        var geschlecht = converter.getGeschlecht();
        // A missing gender is written as Geschlecht.UNBEKANNT, so the Patient always carries a
        // gender element.
        if (geschlecht == null) {
            geschlecht = Geschlecht.UNBEKANNT;
        }
        res.setGenderElement(geschlecht.toFhirGenderElement());
    }

    private void addBirthDate() {
        final var birthday = converter.getGeburtsdatum();
        // Without a birthday the birthDate element is created without a value and carries only a
        // data-absent-reason extension with a fixed code.
        if (birthday == null) {
            final var dateType = res.getBirthDateElement();
            ExtensionWrapper.forCode("http://hl7.org/fhir/StructureDefinition/data-absent-reason", "0001").addTo(dateType);
        } else {
            res.setBirthDate(birthday);
        }
    }

    private void addDeceased() {
        final var date = converter.getTodeszeitpunkt();
        // equals is called on the dummy date, so a null date of death does not fail here and falls
        // to the else branch.
        if (KbvPrAwPatient.getDummyTodesdatum().equals(date)) {
            // Unknown date of death is written as the year 0001
            final var deceasedDateTimeType = res.getDeceasedDateTimeType();
            deceasedDateTimeType.setPrecision(TemporalPrecisionEnum.YEAR);
            // Month 0 is January in HAPI's zero-based setter, so the stored value is 1 January of
            // year 1, shown with year precision only.
            deceasedDateTimeType.setYear(1).setMonth(0).setDay(1);
        } else {
            // getDeceasedDateTimeType creates the deceased choice element on demand, so this runs
            // even when date is null.
            res.getDeceasedDateTimeType().setValue(date);
        }
    }

    private void addAddress() {
        // Street addresses are added before the post box, which fixes their order in the address
        // list.
        addStrassenanschrift();
        addPostfach();
    }

    private void addStrassenanschrift() {
        final var adressen = converter.getStrassenanschriften();
        for (final var adresse : CollectionUtil.emptyIfNull(adressen)) {
            addAddressIfCorrectTypeOtherwiseThrowException(adresse, AwsstAdresse.AdressTyp.STRASSENANSCHRIFT);
        }
    }

    private void addPostfach() {
        final var postfach = converter.getPostfach();
        addAddressIfCorrectTypeOtherwiseThrowException(postfach, AwsstAdresse.AdressTyp.POSTFACH);
    }

    private void addAddressIfCorrectTypeOtherwiseThrowException(final AwsstAdresse adresse, final AwsstAdresse.AdressTyp type) {
        if (adresse != null) {
            // An address of the wrong kind is rejected rather than silently mapped; for example a
            // POSTFACH found among the street addresses throws "Falscher Typ. Gefunden: POSTFACH,
            // aber erwartet: STRASSENANSCHRIFT".
            if (adresse.getTyp() != type) {
                throw new RuntimeException("Falscher Typ. Gefunden: " + adresse.getTyp() + ", aber erwartet: " + type);
            }
            res.addAddress(adresse.toAddress());
        }
    }

    private void addMaritalStatus() {
        final var maritalStatus = converter.getFamilienstand();
        if (maritalStatus != null) {
            res.setMaritalStatus(maritalStatus.toCodeableConcept());
        }
    }

    private void addPhoto() {
        final var photos = converter.getPhotos();
        if (!isNullOrEmpty(photos)) {
            // Each photo is stored as raw data, with the content type detected by FileUtils from
            // the same bytes.
            for (final var photo : photos) {
                final var att = new Attachment();
                final var mimeType = FileUtils.findMimeType(photo);
                att.setContentType(mimeType);
                att.setData(photo);
                res.addPhoto(att);
            }
        }
    }

    private void addContact() {
        // Trusted persons are added with relationship code CP before billing recipients with BP;
        // both skip null entries.
        addVertrauter();
        addRechnungsempfaenger();
    }

    private void addVertrauter() {
        final List<Patientenkontakt> kontaktList = converter.getVertrauteInformation();
        for (final Patientenkontakt pk : CollectionUtil.emptyIfNull(kontaktList)) {
            if (pk != null) {
                res.addContact(pk.toContactComponent("CP"));
            }
        }
    }

    private void addRechnungsempfaenger() {
        final List<Patientenkontakt> kontaktList = converter.getRechnungsempfaenger();
        // The null list is checked inline here instead of through emptyIfNull, with the same
        // effect.
        if (kontaktList != null) {
            for (final Patientenkontakt pk : kontaktList) {
                if (pk != null) {
                    res.addContact(pk.toContactComponent("BP"));
                }
            }
        }
    }

    private void addCommunication() {
        final var sfs = converter.getSprachfaehigkeiten();
        // Each language skill converts itself to a communication component, in list order.
        for (final var sprachfaehigkeit : CollectionUtil.emptyIfNull(sfs)) {
            res.addCommunication(sprachfaehigkeit.toFhir());
        }
    }

    private void addGeneralPractitioner() {
        final var ref = converter.getHausarztRef();
        final var lanr = converter.getHausarztLanr();
        final var name = converter.getHausarztName();

        // One practitioner reference is added when any of reference, LANR or name is present. With
        // only a LANR, the reference has no reference string and a null display, and carries just
        // the identifier in the KBV ANR namespace.
        if (!isNullOrEmpty(ref) || !isNullOrEmpty(lanr) || !isNullOrEmpty(name)) {
            final var reference = res.addGeneralPractitioner()
                .setReference(ref == null ? null : ref.getReferenceString())
                .setDisplay(name);
            if (!isNullOrEmpty(lanr)) {
                reference.getIdentifier()
                    .setSystem(AwsstNamingSystem.IdentifierType.KBV_NS_BASE_ANR.getUniqueId())
                    .setValue(lanr);
            }
        }
    }

    private void addExtension() {
        // The extension helpers run in this order, which is the order their extensions appear on
        // the Patient.
        addKostenuebernahmeIgel();
        addAktuelleTaetigkeit();
        addZusatzinformation();
        addStaatsangehoerigkeit();
        addVersichertendatenZusatzinformation();
        addKommentar();
    }

    private void addKostenuebernahmeIgel() {
        final var igel = converter.getKostenuebernahmeIgeL();
        ExtensionUtils.addBooleanExtension(res, AwsstExtensionUrls.AWPatient.KOSTENUEBERNAHMEIGEL, igel);
    }

    private void addAktuelleTaetigkeit() {
        // The container is attached to res first and then filled by the two helpers, which decides
        // afterwards whether it gets a URL.
        final var ext = res.addExtension();
        addTaetigkeit(ext);
        addArbeitgeber(ext);

        // The URL is only set when at least one sub-extension was added
        if (!ext.getExtension()
            .isEmpty()) {
            ext.setUrl(AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT.getUrl());
        }
    }

    private void addTaetigkeit(final Extension ext) {
        final var taetigkeit = converter.getAktuelleTaetigkeit();
        if (!isNullOrEmpty(taetigkeit)) {
            ExtensionUtils.addStringExtension(ext, AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT_AKTUELLE_TAETIGKEIT, taetigkeit);
        }
    }

    private void addArbeitgeber(final Extension ext) {
        final var arbeitgeber = converter.getAktuellerArbeitgeber();
        final var arbeitgeberRef = converter.getAktuellerArbeitgeberRef();

        // Nothing is added when both the employer name and its reference are empty; otherwise one
        // Reference carries whichever of the two is present.
        if (isNullOrEmpty(arbeitgeber) && isNullOrEmpty(arbeitgeberRef)) {
            return;
        }

        final var reference = new Reference().setDisplay(arbeitgeber)
            .setReference(arbeitgeberRef == null ? null : arbeitgeberRef.getReferenceString());

        ExtensionWrapper.from(AwsstExtensionUrls.AWPatient.AKTUELLE_TAETIGKEIT_ARBEITGEBER, reference)
            .addTo(ext);
    }

    private void addZusatzinformation() {
        final var religion = converter.getReligionszugehoerigkeit();

        // A single ZUSATZINFORMATIONEN extension is added only for a non-empty list, with one
        // religion sub-extension per string; two entries give two sub-extensions.
        if (religion == null || religion.isEmpty()) {
            return;
        }

        final Extension ext = res.addExtension()
            .setUrl(AwsstExtensionUrls.AWPatient.ZUSATZINFORMATIONEN.getUrl());

        for (final String string : religion) {
            ExtensionWrapper.forString(AwsstExtensionUrls.AWPatient.ZUSATZINFORMATIONEN_RELIGIONSZUGEHOERIGKEIT, string)
                .addTo(ext);
        }
    }

    private void addStaatsangehoerigkeit() {
        final List<String> staatsangehoerigkeiten = converter.getStaatsangehoerigkeiten();

        if (staatsangehoerigkeiten == null || staatsangehoerigkeiten.isEmpty()) {
            return;
        }

        // All nationalities share one STAATSANGEHOERIGKEIT extension.
        final Extension ext = res.addExtension()
            .setUrl(AwsstExtensionUrls.AWPatient.STAATSANGEHOERIGKEIT.getUrl());

        for (final String string : staatsangehoerigkeiten) {
            // Each string is taken as a country code in the DEÜV Anlage 8 system and nested under
            // a sub-extension with the URL "code".
            final CodeableConcept cc = CodeableConceptWrapper.of(
                "http://fhir.de/CodeSystem/deuev/anlage-8-laenderkennzeichen", string)
                .getCodeableConcept();

            ExtensionWrapper.from("code", cc)
                .addTo(ext);
        }
    }

    private void addVersichertendatenZusatzinformation() {
        // Same pattern as the current occupation: gender, birth date and address from the card
        // data are collected as sub-extensions, and the URL is set only when at least one was
        // added.
        final var ext = res.addExtension();
        addVersichertendatenGeschlecht(ext);
        addVersichertendatenGeburtsdatum(ext);
        addVersichertendatenAdresse(ext);

        if (!ext.getExtension()
            .isEmpty()) {
            ext.setUrl(AwsstExtensionUrls.AWPatient.VERSICHERTENDATEN_ZUSATZINFORMATIONEN.getUrl());
        }
    }

    private void addVersichertendatenGeschlecht(final Extension ext) {
        final var geschlecht = converter.getVersichertendatenGeschlecht();
        if (geschlecht != null) {
            // The gender builds its own card-data extension, unlike the birth date and address
            // below, which are added with an explicit URL.
            ext.addExtension(geschlecht.toKartendatenExtension());
        }
    }

    private void addVersichertendatenGeburtsdatum(final Extension ext) {
        final var date = converter.getVersichertendatenGeburtsdatum();
        if (date != null) {
            ext.addExtension(AwsstExtensionUrls.AWPatient.VERSICHERTENDATEN_ZUSATZINFORMATIONEN_GEBURTSDATUM.getUrl(), date);
        }
    }

    private void addVersichertendatenAdresse(final Extension ext) {
        final var adresse = converter.getVersichertendatenAdresse();
        if (adresse != null) {
            ext.addExtension(AwsstExtensionUrls.AWPatient.VERSICHERTENDATEN_ZUSATZINFORMATIONEN_ADRESSE.getUrl(), adresse.toAddress());
        }
    }

    private void addKommentar() {
        final var kommentar = converter.getKommentarfeld();
        if (!isNullOrEmpty(kommentar)) {
            // The emptiness check sees the untrimmed text while the stored value is trimmed, so "
            // Allergie  " is written as "Allergie".
            ExtensionUtils.addStringExtension(res, AwsstExtensionUrls.AWPatient.KOMMENTAR, kommentar.trim());
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwPatient(converter);
    }

}
