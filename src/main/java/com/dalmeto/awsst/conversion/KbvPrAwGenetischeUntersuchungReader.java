/*
 * Reads a FHIR Procedure into the genetic-examination view. The constructor passes the
 * GENETISCHE_UNTERSUCHUNG profile to the base reader and runs convertFromFhir once. That fills the
 * encounter, OMIM code, name, disease codes and patient reference for the getters. Status and
 * category are not read back.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.omim.OmimCode;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Procedure;

final class KbvPrAwGenetischeUntersuchungReader extends AwsstResourceReader<Procedure> implements KbvPrAwGenetischeUntersuchung {

    private FhirReference2 begegnungRef;
    private String beschreibungOmimCode;
    private OmimCode omimCode;
    private Set<String> omimPCodesErkrankung;
    private FhirReference2 patientRef;

    public KbvPrAwGenetischeUntersuchungReader(final Procedure res) {
        super(res, AwsstProfile.GENETISCHE_UNTERSUCHUNG);

        convertFromFhir();
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public String getOmimName() {
        return beschreibungOmimCode;
    }

    @Override
    public OmimCode getOmimCode() {
        return omimCode;
    }

    @Override
    public Set<String> getOmimPCodesErkrankung() {
        return omimPCodesErkrankung;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        convertCode();
        // Takes only the code of the first coding in each reasonCode, dropping its system. Equal
        // codes collapse into one entry of the set.
        omimPCodesErkrankung = res.getReasonCode().stream()
                .map(cc -> cc.getCodingFirstRep().getCode())
                .collect(Collectors.toSet());
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    /**
     * Only the first coding becomes the OMIM code. The code's text becomes the name returned by
     * getOmimName.
     */
    private void convertCode() {
        omimCode = OmimCode.from(res.getCode().getCodingFirstRep());
        beschreibungOmimCode = res.getCode().getText();
    }

    /**
     * Appends the reader's fields after the base text, with the references labelled begegnungId
     * and patientId.
     */
    @Override
    public String toString() {
        final var sb = new StringBuilder(super.toString());

        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("beschreibungOmimCode: ").append(beschreibungOmimCode).append(",\n");
        sb.append("omimCode: ").append(omimCode).append(",\n");
        sb.append("omimPCodesErkrankung: ").append(omimPCodesErkrankung).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");

        return sb.toString();
    }
}
