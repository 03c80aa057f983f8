/*
 * Reads a FHIR ServiceRequest of the non-2020 profile into the
 * KbvPrAwKrebsfrueherkennungFrauenAuftrag accessor interface. The constructor hands the resource
 * and profile to AwsstResourceReader, which exposes it as res. It then copies the occurrence
 * dates, the subject reference and the additional-information sub-extensions into private fields,
 * and the getters only return those fields. convertExtension finds the parent extension and passes
 * each child to readExtension, which dispatches on the child's URL constant.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.util.Date;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwKrebsfrueherkennungFrauenAuftragReader extends AwsstResourceReader<ServiceRequest>
        implements KbvPrAwKrebsfrueherkennungFrauenAuftrag {

    /**
     * Every field is assigned only during construction and stays null when its source element is
     * absent.
     */
    private Date ausgangsdatum;
    private Date eingangsdatum;
    private String gruppeDesLetztenBefundes;
    private Boolean istWiederholungsuntersuchung;
    private Integer jahrDerLetztenUntersuchung;
    private String nummerLetzterZytologischerBefund;
    private FhirReference2 patientRef;
    private String untersuchungsnummer;

    public KbvPrAwKrebsfrueherkennungFrauenAuftragReader(final ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG);

        convertFromFhir();
    }

    @Override
    public Date getAusgangsdatum() {
        return ausgangsdatum;
    }

    @Override
    public Date getEingangsdatum() {
        return eingangsdatum;
    }

    @Override
    public String getGruppeDesLetztenBefundes() {
        return gruppeDesLetztenBefundes;
    }

    @Override
    public Boolean getIstWiederholungsuntersuchung() {
        return istWiederholungsuntersuchung;
    }

    @Override
    public Integer getJahrDerLetztenUntersuchung() {
        return jahrDerLetztenUntersuchung;
    }

    @Override
    public String getNummerLetzterZytologischerBefund() {
        return nummerLetzterZytologischerBefund;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public String getUntersuchungsnummer() {
        return untersuchungsnummer;
    }

    private void convertFromFhir() {
        // When occurrence is missing, HAPI's getOccurrencePeriod supplies an empty Period, so both
        // dates come out null; an occurrence of another type makes construction fail.
        ausgangsdatum = res.getOccurrencePeriod().getEnd();
        eingangsdatum = res.getOccurrencePeriod().getStart();
        patientRef = FhirReference2.fromFhir(res.getSubject());

        convertExtension();
    }

    private void convertExtension() {
        final Extension extension =
                res.getExtensionByUrl(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.ZUSATZINFORMATION.getUrl());
        // A resource without the parent extension is accepted and leaves all extension-backed
        // fields null.
        if (extension == null) {
            return;
        }
        // Children are read in order, so a repeated entry of the same kind overwrites the earlier
        // value.
        for (final Extension ext : extension.getExtension()) {
            readExtension(ext);
        }
    }

    private void readExtension(final Extension ext) {
        final AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag url =
                AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag.fromUrl(ext.getUrl());
        final TypeWrapper value = TypeWrapper.fromExtension(ext);

        // Five sub-extension kinds are handled, with no age-category case; any other constant,
        // including the parent ZUSATZINFORMATION, reaches default and raises AwsstException.
        switch (url) {
            case ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER:
                untersuchungsnummer = value.obtainString();
                break;
            case ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG:
                istWiederholungsuntersuchung = value.obtainBoolean();
                break;
            case ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG:
                // Only the year of the stored date is kept, e.g. a date in 2019 yields 2019,
                // reversing the filler's year-to-date step.
                final Date date = value.obtainDate();
                jahrDerLetztenUntersuchung = TimeUtil.obtainYearFromDate(date);
                break;
            case ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND:
                nummerLetzterZytologischerBefund = value.obtainString();
                break;
            case ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES:
                gruppeDesLetztenBefundes = value.obtainString();
                break;
            default:
                throw new AwsstException("Should not be reachable");
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("ausgangsdatum: ").append(ausgangsdatum).append(",\n");
        sb.append("eingangsdatum: ").append(eingangsdatum).append(",\n");
        sb.append("gruppeDesLetztenBefundes: ").append(gruppeDesLetztenBefundes).append(",\n");
        sb.append("istWiederholungsuntersuchung: ").append(istWiederholungsuntersuchung).append(",\n");
        sb.append("jahrDerLetztenUntersuchung: ").append(jahrDerLetztenUntersuchung).append(",\n");
        sb.append("nummerLetzterZytologischerBefund: ").append(nummerLetzterZytologischerBefund).append(",\n");
        // The patient reference is printed under the label patientId, not under its field name
        // patientRef.
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("untersuchungsnummer: ").append(untersuchungsnummer).append(",\n");

        return sb.toString();
    }
}
