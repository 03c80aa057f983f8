/*
 * Turns an export configuration into a Gson JSON tree with three top-level members: an array of
 * data-area codes, a filter object holding four nested filter objects, and a settings object.
 * serialize drives the walk and hands the root object to one add method per section. Each add
 * method creates its child object, attaches it to the parent first and only then fills it; this
 * works because the attached object is the same instance being changed. collectionToJsonArray is
 * the shared helper that maps each collection element to a string. Members appear in the output in
 * the order they are added, since Gson's JsonObject keeps insertion order.
 */
package com.dalmeto.awsst.config.export.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.dalmeto.awsst.config.export.ExportConfig;
import com.dalmeto.awsst.config.export.ExportSettings;
import com.dalmeto.awsst.config.export.filter.BehandelnderFilter;
import com.dalmeto.awsst.config.export.filter.BetriebsstaetteFilter;
import com.dalmeto.awsst.config.export.filter.FilterContainer;
import com.dalmeto.awsst.config.export.filter.PatientFilter;
import com.dalmeto.awsst.config.export.filter.PersonenDatenFilter;
import com.dalmeto.awsst.config.export.filter.ZeitraumFilter;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;
import java.util.function.Function;

/**
 * Has no fields and reads the configuration only through its getters, building a new tree on every
 * call, so one instance can sit inside a shared Gson object.
 */
class ExportConfigJsonSerializer implements JsonSerializer<ExportConfig> {

  @Override
  public JsonElement serialize(ExportConfig src, Type typeOfSrc, JsonSerializationContext context) {

    JsonObject rootElement = new JsonObject();

    EnumSet<KBVVSAWDatenbereich> datenbereiche = src.getDatenbereiche();
    addDatenbereiche(rootElement, datenbereiche);

    FilterContainer filter = src.getFilter();
    addFilter(rootElement, filter);

    ExportSettings settings = src.getSettings();
    addSettings(rootElement, settings);

    return rootElement;
  }

  private void addDatenbereiche(JsonObject rootElement, EnumSet<KBVVSAWDatenbereich> datenbereiche) {
    // An EnumSet iterates in enum declaration order, so the array lists the codes in that order
    // however the set was built; each code is upper-cased, so a code "abc" is written as "ABC",
    // and an empty set still writes the key with [].
    JsonArray jsonArray = collectionToJsonArray(datenbereiche,
                                                d -> d.getCode()
                                                      .toUpperCase());

    rootElement.add(ExportConfigJsonKey.DATENBEREICHE.getKey(), jsonArray);
  }

  private void addFilter(JsonObject rootElement, FilterContainer filter) {
    JsonObject filterElement = new JsonObject();
    // Attached before the sub-filter methods run, and each of them puts its own object under this
    // one.
    rootElement.add(ExportConfigJsonKey.FILTER.getKey(), filterElement);

    addBehandelnderFilter(filter, filterElement);
    addBetriebsstaetteFilter(filter, filterElement);
    addPatientFilter(filter, filterElement);
    addZeitraumFilter(filter, filterElement);
  }

  private void addBehandelnderFilter(FilterContainer filter, JsonObject filterElement) {
    JsonObject behandelnderFilterElement = new JsonObject();
    filterElement.add(ExportConfigJsonKey.BEHANDELNDER_FILTER.getKey(), behandelnderFilterElement);

    BehandelnderFilter behandelnderFilter = filter.getBehandelnderFilter();

    // LANRs are upper-cased, while EFNs below pass through the identity function unchanged; empty
    // sets give empty arrays, so both keys are written for every filter.
    JsonArray lanrArray = collectionToJsonArray(behandelnderFilter.getLanrs(),
                                                String::toUpperCase);
    behandelnderFilterElement.add(ExportConfigJsonKey.BEHANDELNDER_FILTER_LANR.getKey(), lanrArray);

    JsonArray efnArray = collectionToJsonArray(behandelnderFilter.getEfns(), f -> f);
    behandelnderFilterElement.add(ExportConfigJsonKey.BEHANDELNDER_FILTER_EFN.getKey(), efnArray);
  }

  private BetriebsstaetteFilter addBetriebsstaetteFilter(FilterContainer filter,
                                                         JsonObject filterElement) {
    JsonObject betriebsstaetteFilterElement = new JsonObject();
    filterElement.add(ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER.getKey(),
                      betriebsstaetteFilterElement);

    BetriebsstaetteFilter betriebsstaetteFilter = filter.getBetriebsstaetteFilter();

    // BSNRs and IKNRs are written unchanged, each as its own array.
    JsonArray bsnrArray = collectionToJsonArray(betriebsstaetteFilter.getBsnrs(), f -> f);
    betriebsstaetteFilterElement.add(ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER_BSNR.getKey(),
                                     bsnrArray);

    JsonArray iknrArray = collectionToJsonArray(betriebsstaetteFilter.getIknrs(), f -> f);
    betriebsstaetteFilterElement.add(ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER_IKNR.getKey(),
                                     iknrArray);
    return betriebsstaetteFilter;
  }

  private void addPatientFilter(FilterContainer filter, JsonObject filterElement) {
    JsonObject patientFilterElement = new JsonObject();
    filterElement.add(ExportConfigJsonKey.PATIENT_FILTER.getKey(), patientFilterElement);

    PatientFilter patientFilter = filter.getPatientFilter();

    JsonArray versichertenIdArray = collectionToJsonArray(patientFilter.getVersichertenIds(),
                                                          f -> f);
    patientFilterElement.add(ExportConfigJsonKey.PATIENT_FILTER_VERSICHERTEN_IDS.getKey(),
                             versichertenIdArray);

    // The Versicherten-ID array and the Personendaten array are both written, even when one or
    // both are empty.
    Set<PersonenDatenFilter> personenDaten = filter.getPatientFilter()
                                                   .getPersonenDaten();
    addPersonenDaten(personenDaten, patientFilterElement);
  }

  private void addPersonenDaten(Set<PersonenDatenFilter> personenDaten,
                                JsonObject patientFilterElement) {
    JsonArray personenDatenElement = new JsonArray();
    patientFilterElement.add(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN.getKey(),
                             personenDatenElement);

    // Each person filter becomes one object in the array; given and family name are added for
    // every entry, while the birthday key appears only when a date is set, so readers of the JSON
    // must treat it as optional.
    for (PersonenDatenFilter pdf : personenDaten) {
      JsonObject jsonObject = new JsonObject();

      personenDatenElement.add(jsonObject);

      jsonObject.addProperty(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_GIVEN.getKey(),
                             pdf.getGivenName());
      jsonObject.addProperty(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_FAMILY.getKey(),
                             pdf.getFamilyName());

      LocalDate birthday = pdf.getBirthday();
      if (birthday != null) {
        jsonObject.addProperty(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_BIRTHDAY.getKey(),
                               birthday.format(ExportConfigJsonKey.DATE_FORMATTER));
      }
    }
  }

  private void addZeitraumFilter(FilterContainer filter, JsonObject filterElement) {
    JsonObject zeitraumFilterElement = new JsonObject();
    filterElement.add(ExportConfigJsonKey.ZEITRAUM_FILTER.getKey(), zeitraumFilterElement);

    ZeitraumFilter zeitraumFilter = filter.getZeitraumFilter();

    // Begin and end are written independently: a filter with only a begin yields an object holding
    // just the begin key, and one with neither yields an empty object.
    addZeitraumBegin(zeitraumFilterElement, zeitraumFilter);

    addZeitraumEnd(zeitraumFilterElement, zeitraumFilter);
  }

  private void addZeitraumBegin(JsonObject zeitraumFilterElement, ZeitraumFilter zeitraumFilter) {
    LocalDateTime begin = zeitraumFilter.getBegin();
    if (begin != null) {
      zeitraumFilterElement.addProperty(ExportConfigJsonKey.ZEITRAUM_FILTER_BEGIN.getKey(),
                                        begin.format(ExportConfigJsonKey.DATE_TIME_FORMATTER));
    }
  }

  private void addZeitraumEnd(JsonObject zeitraumFilterElement, ZeitraumFilter zeitraumFilter) {
    LocalDateTime end = zeitraumFilter.getEnd();
    if (end != null) {
      zeitraumFilterElement.addProperty(ExportConfigJsonKey.ZEITRAUM_FILTER_END.getKey(),
                                        end.format(ExportConfigJsonKey.DATE_TIME_FORMATTER));
    }
  }

  /**
   * Path and Schnittstellenversion are written via toString, the export type via toString and then
   * upper-cased, and the four flags as JSON booleans; the archive key receives the
   * isExportArchiveComponents value.
   */
  private void addSettings(JsonObject rootElement, ExportSettings settings) {
    JsonObject settingsElement = new JsonObject();
    rootElement.add(ExportConfigJsonKey.SETTINGS.getKey(), settingsElement);

    settingsElement.addProperty(ExportConfigJsonKey.PATH.getKey(),
                                settings.getPath()
                                        .toString());

    settingsElement.addProperty(ExportConfigJsonKey.PDF.getKey(), settings.isCreatePDFs());

    settingsElement.addProperty(ExportConfigJsonKey.EXPORT_NATIVE_ATTACHMENTS.getKey(),
                                settings.isExportNativeAttachments());
    settingsElement.addProperty(ExportConfigJsonKey.EXPORT_EXTERNAL_ATTACHMENTS.getKey(),
                                settings.isExportExternalAttachments());
    settingsElement.addProperty(ExportConfigJsonKey.EXPORT_ARCHIVE_ATTACHMENTS.getKey(),
                                settings.isExportArchiveComponents());

    settingsElement.addProperty(ExportConfigJsonKey.SCHNITTSTELLENVERSION.getKey(),
                                settings.getSchnittstellenversion()
                                        .toString());
    settingsElement.addProperty(ExportConfigJsonKey.EXPORT_TYPE.getKey(),
                                settings.getExportType()
                                        .toString()
                                        .toUpperCase());

    settingsElement.addProperty(ExportConfigJsonKey.USER_NAME.getKey(), settings.getUserName());
  }

  /**
   * Applies function to each element in the collection's iteration order; for example ["ab", "cd"]
   * with String::toUpperCase gives ["AB", "CD"], and an empty collection gives [].
   */
  private <T> JsonArray collectionToJsonArray(Collection<T> collection,
                                              Function<T, String> function) {

    JsonArray jsonArray = new JsonArray();

    for (T t : collection) {
      String string = function.apply(t);
      jsonArray.add(string);
    }

    return jsonArray;
  }
}
