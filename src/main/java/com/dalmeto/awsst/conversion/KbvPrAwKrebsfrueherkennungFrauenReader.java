/*
 * Turns a Krebsfrueherkennung Frauen Composition into references to its parts, plus the patient,
 * the encounter and the creation date. The constructor passes the Composition and its profile to
 * FhirReader and then runs convertFromFhir, which fills every field in one pass. The getters only
 * return what that pass stored. Each section's code picks which field receives the reference to
 * that section's first entry. Blood pressure sections are gathered into a set, and any code
 * without a case is rejected with AwsstException.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWKrebsfrueherkennungTeilbereiche;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.Composition;

@SuppressWarnings("PMD.CouplingBetweenObjects")
public class KbvPrAwKrebsfrueherkennungFrauenReader extends FhirReader<Composition>
        implements KbvPrAwKrebsfrueherkennungFrauen {
    private FhirReference2 anamneseDiverse;
    private FhirReference2 auftrag;
    private FhirReference2 befundDiverse;
    private FhirReference2 befundRektumKolon;
    /**
     * Its field initializer runs after the super constructor and before convertFromFhir, so
     * readSection can already add to it. Being a HashSet, it keeps no order and holds references
     * that are equal under FhirReference2.equals only once. getBlutdruckRefs hands out this same
     * mutable set.
     */
    private final Set<FhirReference2> blutdrucke = new HashSet<>();

    private FhirReference2 anamneseHormonanwendung;
    private FhirReference2 befundDiverseAb30;
    private FhirReference2 gynaekologischeDiagnose;
    private FhirReference2 gynaekologischeOperation;
    private FhirReference2 schwangerschaft;
    private FhirReference2 zytologischerBefund;

    private Date erstellzeitpunkt;

    private FhirReference2 begegnungRef;
    private FhirReference2 patientRef;

    public KbvPrAwKrebsfrueherkennungFrauenReader(final Composition composition) {
        super(composition, AwsstProfile.KREBSFRUEHERKENNUNG_FRAUEN);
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
    public FhirReference2 getBefundRektumKolonRef() {
        return befundRektumKolon;
    }

    @Override
    public Set<FhirReference2> getBlutdruckRefs() {
        return blutdrucke;
    }

    @Override
    public FhirReference2 getAnamneseHormonanwendungRef() {
        return anamneseHormonanwendung;
    }

    @Override
    public FhirReference2 getBefundDiverseAb30Ref() {
        return befundDiverseAb30;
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
    public FhirReference2 getSchwangerschaftRef() {
        return schwangerschaft;
    }

    @Override
    public FhirReference2 getZytologischerBefundRef() {
        return zytologischerBefund;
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

    /**
     * The four reads fill separate fields and don't depend on each other, so their order doesn't
     * matter. An exception in readSection aborts the constructor, so no half-read reader is
     * returned.
     */
    private void convertFromFhir() {
        readSubject();
        readDate();
        readEncounter();
        readSection();
    }

    private void readSubject() {
        this.patientRef = FhirReference2.fromFhir(res.getSubject());
    }

    private void readDate() {
        this.erstellzeitpunkt = res.getDate();
    }

    private void readEncounter() {
        this.begegnungRef = FhirReference2.fromFhir(res.getEncounter());
    }

    /**
     * Assumes one reference per section: only the first entry is read, and further entries in the
     * same section are ignored. For a section without entries, HAPI's getEntryFirstRep adds and
     * returns a blank Reference, which is then passed to FhirReference2.fromFhir.
     */
    private void readSection() {
        final List<Composition.SectionComponent> sections = res.getSection();
        for (final Composition.SectionComponent sc : sections) {
            final FhirReference2 ref = FhirReference2.fromFhir(sc.getEntryFirstRep());
            final KBVCSAWKrebsfrueherkennungTeilbereiche teilbereich = KBVCSAWKrebsfrueherkennungTeilbereiche
                .fromCodeableConcept(sc.getCode());

            // For single-valued parts, a later section with the same code replaces the earlier
            // reference. With two ZYTOLOGISCHER_BEFUND sections, for example, only the second
            // one's reference is kept. BLUTDRUCK is the one code whose references all accumulate.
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
                case BEFUND_DIVERSE:
                    befundDiverse = ref;
                    break;
                case BEFUND_DIVERSE_AB30:
                    befundDiverseAb30 = ref;
                    break;
                case BEFUND_REKTUM_KOLON:
                    befundRektumKolon = ref;
                    break;
                case GYNAEKOLOGISCHE_DIAGNOSE:
                    gynaekologischeDiagnose = ref;
                    break;
                case GYNAEKOLOGISCHE_OPERATION:
                    gynaekologischeOperation = ref;
                    break;
                case SCHWANGERSCHAFT:
                    schwangerschaft = ref;
                    break;
                case ZYTOLOGISCHER_BEFUND:
                    zytologischerBefund = ref;
                    break;
                case BLUTDRUCK:
                    blutdrucke.add(ref);
                    break;
                // Any Teilbereich without a case here stops the whole read. A new constant in
                // KBVCSAWKrebsfrueherkennungTeilbereiche therefore needs a matching case and field
                // before Compositions that use it can be read.
                default:
                    throw new AwsstException("Unbekannter Krebsfrueherkennungs-Teilbereich: " + teilbereich);
            }

        }

    }

    /**
     * Reads through the getters rather than the fields and, unlike the resource readers, does not
     * start from super.toString().
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("anamneseDiverse: ").append(getAnamneseDiverseRef()).append(",\n");
        sb.append("auftrag: ").append(getAuftragRef()).append(",\n");
        sb.append("befundDiverse: ").append(getBefundDiverseRef()).append(",\n");
        sb.append("befundRektumKolon: ").append(getBefundRektumKolonRef()).append(",\n");
        sb.append("blutdrucke: ").append(getBlutdruckRefs()).append(",\n");
        sb.append("anamneseHormonanwendung: ").append(getAnamneseHormonanwendungRef()).append(",\n");
        sb.append("befundDiverseAb30: ").append(getBefundDiverseAb30Ref()).append(",\n");
        sb.append("gynaekologischeDiagnose: ").append(getGynaekologischeDiagnoseRef()).append(",\n");
        sb.append("gynaekologischeOperation: ").append(getGynaekologischeOperationRef()).append(",\n");
        sb.append("schwangerschaft: ").append(getSchwangerschaftRef()).append(",\n");
        sb.append("zytologischerBefund: ").append(getZytologischerBefundRef()).append(",\n");
        sb.append("erstellzeitpunkt: ").append(getErstellzeitpunkt()).append(",\n");
        sb.append("begegnungRef: ").append(getBegegnungRef()).append(",\n");
        sb.append("patientRef: ").append(getPatientRef()).append(",\n");
        return sb.toString();
    }
}
