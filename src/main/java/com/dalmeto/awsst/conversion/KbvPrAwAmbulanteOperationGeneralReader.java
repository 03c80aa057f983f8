/*
 * Reads a FHIR Procedure into the KbvPrAwAmbulanteOperationGeneral view and reverses what the
 * matching Filler writes. The constructor hands the resource and the AMBULANTE_OPERATION_GENERAL
 * profile to AwsstResourceReader, then runs convertFromFhir. That method copies each element once
 * into a private field, and the getters only return those fields. The getters therefore do not see
 * later changes to the Procedure.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodingWrapper;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import java.math.BigDecimal;
import java.util.Date;
import java.util.EnumSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Procedure;

/**
 * Diese Klasse mappt Attribute einer {@link Procedure} auf ein Objekt der gleichen Klasse
 * und muss diese müssen an dem vom {@link KbvPrAwAmbulanteOperationGeneral}-Interface beschriebenen Schema ausgerichtet
 * sein.
 *
 */
final class KbvPrAwAmbulanteOperationGeneralReader extends AwsstResourceReader<Procedure> implements KbvPrAwAmbulanteOperationGeneral {

    /**
     * Each field is set once by convertFromFhir and is null or empty when the matching element is
     * absent.
     */
    private FhirReference2 begegnungRef;

    private String beschreibungDerOp;

    private Date datum;

    private Set<Gebuehrenordnungsposition> gebuehrenordnungspositionen;

    private Set<KBVVSSFHIRICDSEITENLOKALISATION> koerperseiten;

    private Set<String> komplikationen;

    private String opsCode;

    private FhirReference2 patientRef;

    private BigDecimal schnittNahtZeitInMinuten;

    /**
     * Erzeugt ein Objekt zum Auslesen einer {@link KbvPrAwAmbulanteOperationGeneral}-kompatiblen {@link Procedure}.
     *
     * @param procedure eine {@link KbvPrAwAmbulanteOperationGeneral}-kompatible {@link Procedure}.
     */
    public KbvPrAwAmbulanteOperationGeneralReader(final Procedure procedure) {
        super(procedure, AwsstProfile.AMBULANTE_OPERATION_GENERAL);

        // convertFromFhir runs after super has supplied res, so the getters hold their values as
        // soon as the constructor returns.
        convertFromFhir();
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getBeschreibungDerOp() {
        return beschreibungDerOp;
    }

    @Override
    public Date getDatum() {
        return datum;
    }

    @Override
    public Set<Gebuehrenordnungsposition> getGebuehrenordnungspositionen() {
        return gebuehrenordnungspositionen;
    }

    @Override
    public Set<KBVVSSFHIRICDSEITENLOKALISATION> getKoerperseiten() {
        return koerperseiten;
    }

    @Override
    public Set<String> getKomplikationen() {
        return komplikationen;
    }

    @Override
    public String getOpsCode() {
        return opsCode;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public BigDecimal getSchnittNahtZeitInMinuten() {
        return schnittNahtZeitInMinuten;
    }

    private void convertFromFhir() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        addBeschreibungDerOp();
        addDatum();
        addGebuehrenordnungspoistionen();
        addKoerperseiten();
        addKomplikationen();
        addOpsCodes();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        addSchnittNahtZeit();
    }

    private void addBeschreibungDerOp() {
        // HAPI's getNoteFirstRep adds an empty note when there is none. Reading a Procedure
        // without notes therefore changes it and yields a null description. Further notes are
        // ignored.
        beschreibungDerOp = res.getNoteFirstRep().getText();
    }

    private void addDatum() {
        // The typed accessor throws a FHIRException when performed holds another type, such as a
        // Period.
        datum = res.getPerformedDateTimeType().getValue();
    }

    private void addGebuehrenordnungspoistionen() {
        // Equal fee positions collapse into one entry, and the order of reasonCode is not kept.
        gebuehrenordnungspositionen = res.getReasonCode()
                                         .stream()
                                         .map(Gebuehrenordnungsposition::from)
                                         .collect(Collectors.toSet());
    }

    private void addKoerperseiten() {

        // Every extension on the first coding is read as a coding, with no filtering by URL, and
        // its code is mapped to the enum. The EnumSet orders the constants by declaration and does
        // not accept null elements.
        koerperseiten = res.getCode().getCodingFirstRep().getExtension().stream()
                                                         .map(ext -> CodingWrapper.from(ext).getCode())
                                                         .map(KBVVSSFHIRICDSEITENLOKALISATION::fromCode)
                                                         .collect(Collectors.toCollection(() -> EnumSet.noneOf(KBVVSSFHIRICDSEITENLOKALISATION.class)));
    }

    private void addKomplikationen() {
        // Only the text of each complication is kept, and equal texts collapse into one entry.
        komplikationen = res.getComplication().stream().map(CodeableConcept::getText).collect(Collectors.toSet());
    }

    private void addOpsCodes() {
        // Only the code of the first coding is read, which is where the Filler puts the OPS code.
        opsCode = res.getCode().getCodingFirstRep().getCode();
    }

    private void addSchnittNahtZeit() {
        // The extension is looked up on the Procedure by the same URL the Filler writes, and
        // HAPI's getExtensionByUrl returns null when it is absent.
        schnittNahtZeitInMinuten = QuantityWrapper.from(res.getExtensionByUrl(AwsstExtensionUrls.AWAmbulanteOperationGeneral.GESAMTSCHNITTNAHTZEIT.getUrl())).getValue();
    }

    @Override
    public String toString() {
        // The text starts with the superclass output, and the patient reference is printed under
        // the label patientId.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("begegnungRef: ").append(begegnungRef).append(",\n");
        sb.append("beschreibungDerOp: ").append(beschreibungDerOp).append(",\n");
        sb.append("datum: ").append(datum).append(",\n");
        sb.append("gebuehrenordnungspositionen: ").append(gebuehrenordnungspositionen).append(",\n");
        sb.append("koerperseiten: ").append(koerperseiten).append(",\n");
        sb.append("komplikationen: ").append(komplikationen).append(",\n");
        sb.append("opsCode: ").append(opsCode).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("schnittNahtZeitInMinuten: ").append(schnittNahtZeitInMinuten).append(",\n");
        return sb.toString();
    }
}
