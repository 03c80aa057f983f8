/*
 * Reads a CoverageEligibilityRequest into a KbvPrAwKurAntrag by copying each needed element into a
 * field once, in the constructor; after that the getters only return those fields. convertFromFhir
 * runs one read step per element. The extension step throws when the container extension is
 * missing or holds an unknown sub-extension, so construction itself fails on such input. toString
 * lists the copied fields after the superclass output.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWVerordnungKurKurart;
import com.dalmeto.awsst.container.OrganisationReferenz;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.CoverageEligibilityRequest;
import org.hl7.fhir.r4.model.Extension;

final class KbvPrAwKurAntragReader extends FhirReader<CoverageEligibilityRequest> implements KbvPrAwKurAntrag {
    private OrganisationReferenz versicherer;
    private CoverageEligibilityRequest.EligibilityRequestStatus status;
    private Date ausstellungsdatum;
    private KBVVSAWVerordnungKurKurart kurArt;
    /**
     * Primitive, so it reads false when the request has no kompaktkur sub-extension.
     */
    private boolean istKompaktur;
    private Boolean kompakturNichtMoeglich;
    private FhirReference2 patientRef;

    public KbvPrAwKurAntragReader(final CoverageEligibilityRequest coverageEligibilityRequest) {
        super(coverageEligibilityRequest, AwsstProfile.KUR_ANTRAG);
        // Must run after super, which supplies the request as res for every read step.
        convertFromFhir();
    }

    @Override
    public OrganisationReferenz getVersicherer() {
        return this.versicherer;
    }

    @Override
    public CoverageEligibilityRequest.EligibilityRequestStatus getStatus() {
        return this.status;
    }

    @Override
    public Date getAusstellungsdatum() {
        return ausstellungsdatum;
    }

    @Override
    public KBVVSAWVerordnungKurKurart getKurArt() {
        return this.kurArt;
    }

    @Override
    public boolean getIstKompaktur() {
        return this.istKompaktur;
    }

    @Override
    public Boolean getKompakturNichtMoeglich() {
        return kompakturNichtMoeglich;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return this.patientRef;
    }

    private void convertFromFhir() {
        readStatus();
        readItem();
        readPatient();
        readExtensionNotwendigeZusatzinformationen();
        readCreated();
        readInsurer();
    }

    private void readStatus() {
        status = res.getStatus();
    }

    private void readItem() {
        // Only the first item is read; getItemFirstRep adds an empty item to the request when it
        // has none, before the cure type is looked up.
        kurArt = KBVVSAWVerordnungKurKurart.fromCodeableConcept(res.getItemFirstRep().getProductOrService());
    }

    private void readPatient() {
        patientRef = FhirReference2.fromFhir(res.getPatient());
    }

    private void readExtensionNotwendigeZusatzinformationen() {
        final Extension ext = res.getExtensionByUrl(AwsstExtensionUrls.AWKurAntrag.NOTWENDIGE_ZUSATZINFORMATIONEN.getUrl());
        // The container is required: without it construction throws a RuntimeException naming the
        // missing URL.
        if (ext == null) {
            throw new RuntimeException("Missing extension " + AwsstExtensionUrls.AWKurAntrag.NOTWENDIGE_ZUSATZINFORMATIONEN.getUrl());
        }
        for (final Extension extension : ext.getExtension()) {
            final Boolean bool = TypeWrapper.fromExtension(extension).obtainBoolean();
            switch (extension.getUrl()) {
                // Sub-extensions are matched by bare name; for example, one named kompaktkur with
                // value true sets istKompaktur to true. Assigning into the primitive field
                // unboxes, so a null value there raises NullPointerException.
                case "kompaktkur" -> istKompaktur = bool;
                case "kompaktkur_nicht_moeglich" -> kompakturNichtMoeglich = bool;
                // Any other sub-extension name aborts reading with a RuntimeException that names
                // it.
                default -> throw new RuntimeException("Unknown url " + extension.getUrl());
            }
        }
    }

    private void readCreated() {
        ausstellungsdatum = res.getCreated();
    }

    private void readInsurer() {
        versicherer = OrganisationReferenz.from(res.getInsurer());
    }

    @Override
    public String toString() {
        // Starts from the superclass text and appends one labelled line per field; the patient
        // reference is labelled patientId.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("ausstellungsdatum: ").append(ausstellungsdatum).append(",\n");
        sb.append("istKompaktur: ").append(istKompaktur).append(",\n");
        sb.append("kompakturNichtMoeglich: ").append(kompakturNichtMoeglich).append(",\n");
        sb.append("kurArt: ").append(kurArt).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("status: ").append(status).append(",\n");
        sb.append("versicherer: ").append(versicherer).append(",\n");

        return sb.toString();
    }
}
