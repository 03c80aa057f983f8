/*
 * Reads a FHIR AllergyIntolerance back into the KbvPrAwAllergie view, as the counterpart of
 * KbvPrAwAllergieFiller. The constructor hands the resource and profile to AwsstResourceReader,
 * then convertFromFhir copies each value into a private field. The getters only return those
 * fields, and nothing changes them afterwards. The resource must have the shape the filler writes.
 * The asserter needs a CodeableConcept extension at index 0, and the substance codings may only
 * use the ATC, EDQM dose-form or PZN systems. Otherwise reading fails during construction.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBefundart;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.AllergyIntolerance;
import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceClinical;
import org.hl7.fhir.r4.model.codesystems.AllergyintoleranceVerification;

final class KbvPrAwAllergieReader extends AwsstResourceReader<AllergyIntolerance> implements KbvPrAwAllergie {

    private Date aufnahmeDatum;

    private KBVVSAWBefundart befundErfassungsart;

    private FhirReference2 begegnungRef;

    private List<String> klinischeSymptome;

    private AllergyintoleranceClinical klinischerStatus;

    private FhirReference2 patientRef;

    private String verantwortlicheSubstanzAtc;

    private String verantwortlicheSubstanzEdqm;

    private String verantwortlicheSubstanzName;

    private String verantwortlicheSubstanzPzn;

    private AllergyintoleranceVerification verificationStatus;

    public KbvPrAwAllergieReader(final AllergyIntolerance allergyIntolerance) {
        super(allergyIntolerance, AwsstProfile.ALLERGIE);
        // Conversion happens in the constructor, so a reader is fully populated or construction
        // throws. A field convertFromFhir does not reach stays null.
        convertFromFhir();
    }

    @Override
    public Date getFestgestelltAm() {
        return aufnahmeDatum;
    }

    @Override
    public KBVVSAWBefundart getBefundErfassungsart() {
        return befundErfassungsart;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public List<String> getReaktionen() {
        return klinischeSymptome;
    }

    @Override
    public AllergyintoleranceClinical getKlinischerStatus() {
        return klinischerStatus;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    @Override
    public String getVerantwortlicheSubstanzAtc() {
        return verantwortlicheSubstanzAtc;
    }

    @Override
    public String getVerantwortlicheSubstanzEdqm() {
        return verantwortlicheSubstanzEdqm;
    }

    @Override
    public String getVerantwortlicheSubstanzName() {
        return verantwortlicheSubstanzName;
    }

    @Override
    public String getVerantwortlicheSubstanzPzn() {
        return verantwortlicheSubstanzPzn;
    }

    @Override
    public AllergyintoleranceVerification getVerificationStatus() {
        return verificationStatus;
    }

    private void convertFromFhir() {
        aufnahmeDatum = res.getRecordedDate();

        // The encounter is read before the clinical status. Each step here reads res
        // independently, so their order only decides which failure surfaces first.
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        // getCodingFirstRep supplies an empty coding when the list is empty. A resource without
        // clinical status therefore yields a null code, which readClinicalStatus skips.
        final String clinicalCode = res.getClinicalStatus().getCodingFirstRep().getCode();
        readClinicalStatus(clinicalCode);

        patientRef = FhirReference2.fromFhir(res.getPatient());

        convertReaction();

        // Unlike the clinical status, this code is converted without a null check first.
        verificationStatus =
            AllergyintoleranceVerification
                .fromCode(
                    res.getVerificationStatus().getCodingFirstRep().getCode());

        readAsserter();
    }

    private void readClinicalStatus(final String clinicalCode) {
        if (clinicalCode != null) {
            klinischerStatus =
                AllergyintoleranceClinical
                    .fromCode(
                        clinicalCode);
        }
    }

    private void readAsserter() {
        // get(0) throws IndexOutOfBoundsException when the asserter has no extension, and the cast
        // fails when its value is not a CodeableConcept. Only the first extension is ever
        // consulted.
        final Extension ext = res.getAsserter().getExtension().get(0);
        final CodeableConcept cc = (CodeableConcept) ext.getValue();
        befundErfassungsart = KBVVSAWBefundart.fromCodeableConcept(cc);
    }

    private void convertReaction() {
        // Only the first reaction is read. With no reaction, getReactionFirstRep supplies an empty
        // one, leaving the substance fields null and the symptom list empty.
        final AllergyIntolerance.AllergyIntoleranceReactionComponent comp = res.getReactionFirstRep();
        for (final Coding coding : comp.getSubstance().getCoding()) {
            final String code = coding.getCode();

            // Switching on a null string throws NullPointerException, so a coding without a system
            // fails here. If two codings share a system, the later one overwrites the earlier
            // value.
            switch (coding.getSystem()) {
                case "http://fhir.de/CodeSystem/dimdi/atc":
                    verantwortlicheSubstanzAtc = code;
                    break;
                case "http://fhir.de/CodeSystem/edqm/dose-form":
                    verantwortlicheSubstanzEdqm = code;
                    break;
                case "http://fhir.de/CodeSystem/ifa/pzn":
                    verantwortlicheSubstanzPzn = code;
                    break;
                default:
                    throw new AwsstException("Unknown system " + coding.getSystem());
            }
        }

        verantwortlicheSubstanzName = comp.getSubstance().getText();

        // Each manifestation contributes its text in order, and a concept holding only codings
        // contributes null. For example, two manifestations "Ausschlag" and "Juckreiz" give a
        // two-element list.
        klinischeSymptome =
            comp.getManifestation().stream().map(CodeableConcept::getText).collect(Collectors.toList());
    }

    @Override
    public String toString() {
        // Appends one "name: value" line per field after the base class text. Each line ends in
        // ",\n", including the last.
        final StringBuilder sb = new StringBuilder(super.toString());

        sb.append("aufnahmeDatum: ").append(aufnahmeDatum).append(",\n");
        sb.append("befundErfassungsart: ").append(befundErfassungsart).append(",\n");
        sb.append("begegnung: ").append(begegnungRef).append(",\n");
        sb.append("klinischeSymptome: ").append(klinischeSymptome).append(",\n");
        sb.append("klinischerStatus: ").append(klinischerStatus).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("verantwortlicheSubstanzAtc: ").append(verantwortlicheSubstanzAtc).append(",\n");
        sb.append("verantwortlicheSubstanzEdqm: ").append(verantwortlicheSubstanzEdqm).append(",\n");
        sb.append("verantwortlicheSubstanzName: ").append(verantwortlicheSubstanzName).append(",\n");
        sb.append("verantwortlicheSubstanzPzn: ").append(verantwortlicheSubstanzPzn).append(",\n");
        sb.append("verificationStatus: ").append(verificationStatus).append(",\n");

        return sb.toString();
    }
}
