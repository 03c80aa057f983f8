/*
 * Builds a FHIR R4 AllergyIntolerance from the values a KbvPrAwAllergie view supplies. toFhir runs
 * the add steps in a fixed order on the res field set up by AwsstResourceFiller, then returns that
 * same instance. Calling it twice on one filler would append the codings and reaction a second
 * time. Verification status, patient, encounter and finding type are passed through AwsstUtils
 * checks. Clinical status, recorded date and reaction are written only as far as values exist. The
 * narrative comes from the visitor through getHumanReadable.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBefundart;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.CodingUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Reference;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwAllergieFiller extends AwsstResourceFiller<AllergyIntolerance, KbvPrAwAllergie> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwAllergieFiller.class);

    public KbvPrAwAllergieFiller(final KbvPrAwAllergie converter) {
        // The empty resource handed to the base class becomes res, which every add step below
        // mutates in place.
        super(new AllergyIntolerance(), converter);
    }

    public AllergyIntolerance toFhir() {
        addClinicalStatus();
        addVerificationStatus();
        addPatient();
        addEncounter();
        addRecordedDate();
        addAsserter();
        addReaction();
        LOG.debug(res.toString());

        return res;
    }

    private void addClinicalStatus() {
        // Clinical status is optional: when the view returns null, clinicalStatus gets no coding
        // at all.
        final AllergyintoleranceClinical ks = converter.getKlinischerStatus();
        if (ks != null) {
            res.getClinicalStatus().addCoding(new Coding().setSystem(ks.getSystem()).setCode(ks.toCode()));
        }
    }

    private void addVerificationStatus() {
        // Unlike clinical status, the verification status goes through AwsstUtils.requireNonNull
        // before its system and code are copied.
        final AllergyintoleranceVerification status = AwsstUtils
            .requireNonNull(converter.getVerificationStatus(), "Verification status is required for Allergie");
        res.getVerificationStatus().addCoding(new Coding().setSystem(status.getSystem()).setCode(status.toCode()));
    }

    private void addPatient() {
        // The patient reference goes through the non-null-or-empty check, while the encounter
        // reference below gets only the non-null check.
        final FhirReference2 id = AwsstUtils.requireNonNullOrEmpty(converter.getPatientRef(), "Ref zu Pat. fehlt");
        res.getPatient().setReference(id.getReferenceString());
    }

    private void addEncounter() {
        final FhirReference2 begegnung = AwsstUtils
            .requireNonNull(converter.getBegegnungRef(), "Begegnung reference is required for Allergie");
        res.getEncounter().setReference(begegnung.getReferenceString());
    }

    private void addAsserter() {
        // The asserter carries no target reference, only a fixed display text and the finding-type
        // extension. The reader takes that extension back as element 0 of the asserter's extension
        // list.
        final Reference ref = res.getAsserter();
        ref.setDisplay("Erfasserart");

        final KBVVSAWBefundart art = AwsstUtils
            .requireNonNull(converter.getBefundErfassungsart(), "Befundart fehlt");

        ExtensionWrapper
            .forCodeableConcept(
                AwsstExtensionUrls.AWAllergie.BEFUND_ERFASSERART,
                art)
            .addTo(ref);
    }

    private void addRecordedDate() {
        // The date is not checked; a null from the view is passed to setRecordedDate as is.
        final Date date = converter.getFestgestelltAm();
        res.setRecordedDate(date);
    }

    private void addReaction() {
        final List<String> manifestation = converter.getReaktionen();

        // A reaction is created only when at least one reaction text exists. The responsible
        // substance is written only inside this branch, so substance values without reaction texts
        // are not written.
        if (!isNullOrEmpty(manifestation)) {
            final AllergyIntolerance.AllergyIntoleranceReactionComponent airc = res.addReaction();

            // Each text becomes a text-only manifestation concept, in list order, which the reader
            // maps back through getText.
            for (final String string : manifestation) {
                airc.addManifestation(new CodeableConcept().setText(string));
            }

            final CodeableConcept cc = new CodeableConcept();

            final String atc = converter.getVerantwortlicheSubstanzAtc();
            // These three system URLs must match the cases in
            // KbvPrAwAllergieReader.convertReaction exactly. A coding with any other system makes
            // reading throw an AwsstException.
            cc.addCoding(CodingUtils.create("http://fhir.de/CodeSystem/dimdi/atc", atc));

            final String edqm = converter.getVerantwortlicheSubstanzEdqm();
            cc.addCoding(CodingUtils.create("http://fhir.de/CodeSystem/edqm/dose-form", edqm));

            final String pzn = converter.getVerantwortlicheSubstanzPzn();
            cc.addCoding(CodingUtils.create("http://fhir.de/CodeSystem/ifa/pzn", pzn));

            final String text = converter.getVerantwortlicheSubstanzName();
            cc.setText(text);

            airc.setSubstance(cc);
        }
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Narrative generation is delegated to the visitor, which receives the view rather than
        // the built resource.
        return visitor.visitKbvPrAwAllergie(converter);
    }
}
