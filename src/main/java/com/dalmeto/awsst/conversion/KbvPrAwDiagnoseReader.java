/*
 * Reads a FHIR Condition into the diagnosis view used by the rest of the conversion layer. The
 * constructor hands the resource and the DIAGNOSE profile to the base reader, then runs
 * convertFromFhir exactly once. That method fills every field from the extensions, category, code,
 * body sites, subject, encounter, onset, recorded date and first note. The getters only return
 * these stored fields. An unknown extension URL, category system or onset type throws during
 * construction, so no reader exists for such a Condition.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnoseart;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDiagnosekategorie;
import com.dalmeto.awsst.container.diagnose.DiagnoseGueltigkeitsZeitraum;
import com.dalmeto.awsst.container.diagnose.DiagnoseKodierung;
import com.dalmeto.awsst.container.snomed.SnomedCtCode;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Condition;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Period;

final class KbvPrAwDiagnoseReader extends AwsstResourceReader<Condition> implements KbvPrAwDiagnose {

    private String ausnahmetatbestand;
    private FhirReference2 begegnungRef;
    private String diagnoseAnmerkung;
    private KBVVSAWDiagnoseart diagnoseArt;
    private Date dokumentationsdatum;
    private KBVVSAWDiagnosekategorie diagnoseKategorie;
    private Date feststellungsdatum;
    private String freitextbeschreibung;
    private DiagnoseGueltigkeitsZeitraum gueltigkeitsZeitraum;
    /**
     * Primitive, so it reads as false when the Condition carries no billing-relevance extension.
     */
    private boolean istAbrechnungsrelevant;
    /**
     * Boxed, so it stays null when the permanent-diagnosis extension is absent, which callers can
     * tell apart from false.
     */
    private Boolean istDauerdiagnose;
    /**
     * Not final because importCode replaces the whole set with the collected codings. The two
     * body-site sets below are final and are filled entry by entry instead.
     */
    private Set<DiagnoseKodierung> kodierungen = new HashSet<>();
    private final Set<String> koerperstellen = new HashSet<>();
    private final Set<SnomedCtCode> koerperstellenSnomedCodes = new HashSet<>();
    private FhirReference2 patientRef;

    public KbvPrAwDiagnoseReader(final Condition res) {
        super(res, AwsstProfile.DIAGNOSE);

        convertFromFhir();
    }

    @Override
    public String getAusnahmetatbestand() {
        return ausnahmetatbestand;
    }

    @Override
    public FhirReference2 getBegegnungRef() {
        return begegnungRef;
    }

    @Override
    public Set<DiagnoseKodierung> getKodierungen() {
        return kodierungen;
    }

    @Override
    public String getDiagnoseerlaeuterung() {
        return diagnoseAnmerkung;
    }

    @Override
    public Date getDokumentationsdatum() {
        return dokumentationsdatum;
    }

    @Override
    public Date getFeststellungsdatum() {
        return feststellungsdatum;
    }

    @Override
    public String getFreitextbeschreibung() {
        return freitextbeschreibung;
    }

    @Override
    public DiagnoseGueltigkeitsZeitraum getGueltigkeitsZeitraum() {
        return gueltigkeitsZeitraum;
    }

    @Override
    public boolean getIstAbrechnungsrelevant() {
        return istAbrechnungsrelevant;
    }

    @Override
    public KBVVSAWDiagnoseart getDiagnoseart() {
        return diagnoseArt;
    }

    @Override
    public Boolean getIstDauerdiagnose() {
        return istDauerdiagnose;
    }

    @Override
    public KBVVSAWDiagnosekategorie getDiagnosekategorie() {
        return diagnoseKategorie;
    }

    @Override
    public Set<String> getKoerperstellen() {
        return koerperstellen;
    }

    @Override
    public Set<SnomedCtCode> getKoerperstellenSnomedCodes() {
        return koerperstellenSnomedCodes;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Each step writes its own fields, so the order only decides which failure surfaces first.
     * Extensions come first, so an unknown extension URL aborts before anything else is read. Only
     * the first note's text is taken; any further notes are ignored.
     */
    private void convertFromFhir() {
        importExtensions();
        importCategory();
        importCode();
        importBodySide();
        patientRef = FhirReference2.fromFhir(res.getSubject());
        begegnungRef = FhirReference2.fromFhir(res.getEncounter());
        importOnset();
        dokumentationsdatum = res.getRecordedDate();
        freitextbeschreibung = res.getNoteFirstRep().getText();
    }

    /**
     * Each body site can feed both sets independently. A site with only text adds to
     * koerperstellen, a site with only a coding adds a SNOMED code, and a site with both adds to
     * both. Two sites with the same text leave one entry, because the target is a set.
     */
    private void importBodySide() {
        for (final var bodySite : res.getBodySite()) {
            readBodySideSnomed(bodySite);
            readBodySideText(bodySite);
        }
    }

    /**
     * Only the first coding of a body site is used, and it is skipped when empty, so text-only
     * sites add no code.
     */
    private void readBodySideSnomed(final CodeableConcept bodySite) {
        final var coding = bodySite.getCodingFirstRep();

        if (!coding.isEmpty()) {
            final var snomed = SnomedCtCode.from(coding);
            koerperstellenSnomedCodes.add(snomed);
        }
    }

    private void readBodySideText(final CodeableConcept bodySite) {
        final var text = bodySite.getText();

        if (text != null) {
            koerperstellen.add(text);
        }
    }

    /**
     * The first coding of each category selects the field by its system. A later category with the
     * same system overwrites the earlier value. Any other system throws, rejecting the whole
     * Condition.
     */
    private void importCategory() {
        for (final var cc : res.getCategory()) {
            final var coding = cc.getCodingFirstRep();
            final var system = coding.getSystem();
            final var code = coding.getCode();

            switch (system) {
                case "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnosekategorie" ->
                        diagnoseKategorie = KBVVSAWDiagnosekategorie.fromCode(code);
                case "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Diagnoseart" ->
                        diagnoseArt = KBVVSAWDiagnoseart.fromCode(code);
                default ->
                        throw new RuntimeException("Unknown system: " + system);
            }
        }
    }

    /**
     * The code's text becomes the value returned by getDiagnoseerlaeuterung. Every coding, not
     * just the first, is turned into a DiagnoseKodierung.
     */
    private void importCode() {
        final var cc = res.getCode();
        diagnoseAnmerkung = cc.getText();
        kodierungen = cc.getCoding().stream()
                .map(DiagnoseKodierung::from)
                .collect(Collectors.toSet());
    }

    /**
     * The value is wrapped before the URL is checked. Each known URL writes its own field; a URL
     * mapped to any other constant ends in an AwsstException.
     */
    private void importExtensions() {
        for (final var ext : res.getExtension()) {
            final var type = TypeWrapper.fromExtension(ext);
            final var url = ext.getUrl();
            final var extUrl = AwsstExtensionUrls.AWDiagnose.fromUrl(url);

            switch (extUrl) {
                case DIAGNOSEAUSNAHMETATBESTAND ->
                        ausnahmetatbestand = type.obtainString();
                case ISTDAUERDIAGNOSE ->
                        istDauerdiagnose = type.obtainBoolean();
                case ISTABRECHNUNGSRELEVANT ->
                        istAbrechnungsrelevant = type.obtainBoolean();
                default ->
                        throw new AwsstException("Unknown url " + extUrl);
            }
        }
    }

    /**
     * At most one of gueltigkeitsZeitraum and feststellungsdatum is set. A Period fills the
     * validity range, and a dateTime fills the detection date. With no onset, both stay null. Any
     * other onset class throws.
     */
    private void importOnset() {
        final var onsetType = res.getOnset();

        if (onsetType != null) {
            if (onsetType instanceof final Period period) {
                gueltigkeitsZeitraum = DiagnoseGueltigkeitsZeitraum.from(period);
            } else if (onsetType instanceof DateTimeType) {
                final var time = res.getOnsetDateTimeType();

                feststellungsdatum = (time == null) ? null : time.getValue();
            } else {
                throw new AwsstException("Type in onset is of unknown class " + onsetType.getClass());
            }
        }
    }

    /**
     * Appends this reader's fields after the base text, one "name: value" line each, with the
     * patient reference labelled patientId.
     */
    @Override
    public String toString() {
        final var sb = new StringBuilder(super.toString());

        sb.append("ausnahmetatbestand: ").append(ausnahmetatbestand).append(",\n");
        sb.append("begegnung: ").append(begegnungRef).append(",\n");
        sb.append("diagnoseAnmerkung: ").append(diagnoseAnmerkung).append(",\n");
        sb.append("diagnoseArt: ").append(diagnoseArt).append(",\n");
        sb.append("diagnoseKategorie: ").append(diagnoseKategorie).append(",\n");
        sb.append("dokumentationsdatum: ").append(dokumentationsdatum).append(",\n");
        sb.append("feststellungsdatum: ").append(feststellungsdatum).append(",\n");
        sb.append("freitextbeschreibung: ").append(freitextbeschreibung).append(",\n");
        sb.append("gueltigkeitsZeitraum: ").append(gueltigkeitsZeitraum).append(",\n");
        sb.append("istAbrechnungsrelevant: ").append(istAbrechnungsrelevant).append(",\n");
        sb.append("istDauerdiagnose: ").append(istDauerdiagnose).append(",\n");
        sb.append("kodierungen: ").append(kodierungen).append(",\n");
        sb.append("koerperstellen: ").append(koerperstellen).append(",\n");
        sb.append("koerperstellenSnomedCodes: ").append(koerperstellenSnomedCodes).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");

        return sb.toString();
    }
}
