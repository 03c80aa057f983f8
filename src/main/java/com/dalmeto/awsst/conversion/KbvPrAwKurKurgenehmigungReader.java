/*
 * Wraps a CoverageEligibilityResponse of the KUR_KURGENEHMIGUNG profile and exposes its content
 * through the KbvPrAwKurKurgenehmigung getters. All values are extracted once, in the constructor,
 * into private fields. The getters only return those fields and never consult the resource again.
 * The reads cover the elements that KbvPrAwKurKurgenehmigungFiller writes, apart from its fixed
 * purpose and outcome.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

/**
 * FHIR-Ressourcen-Reader für das 'Kurgenehmigung' Objekt
 */
final class KbvPrAwKurKurgenehmigungReader extends FhirReader<CoverageEligibilityResponse> implements KbvPrAwKurKurgenehmigung {

    /**
     * Only the read methods run from the constructor assign these fields. They are private and the
     * class is final.
     */
    private FhirReference2 kurAntragRef;
    private int genehmigteDauerInWochen;
    private FhirReference2 krankenversicherungsverhaeltnisRef;
    private boolean istStatusAktiv;
    private Date bewilligungsdatum;
    private OrganisationReferenz versicherer;
    private FhirReference2 patientRef;
    
    /**
     * @param coverageEligibilityResponse
     *            the ressource to read from
     */
    public KbvPrAwKurKurgenehmigungReader(final CoverageEligibilityResponse coverageEligibilityResponse) {
    	// Java requires super to run first, and convertFromFhir then reads through res. An
    	// exception from any read aborts construction, so a partly filled reader is never
    	// returned.
    	super(coverageEligibilityResponse, AwsstProfile.KUR_KURGENEHMIGUNG);
        convertFromFhir();
    }
    

    @Override
    public FhirReference2 getKurAntragRef() {
        return kurAntragRef;
    }

    @Override
    public int getGenehmigteDauerInWochen() {
        return genehmigteDauerInWochen;
    }

    @Override
    public FhirReference2 getKrankenversicherungsverhaeltnisRef() {
        return krankenversicherungsverhaeltnisRef;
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
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * The reads do not depend on one another, so their order has no effect on the stored values.
     */
    private void convertFromFhir() {
        readStatus();
        readInsurance();
        readRequest();
        readPatient();
        readInsurer();
        readCreated();
    }
    
    /**
     * Any status other than ACTIVE, including none at all, becomes false. The filler writes false
     * back as CANCELLED, so such a status does not survive a round trip.
     */
    private void readStatus() {
        istStatusAktiv = res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE;
    }

    /**
     * Only the first insurance entry is used. On an empty list, HAPI's getInsuranceFirstRep adds
     * an empty entry to the wrapped resource, so reading can change it.
     */
    private void readInsurance() {
        final CoverageEligibilityResponse.InsuranceComponent insurance = res.getInsuranceFirstRep();

        krankenversicherungsverhaeltnisRef = FhirReference2.fromFhir(insurance.getCoverage());
        // Only the first item and first benefit are read. If allowed is missing, getValue yields
        // null and unboxing it to int throws NullPointerException. A value of another allowed type makes
        // getAllowedUnsignedIntType throw.
        genehmigteDauerInWochen = insurance.getItemFirstRep().getBenefitFirstRep().getAllowedUnsignedIntType().getValue();
    }

    private void readRequest() {
        kurAntragRef = FhirReference2.fromFhir(res.getRequest());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getPatient());
    }

    private void readInsurer() {
        versicherer = OrganisationReferenz.from(res.getInsurer());
    }

    /**
     * created may be null here. The filler later rejects a null Bewilligungsdatum with
     * NullPointerException.
     */
    private void readCreated() {
        bewilligungsdatum = res.getCreated();
    }
    
    /**
     * Appends one labelled line per field to the base class text. Every line ends with a comma and
     * a newline, including the last one.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("bewilligungsdatum: ").append(this.bewilligungsdatum).append(",\n");
        sb.append("genehmigteDauerInWochen: ").append(this.genehmigteDauerInWochen).append(",\n");
        sb.append("istStatusAktiv: ").append(this.istStatusAktiv).append(",\n");
        sb.append("krankenversicherungsverhaeltnisId: ").append(this.krankenversicherungsverhaeltnisRef).append(",\n");
        sb.append("kurAntragRef: ").append(this.kurAntragRef).append(",\n");
        sb.append("patientId: ").append(this.patientRef).append(",\n");
        sb.append("versicherer: ").append(this.versicherer).append(",\n");
        return sb.toString();
    }
}
