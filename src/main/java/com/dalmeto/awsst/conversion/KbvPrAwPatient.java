/*
 * Describes a patient of the KBV_PR_AW_Patient profile as a set of getters, each annotated with
 * the FHIR element path, slice or extension it maps to. The default methods tie the interface to
 * the conversion classes. toFhir hands this instance to KbvPrAwPatientFiller to build a Patient,
 * the static from wraps an existing Patient in a KbvPrAwPatientReader, and asDataStructure wraps
 * this instance in a KbvPrAwPatientSkeleton. A fixed placeholder date of death marks a deceased
 * patient whose date is unknown, and hasDummyTodesdatum detects that case.
 */
package com.dalmeto.awsst.conversion;

import com.dalmeto.awsst.constant.AwsstProfile;
import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.constant.codesystem.valueset.MaritalStatusCodes;
import com.dalmeto.awsst.container.Patientenkontakt;
import com.dalmeto.awsst.container.Sprachfaehigkeit;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.Geburtsname;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.base.AwsstFhirInterface;
import com.dalmeto.awsst.conversion.skeleton.KbvPrAwPatientSkeleton;
import com.dalmeto.fhir.annotation.Base64Image;
import com.dalmeto.fhir.annotation.FhirHierarchy;
import com.dalmeto.fhir.annotation.FhirUrl;
import com.dalmeto.fhir.annotation.NarrativeName;
import com.dalmeto.fhir.annotation.RequiredFhirProperty;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.container.KontaktDaten;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.hl7.fhir.r4.model.DateType;
import org.hl7.fhir.r4.model.Patient;

/**
 * The canonical URL carries the profile version after the bar, here 1.2.0.
 */
@FhirUrl("https://fhir.kbv.de/StructureDefinition/KBV_PR_AW_Patient|1.2.0")
public interface KbvPrAwPatient extends AwsstFhirInterface {

   /**
    * The name after a colon selects a slice of the element; for example, identifier:pid is the
    * identifier slice holding the system ids.
    */
   @FhirHierarchy("Patient.identifier:pid")
   List<String> getSystemId();

   @FhirHierarchy("Patient.identifier:versichertenId_GKV")
   String getVersichertenIdGkv();

   /**
    * The private insurance number and its assigner are spread over four getters: one each for the
    * value, the assigner's display name, the assigner's identifier value and the assigner's
    * reference.
    */
   @FhirHierarchy("Patient.identifier:versichertennummer_pkv.value")
   String getVersichertennummerPkv();

   @FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.display")
   String getPrivatversicherungName();

   @FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.identifier.value")
   String getPrivatversicherungIkNr();

   @FhirHierarchy("Patient.identifier:versichertennummer_pkv.assigner.reference")
   FhirReference2 getPrivatversicherungRef();

   @FhirHierarchy("Patient.identifier:reisepassnummer")
   Set<String> getReisepassnummern();

   @FhirHierarchy("Patient.identifier:versichertennummer_kvk")
   String getVersichertennummerKvK();

   @FhirHierarchy("Patient.active")
   Boolean getIstPatientAktiv();

   @FhirHierarchy("Patient.name:stammdaten")
   PersonenName getStammdatenName();

   @FhirHierarchy("Patient.name:name")
   PersonenName getVersichertendatenName();

   @FhirHierarchy("Patient.name:geburtsname")
   Geburtsname getGeburtsname();

   @FhirHierarchy("Patient.telecom")
   Set<KontaktDaten> getKontaktdaten();

   @RequiredFhirProperty
   @FhirHierarchy("Patient.gender")
   Geschlecht getGeschlecht();

   @RequiredFhirProperty
   @FhirHierarchy("Patient.birthDate")
   Date getGeburtsdatum();

   /**
    * deceased[x] is a choice element and is exposed here as a Date, which hasDummyTodesdatum
    * compares against the placeholder.
    */
   @FhirHierarchy("Patient.deceased[x]")
   Date getTodeszeitpunkt();

   @FhirHierarchy("Patient.address:Strassenanschrift")
   Set<AwsstAdresse> getStrassenanschriften();

   @FhirHierarchy("Patient.address:Postfach")
   AwsstAdresse getPostfach();

   @FhirHierarchy("Patient.maritalStatus")
   MaritalStatusCodes getFamilienstand();

   /**
    * Each photo is held as raw bytes. The annotations mark it as a base64 image and label it Foto
    * in the narrative.
    */
   @FhirHierarchy("Patient.photo")
   @Base64Image
   @NarrativeName("Foto")
   List<byte[]> getPhotos();

   @FhirHierarchy("Patient.contact:vertrauter")
   List<Patientenkontakt> getVertrauteInformation();

   @FhirHierarchy("Patient.contact:rechnungsempfaenger")
   List<Patientenkontakt> getRechnungsempfaenger();

   @FhirHierarchy("Patient.communication")
   List<Sprachfaehigkeit> getSprachfaehigkeiten();

   @FhirHierarchy("Patient.generalPractitioner.reference")
   FhirReference2 getHausarztRef();

   @FhirHierarchy("Patient.generalPractitioner.identifier.value")
   String getHausarztLanr();

   @FhirHierarchy("Patient.generalPractitioner.display")
   String getHausarztName();

   @FhirHierarchy("Patient.extension:kostenuebernahmeIgeL")
   Boolean getKostenuebernahmeIgeL();

   @FhirHierarchy("Patient.extension:aktuelle_Taetigkeit.extension.extension:aktuelle_Taetigkeit.value[x]:valueString")
   String getAktuelleTaetigkeit();

   /**
    * This getter and getAktuellerArbeitgeberRef map the same path, giving the employer either as
    * text or as a reference.
    */
   @FhirHierarchy("Patient.extension:aktuelle_Taetigkeit.extension.extension:arbeitgeber.value[x]:valueReference")
   String getAktuellerArbeitgeber();

   @FhirHierarchy("Patient.extension:aktuelle_Taetigkeit.extension.extension:arbeitgeber.value[x]:valueReference")
   FhirReference2 getAktuellerArbeitgeberRef();

   @FhirHierarchy("Patient.extension:zusatzinformationen.extension:religionszugehoerigkeit")
   Set<String> getReligionszugehoerigkeit();

   @FhirHierarchy("Patient.extension:kommentar")
   String getKommentarfeld();

   @FhirHierarchy("Patient.extension:staatsangehoerigkeit")
   List<String> getStaatsangehoerigkeiten();

   /**
    * The versichertendaten_Zusatzinformationen getters carry gender, birth date and address as
    * extensions, separate from Patient.gender, Patient.birthDate and Patient.address.
    */
   @FhirHierarchy("Patient.extension:versichertendaten_Zusatzinformationen.extension:geschlecht")
   Geschlecht getVersichertendatenGeschlecht();

   @FhirHierarchy("Patient.extension:versichertendaten_Zusatzinformationen.extension:geburtsdatum")
   DateType getVersichertendatenGeburtsdatum();

   @FhirHierarchy("Patient.extension:versichertendaten_Zusatzinformationen.extension:adresse")
   AwsstAdresse getVersichertendatenAdresse();

   @Override
   default AwsstProfile getProfile() {
      return AwsstProfile.PATIENT;
   }

   /**
    * Each call creates a fresh filler over this instance, so the result reflects the getter values
    * at call time.
    */
   @Override
   default Patient toFhir() {
      return new KbvPrAwPatientFiller(this).toFhir();
   }

   static KbvPrAwPatient from(final Patient patient) {
      return new KbvPrAwPatientReader(patient);
   }

   // Placeholder date of death marking a deceased patient whose actual date is unknown
   LocalDate DUMMY_TODESDATUM = LocalDate.of(1, 1, 1);

   /**
    * Returns true only when a date of death is set and equals the placeholder to the millisecond.
    * A null date gives false. A date on 0001-01-01 with a time other than midnight, or one built
    * in another time zone, does not match.
    */
   default boolean hasDummyTodesdatum() {
      final Date todeszeitpunkt = getTodeszeitpunkt();
      if (todeszeitpunkt == null) {
         return false;
      }
      final Date dummyTodesdatum = getDummyTodesdatum();
      if (dummyTodesdatum.equals(todeszeitpunkt)) {
         return true;
      }
      return false;
   }

   /**
    * The placeholder is midnight of 0001-01-01 in the JVM's default time zone. The resulting
    * instant, and with it the equality check in hasDummyTodesdatum, therefore depends on that
    * zone.
    */
   static Date getDummyTodesdatum() {
      return Date.from(DUMMY_TODESDATUM.atStartOfDay()
                                       .atZone(ZoneId.systemDefault())
                                       .toInstant());
   }

   @Override
   default KbvPrAwPatient asDataStructure() {
      return new KbvPrAwPatientSkeleton(this);
   }

}
