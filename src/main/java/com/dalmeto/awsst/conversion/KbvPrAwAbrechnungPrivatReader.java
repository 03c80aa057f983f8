/*
 * Reads a private-billing FHIR Claim into plain fields once, when the object is built, and then
 * serves them through getters that do no work. The constructor passes the Claim and the
 * private-billing profile to the base reader. convertFromFhir then reads the provider, the invoice
 * number and the payee bank data itself. It hands tariff, insurer, item and extension parsing to
 * four helpers, in that order. Each helper reads the inherited res and fills its own group of
 * fields, so no helper depends on another. An unhandled item category or top-level extension URL
 * throws AwsstException, and no reader is produced.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWAbrechnungArtPrivat;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.Auslage;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.Entschaedigung;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.SonstigesHonorar;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungKontoverbindung;
import com.dalmeto.awsst.container.extension.KbvExAwPrivatrechnungZusatzinformationen;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Reference;

final class KbvPrAwAbrechnungPrivatReader extends AwsstAbrechnungReader implements KbvPrAwAbrechnungPrivat {

    private FhirReference2 abrechnungsdienstRef;

    private String abrechnungsdienstIknr;

    private List<Auslage> auslagen;

    private FhirReference2 behandelnderFunktionRef;

    private List<Entschaedigung> entschaedigung;

    private List<KbvExAwPrivatrechnungKontoverbindung> kontoverbindung;

    private List<String> kundennummerAbrechnungsdienst;

    /**
     * Created here instead of in a helper because convertExtensions only appends to it. Field
     * initializers run after super returns and before convertFromFhir, so the list exists when
     * extensions are read. The getter returns this list itself, not a copy.
     */
    private final List<KbvExAwAbrechnungMahnung> mahnungen = new ArrayList<>();

    private KBVVSAWAbrechnungArtPrivat privaterAbrechnungstyp;

    private FhirReference2 rechnungsempfaengerSelbstzahlerRef;

    private String rechnungsnummer;

    private List<SonstigesHonorar> sonstigesHonorar;

    private String zusaetzlicherPrivattarif;

    /**
     * Like mahnungen, this list is filled only by appends in convertExtensions, so it is created
     * up front. It stays empty when the claim has no ZAHLBETRAEGE extension.
     */
    private final List<KbvExAwPrivatrechnungZusatzinformationen> zahlbetraege = new ArrayList<>();

    public KbvPrAwAbrechnungPrivatReader(final Claim claim) {
        super(claim, AwsstProfile.ABRECHNUNG_PRIVAT);
        // All parsing happens inside the constructor, so every getter is filled as soon as the
        // object exists. Any parse failure surfaces as an exception from new.
        convertFromFhir();
    }

    @Override
    public FhirReference2 getAbrechnungsdienstRef() {
        return abrechnungsdienstRef;
    }

    @Override
    public String getAbrechnungsdienstIknr() {
        return abrechnungsdienstIknr;
    }

    @Override
    public List<Auslage> getAuslagen() {
        return auslagen;
    }

    @Override
    public FhirReference2 getBehandelnderFunktionRef() {
        return behandelnderFunktionRef;
    }

    @Override
    public List<Entschaedigung> getEntschaedigungen() {
        return entschaedigung;
    }

    @Override
    public List<KbvExAwPrivatrechnungKontoverbindung> getKontoverbindungen() {
        return kontoverbindung;
    }

    @Override
    public List<String> getKundennummernAbrechnungsdienst() {
        return kundennummerAbrechnungsdienst;
    }

    @Override
    public List<KbvExAwAbrechnungMahnung> getMahnungen() {
        return mahnungen;
    }

    @Override
    public KBVVSAWAbrechnungArtPrivat getPrivaterAbrechnungstyp() {
        return privaterAbrechnungstyp;
    }

    @Override
    public FhirReference2 getRechnungsempfaengerSelbstzahlerRef() {
        return rechnungsempfaengerSelbstzahlerRef;
    }

    @Override
    public String getRechnungsnummer() {
        return rechnungsnummer;
    }

    @Override
    public List<SonstigesHonorar> getSonstigeHonorare() {
        return sonstigesHonorar;
    }

    @Override
    public String getZusaetzlicherPrivattarif() {
        return zusaetzlicherPrivattarif;
    }

    @Override
    public List<KbvExAwPrivatrechnungZusatzinformationen> getZahlbetraege() {
        return zahlbetraege;
    }

    private void convertFromFhir() {
        behandelnderFunktionRef = FhirReference2.fromFhir(res.getProvider());
        // Only the first identifier is read. HAPI's getIdentifierFirstRep adds an empty Identifier
        // when the list is empty, so a claim without identifiers gives a null number instead of
        // failing.
        rechnungsnummer = res.getIdentifierFirstRep().getValue();
        // Every payee extension becomes one Kontoverbindung entry, in claim order, whatever its
        // URL; with no payee extensions the list is empty.
        kontoverbindung = res.getPayee().getExtension().stream()
                             .map(KbvExAwPrivatrechnungKontoverbindung::from)
                             .collect(Collectors.toList());

        convertTarif();
        convertInsurer();
        convertItems();
        convertExtensions();
    }

    private void convertTarif() {
        privaterAbrechnungstyp = KBVVSAWAbrechnungArtPrivat.fromCodeableConcept(res.getSubType());
        // Only the first coding of the first supportingInfo entry is consulted; any further
        // supportingInfo entries are ignored by this reader.
        zusaetzlicherPrivattarif =
                res.getSupportingInfoFirstRep().getCode().getCodingFirstRep().getCode();

    }

    private void convertInsurer() {
        final Reference reference = res.getInsurer();
        abrechnungsdienstRef = FhirReference2.fromFhir(reference);
        // The IK number is taken from the insurer reference's logical identifier, while
        // abrechnungsdienstRef holds the same reference converted to FhirReference2.
        abrechnungsdienstIknr = reference.getIdentifier().getValue();
        // Every extension on the insurer reference is read as a string customer number, regardless
        // of its URL; for example, two such extensions give a two-element list in their original
        // order.
        kundennummerAbrechnungsdienst = reference.getExtension()
                                                 .stream()
                                                 .map(ext -> TypeWrapper.fromExtension(ext).obtainString())
                                                 .collect(Collectors.toList());
    }

    /**
     * Creates the three item lists fresh, then sorts each Claim item into one of them by the
     * category coded in productOrService. Within each list, items keep their claim order.
     */
    private void convertItems() {
        entschaedigung = new ArrayList<>();
        auslagen = new ArrayList<>();
        sonstigesHonorar = new ArrayList<>();
        for (final Claim.ItemComponent ic : res.getItem()) {
            final KBVCSAWAbrechnungItemKategorie kategorie =
                    KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getProductOrService());
            switch (kategorie) {
            case ENTSCHAEDIGUNG:
                entschaedigung.add(Entschaedigung.from(ic));
                break;
            case AUSLAGEN:
                auslagen.add(Auslage.from(ic));
                break;
            case BESONDERE_KOSTEN:
                sonstigesHonorar.add(SonstigesHonorar.from(ic));
                break;
            default:
                // A category outside the three handled ones aborts the whole conversion, so a new
                // category in the code system needs a matching case here.
                throw new AwsstException("unknown category: " + kategorie);
            }
        }

    }

    private void convertExtensions() {
        for (final Extension ext : res.getExtension()) {
            final AwsstExtensionUrls.AWAbrechnungprivat url =
                    AwsstExtensionUrls.AWAbrechnungprivat.fromUrl(ext.getUrl());
            switch (url) {
            case ZAHLBETRAEGE:
                zahlbetraege.add(KbvExAwPrivatrechnungZusatzinformationen.from(ext));
                break;
            case MAHNUNG:
                mahnungen.add(KbvExAwAbrechnungMahnung.from(ext));
                break;
            // If several of these extensions appear, each one overwrites the previous one, so the
            // last one wins.
            case RECHNUNGSEMPFAENGER_SELBSTZAHLER:
                final Reference reference =
                        TypeWrapper.fromExtension(ext).cast(Reference.class);
                rechnungsempfaengerSelbstzahlerRef = FhirReference2.fromFhir(reference);
                break;
            default:
                // Any URL constant without a case here aborts the conversion, the same way the
                // item check does.
                throw new AwsstException("Unknown url: " + url);
            }
        }
    }

    @Override
    public String toString() {
        // Adds one "label: value,\n" line per field to the base description. Three labels
        // (abrechnungsdienstId, behandelnderFunktionId, rechnungsempfaengerId) differ from the
        // field names, and the last line also ends with a comma.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("abrechnungsdienstId: ").append(abrechnungsdienstRef).append(",\n");
        sb.append("abrechnungsdienstIknr: ").append(abrechnungsdienstIknr).append(",\n");
        sb.append("auslagen: ").append(auslagen).append(",\n");
        sb.append("behandelnderFunktionId: ").append(behandelnderFunktionRef).append(",\n");
        sb.append("entschaedigung: ").append(entschaedigung).append(",\n");
        sb.append("kontoverbindung: ").append(kontoverbindung).append(",\n");
        sb.append("kundennummerAbrechnungsdienst: ")
          .append(kundennummerAbrechnungsdienst)
          .append(",\n");
        sb.append("mahnungen: ").append(mahnungen).append(",\n");
        sb.append("privaterAbrechnungstyp: ").append(privaterAbrechnungstyp).append(",\n");
        sb.append("rechnungsempfaengerId: ")
          .append(rechnungsempfaengerSelbstzahlerRef)
          .append(",\n");
        sb.append("rechnungsnummer: ").append(rechnungsnummer).append(",\n");
        sb.append("sonstigesHonorar: ").append(sonstigesHonorar).append(",\n");
        sb.append("zahlbetraege: ").append(zahlbetraege).append(",\n");
        sb.append("zusaetzlicherPrivattarif: ").append(zusaetzlicherPrivattarif).append(",\n");
        return sb.toString();
    }
}
