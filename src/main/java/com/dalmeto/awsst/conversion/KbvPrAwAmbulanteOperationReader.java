/*
 * Reads a FHIR Procedure into the KbvPrAwAmbulanteOperation view, using the same pattern as the
 * general reader. The constructor passes the AMBULANTE_OPERATION profile to AwsstResourceReader,
 * and convertFromFhir fills private fields once for the getters to return. Unlike the general
 * variant, it takes the OPS description from the text of code and links a parent operation through
 * the first partOf entry. It reads no encounter, note or time extension.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDSEITENLOKALISATION;
import com.dalmeto.awsst.container.abrechnung.Gebuehrenordnungsposition;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.CodingWrapper;

import java.util.Date;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Procedure;

/**
 * Diese Klasse mappt Attribute einer {@link org.hl7.fhir.r4.model.Procedure} auf ein Objekt der gleichen Klasse
 * und muss diese müssen an dem vom {@link KbvPrAwAmbulanteOperation}-Interface beschriebenen Schema ausgerichtet sein.
 *
 */
final class KbvPrAwAmbulanteOperationReader extends AwsstResourceReader<Procedure> implements KbvPrAwAmbulanteOperation {

    private String beschreibungOpsCode;

    private Date datum;

    private Set<Gebuehrenordnungsposition> gebuehrenordnungspositionen;

    private Set<String> komplikationen;

    private String opsCode;

    private FhirReference2 patientRef;

    private Set<KBVVSSFHIRICDSEITENLOKALISATION> seitenlokalisation;

    private FhirReference2 uebergeordneteAmbulanteOperationRef;

    /**
     * Erzeugt ein Objekt zum Auslesen einer {@link KbvPrAwAmbulanteOperation}-kompatiblen {@link Procedure}.
     *
     * @param procedure eine {@link KbvPrAwAmbulanteOperation}-kompatible {@link Procedure}.
     */
    public KbvPrAwAmbulanteOperationReader(final Procedure procedure) {
        super(procedure, AwsstProfile.AMBULANTE_OPERATION);

        // Values are read once here, and the getters never look at the Procedure again.
        convertFromFhir();
    }

    @Override
    public String getBeschreibungOpsCode() {
        return beschreibungOpsCode;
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
    public Set<KBVVSSFHIRICDSEITENLOKALISATION> getSeitenlokalisation() {
        return seitenlokalisation;
    }

    @Override
    public FhirReference2 getUebergeordneteAmbulanteOperationRef() {
        return uebergeordneteAmbulanteOperationRef;
    }

    private void convertFromFhir() {
        // The description is the plain text of code, kept apart from its codings.
        beschreibungOpsCode = res.getCode().getText();
        // The typed accessor throws a FHIRException when performed holds something other than a
        // date-time.
        datum = res.getPerformedDateTimeType().getValue();

        // These reads touch separate elements, so their order does not change the result.
        readReasonCode();
        readComplication();
        readCode();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        // HAPI's getPartOfFirstRep adds an empty reference when partOf is empty, so a Procedure
        // without a parent gains one entry just by being read.
        uebergeordneteAmbulanteOperationRef = FhirReference2.fromFhir(res.getPartOfFirstRep());
    }

    private void readComplication() {
        // Complication texts form a set, so duplicates collapse.
        komplikationen = res.getComplication().stream().map(CodeableConcept::getText).collect(Collectors.toSet());
    }

    private void readCode() {
        opsCode = res.getCode().getCodingFirstRep().getCode();
        // Side localisations come from every extension on the first coding. Unlike the general
        // reader, they are collected with Collectors.toSet, so their order is not fixed.
        seitenlokalisation = res.getCode().getCodingFirstRep().getExtension()
                                                              .stream()
                                                              .map(ext -> CodingWrapper.from(ext).getCode())
                                                              .map(KBVVSSFHIRICDSEITENLOKALISATION::fromCode)
                                                              .collect(Collectors.toSet());
    }

    private void readReasonCode() {
        gebuehrenordnungspositionen = res.getReasonCode()
                                         .stream()
                                         .map(Gebuehrenordnungsposition::from)
                                         .collect(Collectors.toSet());
    }

    @Override
    public String toString() {
        // The patient reference is printed under the label patientId and the parent reference
        // under uebergeordneteAmbulanteOperation.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("beschreibungOpsCode: ").append(beschreibungOpsCode).append(",\n");
        sb.append("datum: ").append(datum).append(",\n");
        sb.append("gebuehrenordnungspositionen: ").append(gebuehrenordnungspositionen).append(",\n");
        sb.append("komplikationen: ").append(komplikationen).append(",\n");
        sb.append("opsCode: ").append(opsCode).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("seitenlokalisation: ").append(seitenlokalisation).append(",\n");
        sb.append("uebergeordneteAmbulanteOperation: ").append(uebergeordneteAmbulanteOperationRef).append(",\n");
        return sb.toString();
    }
}
