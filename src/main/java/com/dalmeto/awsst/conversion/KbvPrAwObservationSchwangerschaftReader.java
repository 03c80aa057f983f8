/*
 * Reads a FHIR R4 Schwangerschaft Observation into the KbvPrAwObservationSchwangerschaft view. The
 * constructor gives the resource and profile to the base reader. convertFromFhir then copies the
 * time, encounter, subject and boolean value, and passes the component list to convertComponent,
 * which sorts each entry into one of three optional fields by its code. The getters return the
 * fields as stored, and toString appends all seven to the base text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.math.BigDecimal;
import java.util.Date;

import org.hl7.fhir.r4.model.Observation;

final class KbvPrAwObservationSchwangerschaftReader extends AwsstResourceReader<Observation> implements                                                                                                       KbvPrAwObservationSchwangerschaft {

    private Integer anzahlDerSchwangerschaften;
    private Date aufnahmezeitpunkt;
    private FhirReference2 begegnungRef;
    private Date ersterTagLetzterZyklus;
    private Date erwarteterGeburtstermin;
    private Boolean istSchwanger;
    private FhirReference2 patientRef;

    public KbvPrAwObservationSchwangerschaftReader(Observation observation) {
        super(observation, AwsstProfile.OBSERVATION_SCHWANGERSCHAFT);
        // convertFromFhir reads res, which super sets, so this call has to stay after super.
        convertFromFhir();
    }

    @Override
    public Integer getAnzahlDerSchwangerschaften() {
        return anzahlDerSchwangerschaften;
    }

    @Override
    public Date getAufnahmezeitpunkt() {
        return aufnahmezeitpunkt;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Date getErsterTagLetzterZyklus() {
        return ersterTagLetzterZyklus;
    }

    @Override
    public Date getErwarteterGeburtstermin() {
        return erwarteterGeburtstermin;
    }

    @Override
    public Boolean getIstSchwanger() {
        return istSchwanger;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        // The HAPI typed getter throws FHIRException when effective[x] is not a dateTime, and
        // yields a null value when it is absent.
        this.aufnahmezeitpunkt = res.getEffectiveDateTimeType().getValue();
        this.begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        this.istSchwanger = TypeWrapper.from(res.getValue()).obtainBoolean();
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
        convertComponent();
    }

    /**
     * Each component is matched by its code, not its position, so the order of components in the
     * resource does not matter. If a code appears twice, the later component overwrites the
     * earlier field. Fields whose component is absent stay null.
     */
    private void convertComponent() {
        for (Observation.ObservationComponentComponent occ : res.getComponent()) {
            final TypeWrapper value = TypeWrapper.from(occ.getValue());
            // fromCodeableConcept decides which enum constant a component gets. Any constant other
            // than the three handled below ends in an AwsstException.
            final KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent code = KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.fromCodeableConcept(occ.getCode());
            switch (code) {
                case ERWARTETER_GEBURTSTERMIN -> erwarteterGeburtstermin = value.obtainDate();
                case ANZAHL_SCHWANGERSCHAFTEN -> {
                    // The quantity value is a BigDecimal, and intValue drops any fraction, so 2.9
                    // becomes 2. A null value leaves the count null.
                    final BigDecimal anzahl = value.obtainQuantityValue();
                    if (anzahl != null) {
                        this.anzahlDerSchwangerschaften = anzahl.intValue();
                    }
                }
                case ERSTER_TAG_LETZTER_ZYKLUS -> ersterTagLetzterZyklus = value.obtainDate();
                default -> throw new AwsstException("Unknown code system " + code);
            }
        }
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("anzahlDerSchwangerschaften: ").append(anzahlDerSchwangerschaften).append(",\n");
        sb.append("aufnahmezeitpunkt: ").append(aufnahmezeitpunkt).append(",\n");
        sb.append("begegnungId: ").append(begegnungRef).append(",\n");
        sb.append("ersterTagLetzterZyklus: ").append(ersterTagLetzterZyklus).append(",\n");
        sb.append("erwarteterGeburtstermin: ").append(erwarteterGeburtstermin).append(",\n");
        sb.append("istSchwanger: ").append(istSchwanger).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        return sb.toString();
    }

}
