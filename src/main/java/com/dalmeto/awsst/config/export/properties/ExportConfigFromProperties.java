/*
 * Builds an export configuration from Java properties, either loaded from a file or passed in
 * directly. The constructor reads everything eagerly through the PropertiesReader, in the order
 * data areas, filters, settings, so a missing or malformed value fails at construction and the
 * getters only return the stored results. Data areas come from boolean flags, the filters from
 * comma-separated listings and a small key:value syntax for person data, and the settings from a
 * builder filled from the reader. Listing values are split on commas without trimming, so spaces
 * stay part of each entry.
 */
package com.dalmeto.awsst.config.export.properties;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.config.PropertiesReader;
import com.dalmeto.awsst.config.export.ExportConfig;
import com.dalmeto.awsst.config.export.ExportSettings;
import com.dalmeto.awsst.config.export.ExportSettingsImpl;
import com.dalmeto.awsst.config.export.filter.BehandelnderFilter;
import com.dalmeto.awsst.config.export.filter.BetriebsstaetteFilter;
import com.dalmeto.awsst.config.export.filter.FilterContainer;
import com.dalmeto.awsst.config.export.filter.PatientFilter;
import com.dalmeto.awsst.config.export.filter.PersonenDatenFilter;
import com.dalmeto.awsst.config.export.filter.ZeitraumFilter;
import com.dalmeto.awsst.constant.AwsstSchnittstellenversion;
import com.dalmeto.awsst.constant.ExportType;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;

public class ExportConfigFromProperties implements ExportConfig {

  private final PropertiesReader propertiesReader;
  private final EnumSet<KBVVSAWDatenbereich> datenbereiche;
  private final FilterContainer filter;
  private final ExportSettings settings;

  private ExportConfigFromProperties(PropertiesReader propertiesReader) {
    // The reader must be assigned before the load calls below, because each of them reads through
    // it.
    this.propertiesReader = AwsstUtils.requireNonNull(propertiesReader,
                                                      "propertiesReader may not be null");

    this.datenbereiche = loadDatenbereiche();
    this.filter = loadFilter();
    this.settings = loadSettings();
  }

  public static ExportConfig loadFromFile(Path path) {
    return new ExportConfigFromProperties(PropertiesReader.fromPath(path));
  }

  public static ExportConfig from(Properties properties) {
    return new ExportConfigFromProperties(PropertiesReader.from(properties));
  }

  @Override
  public EnumSet<KBVVSAWDatenbereich> getDatenbereiche() {

    return datenbereiche;
  }

  @Override
  public FilterContainer getFilter() {

    return filter;
  }

  @Override
  public ExportSettings getSettings() {

    return settings;
  }

  private EnumSet<KBVVSAWDatenbereich> loadDatenbereiche() {

    EnumSet<KBVVSAWDatenbereich> set = EnumSet.noneOf(KBVVSAWDatenbereich.class);

    // When the complete flag is true the set holds only VOLLSTAENDIG and the four per-area flags
    // are not read at all; otherwise each of the four is read and adds its area when true, so only
    // the Termin flag true gives {TERMIN}, and all four false give an empty set.
    boolean isVollstaendig = propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.VOLLSTAENDIG);
    if (isVollstaendig) {
      set.add(KBVVSAWDatenbereich.VOLLSTAENDIG);
      return set;
    }

    addIsAdressbuch(set);
    addIsBehandlungsbaustein(set);
    addIsPatientenakte(set);
    addIsTermin(set);

    return set;
  }

  private void addIsAdressbuch(EnumSet<KBVVSAWDatenbereich> set) {
    boolean isAdressbuch = propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.ADRESSBUCH_DATENBEREICH);
    if (isAdressbuch) {
      set.add(KBVVSAWDatenbereich.ADRESSBUCH);
    }
  }

  private void addIsBehandlungsbaustein(EnumSet<KBVVSAWDatenbereich> set) {
    boolean isBehandlungsbaustein = propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.BEHANDLUNGSBAUSTEIN_DATENBEREICH);
    if (isBehandlungsbaustein) {
      set.add(KBVVSAWDatenbereich.BEHANDLUNGSBAUSTEIN);
    }
  }

  private void addIsPatientenakte(EnumSet<KBVVSAWDatenbereich> set) {
    boolean isPatientenakte = propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.PATIENTENAKTE_DATENBEREICH);
    if (isPatientenakte) {
      set.add(KBVVSAWDatenbereich.PATIENTENAKTE);
    }
  }

  private void addIsTermin(EnumSet<KBVVSAWDatenbereich> set) {
    boolean isTermin = propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.TERMIN_DATENBEREICH);
    if (isTermin) {
      set.add(KBVVSAWDatenbereich.TERMIN);
    }
  }

  private FilterContainer loadFilter() {

    BehandelnderFilter bf = readBehandelnderFilter();
    BetriebsstaetteFilter bsf = readBetriebsstaetteFilter();
    PatientFilter pf = readPatientFilter();
    ZeitraumFilter zf = readZeitraumFilter();

    return FilterContainer.of(bf, bsf, pf, zf);
  }

  private BehandelnderFilter readBehandelnderFilter() {
    // LANRs go through requireProperty but EFNs through readProperty, so the EFN key may be absent
    // and then yields an empty set via convertListingToSet.
    String lanrsString = propertiesReader.requireProperty(ExportConfigPropertiesKey.BEHANDELNDER_FILTER_LANR);
    Set<String> lanrs = convertListingToSet(lanrsString);
    Set<String> efns = convertListingToSet(propertiesReader.readProperty(ExportConfigPropertiesKey.BEHANDELNDER_FILTER_EFN));

    BehandelnderFilter bf = BehandelnderFilter.of(lanrs, efns);
    return bf;
  }

  private BetriebsstaetteFilter readBetriebsstaetteFilter() {
    // BSNRs use requireProperty while IKNRs use readProperty; a missing IKNR key gives an empty
    // set.
    String bsnrString = propertiesReader.requireProperty(ExportConfigPropertiesKey.BETRIEBSSTAETTE_FILTER_BSNR);
    Set<String> bsnrs = convertListingToSet(bsnrString);
    Set<String> iknrs = convertListingToSet(propertiesReader.readProperty(ExportConfigPropertiesKey.BETRIEBSSTAETTE_FILTER_IKNR));

    BetriebsstaetteFilter bsf = BetriebsstaetteFilter.of(iknrs, bsnrs);
    return bsf;
  }

  private PatientFilter readPatientFilter() {
    // Versicherten-IDs take precedence: when that key holds a non-empty value the Personendaten
    // key is not read; an empty string counts like a missing key, and with neither set the filter
    // is empty.
    String idsString = propertiesReader.readProperty(ExportConfigPropertiesKey.PATIENT_FILTER_VERSICHERTEN_IDS);
    if (idsString != null && !idsString.isEmpty()) {
      Set<String> ids = convertListingToSet(idsString);
      return PatientFilter.fromVersichertenIds(ids);
    }

    String personaldatenString = propertiesReader.readProperty(ExportConfigPropertiesKey.PATIENT_FILTER_PERSONENDATEN);
    if (personaldatenString != null && !personaldatenString.isEmpty()) {
      Set<PersonenDatenFilter> pdfs = readPersonendatenfilters(personaldatenString);
      return PatientFilter.fromPersonendaten(pdfs);
    }

    return PatientFilter.empty();
  }

  private Set<PersonenDatenFilter> readPersonendatenfilters(String personaldatenString) {
    Set<PersonenDatenFilter> pdfs = new HashSet<>();

    // Each comma-separated entry describes one person, and a value without a comma is a single
    // entry; the split happens before any field parsing.
    if (!personaldatenString.contains(",")) {
      pdfs.add(findPersonenDatenFilter(personaldatenString));
    } else {
      String[] parts = personaldatenString.split(",");

      for (String string : parts) {
        pdfs.add(findPersonenDatenFilter(string));
      }
    }

    return pdfs;
  }

  private PersonenDatenFilter findPersonenDatenFilter(String asString) {
    // drop the enclosing delimiter characters
    String firstStep = asString.substring(1, asString.length() - 1);

    // Needs at least two characters, otherwise substring throws. Inside the delimiters, fields are
    // separated by semicolons; the offsets 8, 9 and 11 are the lengths of "vorname:", "nachname:"
    // and "geburtstag:". For example, inner text "vorname:A;nachname:B" gives first name A, last
    // name B and a null birthday, and a repeated field keeps the later value.
    String[] parts = firstStep.split(";");

    String vorname = null;
    String nachname = null;
    LocalDate geburtstag = null;

    for (String string : parts) {
      if (string.startsWith("vorname:")) {
        vorname = string.substring(8);
        continue;
      }

      if (string.startsWith("nachname:")) {
        nachname = string.substring(9);
        continue;
      }

      if (string.startsWith("geburtstag:")) {
        String beburtsdatumString = string.substring(11);
        geburtstag = LocalDate.parse(beburtsdatumString, ExportConfigPropertiesKey.DATE_FORMATTER);

        continue;
      }

      // Any field without a known prefix aborts loading, including an empty field such as the one
      // between two adjacent semicolons.
      throw new RuntimeException("Do not understand: " + string);
    }

    return PersonenDatenFilter.of(vorname, nachname, geburtstag);
  }

  private ZeitraumFilter readZeitraumFilter() {
    String asString = propertiesReader.readProperty(ExportConfigPropertiesKey.ZEITRAUM_FILTER);
    // A missing or empty value gives an empty filter. A value "a,b" gives begin a and end b,
    // further comma-separated parts are ignored, and a value without a comma is a begin only;
    // every part must match DATE_TIME_FORMATTER or parsing throws a DateTimeParseException.
    if (asString == null || asString.isEmpty()) {
      return ZeitraumFilter.empty();
    }

    if (asString.contains(",")) {
      String[] parts = asString.split(",");

      LocalDateTime begin = LocalDateTime.parse(parts[0],
                                                ExportConfigPropertiesKey.DATE_TIME_FORMATTER);
      LocalDateTime end = LocalDateTime.parse(parts[1],
                                              ExportConfigPropertiesKey.DATE_TIME_FORMATTER);

      return ZeitraumFilter.beginAndEnd(begin, end);
    }

    LocalDateTime begin = LocalDateTime.parse(asString,
                                              ExportConfigPropertiesKey.DATE_TIME_FORMATTER);
    return ZeitraumFilter.onlyBegin(begin);
  }

  private ExportSettings loadSettings() {

    // Path, user name and Schnittstellenversion go through requireProperty, and the four flags
    // through requireBooleanProperty, all passed straight to the builder.
    return new ExportSettingsImpl.Builder()
                                  .path(Paths.get(propertiesReader.requireProperty(ExportConfigPropertiesKey.PATH)))
                                  .creatPdf(propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.PDF))
                                  .exportNativeAttachments(propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.EXPORT_NATIVE_ATTACHMENTS))
                                  .exportExternalAttachments(propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.EXPORT_EXTERNAL_ATTACHMENTS))
                                  .exportArchiveComponents(propertiesReader.requireBooleanProperty(ExportConfigPropertiesKey.EXPORT_ARCHIVE_ATTACHMENTS))
                                  .schnittstellenversion(findSchnittstellenversion())
                                  .exportType(findExportType())
                                  .userName(propertiesReader.requireProperty(ExportConfigPropertiesKey.USER_NAME))
                                  .build();
  }

  private AwsstSchnittstellenversion findSchnittstellenversion() {
    String schnittstellenversionString = propertiesReader.requireProperty(ExportConfigPropertiesKey.SCHNITTSTELLENVERSION);
    return AwsstSchnittstellenversion.fromString(schnittstellenversionString).get();
  }

  private ExportType findExportType() {
    String exportTypeString = propertiesReader.readProperty(ExportConfigPropertiesKey.EXPORT_TYPE);
    return ExportType.fromString(exportTypeString).get();
  }

  private Set<String> convertListingToSet(String string) {

    // Returns a new mutable HashSet: null or empty input gives an empty set, duplicates collapse,
    // and no trimming happens. For example "1,2,1" gives {"1", "2"}, "1, 2" gives {"1", " 2"}, and
    // "1,2," gives {"1", "2"} because split drops trailing empty strings.
    Set<String> set = new HashSet<>();
    if (string == null || string.isEmpty()) {
      return set;
    }

    if (!string.contains(",")) {
      set.add(string);
    } else {
      String[] parts = string.split(",");
      set.addAll(Arrays.asList(parts));
    }

    return set;
  }

  @Override
  public String toString() {

    return "AwsstExportConfigProperties [propertiesReader=" + propertiesReader + ", datenbereiche="
        + datenbereiche + ", filter=" + filter + ", settings=" + settings + "]";
  }
}
