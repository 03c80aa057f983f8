/*
 * Reads an Observation into the endocervical-cells interface. The constructor passes the resource
 * and profile to the base reader and converts at once. Conversion fills the issued date, the
 * boolean value, the subject reference and the string value of the first component. The getters
 * and toString only report these stored fields.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

@SuppressWarnings("squid:S6539")
final class KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader
        extends AwsstResourceReader<Observation>
        implements KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellen {

    private Date aufnahmezeitpunkt;
    private Boolean istEndozervikaleZellenVorhanden;
    private FhirReference2 patientRef;
    private String proliferationsgrad;

    /**
     * All fields are set here once, and the getters never re-read the Observation.
     */
    public KbvPrAwKrebsfrueherkennungFrauenZytologischerBefundEndozervikaleZellenReader(final Observation observation) {
        super(observation, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_ZYTOLOGISCHER_BEFUND_ENDOZERVIKALE_ZELLEN);
        convertFromFhir();
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public Boolean getIstEndozervikaleZellenVorhanden() {
        return istEndozervikaleZellenVorhanden;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public String getProliferationsgrad() {
        return proliferationsgrad;
    }

    private void convertFromFhir() {
        aufnahmezeitpunkt = res.getIssued();
        // HAPI's typed accessor throws if value[x] holds a type other than boolean.
        istEndozervikaleZellenVorhanden = res.getValueBooleanType().getValue();
        patientRef = FhirReference2.fromFhir(res.getSubject());

        addProfilierungsgrad();
    }

    /**
     * Only the first component is read and any further components are ignored; the Filler writes
     * at most one, so a round trip keeps the grade.
     */
    private void addProfilierungsgrad() {
        proliferationsgrad = res.getComponentFirstRep().getValueStringType().getValue();
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("istEndozervikaleZellenVorhanden: ").append(istEndozervikaleZellenVorhanden).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("proliferationsgrad: ").append(proliferationsgrad).append(",\n");
        return sb.toString();
    }

}
