/*
 * Builds a FHIR R4 Schwangerschaft Observation from a KbvPrAwObservationSchwangerschaft source.
 * toFhir fills the shared res with the inherited status, subject, encounter and effective parts
 * plus its own code, boolean value and components. It then logs the result at debug level and
 * returns it. The components step writes up to three entries, each keyed by a code from the
 * Schwangerschaft component code system, and the reader in this package switches on those same
 * codes.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKoerperkenngroessen;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.util.QuantityUtils;

import java.util.Date;

import org.hl7.fhir.r4.model.BooleanType;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Observation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwObservationSchwangerschaftFiller extends AwsstObservationFiller<KbvPrAwObservationSchwangerschaft> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwObservationSchwangerschaftFiller.class);

    public KbvPrAwObservationSchwangerschaftFiller(KbvPrAwObservationSchwangerschaft converter) {
        super(converter);
    }

    public Observation toFhir() {
        addStatus();
        addCode();
        addSubject();
        addEncounter();
        addEffective();
        addValue();
        addComponent();
        LOG.debug(res.toString());
        return res;
    }

    private void addCode() {
        final CodeableConcept cc = new CodeableConcept();
        cc.addCoding(
            CodingUtils.create("http://loinc.org", "11449-6")
        );
        cc.addCoding(KBVCSAWKoerperkenngroessen.SCHWANGERSCHAFT.toCoding());
        res.setCode(cc);
    }

    /**
     * The boolean is required. False is written as a value; only null is refused.
     */
    private void addValue() {
        final Boolean value = AwsstUtils.requireNonNull(converter.getIstSchwanger(), "Value is requried");
        res.setValue(
            new BooleanType(value)
        );
    }

    /**
     * Components are appended in a fixed order: Geburtstermin, then count, then
     * ErsterTagLetzterZyklus. Null values are skipped, so the list holds zero to three entries.
     * For example, a source with only a count of 2 yields exactly one component.
     */
    private void addComponent() {
        addErwarteterGeburtstermin();
        addAnzahlDerSchwangerschaften();
        addErsterTagLetzterZyklus();
    }

    private void addErwarteterGeburtstermin() {
        final Date date = converter.getErwarteterGeburtstermin();
        // A null date adds no component. A set date becomes a dateTime value under the
        // ERWARTETER_GEBURTSTERMIN code.
        if (date != null) {
            final Observation.ObservationComponentComponent occ = res.addComponent();
            occ.setCode(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ERWARTETER_GEBURTSTERMIN.toCodeableConcept());
            occ.setValue(
                new DateTimeType(date)
            );
        }
    }

    private void addAnzahlDerSchwangerschaften() {
        final Integer anzahl = converter.getAnzahlDerSchwangerschaften();
        // Only a null count is left out; a count of 0 is written as a known value.
        if (anzahl != null) {
            final Observation.ObservationComponentComponent occ = res.addComponent();
            occ.setCode(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ANZAHL_SCHWANGERSCHAFTEN.toCodeableConcept());
            // The count is written as a quantity with "1" for both unit strings. The reader
            // recovers it with intValue, so a count of 3 round-trips as 3.
            occ.setValue(
                QuantityUtils.create(anzahl, "1", "1")
            );
        }
    }

    private void addErsterTagLetzterZyklus() {
        final Date date = converter.getErsterTagLetzterZyklus();
        if (date != null) {
            final Observation.ObservationComponentComponent occ = res.addComponent();
            occ.setCode(KBVCSAWKrebsfrueherkennungFrauenSchwangerschaftComponent.ERSTER_TAG_LETZTER_ZYKLUS.toCodeableConcept());
            occ.setValue(
                new DateTimeType(date)
            );
        }
    }

    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwObservationSchwangerschaft(converter);
    }

}
