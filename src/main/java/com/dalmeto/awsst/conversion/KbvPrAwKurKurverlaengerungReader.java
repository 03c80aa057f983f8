/*
 * Wraps a CoverageEligibilityResponse of the KUR_KURVERLAENGERUNG profile and serves it through
 * the KbvPrAwKurKurverlaengerung getters. The constructor extracts every value once into private
 * fields. The getters return only those fields and never read the resource again. The reads cover
 * what KbvPrAwKurKurverlaengerungFiller writes, apart from its constant purpose and outcome.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * FHIR-Ressourcen-Reader für das 'KurVerlaengerung' Objekt
 */
final class KbvPrAwKurKurverlaengerungReader extends FhirReader<CoverageEligibilityResponse> implements KbvPrAwKurKurverlaengerung{

    /**
     * These fields are assigned only by the read methods run during construction. They are private
     * and the class is final.
     */
    private FhirReference2 krankenversicherungsverhaeltnisRef;
    private FhirReference2 kurAntragRef;
    private boolean istStatusAktiv;
    private Date bewilligungsdatum;
    private OrganisationReferenz versicherer;
    private int verlaengerungInWochen;
    private FhirReference2 patientRef;

    /**
     * @param coverageEligibilityResponse
     *            the ressource to read from
     */
    public KbvPrAwKurKurverlaengerungReader(final CoverageEligibilityResponse coverageEligibilityResponse) {
        // Java requires super to run first, and convertFromFhir then reads through res. A throw
        // from any read aborts construction, so a half-filled reader is never returned.
        super(coverageEligibilityResponse, AwsstProfile.KUR_KURVERLAENGERUNG);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getKrankenversicherungsverhaeltnisRef() {
        return krankenversicherungsverhaeltnisRef;
    }

    @Override
    public FhirReference2 getKurAntragRef() {
        return kurAntragRef;
    }

    @Override
    public boolean getIstStatusAktiv() {
        return istStatusAktiv;
    }

    @Override
    public Date getBewilligungsdatum() {
        return bewilligungsdatum;
    }

    @Override
    public OrganisationReferenz getVersicherer() {
        return versicherer;
    }

    @Override
    public int getVerlaengerungInWochen() {
        return verlaengerungInWochen;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }
    
    /**
     * The order differs from the Kurgenehmigung reader, but no read depends on another, so the
     * stored values are the same.
     */
    private void convertFromFhir() {
        readStatus();
        readPatient();
        readInsurance();
        readInsurer();
        readCreated();
        readRequest();
    }

    /**
     * A missing status, or any value other than ACTIVE, gives false. The filler writes false back
     * as CANCELLED.
     */
    private void readStatus() {
        istStatusAktiv = res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE;   
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getPatient());
    }
    
    /**
     * Only the first insurance entry is read. If there is none, HAPI's getInsuranceFirstRep adds
     * an empty entry to the wrapped resource.
     */
    private void readInsurance() {
        final CoverageEligibilityResponse.InsuranceComponent insurance = res.getInsuranceFirstRep();

        krankenversicherungsverhaeltnisRef = FhirReference2.fromFhir(insurance.getCoverage());
        // Reads only the first item and benefit. A missing allowed value gives null from getValue,
        // and unboxing it to int then throws NullPointerException. Allowed of another type makes
        // getAllowedUnsignedIntType throw.
        verlaengerungInWochen = insurance.getItemFirstRep().getBenefitFirstRep().getAllowedUnsignedIntType().getValue();
    }

    private void readInsurer() {
        versicherer = OrganisationReferenz.from(res.getInsurer());
    }

    /**
     * created may be null, and the filler's AwsstUtils.requireNonNull check then rejects it.
     */
    private void readCreated() {
        bewilligungsdatum = res.getCreated();
    }

    /**
     * The filler later checks this value with AwsstUtils.requireNonNullOrEmpty.
     */
    private void readRequest() {
        kurAntragRef = FhirReference2.fromFhir(res.getRequest());       
    }

    /**
     * Adds one labelled line per field after the base class text. Each line ends with a comma and
     * a newline, including the last.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("bewilligungsdatum: ").append(this.bewilligungsdatum).append(",\n");
        sb.append("istStatusAktiv: ").append(this.istStatusAktiv).append(",\n");
        sb.append("krankenversicherungsverhaeltnisRef: ").append(this.krankenversicherungsverhaeltnisRef).append(",\n");
        sb.append("kurAntragRef: ").append(this.kurAntragRef).append(",\n");
        sb.append("patientId: ").append(this.patientRef).append(",\n");
        sb.append("verlaengerungInWochen: ").append(this.verlaengerungInWochen).append(",\n");
        sb.append("versicherer: ").append(this.versicherer).append(",\n");
        return sb.toString();
    }

}
