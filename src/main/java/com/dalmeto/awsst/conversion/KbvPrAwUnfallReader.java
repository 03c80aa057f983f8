/*
 * Turns a FHIR R4 Condition of the UNFALL profile into the KbvPrAwUnfall view. The constructor
 * hands the resource and AwsstProfile.UNFALL to FhirReader and then runs convertFromFhir. That
 * method copies the status codes, onset, notes, subject, encounter, recorder and recorded date
 * into fields, and last walks the sub-extensions of the first top-level extension. Every getter
 * only returns a field filled during construction, so all parsing work and every parsing failure
 * happen inside the constructor. toString lists the fields after the base class text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionClinicalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionVerificationStatus;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwUnfallReader extends FhirReader<Condition> implements KbvPrAwUnfall {

    // Condition.note
    private List<String> text = new ArrayList<>();

    // Condition.onset[x]:onsetDateTime
    private Date zeitstempel;

    // Condition.recorder
    private FhirReference2 erstmaligBehandeltVonRef;
    private String erstmaligBehandeltVonName;

    // Condition.recordedDate
    private Date erstmaligBehandeltAm;

    // Condition.extension:notwendige_Zusatzinformationen.extension:unfallbetrieb
    private FhirReference2 unfallbetriebRef;

    // Condition.extension:notwendige_Zusatzinformationen.extension:unfallort
    private FhirReference2 unfallortRef;
    private String unfallortName;

    // Condition.extension:notwendige_Zusatzinformationen.extension:beginn_der_Arbeitszeit
    private Date beginnDerArbeitszeit;

    // Condition.extension:notwendige_Zusatzinformationen.extension:ende_der_Arbeitszeit
    private Date endeDerArbeitszeit;

    // Condition.extension:notwendige_Zusatzinformationen.extension:angaben_zum_Unfallhergang_und_zur_Taetigkeit
    private String unfallhergang;

    // Condition.extension:notwendige_Zusatzinformationen.extension:verhalten_der_versicherten_Person_nach_dem_Unfall
    private String verhaltenNachDemUnfall;

    // Condition.extension:notwendige_Zusatzinformationen.extension:art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung
    private String vorherigeBehandlung;

    // Condition.extension:notwendige_Zusatzinformationen.extension:allgemeine_besondere_Behandlung
    private Boolean istBesondereBehandlung;

    // Condition.extension:notwendige_Zusatzinformationen.extension:ambulant_stationaer
    private Boolean istStationaer; // true -> stationär, false -> ambulant

    // Condition.extension:notwendige_Zusatzinformationen.extension:beurteilung_der_arbeitsfaehigkeit
    private String beurteilungDerArbeitsfaehigkeit;

    // Condition.extension:notwendige_Zusatzinformationen.extension:ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund
    private Boolean sindZweifelAmArbeitsunfall;

    // Condition.extension:notwendige_Zusatzinformationen.extension:folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig
    private List<FhirReference2> listeWeitererAerzteRefs = new ArrayList<>();
    private List<String> listeWeitererAerzteNames = new ArrayList<>();

    // Condition.encounter
    private FhirReference2 begegnungRef;

    // Condition.clinicalStatus
    private ConditionClinicalStatusCodes klinischerStatus;

    // Condition.verificationStatus
    private ConditionVerificationStatus verificationStatus;

    // Condition.extension:notwendige_Zusatzinformationen.extension:weiterbehandlung_erfolgt_durch
    private FhirReference2 weiterbehandlungDurchRef;
    private String weiterbehandlungDurchName;

    // Condition.subject
    private FhirReference2 patientRef;


    /**
     * Conversion runs here, after the base constructor has stored res. Any exception from the
     * reads, such as an unknown sub-extension url, ends construction, so no half-filled reader is
     * returned to the caller.
     */
    public KbvPrAwUnfallReader(Condition res) {
        super(res, AwsstProfile.UNFALL);
        convertFromFhir();
    }

    /**
     * Returns the internal list itself, so changes made by a caller show up in later calls and in
     * toString.
     */
    @Override
    public List<String> getText() {
        return text;
    }

    @Override
    public Date getZeitstempel() {
        return zeitstempel;
    }

    @Override
    public FhirReference2 getErstmaligBehandeltVonRef() {
        return erstmaligBehandeltVonRef;
    }

    @Override
    public String getErstmaligBehandeltVonName() {
        return erstmaligBehandeltVonName;
    }

    @Override
    public Date getErstmaligBehandeltAm() {
        return erstmaligBehandeltAm;
    }

    @Override
    public FhirReference2 getUnfallbetriebRef() {
        return unfallbetriebRef;
    }

    @Override
    public FhirReference2 getUnfallortRef() {
        return unfallortRef;
    }

    @Override
    public String getUnfallortName() {
        return unfallortName;
    }

    @Override
    public Date getBeginnDerArbeitszeit() {
        return beginnDerArbeitszeit;
    }

    @Override
    public Date getEndeDerArbeitszeit() {
        return endeDerArbeitszeit;
    }

    @Override
    public String getUnfallhergang() {
        return unfallhergang;
    }

    @Override
    public String getVerhaltenNachDemUnfall() {
        return verhaltenNachDemUnfall;
    }

    @Override
    public String getVorherigeBehandlung() {
        return vorherigeBehandlung;
    }

    @Override
    public Boolean getIstBesondereBehandlung() {
        return istBesondereBehandlung;
    }

    @Override
    public Boolean getIstStationaer() {
        return istStationaer;
    }

    @Override
    public String getBeurteilungDerArbeitsfaehigkeit() {
        return beurteilungDerArbeitsfaehigkeit;
    }

    @Override
    public Boolean getSindZweifelAmArbeitsunfall() {
        return sindZweifelAmArbeitsunfall;
    }

    @Override
    public List<FhirReference2> getListeWeitererAerzteRefs() {
        return listeWeitererAerzteRefs;
    }

    /**
     * Names come only from entries that have a display, so this list can be longer or shorter than
     * getListeWeitererAerzteRefs.
     */
    @Override
    public List<String> getListeWeitererAerzteNamen() {
        return listeWeitererAerzteNames;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public ConditionClinicalStatusCodes getKlinischerStatus() {
        return klinischerStatus;
    }

    @Override
    public ConditionVerificationStatus getVerificationStatus() {
        return verificationStatus;
    }

    @Override
    public FhirReference2 getWeiterbehandlungDurchRef() {
        return weiterbehandlungDurchRef;
    }

    @Override
    public String getWeiterbehandlungDurchName() {
        return weiterbehandlungDurchName;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Each read step sets only its own fields and none reads another's result. The extension walk,
     * the one step with an explicit throw, runs last. Because the method is public it can run
     * again: scalar fields and text are then overwritten, while the doctor lists receive their
     * entries a second time.
     */
    public void convertFromFhir() {
        readVerificationStatus();
        readOnsetOnsetDateTime();
        readClinicalStatus();
        readNote();
        readPatient();
        readEncounter();
        readRecorder();
        readRecordedDate();
        readExtensionNotwendigeZusatzinformationen();
    }

    private void readVerificationStatus() {
        verificationStatus = ConditionVerificationStatus.fromCodeableConcept(res.getVerificationStatus());
    }

    /**
     * HAPI's getOnsetDateTimeType stores a new empty DateTimeType on res when onset is absent,
     * which gives a null zeitstempel. It throws a FHIRException when onset holds another choice
     * type, such as a Period or an Age.
     */
    private void readOnsetOnsetDateTime() {
        zeitstempel = res.getOnsetDateTimeType().getValue();
    }

    private void readClinicalStatus() {
        klinischerStatus = ConditionClinicalStatusCodes.fromCodeableConcept(res.getClinicalStatus());
    }

    /**
     * HAPI's getNote never returns null, so a Condition without notes yields an empty list.
     */
    private void readNote() {
        text = res.getNote().stream()
                .map(n -> n.getText())
                .collect(Collectors.toList());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readEncounter() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    /**
     * HAPI's getRecorder creates an empty Reference on res when none is set, so a missing recorder
     * gives a null name instead of a NullPointerException.
     */
    private void readRecorder() {
        final Reference recorder = res.getRecorder();
        erstmaligBehandeltVonName = recorder.getDisplay();
        erstmaligBehandeltVonRef = FhirReference2.fromFhir(recorder);
    }

    private void readRecordedDate() {
        erstmaligBehandeltAm = res.getRecordedDate();
    }

    private void readExtensionNotwendigeZusatzinformationen() {
        // Only the first top-level extension is read, and it is taken to be
        // notwendige_Zusatzinformationen. An empty extension list leaves these fields null and
        // the doctor lists empty, and any further top-level extensions are ignored.
        if (res.getExtension().isEmpty()) {
            return;
        }
        final Extension extension = res.getExtension().get(0);

        // Each sub-extension is matched by its bare url, case-sensitively, and a null url makes
        // the String switch throw a NullPointerException. Scalar targets are overwritten, so with
        // two ende_der_Arbeitszeit entries the later one wins.
        for (var ext : extension.getExtension()) {
            final String url = ext.getUrl();
            final TypeWrapper wrapper = TypeWrapper.fromExtension(ext);
            switch (url) {
                case "unfallbetrieb" -> unfallbetriebRef = wrapper.obtainFhirReference();
                // The Reference is cast directly here, unlike for unfallbetrieb, because both its
                // reference and its display text are kept.
                case "unfallort" -> {
                    final Reference reference = wrapper.cast(Reference.class);
                    unfallortRef = FhirReference2.fromFhir(reference);
                    unfallortName = reference.getDisplay();
                }
                case "beginn_der_Arbeitszeit" -> beginnDerArbeitszeit = wrapper.obtainDate();
                case "ende_der_Arbeitszeit" -> endeDerArbeitszeit = wrapper.obtainDate();
                case "angaben_zum_Unfallhergang_und_zur_Taetigkeit" -> unfallhergang = wrapper.obtainString();
                case "verhalten_der_versicherten_Person_nach_dem_Unfall" -> verhaltenNachDemUnfall = wrapper.obtainString();
                case "art_der_ersten_nicht_zu_der_Fachgruppe_des_behandelnden_Arztes_spezifizierte_Versorgung" -> vorherigeBehandlung = wrapper.obtainString();
                case "allgemeine_besondere_Behandlung" -> istBesondereBehandlung = wrapper.obtainBoolean();
                case "ambulant_stationaer" -> istStationaer = wrapper.obtainBoolean();
                case "weiterbehandlung_erfolgt_durch" -> readWeiterbehandlungDurch(wrapper);
                case "beurteilung_der_arbeitsfaehigkeit" -> beurteilungDerArbeitsfaehigkeit = wrapper.obtainString();
                case "ergeben_sich_Zweifel_an_einem_Arbeitsunfall_aus_Hergang_und_Befund" -> sindZweifelAmArbeitsunfall = wrapper.obtainBoolean();
                case "folgende_Aerzte_sind_zur_Klaerung_der_Diagnose_oder_Weiterbehandlung_notwendig" -> addFolgendeWeitereAerzte(wrapper);
                // Any url outside these cases stops the whole conversion instead of being skipped,
                // so a new sub-extension in the profile needs its own case here.
                default -> throw new RuntimeException("Unbekannte URL: " + url);
            }
        }
    }

    /**
     * Adds the reference only when the Reference has a reference string, and the name only when it
     * has a display. Example: entry A with reference and display, then entry B with display only,
     * give refs [A] and names [display of A, display of B].
     */
    private void addFolgendeWeitereAerzte(TypeWrapper wrapper) {
        final Reference reference = wrapper.cast(Reference.class);
        if (reference.getReference() != null) {
            listeWeitererAerzteRefs.add(FhirReference2.fromFhir(reference));
        }
        if (reference.getDisplay() != null) {
            listeWeitererAerzteNames.add(reference.getDisplay());
        }
    }

    /**
     * Neither part is checked for null here: fromFhir is called and the display copied even when
     * either is missing, and a later call replaces both values.
     */
    private void readWeiterbehandlungDurch(TypeWrapper wrapper) {
        final Reference reference = wrapper.cast(Reference.class);
        weiterbehandlungDurchRef = FhirReference2.fromFhir(reference);
        weiterbehandlungDurchName = reference.getDisplay();
    }

    /**
     * Appends each field after the FhirReader text as label, value and ",\n", the last entry
     * included; the labels begegnungId, erstmaligBehandeltVonId and patientId print the reference
     * objects.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("beginnDerArbeitszeit: ").append(beginnDerArbeitszeit).append(",\n");
        sb.append("beurteilungDerArbeitsfaehigkeit: ").append(beurteilungDerArbeitsfaehigkeit).append(",\n");
        sb.append("endeDerArbeitszeit: ").append(endeDerArbeitszeit).append(",\n");
        sb.append("erstmaligBehandeltAm: ").append(erstmaligBehandeltAm).append(",\n");
        sb.append("erstmaligBehandeltVonId: ").append(erstmaligBehandeltVonRef).append(",\n");
        sb.append("erstmaligBehandeltVonName: ").append(erstmaligBehandeltVonName).append(",\n");
        sb.append("istBesondereBehandlung: ").append(istBesondereBehandlung).append(",\n");
        sb.append("istStationaer: ").append(istStationaer).append(",\n");
        sb.append("klinischerStatus: ").append(klinischerStatus).append(",\n");
        sb.append("listeWeitererAerzteNames: ").append(listeWeitererAerzteNames).append(",\n");
        sb.append("listeWeitererAerzteRefs: ").append(listeWeitererAerzteRefs).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("sindZweifelAmArbeitsunfall: ").append(sindZweifelAmArbeitsunfall).append(",\n");
        sb.append("text: ").append(text).append(",\n");
        sb.append("unfallbetriebRef: ").append(unfallbetriebRef).append(",\n");
        sb.append("unfallhergang: ").append(unfallhergang).append(",\n");
        sb.append("unfallortName: ").append(unfallortName).append(",\n");
        sb.append("unfallortRef: ").append(unfallortRef).append(",\n");
        sb.append("verhaltenNachDemUnfall: ").append(verhaltenNachDemUnfall).append(",\n");
        sb.append("verificationStatus: ").append(verificationStatus).append(",\n");
        sb.append("vorherigeBehandlung: ").append(vorherigeBehandlung).append(",\n");
        sb.append("weiterbehandlungDurchName: ").append(weiterbehandlungDurchName).append(",\n");
        sb.append("weiterbehandlungDurchRef: ").append(weiterbehandlungDurchRef).append(",\n");
        sb.append("zeitstempel: ").append(zeitstempel).append(",\n");

        return sb.toString();
    }
}
