/*
 * Turns a contract-physician billing object into a FHIR Claim through a fixed sequence of add
 * steps, each writing one part of the inherited res. Values come from the wrapped converter.
 * Required values (creation date, provider, Kostenträger area, Abrechnungsgebiet,
 * Scheinuntergruppe) stop the build with an exception when missing, while optional values are
 * passed on as they are. All contract-specific data beyond the standard Claim elements is written
 * as sub-extensions of one zusatzinformationen extension.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungArt;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungInformationKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWKostentraegerAbrechnungsbereich;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVABRECHNUNGSGEBIET;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSSFHIRKBVSCHEINART;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.util.NullOrEmptyUtils;

import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.DateTimeType;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Period;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwAbrechnungVertragsaerztlichFiller
        extends AwsstAbrechnungFiller<KbvPrAwAbrechnungVertragsaerztlich> {

    private static final Logger LOG =
            LoggerFactory.getLogger(KbvPrAwAbrechnungVertragsaerztlichFiller.class);

    public KbvPrAwAbrechnungVertragsaerztlichFiller(final KbvPrAwAbrechnungVertragsaerztlich converter) {
        super(converter);
    }

    /**
     * The steps write into res directly. A second call on the same filler would add another
     * zusatzinformationen extension to the same Claim.
     */
    public Claim toFhir() {
        addStatus();
        addType();
        addSubType();
        addUse();
        addPatient();
        addBillablePeriod();
        addCreated();
        addProvider();
        addPriority();
        addRelated();
        addReferral();
        addSupportingInfo();
        addInsurance();
        addExtension();

        return res;
    }

    private void addSubType() {
        // The subtype is constant: every Claim from this filler is marked VERTRAGSAERZTLICH,
        // whatever data the converter holds.
        res.setSubType(KBVCSAWAbrechnungArt.VERTRAGSAERZTLICH.toCodeableConcept());
    }

    private void addBillablePeriod() {
        final Integer quartal = converter.getQuartal();
        final Integer year = converter.getJahr();

        // If the quarter or year is null or zero, billablePeriod stays unset instead of getting a
        // partial date.
        if (NullOrEmptyUtils.isNullOrZero(quartal) || NullOrEmptyUtils.isNullOrZero(year)) {
            return;
        }

        // The billing period starts with the first month of the quarter
        final String month;

        // Maps each quarter to its first month; for example, quartal 3 with jahr Y gives the
        // string "Y-07", a start date with month precision.
        if (quartal == 1) {
            month = "01";
        } else if (quartal == 2) {
            month = "04";
        } else if (quartal == 3) {
            month = "07";
        } else if (quartal == 4) {
            month = "10";
        } else {
            // Values outside 1 to 4, such as 5, do not fail; they are logged and mapped to month
            // "10", the start of the fourth quarter.
            LOG.warn("Unknow quartals int: {}. Setting to 10 (October)", quartal);
            month = "10";
        }

        // Only the start of the period is set; no end is written.
        final String dateString = year + "-" + month;
        final Period period = new Period();
        period.setStartElement(new DateTimeType(dateString));
        res.setBillablePeriod(period);
    }

    // 1..1 Erstelldatum der Rechnung (Claim.created)
    private void addCreated() {
        // A missing date throws NullPointerException with the message "Erstelldatum fehlt", which
        // aborts toFhir.
        final Date date = Objects.requireNonNull(converter.getRechnungsdatum(), "Erstelldatum fehlt");
        res.setCreated(date);
    }

    private void addProvider() {
        final FhirReference2 behandlerFunktion =
                AwsstUtils.requireNonNull(converter.getBehandelnderFunktionRef(), "Behandelnder Funktion fehlt");
        // Only the reference string is written to Claim.provider.
        res.getProvider().setReference(behandlerFunktion.getReferenceString());
    }

    private void addSupportingInfo() {
        // Certificates are added before Leistungsgenehmigungen, so this is their order in
        // supportingInfo; each group is passed together with its category.
        addRungversuchszertifikate();
        addLeistungsgenehmigungen();
    }

    private void addRungversuchszertifikate() {
        final List<FhirReference2> ringversuchszertifikate = converter.getRingversuchszertifikatRefs();
        fillSupportingInformation(ringversuchszertifikate,
                                  KBVCSAWAbrechnungInformationKategorie.RINGVERSUCHSZERTIFIKAT);
    }

    private void addLeistungsgenehmigungen() {
        final List<FhirReference2> heilmittel = converter.getLeistungsgenehmigungRefs();
        fillSupportingInformation(heilmittel,
                                  KBVCSAWAbrechnungInformationKategorie.LEISTUNGSGENEHMIGUNG);
    }

    private void addExtension() {
        // A single parent extension holds all the additional information. It is added to res
        // before its children, so the sub-extensions land in the order of the calls below.
        final Extension ext = res.addExtension()
                                 .setUrl(AwsstExtensionUrls.AWAbrechnungvertragsaerztlich.ZUSATZINFORMATIONEN.getUrl());
        addScheinId(ext);
        addKostentraegerAbrechnungsbereich(ext);
        addAbrechnungsgebiet(ext);
        addScheinuntergruppe(ext);
        addKennzifferSa(ext);
        addSomatischeUrsache(ext);
        addUNfallfolge(ext);
        addAnerkanntePsychotherapie(ext);
    }

    private void addScheinId(final Extension ext) {
        final String id = converter.getScheinId();
        // Sub-extension URLs here are the short slice names from the profile, matching the paths
        // in the interface annotations.
        ExtensionUtils.addStringExtension(ext, "schein-ID", id);
    }

    private void addKostentraegerAbrechnungsbereich(final Extension ext) {
        // Required by the profile; a null value throws NullPointerException with this message. The
        // Abrechnungsgebiet and Scheinuntergruppe checks below work the same way.
        final KBVVSAWKostentraegerAbrechnungsbereich ka =
                Objects.requireNonNull(converter.getKostentraegerAbrechnung(),
                                       "KostentraegerAbrechnung is required");
        ExtensionUtils.addCodeableConceptExtension(ext, "kostentraeger-Abrechnungsbereich", ka);
    }

    private void addAbrechnungsgebiet(final Extension ext) {
        final KBVVSSFHIRKBVABRECHNUNGSGEBIET ag =
                Objects.requireNonNull(converter.getAbrechnungsgebiet(), "Abrechnungsgebiet is required");
        ExtensionUtils.addCodeableConceptExtension(ext, "abrechnungsgebiet", ag);
    }

    private void addScheinuntergruppe(final Extension ext) {
        final KBVVSSFHIRKBVSCHEINART art =
                Objects.requireNonNull(converter.getScheinuntergruppe(), "Scheinuntergruppe is required");
        ExtensionUtils.addCodeableConceptExtension(ext, "scheinuntergruppe", art);
    }

    private void addKennzifferSa(final Extension ext) {
        final String kennziffer = converter.getKennzifferSa3005();
        // Unlike the other sub-extensions, this one takes its URL from the constant instead of a
        // literal name.
        ExtensionUtils.addStringExtension(ext,
                                          AwsstExtensionUrls.AWAbrechnungvertragsaerztlich.ZUSATZINFORMATIONEN_KENNZIFFERSA.getUrl(),
                                          kennziffer);
    }

    private void addSomatischeUrsache(final Extension ext) {
        // The getter returns a primitive boolean, so a value is always passed on here.
        final Boolean soma =
                Objects.requireNonNull(Boolean.valueOf(converter.getIstSomatischeUrsache4236()),
                                       "Abklärung somatischer Ursache is required");
        ExtensionUtils.addBooleanExtension(ext,
                                           "abklaerung_somatischer_Ursachen_vor_Aufnahme_einer_Psychotherapie",
                                           soma);
    }

    private void addUNfallfolge(final Extension ext) {
        final Boolean unfall =
                Objects.requireNonNull(Boolean.valueOf(converter.getIstUnfallfolge4202()),
                                       "Ist Unfallfolge is required");
        ExtensionUtils.addBooleanExtension(ext, "unfall_Unfallfolgen", unfall);
    }

    private void addAnerkanntePsychotherapie(final Extension ext) {
        // This optional flag is forwarded as it is and may be null.
        final Boolean psycho = converter.getIstAnerkanntePsychotherapie4234();
        ExtensionUtils.addBooleanExtension(ext, "anerkannte_Psychotherapie", psycho);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        // Double dispatch: the visitor's method for this profile produces the narrative text for
        // the Claim.
        return visitor.visitKbvPrAwAbrechnungVertragsaerztlich(converter);
    }

}
