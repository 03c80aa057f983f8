/*
 * Indexes the entries of one FHIR R4 bundle so that they can be looked up by id or by AWSST
 * profile, each wrapped in its typed conversion object. The constructor runs five steps in a fixed
 * order, and each step reads the map built by the step before it. First every entry is converted
 * through the static profile table. Then only the highest history version per base id is kept and
 * those versions are grouped by profile. Finally the attachments (Anlagen) and provenance records
 * are indexed by the reference they point at. After construction all lookups are read-only, so one
 * instance answers any number of queries against the same bundle.
 */
package com.dalmeto.awsst.sorter;

import com.google.common.collect.ImmutableMap;
import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.AwsstProfileWrapper;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungBg;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungPrivat;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVertragsaerztlich;
import com.dalmeto.awsst.conversion.KbvPrAwAbrechnungVorlaeufig;
import com.dalmeto.awsst.conversion.KbvPrAwAllergie;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperation;
import com.dalmeto.awsst.conversion.KbvPrAwAmbulanteOperationGeneral;
import com.dalmeto.awsst.conversion.KbvPrAwAnforderungSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwAnlage;
import com.dalmeto.awsst.conversion.KbvPrAwBegegnung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnder;
import com.dalmeto.awsst.conversion.KbvPrAwBehandelnderFunktion;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungImAuftragUeberweisung;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDefinition;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinLeistungsziffern;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinOmimCode;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinSonstige;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinTextvorlage;
import com.dalmeto.awsst.conversion.KbvPrAwBehandlungsbausteinVerordnung;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaette;
import com.dalmeto.awsst.conversion.KbvPrAwBetriebsstaetteOrt;
import com.dalmeto.awsst.conversion.KbvPrAwBezugsperson;
import com.dalmeto.awsst.conversion.KbvPrAwBundleAdressbuch;
import com.dalmeto.awsst.conversion.KbvPrAwBundleBehandlungsbaustein;
import com.dalmeto.awsst.conversion.KbvPrAwBundlePatientenakte;
import com.dalmeto.awsst.conversion.KbvPrAwBundleSprechstundenbedarf;
import com.dalmeto.awsst.conversion.KbvPrAwBundleTermin;
import com.dalmeto.awsst.conversion.KbvPrAwDauermedikation;
import com.dalmeto.awsst.conversion.KbvPrAwDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwGenetischeUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwGesundheitspass;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuch;
import com.dalmeto.awsst.conversion.KbvPrAwHausbesuchOrt;
import com.dalmeto.awsst.conversion.KbvPrAwHerstellerSoftware;
import com.dalmeto.awsst.conversion.KbvPrAwHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwImpfung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderung42019;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenbefoerderungBefoerderungsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwKrankenversicherungsverhaeltnis;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungBefundRektumKolon;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauen2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenAuftrag2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaenner;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerAuftrag;
import com.dalmeto.awsst.conversion.KbvPrAwKrebsfrueherkennungMaennerBefundDiverse;
import com.dalmeto.awsst.conversion.KbvPrAwKur;
import com.dalmeto.awsst.conversion.KbvPrAwKurAntrag;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurgenehmigung;
import com.dalmeto.awsst.conversion.KbvPrAwKurKurverlaengerung;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfrageHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsanfragePsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwLeistungsgenehmigungPsychotherapie;
import com.dalmeto.awsst.conversion.KbvPrAwMaterialSache;
import com.dalmeto.awsst.conversion.KbvPrAwMedikament;
import com.dalmeto.awsst.conversion.KbvPrAwMitarbeiter;
import com.dalmeto.awsst.conversion.KbvPrAwNotfall;
import com.dalmeto.awsst.conversion.KbvPrAwNotfallbenachrichtigter;
import com.dalmeto.awsst.conversion.KbvPrAwObservationAnamnese;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBauchumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBefund;
import com.dalmeto.awsst.conversion.KbvPrAwObservationBlutdruck;
import com.dalmeto.awsst.conversion.KbvPrAwObservationHueftumfang;
import com.dalmeto.awsst.conversion.KbvPrAwObservationKoerpertemperatur;
import com.dalmeto.awsst.conversion.KbvPrAwObservationPuls;
import com.dalmeto.awsst.conversion.KbvPrAwObservationRaucherstatus;
import com.dalmeto.awsst.conversion.KbvPrAwObservationSchwangerschaft;
import com.dalmeto.awsst.conversion.KbvPrAwOrganisation;
import com.dalmeto.awsst.conversion.KbvPrAwPatient;
import com.dalmeto.awsst.conversion.KbvPrAwPatientenverfuegung;
import com.dalmeto.awsst.conversion.KbvPrAwPerson;
import com.dalmeto.awsst.conversion.KbvPrAwProvenienz;
import com.dalmeto.awsst.conversion.KbvPrAwReportExport;
import com.dalmeto.awsst.conversion.KbvPrAwReportImport;
import com.dalmeto.awsst.conversion.KbvPrAwRingversuchszertifikat;
import com.dalmeto.awsst.conversion.KbvPrAwSelektivvertrag;
import com.dalmeto.awsst.conversion.KbvPrAwStationaereBehandlung;
import com.dalmeto.awsst.conversion.KbvPrAwTermin;
import com.dalmeto.awsst.conversion.KbvPrAwTherapie;
import com.dalmeto.awsst.conversion.KbvPrAwUeberweisungKhEinweisung;
import com.dalmeto.awsst.conversion.KbvPrAwUnfall;
import com.dalmeto.awsst.conversion.KbvPrAwUnfallOrt;
import com.dalmeto.awsst.conversion.KbvPrAwUntersuchung;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArbeitsunfaehigkeit;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungArzneimittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHeilmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVerordnungHilfsmittel;
import com.dalmeto.awsst.conversion.KbvPrAwVorsorgevollmacht;
import com.dalmeto.awsst.conversion.KbvPrAwWeiterbehandlungDurch;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyHeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationBodyWeight;
import com.dalmeto.awsst.conversion.KbvPrBaseObservationHeadCircumference;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.ActivityDefinition;
import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.Appointment;
import org.hl7.fhir.r4.model.AuditEvent;
import org.hl7.fhir.r4.model.Bundle;
import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Composition;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.Consent;
import org.hl7.fhir.r4.model.Contract;
import org.hl7.fhir.r4.model.Coverage;
import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Device;
import org.hl7.fhir.r4.model.DiagnosticReport;
import org.hl7.fhir.r4.model.DocumentReference;
import org.hl7.fhir.r4.model.Encounter;
import org.hl7.fhir.r4.model.Immunization;
import org.hl7.fhir.r4.model.Location;
import org.hl7.fhir.r4.model.Medication;
import org.hl7.fhir.r4.model.MedicationRequest;
import org.hl7.fhir.r4.model.MedicationStatement;
import org.hl7.fhir.r4.model.Observation;
import org.hl7.fhir.r4.model.Organization;
import org.hl7.fhir.r4.model.Patient;
import org.hl7.fhir.r4.model.Person;
import org.hl7.fhir.r4.model.PlanDefinition;
import org.hl7.fhir.r4.model.Practitioner;
import org.hl7.fhir.r4.model.PractitionerRole;
import org.hl7.fhir.r4.model.Procedure;
import org.hl7.fhir.r4.model.Provenance;
import org.hl7.fhir.r4.model.RelatedPerson;
import org.hl7.fhir.r4.model.Resource;
import org.hl7.fhir.r4.model.ServiceRequest;
import org.hl7.fhir.r4.model.SupplyRequest;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract holder of the bundle indexes; the constructor is package-private, so only classes in
 * this package can build one, and the package-private lookups are meant for them while the public
 * ones expose typed access to the outside.
 */
public abstract class BundleSorter {

    /**
     * Used only when an Anlage is skipped while the attachment index is built.
     */
    private static final Logger LOG = LoggerFactory.getLogger(BundleSorter.class);

    /**
     * Static table from AWSST profile to the converter for that profile, built once when the class
     * loads and shared by every instance; a profile with no entry here cannot be converted.
     */
    private static final Map<AwsstProfile, Function<Resource, AwsstFhirInterface>> MAPPING = createMap();

    /**
     * The bundle whose entries are indexed; it is checked for null in the constructor and read
     * only during construction.
     */
    private final Bundle bundle;
    /**
     * Every converted entry keyed by the id the resource reports, so several history versions of
     * the same base id appear as separate keys here.
     */
    private final Map<String, AwsstFhirInterface> allResources;
    /**
     * Keyed by the id with any history part removed, holding only the entry with the highest
     * version number for that base id.
     */
    private final Map<String, AwsstFhirInterface> newestResources;
    /**
     * Newest entries grouped by their AWSST profile; backs getAllOfWithProfile and therefore also
     * the Anlage and provenance indexes.
     */
    private final Map<AwsstProfile, List<AwsstFhirInterface>> sortedResources;
    /**
     * Attachments keyed by the absolute, history-free reference of whatever they are attached to;
     * several attachments may share one key.
     */
    private final Map<String, List<KbvPrAwAnlage>> anlagen;
    /**
     * Provenance records keyed by the absolute reference of each target, always including a
     * history part so that lookups with and without a version meet on one key.
     */
    private final Map<String, KbvPrAwProvenienz> provenienzen;

    BundleSorter(final Bundle bundle) {
        // Rejects a null bundle at once, so none of the index builders below has to handle that
        // case.
        this.bundle = AwsstUtils.requireNonNull(bundle, "bundle may not be null");
        // The order of these assignments matters: findNewestResources reads allResources,
        // findSortedResources reads newestResources, and findAnlagen and findProvenienzen read
        // sortedResources via getAllOfWithProfile. Moving a line up would make a builder read a
        // field that is still null.
        allResources = findAllResources();
        newestResources = findNewestResources();
        sortedResources = findSortedResources();
        // Runs after sortedResources exists because it asks for all ANLAGE entries through
        // getAllOfWithProfile.
        anlagen = findAnlagen();
        // Last step; like findAnlagen it depends on sortedResources, and any AwsstException from
        // the builders aborts construction.
        provenienzen = findProvenienzen();
    }

    /**
     * Resolves an id in two stages. An exact match, including its history part, wins first;
     * otherwise the history is stripped and the newest version of that base id is returned.
     * Example: with versions 1 and 2 of Patient/7 in the bundle, "Patient/7/_history/1" returns
     * version 1, while "Patient/7" and "Patient/7/_history/3" both return version 2.
     */
    AwsstFhirInterface get(final String id) {
        if (allResources.containsKey(id)) {
            return allResources.get(id);
        }

        // Reached when the exact id is absent, for example an id without history or with a version
        // not contained in the bundle.
        final String idWithoutHistory = stripHistoryIfPresent(id);
        if (newestResources.containsKey(idWithoutHistory)) {
            return newestResources.get(idWithoutHistory);
        }

        // Neither the exact id nor its base id is known, so the lookup fails instead of returning
        // null; callers never receive null from this method.
        throw new AwsstException("Keine Resource mit Id " + id + " gefunden!!");
    }

    <T extends AwsstFhirInterface> T get(final String id, final Class<T> clazz) {
        // Delegates to get(String) and so throws for unknown ids, then checks the runtime class. A
        // subclass of clazz is accepted, and a mismatch raises AwsstException naming both classes
        // instead of a ClassCastException.
        final AwsstFhirInterface fhirInterface = get(id);
        if (clazz.isAssignableFrom(fhirInterface.getClass())) {
            return clazz.cast(fhirInterface);
        }

        // The message includes the actual class name, which shows which profile converter produced
        // the entry.
        throw new AwsstException(
                "Cannot cast " + fhirInterface + " (" + fhirInterface.getClass().getName() + ") to " + clazz.getName());
    }

    <T extends AwsstFhirInterface> List<T> getAllOfWithProfile(final AwsstProfile profile, final Class<T> clazz) {
        // Returns a new list of only the newest versions with the given profile, or an empty list
        // when the bundle holds none. The list order follows the iteration of the grouping map and
        // is not sorted. clazz::cast throws ClassCastException if clazz does not match what the
        // converter for that profile produces.
        return sortedResources.getOrDefault(profile, Collections.emptyList())
                .stream()
                .map(clazz::cast)
                .collect(Collectors.toList());
    }

    /**
     * Looks up the attachments recorded for a referenced resource, returning the shared empty list
     * when there are none. The id must have the same form as the keys built in sortAnlage, the
     * absolute reference string, because only the history part is normalised here.
     */
    List<KbvPrAwAnlage> getAnlagen(final String id) {

        // Attachment keys never carry a history part, so a versioned id such as
        // "Encounter/5/_history/2" is reduced to "Encounter/5" before the lookup.
        final String idWithoutVersion = stripHistoryIfPresent(id);
        return anlagen.getOrDefault(idWithoutVersion, Collections.emptyList());
    }

    /**
     * Finds the provenance record that names the given resource, or an empty Optional when none
     * does.
     */
    public Optional<KbvPrAwProvenienz> getProvenienz(final String id) {
        // provenance keys always carry a history part, see addAllFromIndividualProvenienz
        final String idWithHistory = addHistoryIfNecessary(id);
        // An id without history is looked up as version 1, so "Patient/7" finds a provenance
        // recorded for "Patient/7/_history/1" but not one recorded only for
        // "Patient/7/_history/2".
        return Optional.ofNullable(provenienzen.get(idWithHistory));
    }

    /**
     * Typed lookup through get(String, Class); fails with AwsstException if the id is unknown or
     * resolves to another type.
     */
    public KbvPrAwBehandelnderFunktion getBehandelnderFunktion(final String id) {
        return get(id, KbvPrAwBehandelnderFunktion.class);
    }

    /**
     * All newest entries with the BEHANDELNDER profile; an empty list when the bundle holds none.
     */
    public List<KbvPrAwBehandelnder> getBehandelnde() {
        return getAllOfWithProfile(AwsstProfile.BEHANDELNDER, KbvPrAwBehandelnder.class);
    }

    /**
     * Typed lookup; the profile of the found entry is not checked, only that the converted object
     * is a KbvPrAwBehandelnder.
     */
    public KbvPrAwBehandelnder getBehandelnder(final String id) {
        return get(id, KbvPrAwBehandelnder.class);
    }

    /**
     * Typed lookup by id for an employee entry, with the same failure rules as get(String, Class).
     */
    public KbvPrAwMitarbeiter getMitarbeiter(final String id) {
        return get(id, KbvPrAwMitarbeiter.class);
    }

    /**
     * All newest entries with the MITARBEITER profile, possibly empty.
     */
    public List<KbvPrAwMitarbeiter> getAllMitarbeiter() {
        return getAllOfWithProfile(AwsstProfile.MITARBEITER, KbvPrAwMitarbeiter.class);
    }

    /**
     * All newest entries with the BETRIEBSSTAETTE profile, possibly empty.
     */
    public List<KbvPrAwBetriebsstaette> getBetriebsstaetten() {
        return getAllOfWithProfile(AwsstProfile.BETRIEBSSTAETTE, KbvPrAwBetriebsstaette.class);
    }

    /**
     * For references that may point to either of two types. The entry is resolved by id and
     * returned unchanged if it is one of them; otherwise the method throws and names the profile
     * it found.
     */
    public AwsstFhirInterface getBetriebsstaetteOrOrganisation(final String id) {
        final AwsstFhirInterface awsst = get(id);
        if (awsst instanceof KbvPrAwBetriebsstaette || awsst instanceof KbvPrAwOrganisation) {
            return awsst;
        }
        throw new AwsstException("Das ist keine Betreibsstaette oder Organisation, sondern: " + awsst.getProfile());
    }

    /**
     * Same pattern as the method above, accepting either a site (Betriebsstaette) or a
     * practitioner (Behandelnder).
     */
    public AwsstFhirInterface getBehandelnderOrBetriebsstaette(final String id) {
        final AwsstFhirInterface awsst = get(id);
        if (awsst instanceof KbvPrAwBetriebsstaette || awsst instanceof KbvPrAwBehandelnder) {
            return awsst;
        }
        throw new AwsstException("Das ist keine Betreibsstaette oder Behandelnder, sondern: " + awsst.getProfile());
    }

    /**
     * Same pattern as the methods above, accepting either a practitioner role or an employee; this
     * message also includes the requested id.
     */
    public AwsstFhirInterface getBehandelnderFunktionOrMitarbeiter(final String id) {
        final AwsstFhirInterface awsst = get(id);
        if (awsst instanceof KbvPrAwBehandelnderFunktion || awsst instanceof KbvPrAwMitarbeiter) {
            return awsst;
        }
        throw new AwsstException(id + " ist keine BehandelnderFunktion oder Mitarbeiter, sondern: " + awsst.getProfile());
    }

    private Map<String, AwsstFhirInterface> findAllResources() {
        // Converts every bundle entry and keys it by its resource id. When two entries report the
        // same id, the merge function keeps the first one in bundle order and drops the later one
        // without an error.
        final Map<String, AwsstFhirInterface> map = bundle.getEntry()
                .stream().map(Bundle.BundleEntryComponent::getResource)
                .collect(Collectors.toMap(Resource::getId, this::findAwsstFhirInterface, (existing, additional) -> existing));
        // Wrapped unmodifiable so that later steps and lookups cannot change the base index.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Reads the AWSST profile from the resource and applies the matching converter from MAPPING.
     * Every entry's profile needs an entry in MAPPING, and the resource must have the FHIR type
     * that the converter casts to.
     */
    private AwsstFhirInterface findAwsstFhirInterface(final Resource res) {
        final AwsstProfile awsstProfile = AwsstProfileWrapper.fromResource(res).getAwsstProfile();
        return MAPPING.get(awsstProfile).apply(res);
    }

    /**
     * Collapses the versions of each base id. The key is the id without history, and when two
     * entries share a key, getNewerVersion decides which one is kept. Example:
     * Patient/7/_history/1 and Patient/7/_history/3 merge into one entry for "Patient/7" holding
     * version 3.
     */
    private Map<String, AwsstFhirInterface> findNewestResources() {
        return allResources.values()
                .stream()
                .collect(Collectors.toMap(this::getIdWithoutVersion, fhir -> fhir, this::getNewerVersion));

    }

    /**
     * Groups the newest entries by the profile reported by each converted object. Older history
     * versions are never grouped because only newestResources is read.
     */
    private Map<AwsstProfile, List<AwsstFhirInterface>> findSortedResources() {
        final Map<AwsstProfile, List<AwsstFhirInterface>> map = newestResources.values()
                .stream()
                .collect(Collectors.groupingBy(AwsstFhirInterface::getProfile));

        // The outer map is unmodifiable; getAllOfWithProfile copies the lists into new ones before
        // handing them out.
        return Collections.unmodifiableMap(map);
    }

    /**
     * Key function for findNewestResources: the entry's own id reduced to its base id.
     */
    private String getIdWithoutVersion(final AwsstFhirInterface fhir) {
        final String id = fhir.getId();
        return stripHistoryIfPresent(id);
    }

    /**
     * Returns the part before the first "/_history/" marker. Example: "Patient/7/_history/3"
     * becomes "Patient/7", and "Patient/7" comes back unchanged.
     */
    private String stripHistoryIfPresent(final String id) {
        if (!id.contains("/_history/")) {
            return id;
        }

        // split treats the marker as a regular expression, but it contains no special characters,
        // so it matches literally.
        final String[] parts = id.split("/_history/");
        return parts[0];
    }

    /**
     * Merge function used when two entries share a base id. The higher parsed version wins; equal
     * versions raise AwsstException naming the id. Example: versions 2 and 5 return the second
     * entry, and 4 and 4 throw.
     */
    private AwsstFhirInterface getNewerVersion(final AwsstFhirInterface fhir1, final AwsstFhirInterface fhir2) {
        final int version1 = getVersion(fhir1);
        final int version2 = getVersion(fhir2);

        // Equal versions mean two different entries claim the same versioned identity, so no
        // choice between them is made.
        if (version1 == version2) {
            throw new AwsstException("Found two resources with the same id: " + fhir1.getId());
        } else if (version1 > version2) {
            return fhir1;
        } else {
            return fhir2;
        }
    }

    /**
     * Reads the number after "/_history/" as an int, for example 3 from "Patient/7/_history/3". It
     * is reached only when ids collide after stripping, and each such id is expected to end in the
     * marker followed by a decimal number, which Integer.valueOf parses.
     */
    private int getVersion(final AwsstFhirInterface fhir) {
        final String id = fhir.getId();
        final String[] parts = id.split("/_history/");
        return Integer.valueOf(parts[1]);
    }

    /**
     * Builds the attachment index from the newest ANLAGE entries, one sortAnlage call each, so
     * several attachments for the same target end up in one list in the order getAllOfWithProfile
     * returns them.
     */
    private Map<String, List<KbvPrAwAnlage>> findAnlagen() {
        final Map<String, List<KbvPrAwAnlage>> anlagen = new HashMap<>();
        final List<KbvPrAwAnlage> list = getAllOfWithProfile(AwsstProfile.ANLAGE, KbvPrAwAnlage.class);

        for (KbvPrAwAnlage anlage : list) {
            sortAnlage(anlagen, anlage);
        }
        // The map stays mutable but is only read after construction, through getAnlagen.
        return anlagen;
    }

    /**
     * Files one attachment under the resource it refers to, chosen by findReferenz.
     */
    private void sortAnlage(Map<String, List<KbvPrAwAnlage>> anlagen, KbvPrAwAnlage anlage) {
        final FhirReference2 ref = findReferenz(anlage);
        if (ref == null || ref.isEmpty()) {
            LOG.warn("Anlage with ident " + anlage.getId() + " does not seem to have a reference");
            return;
        }

        // The history part is dropped so that all attachments for a resource share one key,
        // whichever version they reference, which matches the stripping done in getAnlagen.
        final FhirReference2 refWithoutHistory = ref.stripHistory();
        // The attachment's own id is passed along, presumably so that a relative reference can be
        // turned into an absolute string.
        final String absoluteReferenzString = refWithoutHistory.toAbsoluteReferenceString(anlage.getId());
        // Creates the list on first use of a key and appends, so attachments are never overwritten
        // by one another.
        anlagen.computeIfAbsent(absoluteReferenzString, k -> new ArrayList<>()).add(anlage);
    }

    /**
     * Picks the single reference used to file an attachment, by fixed priority: encounter
     * (Begegnung) first, then the additional reference, then the patient. The first non-empty one
     * wins even if later ones are also set, and the method throws if all three are missing or
     * empty.
     */
    private FhirReference2 findReferenz(final KbvPrAwAnlage anlage) {
        final FhirReference2 begegnungRef = anlage.getBegegnungRef();
        if (begegnungRef != null && !begegnungRef.isEmpty()) {
            return begegnungRef;
        }

        final FhirReference2 weitereReferenz = anlage.getWeitereReferenz();
        if (weitereReferenz != null && !weitereReferenz.isEmpty()) {
            return weitereReferenz;
        }

        final FhirReference2 patientRef = anlage.getPatientRef();
        if (patientRef != null && !patientRef.isEmpty()) {
            return patientRef;
        }

        // Thrown inside the constructor, so one attachment without any reference aborts building
        // the whole sorter.
        throw new AwsstException("A Anlage must have (exactly) one reference, either Patient, Begegnung or further");
    }

    /**
     * Builds the provenance index from the newest PROVENIENZ entries. Each record contributes one
     * key per target it references.
     */
    private Map<String, KbvPrAwProvenienz> findProvenienzen() {
        final Map<String, KbvPrAwProvenienz> provenienzen = new HashMap<>();
        final List<KbvPrAwProvenienz> list = getAllOfWithProfile(AwsstProfile.PROVENIENZ, KbvPrAwProvenienz.class);
        for (KbvPrAwProvenienz provenienz : list) {
            addAllFromIndividualProvenienz(provenienzen, provenienz);
        }
        return provenienzen;
    }

    /**
     * Registers one provenance record under every resource it references, normalised to carry a
     * history part. If two records reference the same target, the record processed later replaces
     * the earlier one in the map.
     */
    private void addAllFromIndividualProvenienz(Map<String, KbvPrAwProvenienz> provenienzen, KbvPrAwProvenienz provenienz) {
        final List<FhirReference2> referenzen = provenienz.getReferenzen();
        for (FhirReference2 ref : referenzen) {
            // Resolved relative to the provenance's own id, the same way sortAnlage resolves
            // attachment references.
            final String absoluteReferenceString = ref.toAbsoluteReferenceString(provenienz.getId());
            // Unversioned targets are stored as version 1, mirroring the normalisation in
            // getProvenienz so that both sides produce identical keys.
            final String key = addHistoryIfNecessary(absoluteReferenceString);
            provenienzen.put(key, provenienz);
        }
    }

    /**
     * Gives an id a history part if it has none. Example: "Patient/7" becomes
     * "Patient/7/_history/1", while "Patient/7/_history/4" is kept as it is.
     */
    private String addHistoryIfNecessary(String id) {
        if (id.contains("/_history/")) {
            return id;
        }
        return id + "/_history/1";
    }

    /**
     * Builds the converter table with one entry per supported profile. Each lambda downcasts the
     * generic Resource to the FHIR R4 type that the profile is based on, so a resource of another
     * type throws ClassCastException when converted. Guava's ImmutableMap.Builder.build rejects
     * duplicate keys, so each profile may appear only once here. Some FHIR types serve several
     * profiles, for example Observation, ServiceRequest or Device, so the profile and not the
     * resource type selects the converter.
     */
    private static Map<AwsstProfile, Function<Resource, AwsstFhirInterface>> createMap() {
        return new ImmutableMap.Builder<AwsstProfile, Function<Resource, AwsstFhirInterface>>()
                .put(AwsstProfile.ABRECHNUNG_BG, res -> KbvPrAwAbrechnungBg.from((Claim) res))
                .put(AwsstProfile.ABRECHNUNG_HZV_BESONDEREVERSORGUNG_SELEKTIV, res -> KbvPrAwAbrechnungHzvBesondereVersorgungSelektiv.from((Claim) res))
                .put(AwsstProfile.ABRECHNUNG_PRIVAT, res -> KbvPrAwAbrechnungPrivat.from((Claim) res))
                .put(AwsstProfile.ABRECHNUNG_VERTRAGSAERZTLICH, res -> KbvPrAwAbrechnungVertragsaerztlich.from((Claim) res))
                .put(AwsstProfile.ABRECHNUNG_VORLAEUFIG, res -> KbvPrAwAbrechnungVorlaeufig.from((Claim) res))
                .put(AwsstProfile.ALLERGIE, res -> KbvPrAwAllergie.from((AllergyIntolerance) res))
                .put(AwsstProfile.AMBULANTE_OPERATION, res -> KbvPrAwAmbulanteOperation.from((Procedure) res))
                .put(AwsstProfile.AMBULANTE_OPERATION_GENERAL, res -> KbvPrAwAmbulanteOperationGeneral.from((Procedure) res))
                .put(AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF, res -> KbvPrAwAnforderungSprechstundenbedarf.from((SupplyRequest) res))
                .put(AwsstProfile.ANLAGE, res -> KbvPrAwAnlage.from((DocumentReference) res))
                .put(AwsstProfile.BEGEGNUNG, res -> KbvPrAwBegegnung.from((Encounter) res))
                .put(AwsstProfile.BEHANDELNDER, res -> KbvPrAwBehandelnder.from((Practitioner) res))
                .put(AwsstProfile.BEHANDELNDERFUNKTION, res -> KbvPrAwBehandelnderFunktion.from((PractitionerRole) res))
                .put(AwsstProfile.BEHANDLUNG_IM_AUFTRAG_UEBERWEISUNG, res -> KbvPrAwBehandlungImAuftragUeberweisung.from((ServiceRequest) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_DEFINITION, res -> KbvPrAwBehandlungsbausteinDefinition.from((PlanDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_DIAGNOSE, res -> KbvPrAwBehandlungsbausteinDiagnose.from((ActivityDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_LEISTUNGSZIFFERN, res -> KbvPrAwBehandlungsbausteinLeistungsziffern.from((ActivityDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_OMIMCODE, res -> KbvPrAwBehandlungsbausteinOmimCode.from((ActivityDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_SONSTIGE, res -> KbvPrAwBehandlungsbausteinSonstige.from((ActivityDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_TEXTVORLAGE, res -> KbvPrAwBehandlungsbausteinTextvorlage.from((ActivityDefinition) res))
                .put(AwsstProfile.BEHANDLUNGSBAUSTEIN_VERORDNUNG, res -> KbvPrAwBehandlungsbausteinVerordnung.from((ActivityDefinition) res))
                .put(AwsstProfile.BETRIEBSSTAETTE, res -> KbvPrAwBetriebsstaette.from((Organization) res))
                .put(AwsstProfile.BETRIEBSSTAETTE_ORT, res -> KbvPrAwBetriebsstaetteOrt.from((Location) res))
                .put(AwsstProfile.BEZUGSPERSON, res -> KbvPrAwBezugsperson.from((RelatedPerson) res))
                .put(AwsstProfile.BUNDLE_ADRESSBUCH, res -> KbvPrAwBundleAdressbuch.from((Bundle) res))
                .put(AwsstProfile.BUNDLE_BEHANDLUNGSBAUSTEIN, res -> KbvPrAwBundleBehandlungsbaustein.from((Bundle) res))
                .put(AwsstProfile.BUNDLE_PATIENTENAKTE, res -> KbvPrAwBundlePatientenakte.from((Bundle) res))
                .put(AwsstProfile.BUNDLE_SPRECHSTUNDENBEDARF, res -> KbvPrAwBundleSprechstundenbedarf.from((Bundle) res))
                .put(AwsstProfile.BUNDLE_TERMIN, res -> KbvPrAwBundleTermin.from((Bundle) res))
                .put(AwsstProfile.DAUERMEDIKATION, res -> KbvPrAwDauermedikation.from((MedicationStatement) res))
                .put(AwsstProfile.DIAGNOSE, res -> KbvPrAwDiagnose.from((Condition) res))
                .put(AwsstProfile.GENETISCHE_UNTERSUCHUNG, res -> KbvPrAwGenetischeUntersuchung.from((Procedure) res))
                .put(AwsstProfile.GESUNDHEITSPASS, res -> KbvPrAwGesundheitspass.from((DocumentReference) res))
                .put(AwsstProfile.HAUSBESUCH, res -> KbvPrAwHausbesuch.from((Encounter) res))
                .put(AwsstProfile.HAUSBESUCH_ORT, res -> KbvPrAwHausbesuchOrt.from((Location) res))
                .put(AwsstProfile.HERSTELLER_SOFTWARE, res -> KbvPrAwHerstellerSoftware.from((Device) res))
                .put(AwsstProfile.HILFSMITTEL, res -> KbvPrAwHilfsmittel.from((Device) res))
                .put(AwsstProfile.IMPFUNG, res -> KbvPrAwImpfung.from((Immunization) res))
                .put(AwsstProfile.KRANKENBEFOERDERUNG, res -> KbvPrAwKrankenbefoerderung.from((ServiceRequest) res))
                .put(AwsstProfile.KRANKENBEFOERDERUNG_42019, res -> KbvPrAwKrankenbefoerderung42019.from((ServiceRequest) res))
                .put(AwsstProfile.KRANKENBEFOERDERUNG_BEFOERDERUNGSMITTEL, res -> KbvPrAwKrankenbefoerderungBefoerderungsmittel.from((Device) res))
                .put(AwsstProfile.KRANKENVERSICHERUNGSVERHAELTNIS, res -> KbvPrAwKrankenversicherungsverhaeltnis.from((Coverage) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_BEFUND_REKTUM_KOLON, res -> KbvPrAwKrebsfrueherkennungBefundRektumKolon.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN, res -> KbvPrAwKrebsfrueherkennungFrauen.from((Composition) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020, res -> KbvPrAwKrebsfrueherkennungFrauen2020.from((Composition) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_DIVERSE, res -> KbvPrAwKrebsfrueherkennungFrauenAnamneseDiverse.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG, res -> KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ANAMNESE_HORMONANWENDUNG_2020, res -> KbvPrAwKrebsfrueherkennungFrauenAnamneseHormonanwendung2020.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG, res -> KbvPrAwKrebsfrueherkennungFrauenAuftrag.from((ServiceRequest) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020, res -> KbvPrAwKrebsfrueherkennungFrauenAuftrag2020.from((ServiceRequest) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE, res -> KbvPrAwKrebsfrueherkennungFrauenBefundDiverse.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_BEFUND_DIVERSE_AB30, res -> KbvPrAwKrebsfrueherkennungFrauenBefundDiverseAb30.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_DIAGNOSE, res -> KbvPrAwKrebsfrueherkennungFrauenGynaekologischeDiagnose.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_GYNAEKOLOGISCHE_OPERATION, res -> KbvPrAwKrebsfrueherkennungFrauenGynaekologischeOperation.from((Procedure) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_IMPFUNG_2020, res -> KbvPrAwKrebsfrueherkennungFrauenHpvHrImpfung2020.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020, res -> KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund.from((DiagnosticReport) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_2020, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefund2020.from((DiagnosticReport) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_BEMERKUNGEN, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundBemerkungen.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_DIVERSE_2020, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundDiverse2020.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_EMPFEHLUNG, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEmpfehlung.from((ServiceRequest) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_GRUPPE, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundGruppe.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_HISTOLOGISCHE_KLAERUNG, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundHistologischeKlaerung.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolle.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_ENTZUENDUNGSBEHANDLUNG, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachEntzuendungsbehandlung.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_FREITEXT, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachFreitext.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_KONTROLLE_NACH_OESTROGENBEHANDLUNG, res -> KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundKontrolleNachOestrogenbehandlung.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER, res -> KbvPrAwKrebsfrueherkennungMaenner.from((Composition) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_ANAMNESE_DIVERSE, res -> KbvPrAwKrebsfrueherkennungMaennerAnamneseDiverse.from((Observation) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_AUFTRAG, res -> KbvPrAwKrebsfrueherkennungMaennerAuftrag.from((ServiceRequest) res))
                .put(AwsstProfile.KREBSFRUEHERKENNUNG_MAENNER_BEFUND_DIVERSE, res -> KbvPrAwKrebsfrueherkennungMaennerBefundDiverse.from((Observation) res))
                .put(AwsstProfile.KUR, res -> KbvPrAwKur.from((Procedure) res))
                .put(AwsstProfile.KUR_ANTRAG, res -> KbvPrAwKurAntrag.from((CoverageEligibilityRequest) res))
                .put(AwsstProfile.KUR_KURGENEHMIGUNG, res -> KbvPrAwKurKurgenehmigung.from((CoverageEligibilityResponse) res))
                .put(AwsstProfile.KUR_KURVERLAENGERUNG, res -> KbvPrAwKurKurverlaengerung.from((CoverageEligibilityResponse) res))
                .put(AwsstProfile.LEISTUNGSANFRAGE_HEILMITTEL, res -> KbvPrAwLeistungsanfrageHeilmittel.from((CoverageEligibilityRequest) res))
                .put(AwsstProfile.LEISTUNGSANFRAGE_PSYCHOTHERAPIE, res -> KbvPrAwLeistungsanfragePsychotherapie.from((CoverageEligibilityRequest) res))
                .put(AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL, res -> KbvPrAwLeistungsgenehmigungHeilmittel.from((CoverageEligibilityResponse) res))
                .put(AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE, res -> KbvPrAwLeistungsgenehmigungPsychotherapie.from((CoverageEligibilityResponse) res))
                .put(AwsstProfile.MATERIAL_SACHE, res -> KbvPrAwMaterialSache.from((Device) res))
                .put(AwsstProfile.MEDIKAMENT, res -> KbvPrAwMedikament.from((Medication) res))
                .put(AwsstProfile.MITARBEITER, res -> KbvPrAwMitarbeiter.from((Practitioner) res))
                .put(AwsstProfile.NOTFALL, res -> KbvPrAwNotfall.from((ServiceRequest) res))
                .put(AwsstProfile.NOTFALLBENACHRICHTIGTER, res -> KbvPrAwNotfallbenachrichtigter.from((Consent) res))
                .put(AwsstProfile.OBSERVATION_ANAMNESE, res -> KbvPrAwObservationAnamnese.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_BAUCHUMFANG, res -> KbvPrAwObservationBauchumfang.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_BEFUND, res -> KbvPrAwObservationBefund.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_BLUTDRUCK, res -> KbvPrAwObservationBlutdruck.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_BODY_HEIGHT, res -> KbvPrBaseObservationBodyHeight.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_BODY_WEIGHT, res -> KbvPrBaseObservationBodyWeight.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_HEAD_CIRCUMFERENCE, res -> KbvPrBaseObservationHeadCircumference.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_HUEFTUMFANG, res -> KbvPrAwObservationHueftumfang.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_KOERPERTEMPERATUR, res -> KbvPrAwObservationKoerpertemperatur.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_PULS, res -> KbvPrAwObservationPuls.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_RAUCHERSTATUS, res -> KbvPrAwObservationRaucherstatus.from((Observation) res))
                .put(AwsstProfile.OBSERVATION_SCHWANGERSCHAFT, res -> KbvPrAwObservationSchwangerschaft.from((Observation) res))
                .put(AwsstProfile.ORGANISATION, res -> KbvPrAwOrganisation.from((Organization) res))
                .put(AwsstProfile.PATIENT, res -> KbvPrAwPatient.from((Patient) res))
                .put(AwsstProfile.PATIENTENVERFUEGUNG, res -> KbvPrAwPatientenverfuegung.from((Consent) res))
                .put(AwsstProfile.PERSON, res -> KbvPrAwPerson.from((Person) res))
                .put(AwsstProfile.PROVENIENZ, res -> KbvPrAwProvenienz.from((Provenance) res))
                .put(AwsstProfile.REPORT_EXPORT, res -> KbvPrAwReportExport.from((AuditEvent) res))
                .put(AwsstProfile.REPORT_IMPORT, res -> KbvPrAwReportImport.from((AuditEvent) res))
                .put(AwsstProfile.RINGVERSUCHSZERTIFIKAT, res -> KbvPrAwRingversuchszertifikat.from((Device) res))
                .put(AwsstProfile.SELEKTIVVERTRAG, res -> KbvPrAwSelektivvertrag.from((Contract) res))
                .put(AwsstProfile.STATIONAERE_BEHANDLUNG, res -> KbvPrAwStationaereBehandlung.from((Encounter) res))
                .put(AwsstProfile.TERMIN, res -> KbvPrAwTermin.from((Appointment) res))
                .put(AwsstProfile.THERAPIE, res -> KbvPrAwTherapie.from((Procedure) res))
                .put(AwsstProfile.UEBERWEISUNG_KH_EINWEISUNG, res -> KbvPrAwUeberweisungKhEinweisung.from((ServiceRequest) res))
                .put(AwsstProfile.UNFALL, res -> KbvPrAwUnfall.from((Condition) res))
                .put(AwsstProfile.UNFALL_ORT, res -> KbvPrAwUnfallOrt.from((Location) res))
                .put(AwsstProfile.UNTERSUCHUNG, res -> KbvPrAwUntersuchung.from((Procedure) res))
                .put(AwsstProfile.VERORDNUNG_ARBEITSUNFAEHIGKEIT, res -> KbvPrAwVerordnungArbeitsunfaehigkeit.from((ServiceRequest) res))
                .put(AwsstProfile.VERORDNUNG_ARZNEIMITTEL, res -> KbvPrAwVerordnungArzneimittel.from((MedicationRequest) res))
                .put(AwsstProfile.VERORDNUNG_HEILMITTEL, res -> KbvPrAwVerordnungHeilmittel.from((ServiceRequest) res))
                .put(AwsstProfile.VERORDNUNG_HILFSMITTEL, res -> KbvPrAwVerordnungHilfsmittel.from((ServiceRequest) res))
                .put(AwsstProfile.VORSORGEVOLLMACHT, res -> KbvPrAwVorsorgevollmacht.from((Consent) res))
                .put(AwsstProfile.WEITERBEHANDLUNG_DURCH, res -> KbvPrAwWeiterbehandlungDurch.from((ServiceRequest) res))
                .build();
    }
}
