/*
 * Reads a FHIR MedicationStatement into the KbvPrAwDauermedikation view. The constructor passes
 * the resource and the DAUERMEDIKATION profile to AwsstResourceReader, and convertFromFhir then
 * copies each element once into a field. The getters only return those fields, so changes made to
 * the MedicationStatement after construction are not seen.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Date;

import org.hl7.fhir.r4.model.MedicationStatement;
import org.hl7.fhir.r4.model.Period;

final class KbvPrAwDauermedikationReader extends AwsstResourceReader<MedicationStatement>
    implements KbvPrAwDauermedikation {

    private Date ausgestellt;
    private String beschreibung;
    private Date dauermedikationBis;
    private Date dauermedikationSeit;
    private boolean istAktiv;
    private FhirReference2 medikamentRef;
    private FhirReference2 patientRef;
    private String weitereAngaben;

    /**
     * convertFromFhir has to run after super, because it reads res, which comes from the base
     * class.
     */
    public KbvPrAwDauermedikationReader(MedicationStatement medicationStatement) {
        super(medicationStatement, AwsstProfile.DAUERMEDIKATION);
        convertFromFhir();
    }

    @Override
    public Date getAusgestelltAm() {
        return this.ausgestellt;
    }

    @Override
    public String getBeschreibung() {
        return this.beschreibung;
    }

    @Override
    public Date getDauermedikationBis() {
        return this.dauermedikationBis;
    }

    @Override
    public Date getDauermedikationSeit() {
        return this.dauermedikationSeit;
    }

    @Override
    public boolean getIstAktiv() {
        return this.istAktiv;
    }

    @Override
    public FhirReference2 getMedikamentRef() {
        return this.medikamentRef;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return this.patientRef;
    }

    @Override
    public String getWeitereAngaben() {
        return this.weitereAngaben;
    }

    /**
     * An absent element leaves its field null. The status is the exception: any value other than
     * ACTIVE, including a missing one, yields false.
     */
    private void convertFromFhir() {
        this.ausgestellt = res.getDateAsserted();
        // The first extension with the description URL gives the value; without one it stays null.
        this.beschreibung = ExtensionWrapper.findFirst(res.getExtensionsByUrl(
            AwsstExtensionUrls.AWDauermedikation.BESCHREIBUNG_DER_VERORDNUNG.getUrl())).getTypeWrapper()
            .obtainString();

        readEffective();

        this.istAktiv = res.getStatus() == MedicationStatement.MedicationStatementStatus.ACTIVE;

        this.medikamentRef = FhirReference2.fromFhir(res.getMedicationReference());
        this.patientRef = FhirReference2.fromFhir(res.getSubject());

        // When res has no note, HAPI's getNoteFirstRep adds an empty Annotation, so the text is
        // then null and res gains that empty note.
        this.weitereAngaben = res.getNoteFirstRep().getText();
    }

    /**
     * When effective is unset, HAPI's getEffectivePeriod creates an empty Period, so both dates
     * come back null instead of failing.
     */
    private void readEffective() {
        final Period period = res.getEffectivePeriod();

        this.dauermedikationBis = period.getEnd();
        this.dauermedikationSeit = period.getStart();
    }

    /**
     * Starts from the base class text and appends each field as "name: value" followed by a comma
     * and a newline; null fields print as "null".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(super.toString());

        sb.append("ausgestellt: ").append(this.ausgestellt).append(",\n");
        sb.append("beschreibung: ").append(this.beschreibung).append(",\n");

        sb.append("dauermedikationBis: ").append(this.dauermedikationBis).append(",\n");
        sb.append("dauermedikationSeit: ").append(this.dauermedikationSeit).append(",\n");

        sb.append("istAktiv: ").append(this.istAktiv).append(",\n");
        sb.append("medikamentRef: ").append(this.medikamentRef).append(",\n");

        sb.append("patientRef: ").append(this.patientRef).append(",\n");
        sb.append("weitereAngaben: ").append(this.weitereAngaben).append(",\n");

        return sb.toString();
    }
}
