/*
 * Builds a new Organization from a Betriebsstaette in a fixed order: identifiers, name, telecom,
 * one address, then the hierarchy extension, all written into the base-class res. Two of these
 * steps enforce rules with an AwsstException. There must be at least one identifier, and there
 * must be either a street address or a post box. Optional values that are null or empty are
 * skipped rather than written as empty elements. The narrative comes from the visitor.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.constant.AwsstExtensionUrls;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWBetriebsstaettenHierarchie;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.base.type.util.IdentifierUtils;
import com.dalmeto.fhir.base.type.wrapper.ExtensionWrapper;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.util.group.CollectionUtil;

import java.util.List;

import org.hl7.fhir.r4.model.Address;
import org.hl7.fhir.r4.model.Identifier;
import org.hl7.fhir.r4.model.Organization;

final class KbvPrAwBetriebsstaetteFiller extends AwsstResourceFiller<Organization, KbvPrAwBetriebsstaette> {

    public KbvPrAwBetriebsstaetteFiller(final KbvPrAwBetriebsstaette converter) {
        super(new Organization(), converter);
    }

    /**
     * A single Filler should be used once, because each call appends to res again.
     */
    public Organization toFhir() {
        addIdentifier();
        addName();
        addTelecom();
        addAddress();
        addExtension();
        return res;
    }

    private void addIdentifier() {
        addInstitutionskennzeichen();
        addBetriebsstaettennummer();
        // The check runs only after both identifiers have been tried. For example, an empty
        // Institutionskennzeichen with Betriebsstaettennummer "123" gives one identifier and
        // passes, while two empty values throw.
        if (res.getIdentifier().isEmpty()) {
            throw new AwsstException("Mindests ein Identifier bei der Betriebsstaette verlangt");
        }
    }

    private void addInstitutionskennzeichen() {
        final String institutionskennzeichen = converter.getInstitutionskennzeichen();
        // Null and empty strings are both treated as absent, so no identifier with an empty value
        // is ever written.
        if (isNullOrEmpty(institutionskennzeichen)) {
            return;
        }
        final Identifier ikIdentifier = IdentifierUtils.institutionskennzeichen(institutionskennzeichen);
        res.addIdentifier(ikIdentifier);
    }

    private void addBetriebsstaettennummer() {
        final String betriebsstaettennummer = converter.getBetriebsstaettennummer();
        if (isNullOrEmpty(betriebsstaettennummer)) {
            return;
        }
        final Identifier bsnrIdentifier = IdentifierUtils.betriebsstaettennummer(betriebsstaettennummer);
        res.addIdentifier(bsnrIdentifier);
    }

    private void addName() {
        final String name = converter.getName();
        // The name is copied as it is, with no null check at this point.
        res.setName(name);
    }

    private void addTelecom() {
        final List<KontaktDaten> list = converter.getKontaktdaten();
        // A null list gives no telecom entries instead of throwing.
        for (KontaktDaten kontaktDaten : CollectionUtil.emptyIfNull(list)) {
            res.addTelecom(kontaktDaten.toContactPoint());
        }
    }

    private void addAddress() {
        final AwsstAdresse adresse = findAdresse();
        // Exactly one address goes out, whichever one findAdresse picked.
        final Address address = adresse.toAddress();
        res.addAddress(address);
    }

    /**
     * Both addresses are read up front, but the street address wins. When both are set, the
     * Postfach is dropped and never reaches the Organization.
     */
    private AwsstAdresse findAdresse() {
        final AwsstAdresse adresse = converter.getStrassenanschrift();
        final AwsstAdresse postfach = converter.getPostfach();
        if (adresse != null) {
            return adresse;
        } else if (postfach != null) {
            return postfach;
        } else {
            throw new AwsstException("Eine Adresse (Strassenanschrift oder Postfach) wird benötigt");
        }
    }

    private void addExtension() {
        final KBVVSAWBetriebsstaettenHierarchie hierarchie = AwsstUtils
            .requireNonNull(converter.getBetriebsstaettenHierarchie(), "Betriebsstaette-Hierarchy fehlt");
        // Only the code string goes into the extension, not a full Coding.
        ExtensionWrapper.forCode(AwsstExtensionUrls.AWBetriebsstaette.BETRIEBSSTAETTENHIERARCHIE, hierarchie.getCode()).addTo(res);
    }

    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwBetriebsstaette(converter);
    }

}
