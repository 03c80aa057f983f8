/*
 * Reads a CoverageEligibilityResponse into the KbvPrAwLeistungsgenehmigungPsychotherapie view, the
 * inverse of the matching Filler. The constructor hands the resource and profile to
 * AwsstResourceReader, then convertFromFhir copies every value into fields once. From then on the
 * getters only return those fields. Coverage and items come from the first insurance component
 * only, and the insurer is split into reference, IKNR and display name.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.PsychotherapieLeistungsinformation;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;

final class KbvPrAwLeistungsgenehmigungPsychotherapieReader extends AwsstResourceReader<CoverageEligibilityResponse>
        implements KbvPrAwLeistungsgenehmigungPsychotherapie {

    private Date bewilligungsdatum;

    /**
     * This is true only when the status is ACTIVE. Any other status, or none, gives false.
     */
    private boolean istStatusAktiv;

    private FhirReference2 krankenversicherungsverhaeltnisRef;

    private FhirReference2 leistungsanfrageRef;

    /**
     * The empty default is replaced during construction. Because it is a Set, items that are equal
     * by equals collapse into one.
     */
    private Set<PsychotherapieLeistungsinformation> leistungsinformationen = new HashSet<>();

    private FhirReference2 patientRef;

    private FhirReference2 versichererRef;

    private String versichererIknr;

    private String versichererName;

    /**
     * convertFromFhir must run after super, because it reads res from the base class.
     */
    public KbvPrAwLeistungsgenehmigungPsychotherapieReader(CoverageEligibilityResponse coverageEligibilityResponse) {
        super(coverageEligibilityResponse, AwsstProfile.LEISTUNGSGENEHMIGUNG_PSYCHOTHERAPIE);
        convertFromFhir();
    }

    @Override
    public Date getBewilligungsdatum4235() {
        return bewilligungsdatum;
    }

    @Override
    public boolean getIstStatusAktiv() {
        return istStatusAktiv;
    }

    @Override
    public FhirReference2 getKrankenversicherungsverhaeltnisRef() {
        return krankenversicherungsverhaeltnisRef;
    }

    @Override
    public FhirReference2 getLeistungsanfrageRef() {
        return leistungsanfrageRef;
    }

    @Override
    public Set<PsychotherapieLeistungsinformation> getLeistungsinformationen() {
        return leistungsinformationen;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public FhirReference2 getVersichererRef() {
        return versichererRef;
    }

    @Override
    public String getVersichererIknr() {
        return versichererIknr;
    }

    @Override
    public String getVersichererName() {
        return versichererName;
    }

    /**
     * HAPI's getInsuranceFirstRep adds an empty component when the list is empty, so reading a
     * resource without insurance adds an element to it and yields an empty item set.
     */
    private void convertFromFhir() {
        istStatusAktiv = res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE;
        krankenversicherungsverhaeltnisRef = FhirReference2.fromFhir(res.getInsuranceFirstRep().getCoverage());
        leistungsanfrageRef = FhirReference2.fromFhir(res.getRequest());
        patientRef = FhirReference2.fromFhir(res.getPatient());
        readInsurer();
        bewilligungsdatum = res.getCreated();
        setLeistungsinformationen();
    }

    /**
     * The IKNR is taken from the identifier value without checking its system. The name comes from
     * the reference display.
     */
    private void readInsurer() {
        var insurer = res.getInsurer();
        versichererRef = FhirReference2.fromFhir(insurer);
        versichererIknr = insurer.getIdentifier().getValue();
        versichererName = insurer.getDisplay();

    }

    /**
     * Each item of the first insurance component is converted with
     * PsychotherapieLeistungsinformation.from. The Filler's limits of at most two entries, split
     * around 1.4.2017, are not checked here.
     */
    private void setLeistungsinformationen() {
        this.leistungsinformationen = res.getInsuranceFirstRep().getItem()
            .stream()
            .map(PsychotherapieLeistungsinformation::from)
            .collect(Collectors.toSet());
    }

    /**
     * Appends every field after the superclass text, one name-value pair per line.
     */
    @Override
    public String toString() {
        var sb = new StringBuilder(super.toString());
        sb.append("bewilligungsdatum: ").append(bewilligungsdatum).append(",\n");
        sb.append("istStatusAktiv: ").append(istStatusAktiv).append(",\n");
        sb.append("krankenversicherungsverhaeltnisId: ").append(krankenversicherungsverhaeltnisRef).append(",\n");
        sb.append("leistungsanfrageId: ").append(leistungsanfrageRef).append(",\n");
        sb.append("leistungsinformationen: ").append(leistungsinformationen).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("versichererId: ").append(versichererRef).append(",\n");
        sb.append("versichererIknr: ").append(versichererIknr).append(",\n");
        sb.append("versichererName: ").append(versichererName).append(",\n");
        return sb.toString();
    }

}
