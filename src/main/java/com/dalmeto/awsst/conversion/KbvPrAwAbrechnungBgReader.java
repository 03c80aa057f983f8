/*
 * Reads a BG billing Claim into plain fields and exposes them through the KbvPrAwAbrechnungBg
 * getters. The constructor hands the Claim and the ABRECHNUNG_BG profile to the superclass, then
 * convertFromFhir reads res. It takes the provider and insurer references with their IK numbers
 * and the first identifier's value. Items are sorted into Auslagen or Besondere Kosten by
 * category, and top-level extensions are dispatched by URL to Mahnung or Unfallbetrieb handling.
 * Any other item category or extension URL throws AwsstException, so reading fails as a whole
 * rather than dropping unknown data. The getters return the internal fields directly.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.codesystem.KBVCSAWAbrechnungItemKategorie;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.AuslageBg;
import com.dalmeto.awsst.container.abrechnung.sonstigekosten.BesondereKosten;
import com.dalmeto.awsst.container.extension.KbvExAwAbrechnungMahnung;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.ArrayList;
import java.util.List;

import org.hl7.fhir.r4.model.Claim;
import org.hl7.fhir.r4.model.ContactPoint;
import org.hl7.fhir.r4.model.Extension;

final class KbvPrAwAbrechnungBgReader extends AwsstAbrechnungReader implements KbvPrAwAbrechnungBg{

    /**
     * Not final because convertItems replaces this list with a new one.
     */
    private List<AuslageBg> auslagen = new ArrayList<>();
    private FhirReference2 betriebsstaetteRechnungserstellerRef;
    private String betriebsstaetteRechnungserstellerIknr;
    /**
     * Final and only appended to; each Mahnung extension read from the Claim adds one entry.
     */
    private final List<KbvExAwAbrechnungMahnung> mahnungen = new ArrayList<>();
    private FhirReference2 rechnungsempfaengerRef;
    private String rechnungsempfaengerIknr;
    private String rechnungsnummer;
    private FhirReference2 referenzZumUnfallbetrieb;
    private List<BesondereKosten> besondereKosten = new ArrayList<>();
    private KontaktDaten unfallKontakt;
    private String unfallOrt;


    /**
     * convertFromFhir reads res, so it has to run after the super call. All fields are populated
     * by the time the constructor returns.
     */
    public KbvPrAwAbrechnungBgReader(Claim claim) {
        super(claim, AwsstProfile.ABRECHNUNG_BG);
        convertFromFhir();
    }

    @Override
    public List<AuslageBg> getAuslagen() {
        return auslagen;
    }

    @Override
    public FhirReference2 getBetriebsstaetteRechnungserstellerRef() {
        return betriebsstaetteRechnungserstellerRef;
    }

    @Override
    public String getBetriebsstaetteRechnungserstellerIknr() {
        return betriebsstaetteRechnungserstellerIknr;
    }

    @Override
    public List<KbvExAwAbrechnungMahnung> getMahnungen() {
        return mahnungen;
    }

    @Override
    public FhirReference2 getRechnungsempfaengerRef() {
        return rechnungsempfaengerRef;
    }

    @Override
    public String getRechnungsempfaengerIknr() {
        return rechnungsempfaengerIknr;
    }

    @Override
    public String getRechnungsnummer() {
        return rechnungsnummer;
    }

    @Override
    public FhirReference2 getUnfallbetriebRef() {
        return referenzZumUnfallbetrieb;
    }

    @Override
    public List<BesondereKosten> getBesondereKosten() {
        return besondereKosten;
    }

    @Override
    public KontaktDaten getUnfallKontakt() {
        return unfallKontakt;
    }

    @Override
    public String getUnfallOrt() {
        return unfallOrt;
    }

    private void convertFromFhir() {
        // HAPI getters create empty elements when absent, so a Claim without provider or insurer
        // gives null IK numbers here rather than an exception.
        betriebsstaetteRechnungserstellerRef = FhirReference2.fromFhir(res.getProvider());
        betriebsstaetteRechnungserstellerIknr = res.getProvider().getIdentifier().getValue();
        rechnungsempfaengerRef = FhirReference2.fromFhir(res.getInsurer());
        rechnungsempfaengerIknr = res.getInsurer().getIdentifier().getValue();
        // Only the first identifier is read, and it is taken as the invoice number without
        // checking its type.
        rechnungsnummer = res.getIdentifierFirstRep().getValue();
        convertItems();
        convertExtensions();
    }

    private void convertItems() {
        // Each item lands in exactly one of the two lists according to its category. Item order
        // within each list follows the Claim.
        auslagen = new ArrayList<AuslageBg>();
        besondereKosten = new ArrayList<BesondereKosten>();
        for (var ic : res.getItem()) {
            final var kat = KBVCSAWAbrechnungItemKategorie.fromCodeableConcept(ic.getCategory());
            // Switching on an enum throws NullPointerException if fromCodeableConcept yields null.
            // Any category other than the two cases throws AwsstException.
            switch (kat) {
            case AUSLAGEN:
                auslagen.add(AuslageBg.from(ic));
                break;
            case BESONDERE_KOSTEN:
                besondereKosten.add(BesondereKosten.from(ic));
                break;
            default:
                throw new AwsstException("Unknown Item Component: " + kat);
            }
        }
    }

    private void convertExtensions() {
        for (var ext : res.getExtension()) {
            // Only MAHNUNG and UNFALLBETRIEB are accepted at top level. For example, an
            // UNFALLBETRIEB_ORT URL placed directly on the Claim reaches the default branch and
            // throws.
            final var url = AwsstExtensionUrls.AWAbrechnungBG.fromUrl(ext.getUrl());
            switch (url) {
            case MAHNUNG:
                this.mahnungen.add(KbvExAwAbrechnungMahnung.from(ext));
                break;
            case UNFALLBETRIEB:
                convertUnfallBetrieb(ext);
                break;
            default:
                throw new AwsstException("Unknown Extension Url: " + url + " from " + url.getClass());
            }
        }
    }

    /**
     * Reads the nested sub-extensions of one Unfallbetrieb extension. Each case assigns rather
     * than appends, so a repeated sub-extension overwrites the earlier one and the last occurrence
     * wins.
     */
    private void convertUnfallBetrieb(Extension extension) {
        for (var ext : extension.getExtension()) {
            final var url = AwsstExtensionUrls.AWAbrechnungBG.fromUrl(ext.getUrl());
            switch (url) {
            case UNFALLBETRIEB_REFERENCE:
                referenzZumUnfallbetrieb = TypeWrapper.fromExtension(ext).obtainFhirReference();
                break;
            case UNFALLBETRIEB_KONTAKTDATEN:
                final ContactPoint cp = (ContactPoint) TypeWrapper.fromExtension(ext).cast(
                        ContactPoint.class);
                unfallKontakt = KontaktDaten.from(cp);
                break;
            case UNFALLBETRIEB_ORT:
                unfallOrt = TypeWrapper.fromExtension(ext).obtainString();
                break;
            default:
                throw new AwsstException("Unknown Extension Url: " + url);
            }
        }

    }

    /**
     * Appends every field, each followed by a comma and newline, after the superclass's text.
     */
    @Override
    public String toString() {
        final var sb = new StringBuilder(super.toString());
        sb.append("auslagen: ").append(auslagen).append(",\n");
        sb.append("besondereKosten: ").append(besondereKosten).append(",\n");
        sb.append("betriebsstaetteRechnungserstellerId: ").append(betriebsstaetteRechnungserstellerRef).append(",\n");
        sb.append("betriebsstaetteRechnungserstellerIknr: ").append(betriebsstaetteRechnungserstellerIknr).append(",\n");
        sb.append("mahnungen: ").append(mahnungen).append(",\n");
        sb.append("rechnungsempfaengerId: ").append(rechnungsempfaengerRef).append(",\n");
        sb.append("rechnungsempfaengerIknr: ").append(rechnungsempfaengerIknr).append(",\n");
        sb.append("rechnungsnummer: ").append(rechnungsnummer).append(",\n");
        sb.append("referenzZumUnfallbetrieb: ").append(referenzZumUnfallbetrieb).append(",\n");
        sb.append("unfallKontakt: ").append(unfallKontakt).append(",\n");
        sb.append("unfallOrt: ").append(unfallOrt).append(",\n");
        return sb.toString();
    }



}
