/*
 * Describes the values of a KBV Krankenbefoerderung ServiceRequest as getters. Each getter is
 * annotated with the FHIR element path it corresponds to, and @RequiredFhirProperty marks the ones
 * the profile needs. The default and static methods connect the interface to conversion both ways:
 * from wraps an incoming ServiceRequest in KbvPrAwKrankenbefoerderungReader, toFhir passes any
 * implementation to KbvPrAwKrankenbefoerderungFiller to build a ServiceRequest, and
 * asDataStructure hands the instance to KbvPrAwKrankenbefoerderungSkeleton. Code that only needs
 * the values can therefore work against this interface, whether the data came from a parsed
 * resource or from another implementation. Implementations must supply every abstract getter,
 * while getProfile, toFhir and asDataStructure come ready as overrides of AwsstMuster.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwKrankenbefoerderungSkeleton;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.ServiceRequest;

@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Krankenbefoerderung|1.2.0")
public interface KbvPrAwKrankenbefoerderung extends AwsstMuster {

    /** ServiceRequest.occurence.occurrenceDateTime
     *
     * @return date
     */
    @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
    Date getBefoerderungsdatum();

    /** ServiceRequest.performer.reference
     *
     * @return Reference
     */
    @FhirHierarchy("ServiceRequest.performer.reference")
    @RequiredFhirProperty
    FhirReference2 getBefoerderungsmittelRef();

    /** ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:hinfahrt
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:hinfahrt")
    @RequiredFhirProperty
    boolean getIstHinfahrt();

    /**  ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:rueckfahrt
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:rueckfahrt")
    @RequiredFhirProperty
    boolean getIstRueckfahrt();

    /**  ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:wartezeit
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:wartezeit")
    String getWartezeit();

    /**  ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:anzahl_Mitfahrer_bei_Gemeinschaftsfahrten
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.performer.extension:lokalisation_zusatzinformation.extension:anzahl_Mitfahrer_bei_Gemeinschaftsfahrten")
    String getAnzahlMitfahrer();

    /**  ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:ausstattung_notwendig
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:ausstattung_notwendig")
    @RequiredFhirProperty
    boolean getIstMedizinischTechnischeAusstattungNotwendig();

    /**  ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:tragestuhl
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:tragestuhl")
    @RequiredFhirProperty
    boolean getIstTragestuhlNotwendig();

    /**  ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:nicht_umsetzbar_aus_Rollstuhl
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:nicht_umsetzbar_aus_Rollstuhl")
    @RequiredFhirProperty
    boolean getIstNichtUmsetzbarAusRollstuhl();

    /**  ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:liegend
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:liegend")
    @RequiredFhirProperty
    boolean getIstLiegend();

    /**  ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:andere
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_technische_Ausstattung.extension:andere")
    String getMedizinischTechnischeAusstattungAndere();

    /**  ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:betreuung_notwendig
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:betreuung_notwendig")
    @RequiredFhirProperty
    boolean getIstMedizinischFachlicheBetreuungNotwendig();

    /**  ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:beschreibung_der_betreuung
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.performer.extension:medizinisch_fachliche_Betreuung.extension:beschreibung_der_betreuung")
    String getMedizinischFachlicheBetreuungBeschreibung();

    /**  ServiceRequest.performer.extension:start_Zielort.extension:startort_von
     *
     * @return Set of KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach
     */
    @FhirHierarchy("ServiceRequest.performer.extension:start_Zielort.extension:startort_von")
    @RequiredFhirProperty
    Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> getStartort();

    /**  ServiceRequest.performer.extension:start_Zielort.extension:zielort_nach
     *
     * @return Set of KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach
     */
    @FhirHierarchy("ServiceRequest.performer.extension:start_Zielort.extension:zielort_nach")
    @RequiredFhirProperty
    Set<KBVVSAWKrankenbefoerderungBefoerderungsmittelVonNach> getZielOrt();

    /**  ServiceRequest.performer.extension:begruendung.extension:referenz
     *
     * @return List of References to Condition
     */
    @FhirHierarchy("ServiceRequest.performer.extension:begruendung.extension:referenz")
    List<FhirReference2> getBegruendungDesBefoerderungsmittelDiagnoseRefs();

    /**  ServiceRequest.performer.extension:begruendung.extension:freitext
     *
     * @return List of String
     */
    @FhirHierarchy("ServiceRequest.performer.extension:begruendung.extension:freitext")
    List<String> getBegruendungDesBefoerderungsmittelFreitext();

    /**  ServiceRequest.reasonCode:krankenhaus_voll_oder_teilstationaer
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_voll_oder_teilstationaer")
    Boolean getIstKrankenhausVollOderTeilstationaer();

    /**  ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer")
    Boolean getIstKrankenhausVorOderNachstationaer();

    /**  ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer.text
     * Behandlungsdaten
     * @return String
     */
    @FhirHierarchy("ServiceRequest.reasonCode:krankenhaus_vor_oder_nachstationaer.text")
    String getKrankenhausVorOderNachstationaerBehandlungsdaten();

    /**  ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V")
    Boolean getIstAmbulanteOperationGemaess115B();

    /**  ServiceRequest.reasonCode:ambulante_Operation_Vor_oder_Nachbehandlung
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_Vor_oder_Nachbehandlung")
    Boolean getIstAmbulanteOperationVorOderNachbehandlung();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_beim_Vertragsarzt
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_beim_Vertragsarzt")
    Boolean getAmbulanteBehandlungBeimVertragsarzt();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_im_Krankenhaus
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_im_Krankenhaus")
    Boolean getIstAmbulanteBehandlungImKrankenhaus();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige")
    Boolean getIstAmbulanteBehandlungSonstige();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.text
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.text")
    String getAmbulanteBehandlungSonstigeText();

    /**  ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V.extension:operationsdatum
     *
     * @return date
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Operation_gem_115_b_SGB_V.extension:operationsdatum")
    Date getOperationsdatum();

    /**  ServiceRequest.occurence.occurrenceDateTime
     * Behandlungsdaten
     * @return String
     */
    @FhirHierarchy("ServiceRequest.occurence.occurrenceDateTime")
    String getAmbulanteOperationBehandlungsdaten();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche
     *
     * @return Integer
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_pro_Woche")
    Integer getIstVoraussichtlicheBehandlungsfrequenzAnzahlProWoche();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate
     *
     * @return Integer
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsfrequenz_Anzahl_Monate")
    Integer getIstVoraussichtlicheBehandlungsfrequenzAnzahlMonat();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsdauer
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_voraussichtliche_Behandlungsdauer")
    String getAmbulanteBehandlungVoraussichtlicheBehandlungsdauer();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen")
    Boolean getIstAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSchwerbehindertenausweisMitMerkzeichen();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2")
    String getAmbulanteBehandlungDauerhafteMobilitaetseinschraenkungSonstige();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen
     *
     * @return String
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:ambulante_Behandlung_Dauerhafte_Mobilitaetseinschraenkung_Schwerbehindertenausweis_mit_Merkzeichen")
    String getAmbulanteBehandlungHochfrequenteBehandlungVergleichbarerAusnahmefall();

    /**  ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2
     *
     * @return boolean
     */
    @FhirHierarchy("ServiceRequest.reasonCode:ambulante_Behandlung_sonstige.extension:zusatzinformationen.extension:ambulante_Behandlung_hochfrequente_Behandlung_gemaess_Anlage_2")
    Boolean getIstAmbulanteBehandlungHochfrequenteBehandlungGemaessAnlage2();

    /**
     * As a default method, this returns KRANKENBEFOERDERUNG for every implementation unless it
     * overrides the method. That constant separates this profile from the 42019 variant, which is
     * also a ServiceRequest.
     */
    @Override
    default AwsstProfile getProfile() {
        return AwsstProfile.KRANKENBEFOERDERUNG;
    }

    /**
     * Each call creates a new filler around this object, so the resulting ServiceRequest reflects
     * the getter values at the time of the call; this method caches nothing between calls.
     */
    @Override
    default ServiceRequest toFhir() {
        return new KbvPrAwKrankenbefoerderungFiller(this).toFhir();
    }

    /**
     * Static factory for the reading direction: callers get the reader but see only this
     * interface. The ServiceRequest is handed to the reader unchanged, as its only argument.
     */
    static KbvPrAwKrankenbefoerderung from(final ServiceRequest serviceRequest) {
        return new KbvPrAwKrankenbefoerderungReader(serviceRequest);
    }

    /**
     * Builds a skeleton from this instance and returns it as this interface, so a reader-backed
     * object can be turned into the skeleton form while callers keep the same getters.
     */
    @Override
    default KbvPrAwKrankenbefoerderung asDataStructure() {
        return new KbvPrAwKrankenbefoerderungSkeleton(this);
    }

}
