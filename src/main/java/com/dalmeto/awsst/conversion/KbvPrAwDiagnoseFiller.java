/*
 * Builds a FHIR Condition from a KbvPrAwDiagnose: toFhir runs one add step per element of a fresh
 * Condition held by AwsstResourceFiller and returns it. Clinical and verification status are both
 * derived from the certainty of the first Icd10GmKodierung, which findDiagnoseSicherheit looks up
 * and caches in a field shared by the two status steps. Categories, codings and body sites become
 * CodeableConcepts. Onset comes from the validity period if one is present, otherwise from the
 * finding date, and three extensions with fixed URLs are appended last.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionClinicalStatusCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.ConditionVerificationStatus;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnoseart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnosekategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRICDDIAGNOSESICHERHEIT;
import com.dalmeto.awsst.container.diagnose.DiagnoseGueltigkeitsZeitraum;
import com.dalmeto.awsst.container.diagnose.DiagnoseKodierung;
import com.dalmeto.awsst.container.diagnose.Icd10GmKodierung;
import com.dalmeto.awsst.container.snomed.SnomedCtCode;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwDiagnoseFiller extends AwsstResourceFiller<Condition, KbvPrAwDiagnose> {

    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwDiagnoseFiller.class);

    /**
     * Both defaults apply when no Icd10GmKodierung supplies a certainty; ACTIVE is also the
     * clinical status returned for certainty A.
     */
    private static final ConditionClinicalStatusCodes CLINICAL_STATUS_DEFAULT =
        ConditionClinicalStatusCodes.ACTIVE;
    private static final ConditionVerificationStatus VERIFICATION_STATUS_DEFAULT =
        ConditionVerificationStatus.CONFIRMED;

    /**
     * This cache is filled by the first findDiagnoseSicherheit call that finds a certainty. Null
     * means none has been found yet, so the search repeats on each call until one is found.
     */
    private KBVVSSFHIRICDDIAGNOSESICHERHEIT sicherheit;

    public KbvPrAwDiagnoseFiller(KbvPrAwDiagnose converter) {
        super(new Condition(), converter);
    }

    public Condition toFhir() {

        addClinicalStatus();
        addVerificationStatus();
        addCategory();

        addCode();
        addBodySite();

        addSubject();
        addEncounter();
        addOnset();
        addRecordedDate();
        addNote();

        addExtension();

        LOG.debug(res.toString());
        return res;
    }

    private void addClinicalStatus() {
        final ConditionClinicalStatusCodes clinicalStatus = findClinicalStatus();
        if (clinicalStatus != null)
            res.setClinicalStatus(clinicalStatus.toCodeableConcept());
    }

    /**
     * The mapping is: no certainty gives ACTIVE, A, G and V give ACTIVE, and Z gives INACTIVE; any
     * other enum constant raises AwsstException. For example, a coding with certainty Z yields
     * clinicalStatus INACTIVE while the verification status stays CONFIRMED.
     */
    private ConditionClinicalStatusCodes findClinicalStatus() {
        final KBVVSSFHIRICDDIAGNOSESICHERHEIT sicherheit = findDiagnoseSicherheit();
        if (sicherheit == null)
            return CLINICAL_STATUS_DEFAULT;
        switch (sicherheit) {
            case A:
                return CLINICAL_STATUS_DEFAULT;
            case G:
                return ConditionClinicalStatusCodes.ACTIVE;
            case V:
                return ConditionClinicalStatusCodes.ACTIVE;
            case Z:
                return ConditionClinicalStatusCodes.INACTIVE;
            default:
                throw new AwsstException("Unbekannte Diagnose-Sicherheit: " + sicherheit);
        }
    }

    /**
     * Takes the certainty of the first Icd10GmKodierung in the set's iteration order and ignores
     * all other codings. If there is no such coding, or its certainty is null, null is returned
     * and the caller falls back to its default.
     */
    private KBVVSSFHIRICDDIAGNOSESICHERHEIT findDiagnoseSicherheit() {
        if (sicherheit != null)
            return sicherheit;
        final Set<DiagnoseKodierung> kodierungen = converter.getKodierungen();
        for (DiagnoseKodierung kodierung : kodierungen) {
            if (kodierung instanceof Icd10GmKodierung) {
                final Icd10GmKodierung icd = (Icd10GmKodierung) kodierung;
                sicherheit = icd.getDiagnoseSicherheit();
                return sicherheit;
            }
        }
        return null;
    }

    private void addVerificationStatus() {
        final ConditionVerificationStatus verificationStatus = findVerificationStatus();
        if (verificationStatus != null)
            res.setVerificationStatus(verificationStatus.toCodeableConcept());
    }

    /**
     * A maps to REFUTED; G, V and Z map to CONFIRMED, and so does no certainty. Combined with
     * findClinicalStatus, certainty A gives ACTIVE together with REFUTED.
     */
    private ConditionVerificationStatus findVerificationStatus() {
        final KBVVSSFHIRICDDIAGNOSESICHERHEIT sicherheit = findDiagnoseSicherheit();
        if (sicherheit == null)
            return VERIFICATION_STATUS_DEFAULT;
        switch (sicherheit) {
            case A:
                return ConditionVerificationStatus.REFUTED;
            case G:
                return ConditionVerificationStatus.CONFIRMED;
            case V:
                return ConditionVerificationStatus.CONFIRMED;
            case Z:
                return ConditionVerificationStatus.CONFIRMED;
            default:
                throw new AwsstException("Unbekannte Diagnose-Sicherheit: " + sicherheit);
        }
    }

    /**
     * Diagnosekategorie is added before Diagnoseart, each as its own category entry and each
     * skipped when null, so the list holds zero to two entries.
     */
    private void addCategory() {

        addDiagnoseKategorie();
        addDiagnoseArt();
    }

    private void addDiagnoseKategorie() {
        final KBVVSAWDiagnosekategorie kategorie = converter.getDiagnosekategorie();

        if (kategorie != null)
            res.addCategory(kategorie.toCodeableConcept());
    }

    private void addDiagnoseArt() {

        final KBVVSAWDiagnoseart art = converter.getDiagnoseart();

        if (art != null)
            res.addCategory(art.toCodeableConcept());
    }

    /**
     * The text is set before the coding check runs. Each coding becomes one Coding in the same
     * CodeableConcept, in the set's iteration order.
     */
    private void addCode() {
        final CodeableConcept cc = res.getCode();
        cc.setText(converter.getDiagnoseerlaeuterung());

        final Set<DiagnoseKodierung> kodierungen = AwsstUtils.requireNonNullOrEmpty(converter.getKodierungen(), "Mindestens eine Kodierung ist notwendig!");

        for (DiagnoseKodierung kodierung : kodierungen)
            cc.addCoding(kodierung.toCoding());
    }

    /**
     * SNOMED codes come first, then the free-text sites, each as a separate bodySite entry; null
     * collections count as empty and null elements are dropped. For example, two codes and one
     * text give three entries, and a text is never merged with a code.
     */
    private void addBodySite() {

        CollectionUtil.emptyIfNull(converter.getKoerperstellenSnomedCodes()).stream()
            .filter(b -> b != null)
            .map(SnomedCtCode::toCoding)
            .map(CodeableConcept::new)
            .forEach(cc -> res.addBodySite(cc));

        CollectionUtil.emptyIfNull(converter.getKoerperstellen()).stream()
                .filter(k -> k != null)
                .map(k -> new CodeableConcept()
                        .setText(k))
                .forEach(cc -> res.addBodySite(cc));
    }

    private void addSubject() {

        final FhirReference2 id = AwsstUtils.requireNonNullOrEmpty(converter.getPatientRef(), "Ref zu Pat fehlt");
        final String refString = id.getReferenceString();

        res.getSubject().setReference(refString);
    }

    private void addEncounter() {

        final FhirReference2 begegnung =
            AwsstUtils.requireNonNull(converter.getBegegnungRef(), "Referenz zu einer Begegnung wird benoetigt");

        final String refString = begegnung.getReferenceString();
        res.getEncounter().setReference(refString);
    }

    /**
     * onsetPeriod and onsetDateTime exclude each other: when both a period and a date are given,
     * only the period is written, and when neither is given, onset stays unset.
     */
    private void addOnset() {
        final DiagnoseGueltigkeitsZeitraum gueltigkeitsZeitraum = converter.getGueltigkeitsZeitraum();

        if (gueltigkeitsZeitraum != null) {
            res.setOnset(gueltigkeitsZeitraum.toPeriod());
            return;
        }

        final Date feststelldatum = converter.getFeststellungsdatum();
        if (feststelldatum != null) {
            // Without a period, Feststellungsdatum becomes onsetDateTime.
            res.setOnset(new DateTimeType(feststelldatum));
        }
    }

    private void addRecordedDate() {

        final Date date = converter.getDokumentationsdatum();

        res.setRecordedDate(date);
    }

    private void addNote() {
        final String text = converter.getFreitextbeschreibung();

        // A note is added only when a text is present.
        if (text != null)
            res.addNote().setText(text);
    }

    /**
     * The three extensions are appended in this order with fixed URLs. Ausnahmetatbestand and
     * istDauerdiagnose may be passed as null, while istAbrechnungsrelevant is a primitive and is
     * always passed as true or false.
     */
    private void addExtension() {

        addAusnahmetatbestand();
        addIstDauerDiagnose();
        addIstAbrechnungsrelevant();
    }

    private void addAusnahmetatbestand() {
        final String atb = converter.getAusnahmetatbestand();
        ExtensionUtils.addStringExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_Base_Additional_Comment", atb);
    }

    private void addIstDauerDiagnose() {
        final Boolean bool = converter.getIstDauerdiagnose();
        ExtensionUtils.addBooleanExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Diagnose_istDauerdiagnose", bool);
    }

    private void addIstAbrechnungsrelevant() {
        final boolean bool = converter.getIstAbrechnungsrelevant();
        ExtensionUtils.addBooleanExtension(res, "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_istAbrechnungsrelevant", bool);
    }

    /**
     * The visitor's Diagnose-specific method builds the readable text from the source object, not
     * from res.
     */
    @Override
    protected String getHumanReadable(AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwDiagnose(converter);
    }
}
