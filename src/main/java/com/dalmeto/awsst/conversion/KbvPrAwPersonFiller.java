/*
 * Builds a FHIR Person from a KbvPrAwPerson by calling each getter and writing the value into the
 * fresh Person held as res by the AwsstResourceFiller base; the source view is held as converter.
 * toFhir runs one step per element in a fixed order and returns that same res instance. Because
 * name and address are appended, a second toFhir call on the same filler would add them again.
 * Null handling differs by field: the name must be present, gender falls back to unknown, and
 * address, managing organization and address-book assignment are skipped when absent.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstResourceFiller;
import com.dalmeto.awsst.conversion.narrative.AwsstHumanReadableGeneratorVisitor;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.util.ExtensionUtils;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.container.KontaktdatenUtils;

import java.util.Date;
import java.util.Set;

import org.hl7.fhir.r4.model.Person;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class KbvPrAwPersonFiller extends AwsstResourceFiller<Person, KbvPrAwPerson> {
    private static final Logger LOG = LoggerFactory.getLogger(KbvPrAwPersonFiller.class);

    public KbvPrAwPersonFiller(final KbvPrAwPerson converter) {
        super(new Person(), converter);
    }

    /**
     * Each step writes a separate element of res, so the order only decides the element order
     * inside repeated collections such as extensions.
     */
    public Person toFhir() {
        convertName();
        convertTelecom();
        convertGender();
        convertBirthDate();
        convertAddress();
        convertManagingOrganization();
        convertExtension();
        LOG.debug("Finished");
        return res;
    }

    private void convertName() {
        final PersonenName name = converter.getName();
        // Only one HumanName is added; PersonenName is turned into a single FHIR name.
        res.addName(name.toHumanName());
    }

    private void convertTelecom() {
        final Set<KontaktDaten> contactPointList = converter.getKontaktDaten();
        // setTelecom replaces any telecom list on res with the mapped one.
        res.setTelecom(KontaktdatenUtils.mapToContactPoints(contactPointList));
    }

    private void convertGender() {
        Geschlecht geschlecht = converter.getGeschlecht();

        // Gender is required, fall back to unknown
        if (geschlecht == null) {
            geschlecht = Geschlecht.UNBEKANNT;
        }

        // With no gender given, the resource still gets a gender element because of the UNBEKANNT
        // fallback above.
        res.setGenderElement(geschlecht.toFhirGenderElement());
    }

    private void convertBirthDate() {
        final Date birthday = converter.getGeburtsdatum();
        // A null birth date is passed on to setBirthDate unchanged.
        res.setBirthDate(birthday);
    }

    private void convertAddress() {
        final AwsstAdresse adresse = converter.getAdresse();

        if (adresse != null) {
            res.addAddress(adresse.toAddress());
        }
    }

    private void convertManagingOrganization() {
        final FhirReference2 ref = converter.getOrganisationszugehoerigkeitRef();

        // Both a missing reference and an empty one are skipped, so only a reference with content
        // reaches managingOrganization.reference.
        if (ref != null && !ref.isEmpty()) {
            res.getManagingOrganization().setReference(ref.getReferenceString());
        }
    }

    private void convertExtension() {
        convertAnrede();
        convertSchlusssatz();
        convertAddressbuchzuordnung();
    }

    private void convertAnrede() {
        final String anrede = converter.getAnrede();

        // This URL must equal the one the reader's readExtension switches on; otherwise reading
        // the produced Person back would throw "Unknown url".
        ExtensionUtils.addStringExtension(
            res,
            "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Anrede",
            anrede);
    }

    private void convertSchlusssatz() {
        final String schlusssatz = converter.getSchlusssatz();

        ExtensionUtils.addStringExtension(
            res,
            "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Schlusssatz",
            schlusssatz);
    }

    private void convertAddressbuchzuordnung() {
        final KbvExAwAdressbuchzuordnung zuordnung = converter.getAdressbuchzuordnung();

        if (zuordnung != null) {
            // The assignment builds its own complete Extension, URL included, and it is appended
            // after the Anrede and Schlusssatz extensions.
            res.addExtension(zuordnung.toExtension());
        }
    }

    /**
     * The narrative comes from the source interface through the visitor, not from the Person built
     * in res.
     */
    @Override
    protected String getHumanReadable(final AwsstHumanReadableGeneratorVisitor visitor) {
        return visitor.visitKbvPrAwPerson(converter);
    }
}
