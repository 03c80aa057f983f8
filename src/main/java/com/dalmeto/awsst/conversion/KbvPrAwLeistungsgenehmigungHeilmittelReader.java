/*
 * Wraps an existing CoverageEligibilityResponse and exposes it through the
 * KbvPrAwLeistungsgenehmigungHeilmittel getters. The constructor passes the resource and profile
 * to FhirReader, then convertFromFhir copies each value once into fields, so every getter returns
 * what was captured at construction. Only the first insurance entry is read, status collapses to a
 * boolean, and purpose and outcome are not read. Since the Reader is itself a
 * KbvPrAwLeistungsgenehmigungHeilmittel, its toFhir builds a fresh resource from these fields
 * through the Filler.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.container.abrechnung.LeistungsgenehmigungItem;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CoverageEligibilityResponse;
import org.hl7.fhir.r4.model.Period;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwLeistungsgenehmigungHeilmittelReader extends FhirReader<CoverageEligibilityResponse>
        implements KbvPrAwLeistungsgenehmigungHeilmittel {

    private FhirReference2 versichererRef;
    private String versichererIknr;
    private String versichererName;

    private FhirReference2 krankenversicherungsverhaeltnisRef;

    private Date bewilligungsdatum;

    private boolean istStatusAktiv;

    private FhirReference2 leistungsanfrageRef;
    private String erlaeuterung;

    private Date gueltigkeitAb;
    private Date gueltigkeitBis;

    /**
     * Replaced in readInsurance by a list collected from the items, so the getter never returns
     * null.
     */
    private List<LeistungsgenehmigungItem> leistungsgenehmigungItem = new ArrayList<>();
    private FhirReference2 patientRef;

    public KbvPrAwLeistungsgenehmigungHeilmittelReader(final CoverageEligibilityResponse coverageEligibilityResponse) {
        super(coverageEligibilityResponse, AwsstProfile.LEISTUNGSGENEHMIGUNG_HEILMITTEL);
        // Must follow the super call, because every read step uses res set by the base class.
        convertFromFhir();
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

    @Override
    public FhirReference2 getKrankenversicherungsverhaeltnisRef() {
        return krankenversicherungsverhaeltnisRef;
    }

    @Override
    public Date getBewilligungsdatum() {
        return bewilligungsdatum;
    }

    @Override
    public boolean getIstStatusAktiv() {
        return istStatusAktiv;
    }

    @Override
    public FhirReference2 getLeistungsanfrageRef() {
        return leistungsanfrageRef;
    }

    @Override
    public String getErlaeuterung() {
        return erlaeuterung;
    }

    @Override
    public Date getGueltigkeitAb() {
        return gueltigkeitAb;
    }

    @Override
    public Date getGueltigkeitBis() {
        return gueltigkeitBis;
    }

    @Override
    public List<LeistungsgenehmigungItem> getLeistungsgenehmigungItems() {
        return leistungsgenehmigungItem;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        readStatus();
        readInsurance();
        readDisposition();
        readRequest();
        readPatient();
        readCreated();
        readInsurer();
    }

    private void readStatus() {
        // Any status other than ACTIVE, including none, gives false. Example: a draft resource
        // reads as false and is written back as CANCELLED by the Filler.
        istStatusAktiv = res.getStatus() == CoverageEligibilityResponse.EligibilityResponseStatus.ACTIVE;
    }

    private void readInsurance() {
        // In HAPI, getInsuranceFirstRep adds an empty entry when the list is empty, so this is
        // never null; entries beyond the first are ignored.
        final CoverageEligibilityResponse.InsuranceComponent insurance = res.getInsuranceFirstRep();

        // With no period in the entry, both dates read as null.
        final Period period = insurance.getBenefitPeriod();
        gueltigkeitAb = period.getStart();
        gueltigkeitBis = period.getEnd();

        // Each item is parsed by LeistungsgenehmigungItem.from, keeping the order of the resource.
        leistungsgenehmigungItem = insurance.getItem().stream()
                .map(LeistungsgenehmigungItem::from)
                .collect(Collectors.toList());

        krankenversicherungsverhaeltnisRef = FhirReference2.fromFhir(insurance.getCoverage());
    }

    private void readDisposition() {
        erlaeuterung = res.getDisposition();
    }

    private void readRequest() {
        leistungsanfrageRef = FhirReference2.fromFhir(res.getRequest());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getPatient());
    }

    private void readCreated() {
        bewilligungsdatum = res.getCreated();
    }

    /**
     * The display becomes the name and the identifier value becomes the IKNR. The Filler requires
     * both to be non-empty, so a resource without them is read here but fails when converted back.
     */
    private void readInsurer() {
        final Reference insurer = res.getInsurer();
        versichererName = insurer.getDisplay();
        versichererIknr = insurer.getIdentifier().getValue();
        versichererRef = FhirReference2.fromFhir(insurer);
    }

    @Override
    public String toString() {
        // Appends every field after the base class text, in alphabetical order, each as label,
        // value, comma and newline, including the last one.
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("bewilligungsdatum: ").append(bewilligungsdatum).append(",\n");
        sb.append("erlaeuterung: ").append(erlaeuterung).append(",\n");
        sb.append("gueltigkeitAb: ").append(gueltigkeitAb).append(",\n");
        sb.append("gueltigkeitBis: ").append(gueltigkeitBis).append(",\n");
        sb.append("istStatusAktiv: ").append(istStatusAktiv).append(",\n");
        sb.append("krankenversicherungsverhaeltnisId: ").append(krankenversicherungsverhaeltnisRef).append(",\n");
        sb.append("leistungsanfrageId: ").append(leistungsanfrageRef).append(",\n");
        sb.append("leistungsgenehmigungItem: ").append(leistungsgenehmigungItem).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("versichererId: ").append(versichererRef).append(",\n");
        sb.append("versichererIknr: ").append(versichererIknr).append(",\n");
        sb.append("versichererName: ").append(versichererName).append(",\n");
        return sb.toString();
    }

}
