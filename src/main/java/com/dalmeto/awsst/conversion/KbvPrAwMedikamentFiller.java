/*
 * Builds a FHIR Medication from a KbvPrAwMedikament source. toFhir fills the fresh resource passed
 * to the superclass with a code, an optional form and an amount ratio, each taken from the
 * converter. The name is the only value that can abort the build.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.codesystem.Pzn;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.wrapper.QuantityWrapper;

import org.hl7.fhir.r4.model.Medication;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwMedikamentFiller extends AwsstResourceFiller<Medication, KbvPrAwMedikament> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwMedikamentFiller.class);

    public KbvPrAwMedikamentFiller(KbvPrAwMedikament converter) {
        super(new Medication(), converter);
    }

    public Medication toFhir() {
        addContained();

        addCode();

        addForm();

        addAmount();

        LOG.debug("here");

        return res;
    }

    private void addContained() {
    }

    /**
     * The name is required and limited to 50 characters, so a 51-character name throws
     * AwsstException. A PZN coding with the Pzn system URL is added only when the code is not null
     * or empty. The text alone is kept otherwise.
     */
    private void addCode() {
        var name = AwsstUtils.requireNonNull(converter.getAbbildung(),
            "Medikament ohne Abbildung/Name macht keinen Sinn");
        if (name.length() > 50) throw new AwsstException("Die Abbildung darf nicht mehr als 50 Zeichen haben");
        var pzn = converter.getPznCode();

        var cc = res.getCode();
        cc.setText(name);
        if (!isNullOrEmpty(pzn)) cc.addCoding().setSystem(Pzn.getSystemUrl()).setCode(pzn);
    }

    /**
     * With no dosage form, the form stays unset.
     */
    private void addForm() {
        var darreichungsform = converter.getDarreichungsform();
        if (darreichungsform != null) {
            res.setForm(darreichungsform.toCodeableConcept());
        }
    }

    /**
     * The three values go unchecked to QuantityWrapper.withOptionalCode, and its ratio always
     * replaces the amount.
     */
    private void addAmount() {
        var anzahl = converter.getAnzahlOderMenge();
        var unit = converter.getAnzahlOderMengeEinheit();
        var code = converter.getPackungseinheit();
        res.setAmount(QuantityWrapper.withOptionalCode(anzahl, unit, code).toRatio());
    }

    /**
     * The narrative text is produced by the visitor from the source data.
     */
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwMedikament(converter);
    }

}
