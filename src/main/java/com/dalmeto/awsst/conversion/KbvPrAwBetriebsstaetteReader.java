/*
 * Turns a FHIR R4 Organization into the Betriebsstaette view by copying its values into fields
 * once, in the constructor, so every getter then returns those stored values without reading the
 * resource again. convertFromFhir reads the identifiers, the name, the telecom entries, the first
 * address and the hierarchy extension from the resource held by the base reader, in that order.
 * Values the resource lacks stay null, except the contact list, which is rebuilt from telecom and
 * may be empty.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBetriebsstaettenHierarchie;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstResourceReader;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.CodeType;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Organization;

final class KbvPrAwBetriebsstaetteReader extends AwsstResourceReader<Organization> implements KbvPrAwBetriebsstaette {

    private String institutionskennzeichen;
    private String betriebsstaettennummer;
    private String name;
    /**
     * convertFromFhir replaces this with a new list holding one KontaktDaten per telecom entry, in
     * the resource's order.
     */
    private List<KontaktDaten> kontaktDatens = new ArrayList<>();
    private AwsstAdresse strassenanschrift;
    private AwsstAdresse postfach;
    private KBVVSAWBetriebsstaettenHierarchie betriebsstaettenHierarchie;

    public KbvPrAwBetriebsstaetteReader(final Organization organization) {
        super(organization, AwsstProfile.BETRIEBSSTAETTE);
        // Conversion must follow the super call, because it reads the resource that the base
        // constructor stores.
        convertFromFhir();
    }

    @Override
    public String getInstitutionskennzeichen() {
        return institutionskennzeichen;
    }

    @Override
    public String getBetriebsstaettennummer() {
        return betriebsstaettennummer;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public List<KontaktDaten> getKontaktdaten() {
        return kontaktDatens;
    }

    @Override
    public AwsstAdresse getStrassenanschrift() {
        return strassenanschrift;
    }

    @Override
    public AwsstAdresse getPostfach() {
        return postfach;
    }

    @Override
    public KBVVSAWBetriebsstaettenHierarchie getBetriebsstaettenHierarchie() {
        return betriebsstaettenHierarchie;
    }

    private void convertFromFhir() {
        convertIdentifier();
        this.name = res.getName();
        this.kontaktDatens = res.getTelecom().stream()
            .map(KontaktDaten::from)
            .collect(Collectors.toList());
        convertAdresse();
        convertExtension();
    }

    private void convertExtension() {
        // When readExtension returns null for a missing extension, the hierarchy stays null.
        final var value = ExtensionUtils.readExtension(CodeType.class, res,
            AwsstExtensionUrls.AWBetriebsstaette.BETRIEBSSTAETTENHIERARCHIE.getUrl());

        if(value != null) {
            betriebsstaettenHierarchie = KBVVSAWBetriebsstaettenHierarchie.fromCode(value.getValue());
        }
    }

    private void convertAdresse() {
        // HAPI's getAddressFirstRep adds an empty Address to the Organization when it has none, so
        // an address is always converted. Any second or later address is ignored.
        final var address = res.getAddressFirstRep();
        final var adresse = AwsstAdresse.from(address);

        // Exactly one of postfach and strassenanschrift is set. Example: type POSTAL goes to
        // postfach, while PHYSICAL, BOTH or no type go to strassenanschrift, and the other field
        // stays null.
        if(address.getType() == Address.AddressType.POSTAL) {
            this.postfach = adresse;
        } else {
            this.strassenanschrift = adresse;
        }
    }

    private void convertIdentifier() {
        for(Identifier identifier: res.getIdentifier()) {
            final var value = identifier.getValue();
            // getType and getCodingFirstRep create empty elements when they are absent, so a
            // missing type gives a null code here rather than an exception.
            final var code = identifier.getType().getCodingFirstRep().getCode();
            // identifiers without a type code are ignored like unknown types
            if(code == null) {
                continue;
            }

            // A later identifier with the same code overwrites an earlier one; with two BSNR
            // identifiers the second value is kept. The match is case-sensitive.
            switch(code) {
                case "XX":
                    this.institutionskennzeichen = value;
                    break;
                case "BSNR":
                    this.betriebsstaettennummer = value;
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public String toString() {
        final var sb = new StringBuilder(super.toString());
        sb.append("betriebsstaettenHierarchie;: ").append(betriebsstaettenHierarchie).append(",").append("\n");
        sb.append("betriebsstaettennummer: ").append(betriebsstaettennummer).append(",").append("\n");
        sb.append("institutionskennzeichen: ").append(institutionskennzeichen).append(",").append("\n");
        sb.append("postfach: ").append(postfach).append(",").append("\n");
        sb.append("strassenanschrift: ").append(strassenanschrift).append(",").append("\n");
        return sb.toString();
    }
}
