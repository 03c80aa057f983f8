/*
 * Reads a FHIR R4 SupplyRequest into the fields behind the KbvPrAwAnforderungSprechstundenbedarf
 * getters. The constructor passes the resource and the ANFORDERUNG_SPRECHSTUNDENBEDARF profile to
 * the base reader and then converts at once, so every getter returns a value fixed at
 * construction. The requester supplies both the practitioner reference and its display name, and
 * the item reference supplies both the medication text and the medication reference.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWArzneimittelart;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.SupplyRequest;

final class KbvPrAwAnforderungSprechstundenbedarfReader extends AwsstResourceReader<SupplyRequest> implements KbvPrAwAnforderungSprechstundenbedarf {

    private Date anforderungsdatum;
    private FhirReference2 behandelnderRef;
    private String behandelnderInfo;
    private KBVVSAWArzneimittelart arzneimittelart;
    private String medikamentAlsText;
    private FhirReference2 medikamentReferenz;


    public KbvPrAwAnforderungSprechstundenbedarfReader(final SupplyRequest supplyRequest) {
        super(supplyRequest, AwsstProfile.ANFORDERUNG_SPRECHSTUNDENBEDARF);
        // Conversion runs only after the base constructor has stored the resource in res, which
        // convertFromFhir reads; until then every field is null.
        convertFromFhir();
    }

    @Override
    public Date getAnforderungsdatum() {
        return anforderungsdatum;
    }

    @Override
    public FhirReference2 getBehandelnderRef() {
        return behandelnderRef;
    }

    @Override
    public String getBehandelnderName() {
        // The name is the requester's display text, held in behandelnderInfo.
        return behandelnderInfo;
    }

    @Override
    public KBVVSAWArzneimittelart getArzneimittelart() {
        return arzneimittelart;
    }

    @Override
    public String getMedikamentAlsText() {
        return medikamentAlsText;
    }

    @Override
    public FhirReference2 getMedikamentReferenz() {
        return medikamentReferenz;
    }

    private void convertFromFhir() {

        // Only an occurrence stored as a dateTime is read; when occurrence is absent, HAPI's
        // getter yields an empty dateTime, so the date is null.
        anforderungsdatum = res.getOccurrenceDateTimeType()
                                      .getValue();

        readRequester();

        arzneimittelart = KBVVSAWArzneimittelart.fromCodeableConcept(res.getCategory());

        // Text and reference are both taken from the same item reference, so they describe one
        // medication.
        medikamentAlsText = res.getItemReference().getDisplay();

        medikamentReferenz = FhirReference2.fromFhir(res.getItemReference());
    }

    private void readRequester() {
        final var requester = res.getRequester();
        behandelnderRef = FhirReference2.fromFhir(requester);
        behandelnderInfo = requester.getDisplay();
    }

    @Override
    public String toString() {
        // Appends one "name: value," line per field to the base output; unset fields print as
        // "null".
        final var sb = new StringBuilder(super.toString());

        sb.append("anforderungsdatum: ")
          .append(anforderungsdatum)
          .append(",\n");
        sb.append("arzneimittelart: ")
          .append(arzneimittelart)
          .append(",\n");

        sb.append("behandelnderInfo: ")
          .append(behandelnderInfo)
          .append(",\n");
        sb.append("behandelnderRef: ")
          .append(behandelnderRef)
          .append(",\n");

        sb.append("medikamentAlsText: ")
          .append(medikamentAlsText)
          .append(",\n");

        sb.append("medikamentReferenz: ")
          .append(medikamentReferenz)
          .append(",\n");

        return sb.toString();
    }

}
