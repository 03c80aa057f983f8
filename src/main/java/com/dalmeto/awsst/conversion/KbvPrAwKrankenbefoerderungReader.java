/*
 * Turns one FHIR R4 ServiceRequest describing a patient transport into plain Java values exposed
 * through the KbvPrAwKrankenbefoerderung getters. The constructor runs a fixed chain of private
 * readers once. Each reader copies one part of the request into private fields: subject,
 * occurrence date, performers and their nested extensions, authoredOn, encounter and reason codes.
 * After that the object only answers getter calls. Nested extensions are dispatched by URL through
 * switch statements, and most of them throw a RuntimeException on an unexpected URL or code, so a
 * malformed request fails during construction instead of producing a partial reader. Fields whose
 * source element is missing keep their Java defaults: false for primitive flags, null for boxed
 * ones, and empty sets and lists.
 */
package com.dalmeto.awsst.conversion;

import static java.lang.Boolean.TRUE;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrankenbefoerderungHauptleistung;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.ServiceRequest;

/**
 * Package-private and final; every instance is filled in its constructor, and no code in this
 * class assigns any field again after construction.
 */
final class KbvPrAwKrankenbefoerderungReader
        extends FhirReader<ServiceRequest>
        implements KbvPrAwKrankenbefoerderung {

    /**
     * Set only from the operation-date extension of one of the two ambulatory-operation reason
     * codes and null otherwise; when both codes carry that extension, the one listed later in
     * reasonCode wins.
     */
    private Date operationsdatum;
    /**
     * This flag and istRueckfahrt are primitives read from the location extra-information
     * extension, so an explicit false and a missing sub-extension both end up as false.
     */
    private boolean istHinfahrt;
    private Date befoerderungsdatum;
    /**
     * Holds the reference of the last entry in performer, because earlier performers are
     * overwritten, while the extensions of every performer are merged into the fields below.
     */
    private FhirReference2 befoerderungsmittelRef;
    private boolean istRueckfahrt;
    /**
     * wartezeit and anzahlMitfahrer keep the raw strings the wrapper returns and are not parsed
     * into numbers.
     */
    private String wartezeit;
    private String anzahlMitfahrer;
    /**
     * Primitive flags of the technical-equipment extension; as with istHinfahrt, an absent
     * sub-extension means false.
     */
    private boolean istMedizinischTechnischeAusstattungNotwendig;
    private boolean istTragestuhlNotwendig;
    private boolean istNichtUmsetzbarAusRollstuhl;
    private boolean istLiegend;
    private String medizinischTechnischeAusstattungAndere;
    private boolean istMedizinischFachlicheBetreuungNotwendig;
    private String medizinischFachlicheBetreuungBeschreibung;
    /**
     * Sets, so a location code repeated in the start/target extension is stored once; HashSet
     * keeps no insertion order.
     */
    private final Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> startort = new HashSet<>();
    private final Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> zielOrt = new HashSet<>();
    /**
     * Lists that keep every referenz and freitext entry of the reasoning extensions across all
     * performers, in document order and including duplicates.
     */
    private final List<FhirReference2> begruendungDesBefoerderungsmittelDiagnoseRef = new ArrayList<>();
    private final List<String> begruendungDesBefoerderungsmittelFreitext = new ArrayList<>();
    /**
     * Boxed flags for the main-service reason codes: readReasonCode only ever assigns TRUE, so
     * each of these is either TRUE or null, never FALSE.
     */
    private Boolean istKrankenhausVollOderTeilstationaer;
    private Boolean istKrankenhausVorOderNachstationaer;
    /**
     * Copied from getText() of the matching reason code, so it stays null unless that code appears
     * and carries text.
     */
    private String krankenhausVorOderNachstationaerBehandlungsdaten;
    private Boolean istAmbulanteOperationGemaess115B;
    private Boolean istAmbulanteOperationVorOderNachbehandlung;
    private Boolean ambulanteBehandlungBeimVertragsarzt;
    private Boolean istAmbulanteBehandlungImKrankenhaus;
    private Boolean istAmbulanteBehandlungSonstige;
    private String ambulanteBehandlungSonstigeText;
    /**
     * Reset to null in readOccurence and filled, if at all, only by the
     * AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V branch of readReasonCode, which runs
     * later.
     */
    private String ambulanteOperationBehandlungsdaten;
    /**
     * Both frequency counts are shared by the three ambulatory-treatment codes through
     * readZusatzinfos, so a later code's supplementary extension overwrites an earlier one.
     */
    private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
    private Integer istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
    private String ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
    /**
     * Read from the reason-code supplementary extension; unlike the reason flags above, these
     * booleans can be FALSE, and they stay null when the sub-extension is missing.
     */
    private Boolean istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
    private String ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
    private String ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
    private Boolean istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
    private FhirReference2 begegnungRef;
    private Date ausstellungsdatum;
    private FhirReference2 patientRef;

    /**
     * Runs the whole conversion before returning. A RuntimeException from an unknown URL or code,
     * or a ClassCastException from a start/target value that is not a CodeableConcept, propagates
     * out of the constructor, so no reader is created.
     */
    public KbvPrAwKrankenbefoerderungReader(ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.KRANKENBEFOERDERUNG);
        // Java requires super(...) to run first; every reader then takes its data from the
        // inherited res.
        convertFromFhir();
    }

    @Override
    public Date getOperationsdatum() {
        return operationsdatum;
    }

    @Override
    public boolean getIstHinfahrt() {
        return istHinfahrt;
    }

    @Override
    public Date getBefoerderungsdatum() {
        return befoerderungsdatum;
    }

    @Override
    public FhirReference2 getBefoerderungsmittelRef() {
        return befoerderungsmittelRef;
    }

    @Override
    public boolean getIstRueckfahrt() {
        return istRueckfahrt;
    }

    @Override
    public String getWartezeit() {
        return wartezeit;
    }

    @Override
    public String getAnzahlMitfahrer() {
        return anzahlMitfahrer;
    }

    @Override
    public boolean getIstMedizinischTechnischeAusstattungNotwendig() {
        return istMedizinischTechnischeAusstattungNotwendig;
    }

    @Override
    public boolean getIstTragestuhlNotwendig() {
        return istTragestuhlNotwendig;
    }

    @Override
    public boolean getIstNichtUmsetzbarAusRollstuhl() {
        return istNichtUmsetzbarAusRollstuhl;
    }

    @Override
    public boolean getIstLiegend() {
        return istLiegend;
    }

    @Override
    public String getMedizinischTechnischeAusstattungAndere() {
        return medizinischTechnischeAusstattungAndere;
    }

    @Override
    public boolean getIstMedizinischFachlicheBetreuungNotwendig() {
        return istMedizinischFachlicheBetreuungNotwendig;
    }

    @Override
    public String getMedizinischFachlicheBetreuungBeschreibung() {
        return medizinischFachlicheBetreuungBeschreibung;
    }

    /**
     * Returns the internal set itself, so changes made by the caller alter this reader; the same
     * holds for getZielOrt and getBegruendungDesBefoerderungsmittelFreitext.
     */
    @Override
    public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> getStartort() {
        return startort;
    }

    @Override
    public Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> getZielOrt() {
        return zielOrt;
    }

    /**
     * Unlike its sibling collection getters, this one hands out a fresh ArrayList copy, so callers
     * can modify the result without touching the reader; the FhirReference2 elements themselves
     * are shared.
     */
    @Override
    public List<FhirReference2> getBegruendungDesBefoerderungsmittelDiagnoseRefs() {
        return new ArrayList<>(begruendungDesBefoerderungsmittelDiagnoseRef);
    }

    @Override
    public List<String> getBegruendungDesBefoerderungsmittelFreitext() {
        return begruendungDesBefoerderungsmittelFreitext;
    }

    /**
     * TRUE when the matching reason code was present and null otherwise, so unboxing the result
     * for an absent code throws a NullPointerException.
     */
    @Override
    public Boolean getIstKrankenhausVollOderTeilstationaer() {
        return istKrankenhausVollOderTeilstationaer;
    }

    @Override
    public Boolean getIstKrankenhausVorOderNachstationaer() {
        return istKrankenhausVorOderNachstationaer;
    }

    @Override
    public String getKrankenhausVorOderNachstationaerBehandlungsdaten() {
        return krankenhausVorOderNachstationaerBehandlungsdaten;
    }

    @Override
    public Boolean getIstAmbulanteOperationGemaess115B() {
        return istAmbulanteOperationGemaess115B;
    }

    @Override
    public Boolean getIstAmbulanteOperationVorOderNachbehandlung() {
        return istAmbulanteOperationVorOderNachbehandlung;
    }

    @Override
    public Boolean getAmbulanteBehandlungBeimVertragsarzt() {
        return ambulanteBehandlungBeimVertragsarzt;
    }

    @Override
    public Boolean getIstAmbulanteBehandlungImKrankenhaus() {
        return istAmbulanteBehandlungImKrankenhaus;
    }

    @Override
    public Boolean getIstAmbulanteBehandlungSonstige() {
        return istAmbulanteBehandlungSonstige;
    }

    @Override
    public String getAmbulanteBehandlungSonstigeText() {
        return ambulanteBehandlungSonstigeText;
    }

    @Override
    public String getAmbulanteOperationBehandlungsdaten() {
        return ambulanteOperationBehandlungsdaten;
    }

    /**
     * Null when no ambulatory-treatment reason code carried the weekly-frequency sub-extension.
     */
    @Override
    public Integer getIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche() {
        return istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche;
    }

    @Override
    public Integer getIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat() {
        return istVoraussichtlicheBehandlungsfrequenzAnzahlMonat;
    }

    @Override
    public String getAmbulanteBehandlungVoraussichtlicheBehandlungsdauer() {
        return ambulanteBehandlungVoraussichtlicheBehandlungsdauer;
    }

    @Override
    public Boolean getIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen() {
        return istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen;
    }

    @Override
    public String getAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige() {
        return ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige;
    }

    @Override
    public String getAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall() {
        return ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall;
    }

    @Override
    public Boolean getIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2() {
        return istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Date getAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Order matters for one field: readOccurence clears ambulanteOperationBehandlungsdaten, and
     * readReasonCode, which runs last, may set it again; swapping them would wipe a value read
     * from the reason code.
     */
    private void convertFromFhir() {
        readPatient();
        readOccurence();
        readPerformer();
        readAuthoredOn();
        readEncounter();
        readReasonCode();
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readOccurence() {
        // Cleared here, before readReasonCode can set it; the occurrence itself does not feed this
        // field.
        ambulanteOperationBehandlungsdaten = null;
        // The HAPI getter accepts only a dateTime occurrence and throws for another occurrence
        // type such as a Period; getValue() yields the java.util.Date of that element.
        befoerderungsdatum = res.getOccurrenceDateTimeType().getValue();
    }

    private void readPerformer() {
        final List<Reference> performers = res.getPerformer();
        // With several performers, the loop keeps the last reference but still reads every
        // performer's extensions, so flags and collections accumulate across them; with no
        // performer, befoerderungsmittelRef stays null.
        for (final Reference performer : performers) {
            befoerderungsmittelRef = FhirReference2.fromFhir(performer);
            readPerformerExtensions(performer);
        }
    }

    private void readPerformerExtensions(final Reference performer) {
        for (final Extension ext : performer.getExtension()) {
            // Dispatch on the full extension URL: any other URL aborts the whole conversion, and a
            // null URL makes the String switch throw a NullPointerException.
            switch (ext.getUrl()) {
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ort_Zusatzinformation" -> readLokalisationZusatzInformation(ext);
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_technische_Ausstattung" -> readMedizinischTechnischeAusstattung(ext);
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_med_fachliche_Betreuung" -> readMedizinischFachlicheBetreuung(ext);
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Befoerderungsmittel_Start_Zielort" -> readStartZielort(ext);
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Performer_Begruednung" -> readBegruendung(ext);
                default -> throw new RuntimeException("Unknown URL " + ext.getUrl());
            }
        }
    }

    private void readLokalisationZusatzInformation(final Extension ext){
        // Sub-extensions carry short relative URLs, and each value is unwrapped by TypeWrapper; a
        // repeated sub-extension simply overwrites the earlier value.
        for (final Extension extension : ext.getExtension()) {
            final TypeWrapper wrapper = TypeWrapper.fromExtension(extension);
            switch (extension.getUrl()) {
                case "hinfahrt" -> istHinfahrt = wrapper.obtainBoolean();
                case "rueckfahrt" -> istRueckfahrt = wrapper.obtainBoolean();
                case "wartezeit" -> wartezeit = wrapper.obtainString();
                case "anzahl_Mitfahrer_bei_Gemeinschaftsfahrten" -> anzahlMitfahrer = wrapper.obtainString();
                default -> throw new RuntimeException("Unknown URL " + extension.getUrl());
            }
        }
    }

    private void readMedizinischTechnischeAusstattung(final Extension ext){
        for (final Extension extension : ext.getExtension()) {
            final TypeWrapper wrapper = TypeWrapper.fromExtension(extension);
            switch (extension.getUrl()) {
                // Each case writes one field; for example, a request with liegend=true and no
                // tragestuhl entry ends with istLiegend true and istTragestuhlNotwendig false.
                case "ausstattung_notwendig" -> istMedizinischTechnischeAusstattungNotwendig = wrapper.obtainBoolean();
                case "tragestuhl" -> istTragestuhlNotwendig = wrapper.obtainBoolean();
                case "nicht_umsetzbar_aus_Rollstuhl" -> istNichtUmsetzbarAusRollstuhl = wrapper.obtainBoolean();
                case "liegend" -> istLiegend = wrapper.obtainBoolean();
                case "andere" -> medizinischTechnischeAusstattungAndere = wrapper.obtainString();
                default -> throw new RuntimeException("Unknown URL " + extension.getUrl());
            }
        }
    }

    private void readMedizinischFachlicheBetreuung(final Extension ext){
        // Same pattern as the equipment reader: a need flag plus an optional description, with a
        // later duplicate overwriting the earlier one.
        for (final Extension extension : ext.getExtension()) {
            final TypeWrapper wrapper = TypeWrapper.fromExtension(extension);
            switch (extension.getUrl()) {
                case "betreuung_notwendig" -> istMedizinischFachlicheBetreuungNotwendig = wrapper.obtainBoolean();
                case "beschreibung_der_betreuung" -> medizinischFachlicheBetreuungBeschreibung = wrapper.obtainString();
                default -> throw new RuntimeException("Unknown URL " + extension.getUrl());
            }
        }
    }

    private void readStartZielort(final Extension ext){
        for (final Extension extension : ext.getExtension()) {
            // The value is cast without a type check, so any value other than a CodeableConcept
            // throws ClassCastException; the code is converted before the URL is examined.
            final CodeableConcept cc = (CodeableConcept) extension.getValue();
            final KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach code = KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach.fromCodeableConcept(cc);
            // Example: two startort_von entries with the same code and one zielort_nach entry
            // leave both startort and zielOrt with one element each.
            switch (extension.getUrl()) {
                case "startort_von" -> startort.add(code);
                case "zielort_nach" -> zielOrt.add(code);
                default -> throw new RuntimeException("Unknown URL " + extension.getUrl());
            }
        }
    }

    private void readBegruendung(final Extension ext){
        for (final Extension extension : ext.getExtension()) {
            final TypeWrapper wrapper = TypeWrapper.fromExtension(extension);
            switch (extension.getUrl()) {
                // Both cases append rather than overwrite, so two referenz entries yield a
                // two-element list in the order they appear.
                case "referenz" -> begruendungDesBefoerderungsmittelDiagnoseRef.add(wrapper.obtainFhirReference());
                case "freitext" -> begruendungDesBefoerderungsmittelFreitext.add(wrapper.obtainString());
                default -> throw new RuntimeException("Unknown URL " + extension.getUrl());
            }
        }
    }

    private void readAuthoredOn() {
        // HAPI returns the Date of authoredOn, or null when the element is absent.
        ausstellungsdatum = res.getAuthoredOn();
    }

    private void readEncounter() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    private void readReasonCode() {
        // Each reason code is mapped to a KBVCSAWKrankenbefoerderungHauptleistung constant and
        // sets its own flag, so one request can carry several main services; a constant with no
        // case here reaches the default branch and throws.
        for (final CodeableConcept reasonCode : res.getReasonCode()) {
            final KBVCSAWKrankenbefoerderungHauptleistung code = KBVCSAWKrankenbefoerderungHauptleistung.fromCodeableConcept(reasonCode);
            switch (code) {
                case KRANKENHAUS_VOLL_ODER_TEILSTATIONAER -> istKrankenhausVollOderTeilstationaer = TRUE;
                case KRANKENHAUS_VOR_ODER_NACHSTATIONAER -> {
                    istKrankenhausVorOderNachstationaer = TRUE;
                    krankenhausVorOderNachstationaerBehandlungsdaten = reasonCode.getText();
                }
                case AMBULANTE_OPERATION_AMBULANTE_OPERATION_GEM_115_B_SGB_V -> {
                    istAmbulanteOperationGemaess115B = TRUE;
                    ambulanteOperationBehandlungsdaten = reasonCode.getText();
                    // Both operation codes read the same operation-date extension into one field,
                    // so when both occur, the later code that carries the extension decides
                    // operationsdatum.
                    readOperationsdatum(reasonCode);
                }
                case AMBULANTE_OPERATION_VOR_ODER_NACHBEHANDLUNG -> {
                    istAmbulanteOperationVorOderNachbehandlung = TRUE;
                    readOperationsdatum(reasonCode);
                }
                case AMBULANTE_BEHANDLUNG_BEIM_VERTRAGSARZT -> {
                    ambulanteBehandlungBeimVertragsarzt = TRUE;
                    // The three ambulatory-treatment codes share readZusatzinfos and therefore the
                    // same fields; for example, Vertragsarzt with 2 per week followed by Sonstige
                    // with 3 per week leaves the weekly frequency at 3.
                    readZusatzinfos(reasonCode);
                }
                case AMBULANTE_BEHANDLUNG_IM_KRANKENHAUS -> {
                    istAmbulanteBehandlungImKrankenhaus = TRUE;
                    readZusatzinfos(reasonCode);
                }
                case AMBULANTE_BEHANDLUNG_SONSTIGE -> {
                    istAmbulanteBehandlungSonstige = TRUE;
                    ambulanteBehandlungSonstigeText = reasonCode.getText();
                    readZusatzinfos(reasonCode);
                }
                default -> throw new RuntimeException("Unknown Code " + code);
            }
        }
    }

    private void readZusatzinfos(final CodeableConcept reasonCode) {
        // Looked up on the reason code itself; HAPI returns null when the code has no such
        // extension, and the method then leaves all supplementary fields untouched.
        final Extension extension = reasonCode.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_ReasonCode_Zusatz");
        if (extension != null) {
            for (final Extension ext : extension.getExtension()) {
                final TypeWrapper wrapper = TypeWrapper.fromExtension(ext);
                // This switch has no default branch, so, unlike the performer readers, it ignores
                // an unrecognised sub-extension URL instead of aborting the conversion.
                switch (ext.getUrl()) {
                    // Only the numeric value is taken through obtainQuantityValue, and it is
                    // narrowed with intValue().
                    case "ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche" -> istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche = wrapper.obtainQuantityValue().intValue();
                    case "ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate" -> istVoraussichtlicheBehandlungsfrequenzAnzahlMonat = wrapper.obtainQuantityValue().intValue();
                    case "ambulante_Behandlung_voraussichtliche_Behandlungsdauer" -> ambulanteBehandlungVoraussichtlicheBehandlungsdauer = wrapper.obtainString();
                    case "ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen" -> istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen = wrapper.obtainBoolean();
                    case "ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_sonstige" -> ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige = wrapper.obtainString();
                    case "ambulante_Behandlung_hochfrequente_Behandlung_vergleichbarer_Ausnahmefall" -> ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall = wrapper.obtainString();
                    case "ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2" -> istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2 = wrapper.obtainBoolean();
                }
            }
        }
    }

    private void readOperationsdatum(final CodeableConcept reasonCode) {
        // Looked up on the reason code, not on the request; a missing extension leaves any earlier
        // operationsdatum in place.
        final Extension ext = reasonCode.getExtensionByUrl("https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Krankenbefoerderung_Ambulante_Operation_Operationsdatum");
        if (ext != null) {
            operationsdatum = TypeWrapper.fromExtension(ext).obtainDate();
        }
    }

    @Override
    public String toString() {
        // Starts from the superclass text and appends every field as a labelled line in
        // alphabetical order of the label; the last line also ends with a comma.
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("ambulanteBehandlungBeimVertragsarzt: ").append(ambulanteBehandlungBeimVertragsarzt).append(",\n");
        sb.append("ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige: ").append(ambulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige).append(",\n");
        sb.append("ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall: ").append(ambulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall).append(",\n");
        sb.append("ambulanteBehandlungSonstigeText: ").append(ambulanteBehandlungSonstigeText).append(",\n");
        sb.append("ambulanteBehandlungVoraussichtlicheBehandlungsdauer: ").append(ambulanteBehandlungVoraussichtlicheBehandlungsdauer).append(",\n");
        sb.append("ambulanteOperationBehandlungsdaten: ").append(ambulanteOperationBehandlungsdaten).append(",\n");
        sb.append("anzahlMitfahrer: ").append(anzahlMitfahrer).append(",\n");
        sb.append("ausstellungsdatum: ").append(ausstellungsdatum).append(",\n");
        sb.append("befoerderungsdatum: ").append(befoerderungsdatum).append(",\n");
        // befoerderungsmittelRef, begegnungRef and patientRef appear under Id labels; the printed
        // value is whatever FhirReference2.toString yields.
        sb.append("befoerderungsmittelId: ").append(befoerderungsmittelRef).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("begruendungDesBefoerderungsmittelDiagnoseRef: ").append(begruendungDesBefoerderungsmittelDiagnoseRef).append(",\n");
        sb.append("begruendungDesBefoerderungsmittelFreitext: ").append(begruendungDesBefoerderungsmittelFreitext).append(",\n");
        sb.append("istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen: ").append(istAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen).append(",\n");
        sb.append("istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2: ").append(istAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2).append(",\n");
        sb.append("istAmbulanteBehandlungImKrankenhaus: ").append(istAmbulanteBehandlungImKrankenhaus).append(",\n");
        sb.append("istAmbulanteBehandlungSonstige: ").append(istAmbulanteBehandlungSonstige).append(",\n");
        sb.append("istAmbulanteOperationGemaess115B: ").append(istAmbulanteOperationGemaess115B).append(",\n");
        sb.append("istAmbulanteOperationVorOderNachbehandlung: ").append(istAmbulanteOperationVorOderNachbehandlung).append(",\n");
        sb.append("istHinfahrt: ").append(istHinfahrt).append(",\n");
        sb.append("istKrankenhausVollOderTeilstationaer: ").append(istKrankenhausVollOderTeilstationaer).append(",\n");
        sb.append("istKrankenhausVorOderNachstationaer: ").append(istKrankenhausVorOderNachstationaer).append(",\n");
        sb.append("istLiegend: ").append(istLiegend).append(",\n");
        sb.append("istMedizinischFachlicheBetreuungNotwendig: ").append(istMedizinischFachlicheBetreuungNotwendig).append(",\n");
        sb.append("istMedizinischTechnischeAusstattungNotwendig: ").append(istMedizinischTechnischeAusstattungNotwendig).append(",\n");
        sb.append("istNichtUmsetzbarAusRollstuhl: ").append(istNichtUmsetzbarAusRollstuhl).append(",\n");
        sb.append("istRueckfahrt: ").append(istRueckfahrt).append(",\n");
        sb.append("istTragestuhlNotwendig: ").append(istTragestuhlNotwendig).append(",\n");
        sb.append("istVoraussichtlicheBehandlungsfrequenzAnzahlMonat: ").append(istVoraussichtlicheBehandlungsfrequenzAnzahlMonat).append(",\n");
        sb.append("istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche: ").append(istVoraussichtlicheBehandlungsfrequenzAnzahlProWoche).append(",\n");
        sb.append("krankenhausVorOderNachstationaerBehandlungsdaten: ").append(krankenhausVorOderNachstationaerBehandlungsdaten).append(",\n");
        sb.append("medizinischFachlicheBetreuungBeschreibung: ").append(medizinischFachlicheBetreuungBeschreibung).append(",\n");
        sb.append("medizinischTechnischeAusstattungAndere: ").append(medizinischTechnischeAusstattungAndere).append(",\n");
        sb.append("operationsdatum: ").append(operationsdatum).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        // Collections print through their own toString, so startort and zielOrt appear in HashSet
        // iteration order, which can differ between runs.
        sb.append("startort: ").append(startort).append(",\n");
        sb.append("wartezeit: ").append(wartezeit).append(",\n");
        sb.append("zielOrt: ").append(zielOrt).append(",\n");

        return sb.toString();
    }
}
