/*
 * Turns one FHIR R4 Immunization into flat values that the KbvPrAwImpfung getters return. The
 * constructor passes the resource and the IMPFUNG profile to FhirReader; every read step then uses
 * that resource through the inherited res field. convertFromFhir fills the fields once, after
 * which the object only returns what it stored. Vaccine codings are sorted by code system, and
 * only the first protocolApplied entry is read. An unknown extension URL on that entry makes
 * construction throw.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationEntryType;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationImmunizationOriginCodes;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationTargetDisease;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationVaccineList;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSMIOVaccinationVaccineListATC;
import com.dalmeto.fhir.base.base.FhirReader;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.base.type.wrapper.TypeWrapper;

import java.util.Date;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import org.hl7.fhir.r4.model.CodeableConcept;
import org.hl7.fhir.r4.model.Coding;
import org.hl7.fhir.r4.model.Extension;
import org.hl7.fhir.r4.model.Immunization;
import org.hl7.fhir.r4.model.Immunization.ImmunizationProtocolAppliedComponent;

/**
 * No setter exists and the fields are written only during construction, so an instance shows the
 * Immunization as it was then; later changes to the resource are not seen.
 */
final class KbvPrAwImpfungReader extends FhirReader<Immunization> implements KbvPrAwImpfung {

    private String name;
    /**
     * Filled from a vaccineCode coding with the SNOMED CT system; if several such codings exist
     * the last one wins, and the field stays null if there is none.
     */
    private KBVVSMIOVaccinationVaccineList snomedCt;
    /**
     * Same rule as snomedCt, for the ATC system coding.
     */
    private KBVVSMIOVaccinationVaccineListATC atc;
    /**
     * pzn and pznBezeichnung are the code and display of the same PZN coding, so they always
     * describe one coding.
     */
    private String pzn;
    private String pznBezeichnung;
    private Date verabreichungsdatum;
    private KBVVSMIOVaccinationImmunizationOriginCodes herkunftInformation;
    private String hersteller;
    private String chargenbezeichnung;
    /**
     * Text of the first note only; any further notes are ignored.
     */
    private String freitext;
    /**
     * This field and istGrundimmunisierungAbgeschlossen are set only by the matching
     * protocolApplied extensions and stay null when those are absent.
     */
    private Date datumDerFolgeImpfung;
    private Boolean istGrundimmunisierungAbgeschlossen;
    /**
     * The HashSet initializer runs before convertFromFhir, which replaces it with an EnumSet; the
     * getter returns this set itself, so a caller's changes reach this object.
     */
    private Set<KBVVSMIOVaccinationTargetDisease> impfungGegen = new HashSet<>();
    private String nummerDerImpfung;
    private KBVVSMIOVaccinationEntryType typDesImpfeintrags;
    private FhirReference2 patientRef;

    KbvPrAwImpfungReader(final Immunization immunization) {
        super(immunization, AwsstProfile.IMPFUNG);
        // Must follow super(...) because the read steps use res. Field initializers have already
        // run at this point, so the set assigned in readProtocolApplied is not overwritten
        // afterwards.
        convertFromFhir();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public KBVVSMIOVaccinationVaccineList getSnomedCt() {
        return snomedCt;
    }

    @Override
    public KBVVSMIOVaccinationVaccineListATC getAtc() {
        return atc;
    }

    @Override
    public String getPzn() {
        return pzn;
    }

    @Override
    public String getPznBezeichnung() {
        return pznBezeichnung;
    }

    @Override
    public Date getVerabreichungsdatum() {
        return verabreichungsdatum;
    }

    @Override
    public KBVVSMIOVaccinationImmunizationOriginCodes getHerkunftInformation() {
        return herkunftInformation;
    }

    @Override
    public String getHersteller() {
        return hersteller;
    }

    @Override
    public String getChargenbezeichnung() {
        return chargenbezeichnung;
    }

    @Override
    public String getFreitext() {
        return freitext;
    }

    @Override
    public Date getDatumDerFolgeImpfung() {
        return datumDerFolgeImpfung;
    }

    @Override
    public Boolean getIstGrundimmunisierungAbgeschlossen() {
        return istGrundimmunisierungAbgeschlossen;
    }

    @Override
    public Set<KBVVSMIOVaccinationTargetDisease> getImpfungGegen() {
        return impfungGegen;
    }

    @Override
    public String getNummerDerImpfung() {
        return nummerDerImpfung;
    }

    @Override
    public KBVVSMIOVaccinationEntryType getTypDesImpfeintrags() {
        return typDesImpfeintrags;
    }

    @Override
    public FhirReference2 getPatientRef() {
        return patientRef;
    }

    /**
     * Each step writes its own fields and reads only res, so the order only decides which
     * exception surfaces first; any exception aborts the constructor.
     */
    private void convertFromFhir() {
        readReportOrigin();
        readNote();

        readVaccineCode();
        readManufacturer();
        readOccurrenceOccurrenceDateTime();
        readPatient();
        readProtocolApplied();
        readExtensionTypDesEintrages();
        readLotNumber();
    }

    private void readReportOrigin() {
        // HAPI's getReportOrigin creates an empty CodeableConcept when the element is missing, so
        // the mapping receives an empty concept rather than null.
        this.herkunftInformation = KBVVSMIOVaccinationImmunizationOriginCodes.fromCodeableConcept(res.getReportOrigin());
    }

    private void readNote() {
        // If the resource has no note, getNoteFirstRep adds an empty Annotation to res; freitext
        // is then null and the resource gains that empty note.
        this.freitext = res.getNoteFirstRep().getText();
    }

    private void readVaccineCode() {
        final CodeableConcept vaccineCode = res.getVaccineCode();
        for (final Coding coding : vaccineCode.getCoding()) {
            final String system = coding.getSystem();
            final String code = coding.getCode();
            // A switch on a null String throws NullPointerException, so a coding without a system
            // is mapped to "" and falls through to default, as do codings of other systems.
            switch (system == null ? "" : system) {
                case "http://snomed.info/sct":
                    snomedCt = KBVVSMIOVaccinationVaccineList.fromCode(code);
                    break;
                case "http://fhir.de/CodeSystem/dimdi/atc":
                    atc = KBVVSMIOVaccinationVaccineListATC.fromCode(code);
                    break;
                case "http://fhir.de/CodeSystem/ifa/pzn":
                    pzn = code;
                    pznBezeichnung = coding.getDisplay();
                    break;
                default:
                    break;
            }
        }

        // name is the concept's text and does not depend on the codings; for example, a concept
        // with a SNOMED coding but no text sets snomedCt and leaves name null.
        name = vaccineCode.getText();
    }

    private void readManufacturer() {
        // Only the reference's display is kept, not its target. A missing manufacturer yields an
        // auto-created empty Reference, so hersteller is null.
        this.hersteller = res.getManufacturer().getDisplay();
    }

    private void readOccurrenceOccurrenceDateTime() {
        // HAPI throws FHIRException when occurrence holds a string instead of a dateTime. A
        // missing occurrence gives an empty DateTimeType, so the date is null.
        this.verabreichungsdatum = res.getOccurrenceDateTimeType().getValue();
    }

    private void readPatient() {
        this.patientRef = FhirReference2.fromFhir(res.getPatient());
    }

    private void readProtocolApplied() {
        // Later protocolApplied entries are ignored. With none present, HAPI adds an empty entry
        // to res; impfungGegen then ends up empty and nummerDerImpfung null.
        final ImmunizationProtocolAppliedComponent protocol = res.getProtocolAppliedFirstRep();

        // The EnumSet keeps the enum's declaration order and merges duplicates, so two concepts
        // that map to the same disease give a one-element set. EnumSet rejects null, so a concept
        // that fromCodeableConcept maps to null makes this throw.
        this.impfungGegen = protocol.getTargetDisease()
                .stream()
                .map(KBVVSMIOVaccinationTargetDisease::fromCodeableConcept)
                .collect(Collectors.toCollection(() -> EnumSet.noneOf(KBVVSMIOVaccinationTargetDisease.class)));
        // doseNumber must be a string. HAPI throws when it is a positiveInt, and the result is
        // null when it is absent.
        this.nummerDerImpfung = protocol.getDoseNumberStringType().getValue();

        readExtensionsProtocolApplied(protocol);
    }

    private void readExtensionsProtocolApplied(final ImmunizationProtocolAppliedComponent protocol) {
        for (final Extension extension : protocol.getExtension()) {
            final TypeWrapper typeWrapper = TypeWrapper.fromExtension(extension);
            // An extension without a URL makes this switch throw NullPointerException. If a known
            // URL is repeated, the last value wins.
            switch (extension.getUrl()) {
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Follow_Up":
                    // Extension "Datum der Folgeimpfung"
                    this.datumDerFolgeImpfung = typeWrapper.obtainDate();
                    break;
                case "https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Basic_Immunization":
                    // Extension "Ist Grundimmunisierung abgeschlossen"
                    this.istGrundimmunisierungAbgeschlossen = typeWrapper.obtainBoolean();
                    break;
                default:
                    // Any other URL aborts the whole constructor, so an Immunization with an extra
                    // extension on its first protocolApplied entry cannot be read at all.
                    throw new RuntimeException("Unkonw url " + extension.getUrl());
            }
        }
    }

    private void readExtensionTypDesEintrages() {
        // Extension "Typ des Impfeintrags"
        final Extension ext = res.getExtensionByUrl(
                "https://fhir.kbv.de/StructureDefinition/KBV_EX_MIO_Vaccination_Entry_Type");
        // Without this extension typDesImpfeintrags stays null. A found value must be a
        // CodeableConcept, or the cast fails.
        if (ext != null) {
            this.typDesImpfeintrags = KBVVSMIOVaccinationEntryType.fromCodeableConcept((CodeableConcept) ext.getValue());
        }
    }

    private void readLotNumber() {
        // Taken unchanged from lotNumber; null when absent.
        this.chargenbezeichnung = res.getLotNumber();
    }

    @Override
    public String toString() {
        // The text starts with the base class string, then adds one "label: value,\n" line per
        // field. patientRef is printed under the label "patientId", and dates use Date.toString.
        final StringBuilder sb = new StringBuilder(super.toString());
        sb.append("atc: ").append(atc).append(",\n");
        sb.append("chargenbezeichnung: ").append(chargenbezeichnung).append(",\n");
        sb.append("datumDerFolgeImpfung: ").append(datumDerFolgeImpfung).append(",\n");
        sb.append("freitext: ").append(freitext).append(",\n");
        sb.append("herkunftInformation: ").append(herkunftInformation).append(",\n");
        sb.append("hersteller: ").append(hersteller).append(",\n");
        sb.append("impfungGegen: ").append(impfungGegen).append(",\n");
        sb.append("istGrundimmunisierungAbgeschlossen: ").append(istGrundimmunisierungAbgeschlossen).append(",\n");
        sb.append("name: ").append(name).append(",\n");
        sb.append("nummerDerImpfung: ").append(nummerDerImpfung).append(",\n");
        sb.append("patientId: ").append(patientRef).append(",\n");
        sb.append("pzn: ").append(pzn).append(",\n");
        sb.append("pznBezeichnung: ").append(pznBezeichnung).append(",\n");
        sb.append("snomedCt: ").append(snomedCt).append(",\n");
        sb.append("typDesImpfeintrags: ").append(typDesImpfeintrags).append(",\n");
        sb.append("verabreichungsdatum: ").append(verabreichungsdatum).append(",\n");
        return sb.toString();
    }
}
