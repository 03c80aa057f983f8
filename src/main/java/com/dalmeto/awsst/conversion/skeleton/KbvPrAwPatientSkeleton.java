/*
 * Holds one patient record behind the KbvPrAwPatient interface as a value object whose getters
 * return the stored fields unchanged. An instance comes either from the public constructor, which
 * reads every getter of another KbvPrAwPatient, or from the nested Builder, whose setters and
 * addTo methods fill fields before build hands them to a private constructor that also creates an
 * id when none was set. No step in this class copies a collection: the builder's lists and sets,
 * or whatever the source patient's getters return, become this object's own fields. Changes made
 * later through any other holder of those references therefore show up in the patient. toString
 * prints every field on its own line in a fixed order.
 */
package com.dalmeto.awsst.conversion.skeleton;

import com.dalmeto.awsst.constant.codesystem.own.Geschlecht;
import com.dalmeto.awsst.constant.codesystem.valueset.MaritalStatusCodes;
import com.dalmeto.awsst.container.Patientenkontakt;
import com.dalmeto.awsst.container.Sprachfaehigkeit;
import com.dalmeto.awsst.container.adresse.AwsstAdresse;
import com.dalmeto.awsst.container.personenname.Geburtsname;
import com.dalmeto.awsst.container.personenname.PersonenName;
import com.dalmeto.awsst.conversion.KbvPrAwPatient;
import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.container.KontaktDaten;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.hl7.fhir.r4.model.DateType;

/**
 * Every getter returns its field directly, so the returned lists and sets are the live collections
 * of this instance, and a caller that adds to them changes this object. The scalar fields are
 * final and set once in a constructor. The collection fields are not final, but they too are
 * assigned only in the two constructors.
 */
public class KbvPrAwPatientSkeleton implements KbvPrAwPatient {
  
  /**
   * The empty collections given as initial values here never survive construction, because both
   * constructors overwrite every collection field. An instance therefore holds exactly the
   * reference supplied by the source patient or the builder, which is null if that source handed
   * over null.
   */
  private List<String> systemId = new ArrayList<>();
  private Set<KontaktDaten> kontaktdaten = new HashSet<>();
  private final Geschlecht geschlecht;
  private final AwsstAdresse postfach;
  private final Geburtsname geburtsname;
  private final String aktuelleTaetigkeit;
  private final String aktuellerArbeitgeber;
  private final FhirReference2 aktuellerArbeitgeberRef;
  private final MaritalStatusCodes familienstand;
  private final Date geburtsdatum;
  private final String hausarztLanr;
  private final String hausarztName;
  private final FhirReference2 hausarztRef;
  /**
   * Boxed Boolean, so besides true and false the flag is null when the source or builder never
   * supplied it; code that unboxes it must handle that case.
   */
  private final Boolean istPatientAktiv;
  private final String kommentarfeld;
  /**
   * Also a boxed Boolean where null means no value was given; its getter is spelled
   * getKostenuebernahmeIgeL, while the builder method is kostenuebernahmeIgel.
   */
  private final Boolean kostenuebernahmeIgel;
  /**
   * Each element is a raw byte array, and arrays compare by identity, so the list keeps every
   * added array, including repeats with identical bytes.
   */
  private List<byte[]> photos = new ArrayList<>();
  private final String privatversicherungIkNr;
  private final String privatversicherungName;
  /**
   * Read through getPrivatversicherungRef and written through the builder method
   * privatversicherungId; toString labels it privatversicherungId.
   */
  private final FhirReference2 privatversicherungId;
  private List<Patientenkontakt> rechnungsempfaenger = new ArrayList<>();
  /**
   * As a HashSet it keeps one copy of strings that are equal, so adding the same number twice
   * leaves one entry, and its iteration order is not the insertion order.
   */
  private Set<String> reisepassnummern = new HashSet<>();
  private Set<String> religionszugehoerigkeit = new HashSet<>();
  private List<Sprachfaehigkeit> sprachfaehigkeiten = new ArrayList<>();
  private List<String> staatsangehoerigkeiten = new ArrayList<>();
  private final PersonenName stammdatenName;
  /**
   * Duplicate addresses are detected through AwsstAdresse's equals and hashCode; if an address
   * changes after insertion, the set may no longer find it under its new hash.
   */
  private Set<AwsstAdresse> strassenanschriften = new HashSet<>();
  private final Date todeszeitpunkt;
  private final String versichertenIdGkv;
  private final AwsstAdresse versichertendatenAdresse;
  /**
   * Unlike geburtsdatum, which is a java.util.Date, this birth date is a HAPI FHIR DateType, and
   * nothing here converts one into the other.
   */
  private final DateType versichertendatenGeburtsdatum;
  private final Geschlecht versichertendatenGeschlecht;
  private final PersonenName versichertendatenName;
  private final String versichertennummerKvK;
  private final String versichertennummerPkv;
  private List<Patientenkontakt> vertrauteInformation = new ArrayList<>();
  
  /**
   * Logical ID of this artifact
   */
  private final String id;

  @Override
  public String getAktuelleTaetigkeit() { return aktuelleTaetigkeit; }
  @Override
  public String getAktuellerArbeitgeber() { return aktuellerArbeitgeber; }
  @Override
  public FhirReference2 getAktuellerArbeitgeberRef() { return aktuellerArbeitgeberRef; }
  @Override
  public MaritalStatusCodes getFamilienstand() { return familienstand; }
  @Override
  public Date getGeburtsdatum() { return geburtsdatum; }
  @Override
  public Geburtsname getGeburtsname() { return geburtsname; }
  @Override
  public Geschlecht getGeschlecht() { return geschlecht; }
  @Override
  public String getHausarztLanr() { return hausarztLanr; }
  @Override
  public String getHausarztName() { return hausarztName; }
  @Override
  public FhirReference2 getHausarztRef() { return hausarztRef; }
  @Override
  public String getId() { return id; }
  @Override
  public Boolean getIstPatientAktiv() { return istPatientAktiv; }
  @Override
  public String getKommentarfeld() { return kommentarfeld; }
  @Override
  public Set<KontaktDaten> getKontaktdaten() { return kontaktdaten; }
  @Override
  public Boolean getKostenuebernahmeIgeL() { return kostenuebernahmeIgel; }
  @Override
  public List<byte[]> getPhotos() { return photos; }
  @Override
  public AwsstAdresse getPostfach() { return postfach; }
  @Override
  public FhirReference2 getPrivatversicherungRef() { return privatversicherungId; }
  @Override
  public String getPrivatversicherungIkNr() { return privatversicherungIkNr; }
  @Override
  public String getPrivatversicherungName() { return privatversicherungName; }
  @Override
  public List<Patientenkontakt> getRechnungsempfaenger() { return rechnungsempfaenger; }
  @Override
  public Set<String> getReisepassnummern() { return reisepassnummern; }
  @Override
  public Set<String> getReligionszugehoerigkeit() { return religionszugehoerigkeit; }
  @Override
  public List<Sprachfaehigkeit> getSprachfaehigkeiten() { return sprachfaehigkeiten; }
  @Override
  public List<String> getStaatsangehoerigkeiten() { return staatsangehoerigkeiten; }
  @Override
  public PersonenName getStammdatenName() { return stammdatenName; }
  @Override
  public Set<AwsstAdresse> getStrassenanschriften() { return strassenanschriften; }
  @Override
  public List<String> getSystemId() { return systemId; }
  @Override
  public Date getTodeszeitpunkt() { return todeszeitpunkt; }
  @Override
  public String getVersichertenIdGkv() { return versichertenIdGkv; }
  @Override
  public AwsstAdresse getVersichertendatenAdresse() { return versichertendatenAdresse; }
  @Override
  public DateType getVersichertendatenGeburtsdatum() { return versichertendatenGeburtsdatum; }
  @Override
  public Geschlecht getVersichertendatenGeschlecht() { return versichertendatenGeschlecht; }
  @Override
  public PersonenName getVersichertendatenName() { return versichertendatenName; }
  @Override
  public String getVersichertennummerKvK() { return versichertennummerKvK; }
  @Override
  public String getVersichertennummerPkv() { return versichertennummerPkv; }
  @Override
  public List<Patientenkontakt> getVertrauteInformation() { return vertrauteInformation; }

  /**
   * Takes over the state of any KbvPrAwPatient by calling each of its getters once and storing the
   * results. Collection references are stored as returned, with no new list or set, so the two
   * objects can share them. The id is taken as is, so on this path a null id stays null, unlike
   * the builder path. A null argument fails with NullPointerException at the first getter call.
   */
  public KbvPrAwPatientSkeleton(final KbvPrAwPatient kbvPrAwPatient) {
    this.systemId = kbvPrAwPatient.getSystemId();
    this.kontaktdaten = kbvPrAwPatient.getKontaktdaten();
    this.geschlecht = kbvPrAwPatient.getGeschlecht();
    this.postfach = kbvPrAwPatient.getPostfach();
    this.geburtsname = kbvPrAwPatient.getGeburtsname();
    this.aktuelleTaetigkeit = kbvPrAwPatient.getAktuelleTaetigkeit();
    this.aktuellerArbeitgeber = kbvPrAwPatient.getAktuellerArbeitgeber();
    this.aktuellerArbeitgeberRef = kbvPrAwPatient.getAktuellerArbeitgeberRef();
    this.familienstand = kbvPrAwPatient.getFamilienstand();
    this.geburtsdatum = kbvPrAwPatient.getGeburtsdatum();
    this.hausarztLanr = kbvPrAwPatient.getHausarztLanr();
    this.hausarztName = kbvPrAwPatient.getHausarztName();
    this.hausarztRef = kbvPrAwPatient.getHausarztRef();
    this.istPatientAktiv = kbvPrAwPatient.getIstPatientAktiv();
    this.kommentarfeld = kbvPrAwPatient.getKommentarfeld();
    this.kostenuebernahmeIgel = kbvPrAwPatient.getKostenuebernahmeIgeL();
    this.photos = kbvPrAwPatient.getPhotos();
    this.privatversicherungId = kbvPrAwPatient.getPrivatversicherungRef();
    this.privatversicherungIkNr = kbvPrAwPatient.getPrivatversicherungIkNr();
    this.privatversicherungName = kbvPrAwPatient.getPrivatversicherungName();
    this.rechnungsempfaenger = kbvPrAwPatient.getRechnungsempfaenger();
    this.reisepassnummern = kbvPrAwPatient.getReisepassnummern();
    this.religionszugehoerigkeit = kbvPrAwPatient.getReligionszugehoerigkeit();
    this.sprachfaehigkeiten = kbvPrAwPatient.getSprachfaehigkeiten();
    this.staatsangehoerigkeiten = kbvPrAwPatient.getStaatsangehoerigkeiten();
    this.stammdatenName = kbvPrAwPatient.getStammdatenName();
    this.strassenanschriften = kbvPrAwPatient.getStrassenanschriften();
    this.todeszeitpunkt = kbvPrAwPatient.getTodeszeitpunkt();
    this.versichertenIdGkv = kbvPrAwPatient.getVersichertenIdGkv();
    this.versichertendatenAdresse = kbvPrAwPatient.getVersichertendatenAdresse();
    this.versichertendatenGeburtsdatum = kbvPrAwPatient.getVersichertendatenGeburtsdatum();
    this.versichertendatenGeschlecht = kbvPrAwPatient.getVersichertendatenGeschlecht();
    this.versichertendatenName = kbvPrAwPatient.getVersichertendatenName();
    this.versichertennummerKvK = kbvPrAwPatient.getVersichertennummerKvK();
    this.versichertennummerPkv = kbvPrAwPatient.getVersichertennummerPkv();
    this.vertrauteInformation = kbvPrAwPatient.getVertrauteInformation();
    this.id = kbvPrAwPatient.getId();
  }

  /**
   * Reached only through Builder.build. It takes the builder's current values, including the very
   * collection objects the builder has been filling, so an addTo call made on the same builder
   * after build also changes the collections of a patient already built.
   */
  private KbvPrAwPatientSkeleton(final Builder builder) {
    this.systemId = builder.systemId;
    this.kontaktdaten = builder.kontaktdaten;
    this.geschlecht = builder.geschlecht;
    this.postfach = builder.postfach;
    this.geburtsname = builder.geburtsname;
    this.aktuelleTaetigkeit = builder.aktuelleTaetigkeit;
    this.aktuellerArbeitgeber = builder.aktuellerArbeitgeber;
    this.aktuellerArbeitgeberRef = builder.aktuellerArbeitgeberRef;
    this.familienstand = builder.familienstand;
    this.geburtsdatum = builder.geburtsdatum;
    this.hausarztLanr = builder.hausarztLanr;
    this.hausarztName = builder.hausarztName;
    this.hausarztRef = builder.hausarztRef;
    this.istPatientAktiv = builder.istPatientAktiv;
    this.kommentarfeld = builder.kommentarfeld;
    this.kostenuebernahmeIgel = builder.kostenuebernahmeIgel;
    this.photos = builder.photos;
    this.privatversicherungId = builder.privatversicherungId;
    this.privatversicherungIkNr = builder.privatversicherungIkNr;
    this.privatversicherungName = builder.privatversicherungName;
    this.rechnungsempfaenger = builder.rechnungsempfaenger;
    this.reisepassnummern = builder.reisepassnummern;
    this.religionszugehoerigkeit = builder.religionszugehoerigkeit;
    this.sprachfaehigkeiten = builder.sprachfaehigkeiten;
    this.staatsangehoerigkeiten = builder.staatsangehoerigkeiten;
    this.stammdatenName = builder.stammdatenName;
    this.strassenanschriften = builder.strassenanschriften;
    this.todeszeitpunkt = builder.todeszeitpunkt;
    this.versichertenIdGkv = builder.versichertenIdGkv;
    this.versichertendatenAdresse = builder.versichertendatenAdresse;
    this.versichertendatenGeburtsdatum = builder.versichertendatenGeburtsdatum;
    this.versichertendatenGeschlecht = builder.versichertendatenGeschlecht;
    this.versichertendatenName = builder.versichertendatenName;
    this.versichertennummerKvK = builder.versichertennummerKvK;
    this.versichertennummerPkv = builder.versichertennummerPkv;
    this.vertrauteInformation = builder.vertrauteInformation;
    // A missing id is replaced by UUID.randomUUID in its usual 36-character text form. Each build
    // without an id call therefore gets a different id, even when the same builder is used twice.
    this.id = builder.id != null ? builder.id : UUID.randomUUID().toString();
  }

  /**
   * Mutable collector of patient values; each setter and addTo method returns this same builder so
   * calls can be chained. Nothing is validated, so an unset scalar field stays null and an unset
   * collection stays empty. build does not reset the builder, so several builds from it share its
   * collection objects.
   */
  public static class Builder {
    /**
     * Collection fields start as fresh, empty, mutable collections, so the addTo methods work
     * without any earlier setter call.
     */
    private List<String> systemId = new ArrayList<>();
    private Set<KontaktDaten> kontaktdaten = new HashSet<>();
    private Geschlecht geschlecht;
    private AwsstAdresse postfach;
    private Geburtsname geburtsname;
    private String aktuelleTaetigkeit;
    private String aktuellerArbeitgeber;
    private FhirReference2 aktuellerArbeitgeberRef;
    private MaritalStatusCodes familienstand;
    private Date geburtsdatum;
    private String hausarztLanr;
    private String hausarztName;
    private FhirReference2 hausarztRef;
    private Boolean istPatientAktiv;
    private String kommentarfeld;
    private Boolean kostenuebernahmeIgel;
    private List<byte[]> photos = new ArrayList<>();
    private FhirReference2 privatversicherungId;
    private String privatversicherungIkNr;
    private String privatversicherungName;
    private List<Patientenkontakt> rechnungsempfaenger = new ArrayList<>();
    private Set<String> reisepassnummern = new HashSet<>();
    private Set<String> religionszugehoerigkeit = new HashSet<>();
    private List<Sprachfaehigkeit> sprachfaehigkeiten = new ArrayList<>();
    private List<String> staatsangehoerigkeiten = new ArrayList<>();
    private PersonenName stammdatenName;
    private Set<AwsstAdresse> strassenanschriften = new HashSet<>();
    private Date todeszeitpunkt;
    private String versichertenIdGkv;
    private AwsstAdresse versichertendatenAdresse;
    private DateType versichertendatenGeburtsdatum;
    private Geschlecht versichertendatenGeschlecht;
    private PersonenName versichertendatenName;
    private String versichertennummerKvK;
    private String versichertennummerPkv;
    private List<Patientenkontakt> vertrauteInformation = new ArrayList<>();
    /**
     * Stays null unless id is called; the private constructor then substitutes a random UUID.
     */
    private String id;

    public Builder aktuelleTaetigkeit(final String aktuelleTaetigkeit) {
      this.aktuelleTaetigkeit = aktuelleTaetigkeit;
      return this;
    }
    public Builder aktuellerArbeitgeber(final String aktuellerArbeitgeber) {
      this.aktuellerArbeitgeber = aktuellerArbeitgeber;
      return this;
    }
    public Builder aktuellerArbeitgeberRef(final FhirReference2 aktuellerArbeitgeberRef) {
      this.aktuellerArbeitgeberRef = aktuellerArbeitgeberRef;
      return this;
    }
    public Builder familienstand(final MaritalStatusCodes familienstand) {
      this.familienstand = familienstand;
      return this;
    }
    public Builder geburtsdatum(final Date geburtsdatum) {
      this.geburtsdatum = geburtsdatum;
      return this;
    }
    public Builder geburtsname(final Geburtsname geburtsname) {
      this.geburtsname = geburtsname;
      return this;
    }
    public Builder geschlecht(final Geschlecht geschlecht) {
      this.geschlecht = geschlecht;
      return this;
    }
    public Builder hausarztLanr(final String hausarztLanr) {
      this.hausarztLanr = hausarztLanr;
      return this;
    }
    public Builder hausarztName(final String hausarztName) {
      this.hausarztName = hausarztName;
      return this;
    }
    public Builder hausarztRef(final FhirReference2 hausarztRef) {
      this.hausarztRef = hausarztRef;
      return this;
    }
    public Builder id(final String id) {
      this.id = id;
      return this;
    }
    public Builder istPatientAktiv(final Boolean istPatientAktiv) {
      this.istPatientAktiv = istPatientAktiv;
      return this;
    }
    public Builder kommentarfeld(final String kommentarfeld) {
      this.kommentarfeld = kommentarfeld;
      return this;
    }
    /**
     * Replaces the whole set with the caller's reference and discards anything added before. Later
     * addToKontaktdaten calls then add into the caller's own set, and they throw if that set is
     * null or does not support add.
     */
    public Builder kontaktdaten(final Set<KontaktDaten> kontaktdaten) {
      this.kontaktdaten = kontaktdaten;
      return this;
    }
    /**
     * Appends to whichever set is current, so order matters: addToKontaktdaten(a) followed by
     * kontaktdaten(s) leaves only the members of s, while the reverse order adds a into s itself.
     */
    public Builder addToKontaktdaten(final KontaktDaten kontaktdaten) {
      this.kontaktdaten.add(kontaktdaten);
      return this;
    }
    public Builder kostenuebernahmeIgel(final Boolean kostenuebernahmeIgel) {
      this.kostenuebernahmeIgel = kostenuebernahmeIgel;
      return this;
    }
    /**
     * The passed list becomes the builder's list as is; addToPhotos afterwards appends to that
     * same caller-owned list.
     */
    public Builder photos(final List<byte[]> photos) {
      this.photos = photos;
      return this;
    }
    /**
     * Stores the array reference, not a copy of its bytes, so later writes into the array are
     * visible in the built patient.
     */
    public Builder addToPhotos(final byte[] photos) {
      this.photos.add(photos);
      return this;
    }
    public Builder postfach(final AwsstAdresse postfach) {
      this.postfach = postfach;
      return this;
    }
    /**
     * Feeds the field that the built patient exposes through getPrivatversicherungRef.
     */
    public Builder privatversicherungId(final FhirReference2 privatversicherungId) {
      this.privatversicherungId = privatversicherungId;
      return this;
    }
    public Builder privatversicherungIkNr(final String privatversicherungIkNr) {
      this.privatversicherungIkNr = privatversicherungIkNr;
      return this;
    }
    public Builder privatversicherungName(final String privatversicherungName) {
      this.privatversicherungName = privatversicherungName;
      return this;
    }
    public Builder rechnungsempfaenger(final List<Patientenkontakt> rechnungsempfaenger) {
      this.rechnungsempfaenger = rechnungsempfaenger;
      return this;
    }
    /**
     * Lists keep insertion order and duplicates, so adding the same contact twice yields two
     * entries in getRechnungsempfaenger.
     */
    public Builder addToRechnungsempfaenger(final Patientenkontakt rechnungsempfaenger) {
      this.rechnungsempfaenger.add(rechnungsempfaenger);
      return this;
    }
    public Builder reisepassnummern(final Set<String> reisepassnummern) {
      this.reisepassnummern = reisepassnummern;
      return this;
    }
    /**
     * Because the target is a set, adding the same passport string twice leaves one entry; if
     * reisepassnummern was given null, this call throws NullPointerException.
     */
    public Builder addToReisepassnummern(final String reisepassnummern) {
      this.reisepassnummern.add(reisepassnummern);
      return this;
    }
    public Builder religionszugehoerigkeit(final Set<String> religionszugehoerigkeit) {
      this.religionszugehoerigkeit = religionszugehoerigkeit;
      return this;
    }
    /**
     * Same set behaviour as the passport numbers: equal strings collapse into one entry, and the
     * set given to religionszugehoerigkeit receives the element if that setter ran first.
     */
    public Builder addToReligionszugehoerigkeit(final String religionszugehoerigkeit) {
      this.religionszugehoerigkeit.add(religionszugehoerigkeit);
      return this;
    }
    public Builder sprachfaehigkeiten(final List<Sprachfaehigkeit> sprachfaehigkeiten) {
      this.sprachfaehigkeiten = sprachfaehigkeiten;
      return this;
    }
    public Builder addToSprachfaehigkeiten(final Sprachfaehigkeit sprachfaehigkeiten) {
      this.sprachfaehigkeiten.add(sprachfaehigkeiten);
      return this;
    }
    public Builder staatsangehoerigkeiten(final List<String> staatsangehoerigkeiten) {
      this.staatsangehoerigkeiten = staatsangehoerigkeiten;
      return this;
    }
    /**
     * Appends to the list in call order, so the built patient's getStaatsangehoerigkeiten returns
     * entries in the order they were added, repeats included.
     */
    public Builder addToStaatsangehoerigkeiten(final String staatsangehoerigkeiten) {
      this.staatsangehoerigkeiten.add(staatsangehoerigkeiten);
      return this;
    }
    public Builder stammdatenName(final PersonenName stammdatenName) {
      this.stammdatenName = stammdatenName;
      return this;
    }
    public Builder strassenanschriften(final Set<AwsstAdresse> strassenanschriften) {
      this.strassenanschriften = strassenanschriften;
      return this;
    }
    /**
     * Adds into the current address set; an address equal to one already present is not added
     * again, so the set's size stays the same.
     */
    public Builder addToStrassenanschriften(final AwsstAdresse strassenanschriften) {
      this.strassenanschriften.add(strassenanschriften);
      return this;
    }
    public Builder systemId(final List<String> systemId) {
      this.systemId = systemId;
      return this;
    }
    /**
     * Lists keep duplicates: addToSystemId("a") called twice yields a list of size two, unlike the
     * set-based addTo methods.
     */
    public Builder addToSystemId(final String systemId) {
      this.systemId.add(systemId);
      return this;
    }
    public Builder todeszeitpunkt(final Date todeszeitpunkt) {
      this.todeszeitpunkt = todeszeitpunkt;
      return this;
    }
    public Builder versichertenIdGkv(final String versichertenIdGkv) {
      this.versichertenIdGkv = versichertenIdGkv;
      return this;
    }
    public Builder versichertendatenAdresse(final AwsstAdresse versichertendatenAdresse) {
      this.versichertendatenAdresse = versichertendatenAdresse;
      return this;
    }
    /**
     * Expects a HAPI FHIR DateType, while the geburtsdatum setter takes a java.util.Date; the two
     * are stored separately.
     */
    public Builder versichertendatenGeburtsdatum(final DateType versichertendatenGeburtsdatum) {
      this.versichertendatenGeburtsdatum = versichertendatenGeburtsdatum;
      return this;
    }
    public Builder versichertendatenGeschlecht(final Geschlecht versichertendatenGeschlecht) {
      this.versichertendatenGeschlecht = versichertendatenGeschlecht;
      return this;
    }
    public Builder versichertendatenName(final PersonenName versichertendatenName) {
      this.versichertendatenName = versichertendatenName;
      return this;
    }
    public Builder versichertennummerKvK(final String versichertennummerKvK) {
      this.versichertennummerKvK = versichertennummerKvK;
      return this;
    }
    public Builder versichertennummerPkv(final String versichertennummerPkv) {
      this.versichertennummerPkv = versichertennummerPkv;
      return this;
    }
    public Builder vertrauteInformation(final List<Patientenkontakt> vertrauteInformation) {
      this.vertrauteInformation = vertrauteInformation;
      return this;
    }
    /**
     * Appends to the current list, so a later vertrauteInformation(list) call discards contacts
     * added here.
     */
    public Builder addToVertrauteInformation(final Patientenkontakt vertrauteInformation) {
      this.vertrauteInformation.add(vertrauteInformation);
      return this;
    }

    /**
     * Creates a new patient from the builder's current state each time it is called. The builder
     * keeps its values, so two builds without an id give two patients with the same data, the same
     * collection objects and different random ids.
     */
    public KbvPrAwPatientSkeleton build() {
      return new KbvPrAwPatientSkeleton(this);
    }
  }
  /**
   * Writes one line per field as name, colon, space, value, comma and line break, including a
   * trailing comma after the last field. Values are read through the getters, so a subclass
   * overriding a getter changes the output. Null values print as null. For example, a patient
   * built with only id abc ends with the line id: abc, after lines such as systemId: [].
   */
  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    sb.append("systemId: ").append(this.getSystemId()).append(",\n");
    sb.append("kontaktdaten: ").append(this.getKontaktdaten()).append(",\n");
    sb.append("geschlecht: ").append(this.getGeschlecht()).append(",\n");
    sb.append("postfach: ").append(this.getPostfach()).append(",\n");
    sb.append("geburtsname: ").append(this.getGeburtsname()).append(",\n");
    sb.append("aktuelleTaetigkeit: ").append(this.getAktuelleTaetigkeit()).append(",\n");
    sb.append("aktuellerArbeitgeber: ").append(this.getAktuellerArbeitgeber()).append(",\n");
    sb.append("aktuellerArbeitgeberRef: ").append(this.getAktuellerArbeitgeberRef()).append(",\n");
    sb.append("familienstand: ").append(this.getFamilienstand()).append(",\n");
    sb.append("geburtsdatum: ").append(this.getGeburtsdatum()).append(",\n");
    sb.append("hausarztLanr: ").append(this.getHausarztLanr()).append(",\n");
    sb.append("hausarztName: ").append(this.getHausarztName()).append(",\n");
    sb.append("hausarztRef: ").append(this.getHausarztRef()).append(",\n");
    sb.append("istPatientAktiv: ").append(this.getIstPatientAktiv()).append(",\n");
    sb.append("kommentarfeld: ").append(this.getKommentarfeld()).append(",\n");
    sb.append("kostenuebernahmeIgel: ").append(this.getKostenuebernahmeIgeL()).append(",\n");
    // Each byte array prints through the default array toString, which shows the array type and a
    // hash code, not the image bytes.
    sb.append("photos: ").append(this.getPhotos()).append(",\n");
    // The label reads privatversicherungId although the value comes from getPrivatversicherungRef,
    // matching the field name.
    sb.append("privatversicherungId: ").append(this.getPrivatversicherungRef()).append(",\n");
    sb.append("privatversicherungIkNr: ").append(this.getPrivatversicherungIkNr()).append(",\n");
    sb.append("privatversicherungName: ").append(this.getPrivatversicherungName()).append(",\n");
    sb.append("rechnungsempfaenger: ").append(this.getRechnungsempfaenger()).append(",\n");
    sb.append("reisepassnummern: ").append(this.getReisepassnummern()).append(",\n");
    sb.append("religionszugehoerigkeit: ").append(this.getReligionszugehoerigkeit()).append(",\n");
    sb.append("sprachfaehigkeiten: ").append(this.getSprachfaehigkeiten()).append(",\n");
    sb.append("staatsangehoerigkeiten: ").append(this.getStaatsangehoerigkeiten()).append(",\n");
    sb.append("stammdatenName: ").append(this.getStammdatenName()).append(",\n");
    sb.append("strassenanschriften: ").append(this.getStrassenanschriften()).append(",\n");
    sb.append("todeszeitpunkt: ").append(this.getTodeszeitpunkt()).append(",\n");
    sb.append("versichertenIdGkv: ").append(this.getVersichertenIdGkv()).append(",\n");
    sb.append("versichertendatenAdresse: ").append(this.getVersichertendatenAdresse()).append(",\n");
    sb.append("versichertendatenGeburtsdatum: ").append(this.getVersichertendatenGeburtsdatum()).append(",\n");
    sb.append("versichertendatenGeschlecht: ").append(this.getVersichertendatenGeschlecht()).append(",\n");
    sb.append("versichertendatenName: ").append(this.getVersichertendatenName()).append(",\n");
    sb.append("versichertennummerKvK: ").append(this.getVersichertennummerKvK()).append(",\n");
    sb.append("versichertennummerPkv: ").append(this.getVersichertennummerPkv()).append(",\n");
    sb.append("vertrauteInformation: ").append(this.getVertrauteInformation()).append(",\n");
    sb.append("id: ").append(this.getId()).append(",\n");
    return sb.toString();
  }
}
