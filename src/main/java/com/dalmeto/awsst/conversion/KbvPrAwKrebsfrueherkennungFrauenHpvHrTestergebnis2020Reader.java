/*
 * Reads an HPV-HR test result Observation once, at construction, into plain fields that the
 * getters of KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 then return unchanged. The
 * constructor first hands the Observation and the 2020 profile to AwsstResourceReader and then
 * runs convertFromFhir. All fields are therefore fixed before the object can be used, and later
 * changes to the Observation are not seen through the getters.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKrebsfrueherkennungFrauenHPVHR;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@SuppressWarnings("PMD.CouplingBetweenObjects")
final class KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020 {

    private Date aufnahmezeitpunkt;
    private KBVVSAWKrebsfrueherkennungFrauenHPVHR interpretationTestergebnis;
    private Boolean istVirustyp1618Vorhanden;
    private FhirReference2 patientRef;
    private Integer testergebnisLiegtVorAus;

    public KbvPrAwKrebsfrueherkennungFrauenHpvHrTestergebnis2020Reader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_HPV_HR_TESTERGEBNIS_2020);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public KBVVSAWKrebsfrueherkennungFrauenHPVHR getInterpretationTestergebnis() {
        return interpretationTestergebnis;
    }

    @Override
    public Boolean getIstVirustyp1618Vorhanden() {
        return istVirustyp1618Vorhanden;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public Integer getTestergebnisLiegtVorAus() {
        return testergebnisLiegtVorAus;
    }

    private void convertFromFhir() {
        this.aufnahmezeitpunkt = res.getIssued();
        this.interpretationTestergebnis = KBVVSAWKrebsfrueherkennungFrauenHPVHR
            .fromCodeableConcept(res.getInterpretationFirstRep());
        // True only when the first component carries content. When the component list is empty,
        // HAPI's getComponentFirstRep adds and returns a blank component, so isEmpty() is true and
        // the flag becomes false. As a side effect the Observation gains that blank component.
        this.istVirustyp1618Vorhanden = !res.getComponentFirstRep().isEmpty();
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
        // Keeps only the year of effective[x], as computed by TimeUtil.obtainYearFromDate, and
        // drops the rest of the date. HAPI's getEffectiveDateTimeType throws FHIRException when
        // effective[x] holds a type other than dateTime, such as a Period.
        this.testergebnisLiegtVorAus = TimeUtil.obtainYearFromDate(res.getEffectiveDateTimeType().getValue());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("interpretationTestergebnis: ").append(interpretationTestergebnis).append(",\n");
        sb.append("istVirustyp1618Vorhanden: ").append(istVirustyp1618Vorhanden).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("testergebnisLiegtVorAus: ").append(testergebnisLiegtVorAus).append(",\n");
        return sb.toString();
    }

}
