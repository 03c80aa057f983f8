/*
 * Presents a FHIR Person as a KbvPrAwPerson. The constructor reads every supported element into
 * fields once, and the getters only return those fields. Only the first name and the first address
 * are read; further ones are ignored. An extension outside the three known address-book URLs stops
 * construction with a RuntimeException. toString appends all fields to the base class text.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.extension.KbvExAwAdressbuchzuordnung;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;
import com.dalmeto.fhir.container.KontaktDaten;
import com.dalmeto.fhir.container.KontaktdatenUtils;

import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Person;

/**
 * Specifies the attributes for a person.
 */
final class KbvPrAwPersonReader extends FhirReader<Person> implements KbvPrAwPerson {
    private PersonenName name;
    /**
     * Starts as an empty set but is always replaced by readTelecom during construction.
     */
    private Set<KontaktDaten> kontaktDaten = new HashSet<>();
    private AwsstAdresse adresse;
    private Geschlecht geschlecht;
    private KbvExAwAdressbuchzuordnung adressbuchzuordnung;
    private Date geburtsdatum;
    private FhirReference2 organisationszugehoerigkeitRef;
    private String anrede;
    private String schlusssatz;

    public KbvPrAwPersonReader(final Person person) {
        super(person, AwsstProfile.PERSON);
        // Has to come after super, because the read methods use res, which the FhirReader base
        // sets from the passed Person.
        convertFromFhir();
    }

    @Override
    public PersonenName getName() {
        return name;
    }

    @Override
    public Set<KontaktDaten> getKontaktDaten() {
        return kontaktDaten;
    }

    @Override
    public AwsstAdresse getAdresse() {
        return adresse;
    }

    @Override
    public Geschlecht getGeschlecht() {
        return geschlecht;
    }

    @Override
    public KbvExAwAdressbuchzuordnung getAdressbuchzuordnung() {
        return adressbuchzuordnung;
    }

    @Override
    public Date getGeburtsdatum() {
        return geburtsdatum;
    }

    @Override
    public FhirReference2 getOrganisationszugehoerigkeitRef() {
        return organisationszugehoerigkeitRef;
    }

    @Override
    public String getAnrede() {
        return anrede;
    }

    @Override
    public String getSchlusssatz() {
        return schlusssatz;
    }

    /**
     * Extensions are read first, so an unknown URL throws before any other field is filled. The
     * other steps each set their own field and do not depend on one another.
     */
    private void convertFromFhir() {
        readExtension();
        readTelecom();
        readAddress();
        readManagingOrganization();
        readGender();
        readBirthDate();
        readName();
    }

    private void readExtension() {
        for (final Extension ext : res.getExtension()) {
            // The switch on a String throws NullPointerException for an extension without a URL.
            // If a URL occurs twice, the last occurrence overwrites the field.
            switch (ext.getUrl()) {
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Anrede":
                    this.anrede = TypeWrapper.fromExtension(ext).obtainString();
                break;
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuch_Schlusssatz":
                    this.schlusssatz = TypeWrapper.fromExtension(ext).obtainString();
                break;
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_AW_Adressbuchzuordnung":
                    this.adressbuchzuordnung = KbvExAwAdressbuchzuordnung.from(ext);
                break;
                default:
                    // There is no fallback for other extensions; the whole read fails instead of
                    // silently dropping data.
                    throw new RuntimeException("Unknown url: " + ext.getUrl());
            }
        }

    }

    private void readTelecom() {
        // Replaces the initial empty set with whatever the mapping returns.
        this.kontaktDaten = KontaktdatenUtils.mapContactPointsToKontaktDaten(res.getTelecom());
    }

    private void readAddress() {
        // getAddressFirstRep in HAPI creates and adds an empty Address when the Person has none,
        // so AwsstAdresse.from receives an empty address rather than null.
        this.adresse = AwsstAdresse.from(res.getAddressFirstRep());
    }

    private void readManagingOrganization() {
        this.organisationszugehoerigkeitRef = FhirReference2.fromFhir(res.getManagingOrganization());
    }

    private void readGender() {
        // Conversion of a missing or unknown gender is left entirely to
        // Geschlecht.fromGenderElement.
        this.geschlecht = Geschlecht.fromGenderElement(res.getGenderElement());
    }

    private void readBirthDate() {
        this.geburtsdatum = res.getBirthDate();
    }

    private void readName() {
        // As with the address, getNameFirstRep yields a newly created empty HumanName when the
        // Person has no name.
        this.name = PersonenName.from(res.getNameFirstRep());
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("adressbuchzuordnung: ").append(adressbuchzuordnung).append(",\n");
        sb.append("adresse: ").append(adresse).append(",\n");
        sb.append("anrede: ").append(anrede).append(",\n");
        sb.append("geburtsdatum: ").append(geburtsdatum).append(",\n");
        sb.append("geschlecht: ").append(geschlecht).append(",\n");
        sb.append("kontaktDaten: ").append(kontaktDaten).append(",\n");
        sb.append("name: ").append(name).append(",\n");
        sb.append("organisationszugehoerigkeit: ").append(organisationszugehoerigkeitRef).append(",\n");
        sb.append("schlusssatz: ").append(schlusssatz).append(",\n");
        return sb.toString();
    }
}
