/*
 * Reads a FHIR ServiceRequest of the 2020 profile into the
 * KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 accessor interface. The constructor passes the
 * resource and profile to AwsstResourceReader, which exposes it as res. It then copies the
 * occurrence period, the subject reference and each sub-extension of the additional-information
 * extension into private fields. The getters only return those fields, so replacing elements of
 * the ServiceRequest after construction does not change what they return.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.util.Date;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.ServiceRequest;

final class KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Reader extends AwsstResourceReader<ServiceRequest>
        implements KbvPrAwKrebsfrueherkennungFrauenAuftrag2020 {

    /**
     * Fields stay null when the matching sub-extension, or the whole additional-information
     * extension, is absent.
     */
    private KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie alterskategorie;
    private Date ausgangsdatum;
    private Date eingangsdatum;
    private String gruppeDesLetztenBefundes;
    private Boolean istWiederholungsuntersuchung;
    private Integer jahrDerLetztenUntersuchung;
    private String nummerLetzterZytologischerBefund;
    private FhirReference2 patientRef;
    private String untersuchungsnummer;

    public KbvPrAwKrebsfrueherkennungFrauenAuftrag2020Reader(final ServiceRequest serviceRequest) {
        super(serviceRequest, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_AUFTRAG_2020);

        // Runs after super so that res is already set; every field is filled before the
        // constructor returns.
        convertFromFhir();
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie getAlterskategorie() {
        return alterskategorie;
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
        // dates come out null. An occurrence of another type makes construction fail.
        ausgangsdatum = res.getOccurrencePeriod().getEnd();
        eingangsdatum = res.getOccurrencePeriod().getStart();
        patientRef = FhirReference2.fromFhir(res.getSubject());

        readExtension();
    }

    private void readExtension() {
        final Extension extension =
                res.getExtensionByUrl(AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020.ZUSATZINFORMATION.getUrl());
        // Without the parent extension the method returns early and every extension-backed field
        // stays null.
        if (extension == null) {
            return;
        }
        // Entries are processed in order, so a repeated sub-extension overwrites the value from an
        // earlier one.
        for (final Extension ext : extension.getExtension()) {
            final AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020 url =
                    AwsstExtensionUrls.AWKrebsfrueherkennungFrauenAuftrag2020.fromUrl(ext.getUrl());
            final TypeWrapper value = TypeWrapper.fromExtension(ext);

            // Six sub-extension kinds are handled; any other constant of the enum, such as the
            // parent ZUSATZINFORMATION itself, reaches default and raises AwsstException.
            switch (url) {
                case ZUSATZINFORMATION_UNTERSUCHUNGSNUMMER:
                    untersuchungsnummer = value.obtainString();
                    break;
                case ZUSATZINFORMATION_WIEDERHOLUNGSUNTERSUCHUNG:
                    istWiederholungsuntersuchung = value.obtainBoolean();
                    break;
                case ZUSATZINFORMATION_JAHR_DER_LETZTEN_UNTERSUCHUNG:
                    // The stored date is reduced to its year, e.g. a date in 2019 gives 2019,
                    // undoing the filler's year-to-date step.
                    final Date date = value.obtainDate();
                    jahrDerLetztenUntersuchung = TimeUtil.obtainYearFromDate(date);
                    break;
                case ZUSATZINFORMATION_NUMMER_LETZTER_ZYTOLOGISCHER_BEFUND:
                    nummerLetzterZytologischerBefund = value.obtainString();
                    break;
                case ZUSATZINFORMATION_GRUPPE_DES_LETZTEN_BEFUNDES:
                    gruppeDesLetztenBefundes = value.obtainString();
                    break;
                case ZUSATZINFORMATION_ALTERSKATEGORIE:
                    // The coding code of the codeable concept is mapped back to the enum constant.
                    alterskategorie = KBVVSAWKrebsfrueherkennungFrauenAuftragAlterskategorie.fromCode(value.obtainCodeableConceptCode());
                    break;
                default:
                    throw new AwsstException("Should not be reachable");
            }
        }
    }

    @Override
    public String toString() {
        // Extends the base description with one name-and-value line per field, each ending in a
        // comma.
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("alterskategorie: ").append(alterskategorie).append(",\n");
        sb.append("ausgangsdatum: ").append(ausgangsdatum).append(",\n");
        sb.append("eingangsdatum: ").append(eingangsdatum).append(",\n");
        sb.append("gruppeDesLetztenBefundes: ").append(gruppeDesLetztenBefundes).append(",\n");
        sb.append("istWiederholungsuntersuchung: ").append(istWiederholungsuntersuchung).append(",\n");
        sb.append("jahrDerLetztenUntersuchung: ").append(jahrDerLetztenUntersuchung).append(",\n");
        sb.append("nummerLetzterZytologischerBefund: ").append(nummerLetzterZytologischerBefund).append(",\n");
        sb.append("patientRef: ").append(patientRef).append(",\n");
        sb.append("untersuchungsnummer: ").append(untersuchungsnummer).append(",\n");

        return sb.toString();
    }
}
