/*
 * Turns a FHIR Composition of the 2020 early-detection profile into the
 * KbvPrAwKrebsfrueherkennungFrauen2020 view. All parsing happens once, in the constructor:
 * subject, date, encounter and each section are converted into private fields. After that, the
 * getters only return those stored values. Sections are matched by their code to a field. A code
 * this profile does not list makes construction fail with an AwsstException, and the cytology
 * section also yields the nested recommendation.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.List;

import org.hl7.fhir.r4.model.Composition;

public class KbvPrAwKrebsfrueherkennungFrauen2020Reader extends FhirReader<Composition> implements KbvPrAwKrebsfrueherkennungFrauen2020 {
    private FhirReference2 anamneseDiverse;
    private FhirReference2 auftrag;
    private FhirReference2 befundDiverse;
    private FhirReference2 anamneseHormonanwendung;
    private FhirReference2 gynaekologischeDiagnose;
    private FhirReference2 gynaekologischeOperation;
    private FhirReference2 zytologischerBefund;
    private FhirReference2 hpvHrImpfung;
    private FhirReference2 hpvHrTestergebnis;
    private FhirReference2 zytologischerBefundEmpfehlung;
    /**
     * Holds the composition's date as is, without any conversion.
     */
    private Date erstellzeitpunkt;
    /**
     * Holds the encounter reference, converted through FhirReference2.fromFhir.
     */
    private FhirReference2 begegnungRef;
    /**
     * Holds the subject reference, converted the same way as the encounter.
     */
    private FhirReference2 patientRef;

    /**
     * super has to run first, because the read steps access the inherited res. Parsing is eager,
     * so a composition with an unsupported section fails right here instead of failing later in a
     * getter.
     */
    public KbvPrAwKrebsfrueherkennungFrauen2020Reader(final Composition composition) {
        super(composition, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN_2020);
        convertFromFhir();
    }

    @Override
    public FhirReference2 getAnamneseDiverseRef() {
        return anamneseDiverse;
    }

    @Override
    public FhirReference2 getAuftragRef() {
        return auftrag;
    }

    @Override
    public FhirReference2 getBefundDiverseRef() {
        return befundDiverse;
    }

    @Override
    public FhirReference2 getAnamneseHormonanwendungRef() {
        return anamneseHormonanwendung;
    }

    @Override
    public FhirReference2 getGynaekologischeDiagnoseRef() {
        return gynaekologischeDiagnose;
    }

    @Override
    public FhirReference2 getGynaekologischeOperationRef() {
        return gynaekologischeOperation;
    }

    @Override
    public FhirReference2 getZytologischerBefundRef() {
        return zytologischerBefund;
    }

    @Override
    public FhirReference2 getHpvHrImpfungRef() {
        return hpvHrImpfung;
    }

    @Override
    public FhirReference2 getHpvHrTestergebnisRef() {
        return hpvHrTestergebnis;
    }

    @Override
    public FhirReference2 getZytologischerBefundEmpfehlungRef() {
        return zytologischerBefundEmpfehlung;
    }

    @Override
    public Date getErstellzeitpunkt() {
        return erstellzeitpunkt;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    private void convertFromFhir() {
        // Each step writes different fields, so the steps do not depend on each other's results.
        readSubject();
        readDate();
        readEncounter();
        readSection();
    }


    private void readSubject() {
        patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readDate() {
        erstellzeitpunkt = res.getDate();
    }

    private void readEncounter() {
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    private void readSection() {
        // For each section, only the first entry is read; any further entries are ignored. If two
        // sections share a code, the later one overwrites the earlier one. In HAPI,
        // getEntryFirstRep adds an empty entry when the list is empty, so reading a section
        // without entries also changes the source composition.
        final List<Composition.SectionComponent> sections = res.getSection();
        for (final Composition.SectionComponent sc : sections) {
            final FhirReference2 ref = FhirReference2.fromFhir(sc.getEntryFirstRep());
            // The section code decides which field gets ref. For example, a section coded
            // HPV_IMPFUNG fills hpvHrImpfung and leaves all other fields as they are.
            final KBVCSAWKrebsfrueherkennungTeilbereiche teilbereich = KBVCSAWKrebsfrueherkennungTeilbereiche.fromCodeableConcept(sc.getCode());
            switch (teilbereich) {
                case ANAMNESE_HORMONANWENDUNG:
                    anamneseHormonanwendung = ref;
                    break;
                case ANAMNESE_DIVERSE:
                    anamneseDiverse = ref;
                    break;
                case AUFTRAG:
                    auftrag = ref;
                    break;
                case GYNAEKOLOGISCHE_DIAGNOSE:
                    gynaekologischeDiagnose = ref;
                    break;
                case GYNAEKOLOGISCHE_OPERATION:
                    gynaekologischeOperation = ref;
                    break;
                case ZYTOLOGISCHER_BEFUND:
                    zytologischerBefund = ref;
                    // The recommendation is taken from the first entry of the first subsection,
                    // mirroring the filler's nesting. If there is no cytology section, this line
                    // never runs and the field stays null.
                    zytologischerBefundEmpfehlung = FhirReference2.fromFhir(sc.getSectionFirstRep().getEntryFirstRep());
                    break;
                case HPV_HR:
                    hpvHrTestergebnis = ref;
                    break;
                case HPV_IMPFUNG:
                    hpvHrImpfung = ref;
                    break;
                case BEFUND_DIVERSE:
                    befundDiverse = ref;
                    break;
                default:
                    // Sections from other profiles, such as rectum/colon findings, reach this
                    // branch and stop reading the whole composition.
                    throw new AwsstException("Unbekannter Krebsfrueherkennungs-Teilbereich: " + teilbereich);
            }
        }
    }

    @Override
    public String toString() {
        // Lists every field through its getter, one per line. Each line ends with a comma,
        // including the last one.
        final StringBuilder sb = new StringBuilder();
        sb.append("anamneseDiverse: ").append(getAnamneseDiverseRef()).append(",\n");
        sb.append("auftrag: ").append(getAuftragRef()).append(",\n");
        sb.append("befundDiverse: ").append(getBefundDiverseRef()).append(",\n");
        sb.append("anamneseHormonanwendung: ").append(getAnamneseHormonanwendungRef()).append(",\n");
        sb.append("gynaekologischeDiagnose: ").append(getGynaekologischeDiagnoseRef()).append(",\n");
        sb.append("gynaekologischeOperation: ").append(getGynaekologischeOperationRef()).append(",\n");
        sb.append("zytologischerBefund: ").append(getZytologischerBefundRef()).append(",\n");
        sb.append("hpvHrImpfung: ").append(getHpvHrImpfungRef()).append(",\n");
        sb.append("hpvHrTestergebnis: ").append(getHpvHrTestergebnisRef()).append(",\n");
        sb.append("zytologischerBefundEmpfehlung: ").append(getZytologischerBefundEmpfehlungRef()).append(",\n");
        sb.append("erstellzeitpunkt: ").append(getErstellzeitpunkt()).append(",\n");
        sb.append("begegnungRef: ").append(getBegegnungRef()).append(",\n");
        sb.append("patientRef: ").append(getPatientRef()).append(",\n");
        return sb.toString();
    }
}
