/*
 * Turns a JSON export configuration into an ExportConfig built from three parts: a non-empty set
 * of data areas, an optional filter container and a mandatory settings block. deserialize takes
 * the top-level object and hands it to getDatenbereiche, getFilter and getSettings in turn. Each
 * of these looks up its fields by the names held in ExportConfigJsonKey. A required field that is
 * absent, empty or unknown raises JsonParseException, while an absent optional filter falls back
 * to its empty variant. No state is kept between calls, and dates and times are parsed with the
 * formatters shared from ExportConfigJsonKey.
 */
package com.dalmeto.awsst.config.export.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.dalmeto.awsst.config.export.ExportConfig;
import com.dalmeto.awsst.config.export.ExportConfigImpl;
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
import com.dalmeto.fhir.util.StringUtils;

import java.lang.reflect.Type;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import static com.dalmeto.awsst.config.export.json.ExportConfigJsonKey.DATE_FORMATTER;
import static com.dalmeto.awsst.config.export.json.ExportConfigJsonKey.DATE_TIME_FORMATTER;

/**
 * Stateless: every method works only on its arguments, so one instance can serve repeated
 * deserialize calls.
 */
class ExportConfigJsonDeserializer implements JsonDeserializer<ExportConfig> {

    @Override
    public ExportConfig deserialize(final JsonElement json, final Type typeOfT, final JsonDeserializationContext context)
            throws JsonParseException {
        // If the root is not a JSON object, Gson throws IllegalStateException here. The three
        // parts are read one after another, so the first missing required part aborts the whole
        // parse.
        final JsonObject configElement = json.getAsJsonObject();
        final EnumSet<KBVVSAWDatenbereich> datenbereiche = getDatenbereiche(configElement);
        final FilterContainer filter = getFilter(configElement);
        final ExportSettings settings = getSettings(configElement);
        return new ExportConfigImpl(datenbereiche, filter, settings);
    }

    private EnumSet<KBVVSAWDatenbereich> getDatenbereiche(final JsonObject configElement) {
        // Gson returns null for an absent member, and for this mandatory key that becomes a parse
        // error rather than an empty set.
        final JsonElement datenbereichElement = configElement.get(ExportConfigJsonKey.DATENBEREICHE.getKey());
        if (datenbereichElement == null) {
            throw new JsonParseException("datenbereich element is missing");
        } else {
            // A non-array value, such as a single string, makes getAsJsonArray throw
            // IllegalStateException instead of a JsonParseException.
            final JsonArray jsonArray = datenbereichElement.getAsJsonArray();
            final EnumSet<KBVVSAWDatenbereich> bereiche = jsonArrayToDatenbereicheSet(jsonArray);
            // An array that is present but empty, such as [], is rejected as well, so a successful
            // result always holds at least one data area.
            if (bereiche.isEmpty()) {
                throw new JsonParseException("Keine Datenbbereiche spezifiziert");
            }
            return bereiche;
        }

    }

    /**
     * Each entry is lower-cased and passed through StringUtils.capitalize before the code lookup,
     * so spellings that differ only in letter case reach fromCode in the same form. A null from
     * fromCode marks an unknown entry and aborts the parse. Repeated entries collapse, because an
     * EnumSet holds each constant once.
     */
    private EnumSet<KBVVSAWDatenbereich> jsonArrayToDatenbereicheSet(final JsonArray jsonArray) {
        final EnumSet<KBVVSAWDatenbereich> bereiche = EnumSet.noneOf(KBVVSAWDatenbereich.class);
        for (final JsonElement jsonElement : jsonArray) {
            final String asString = jsonElement.getAsString();
            final String capitalize = StringUtils.capitalize(asString.toLowerCase());
            final KBVVSAWDatenbereich bereich = KBVVSAWDatenbereich.fromCode(capitalize);
            if (bereich == null) {
                throw new JsonParseException("Unbekannter Datenbereich: " + asString);
            }
            bereiche.add(bereich);
        }
        return bereiche;
    }

    /**
     * The filter block is optional as a whole, and so is each of its four sub-filters. Every
     * sub-filter is read whether or not the others are present, and an absent one is replaced by
     * its empty variant.
     */
    private FilterContainer getFilter(final JsonObject configElement) {
        final JsonElement filterElement = configElement.get(ExportConfigJsonKey.FILTER.getKey());
        if (filterElement == null) {
            return FilterContainer.empty();
        } else {
            final JsonObject filterObject = filterElement.getAsJsonObject();
            final BehandelnderFilter behandelnderFilter = getBehandelnderFilter(filterObject);
            final BetriebsstaetteFilter betriebsstaetteFilter = getBetriebsstaetteFilter(filterObject);
            final PatientFilter patientFilter = getPatientFilter(filterObject);
            final ZeitraumFilter zeitraumFilter = getZeitraumFilter(filterObject);
            return FilterContainer.of(behandelnderFilter, betriebsstaetteFilter, patientFilter, zeitraumFilter);
        }
    }

    /**
     * The lanrs and efns lists are each optional inside the block. A missing list becomes an empty
     * set, so a block written as {} reaches BehandelnderFilter.of with two empty sets.
     */
    private BehandelnderFilter getBehandelnderFilter(final JsonObject filterObject) {
        final JsonElement behandelnderFilterElement = filterObject.get(ExportConfigJsonKey.BEHANDELNDER_FILTER.getKey());
        if (behandelnderFilterElement == null) {
            return BehandelnderFilter.empty();
        } else {
            final JsonObject behandelnderFilterObject = behandelnderFilterElement.getAsJsonObject();
            final Set<String> lanrs = jsonArrayToStringSet(behandelnderFilterObject, ExportConfigJsonKey.BEHANDELNDER_FILTER_LANR);
            final Set<String> efns = jsonArrayToStringSet(behandelnderFilterObject, ExportConfigJsonKey.BEHANDELNDER_FILTER_EFN);
            return BehandelnderFilter.of(lanrs, efns);
        }
    }

    /**
     * Same shape as getBehandelnderFilter: bsnrs and iknrs are each optional and default to empty
     * sets when absent.
     */
    private BetriebsstaetteFilter getBetriebsstaetteFilter(final JsonObject filterObject) {
        final JsonElement filterElement = filterObject.get(ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER.getKey());
        if (filterElement == null) {
            return BetriebsstaetteFilter.empty();
        } else {
            final JsonObject betriebsstaetteFilterObject = filterElement.getAsJsonObject();
            final Set<String> bsnrs = jsonArrayToStringSet(betriebsstaetteFilterObject, ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER_BSNR);
            final Set<String> iknrs = jsonArrayToStringSet(betriebsstaetteFilterObject, ExportConfigJsonKey.BETRIEBSSTAETTE_FILTER_IKNR);
            return BetriebsstaetteFilter.of(iknrs, bsnrs);
        }
    }

    private PatientFilter getPatientFilter(final JsonObject filterObject) {
        final JsonElement filterElement = filterObject.get(ExportConfigJsonKey.PATIENT_FILTER.getKey());
        if (filterElement == null) {
            return PatientFilter.empty();
        } else {
            final JsonObject patientFilterObject = filterElement.getAsJsonObject();
            final Set<String> versichertenIds = jsonArrayToStringSet(patientFilterObject, ExportConfigJsonKey.PATIENT_FILTER_VERSICHERTEN_IDS);
            // A non-empty versichertenIds list takes precedence, and personenDaten is then not
            // read at all. Only when that list is missing or empty does the filter fall back to
            // personenDaten, which must then be present as an array.
            if (!versichertenIds.isEmpty()) {
                return PatientFilter.fromVersichertenIds(versichertenIds);
            } else {
                final JsonArray patientenFilterArray = patientFilterObject.get(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN.getKey())
                        .getAsJsonArray();
                final Set<PersonenDatenFilter> personendaten = new HashSet<>();
                // Each array element must be a JSON object, and its fields become one
                // PersonenDatenFilter in the set.
                for (final JsonElement jsonElement : patientenFilterArray) {
                    final PersonenDatenFilter personenDatenFilter = toPersonenDatenFilter(jsonElement);
                    personendaten.add(personenDatenFilter);
                }
                return PatientFilter.fromPersonendaten(personendaten);
            }
        }
    }

    /**
     * Given name, family name and birthday are each optional and come back as null when absent, so
     * an entry may carry any combination of the three.
     */
    private PersonenDatenFilter toPersonenDatenFilter(final JsonElement jsonElement) {
        final JsonObject jsonObject = jsonElement.getAsJsonObject();

        final String given = findName(jsonObject, ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_GIVEN);
        final String family = findName(jsonObject, ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_FAMILY);
        final LocalDate birthday = findBirthday(jsonObject);

        final PersonenDatenFilter pdf = PersonenDatenFilter.of(given, family, birthday);
        return pdf;
    }

    /**
     * A missing key yields null rather than an empty string, which leaves the meaning of an absent
     * name to PersonenDatenFilter.of.
     */
    private String findName(final JsonObject jsonObject, final ExportConfigJsonKey key) {
        final JsonElement nameElement = jsonObject.get(key.getKey());
        if (nameElement == null) {
            return null;
        } else {
            return nameElement.getAsString();
        }
    }

    private LocalDate findBirthday(final JsonObject jsonObject) {
        final JsonElement nameElement = jsonObject.get(ExportConfigJsonKey.PATIENT_FILTER_PERSONENDATEN_BIRTHDAY.getKey());
        // Both an absent key and an explicit JSON null give null. Otherwise the text must match
        // yyyy-MM-dd (four-digit year, two-digit month and day), or LocalDate.parse throws
        // DateTimeParseException.
        if (nameElement == null || nameElement.isJsonNull()) {
            return null;
        } else {
            final String asString = nameElement.getAsString();
            return LocalDate.parse(asString, DATE_FORMATTER);
        }
    }

    /**
     * Either bound may be omitted, and is then passed on to beginAndEnd as null.
     */
    private ZeitraumFilter getZeitraumFilter(final JsonObject filterObject) {
        final JsonElement filterElement = filterObject.get(ExportConfigJsonKey.ZEITRAUM_FILTER.getKey());
        if (filterElement == null) {
            return ZeitraumFilter.empty();
        } else {
            final JsonObject zeitraumFilterObject = filterElement.getAsJsonObject();
            final LocalDateTime begin = readDateTime(zeitraumFilterObject, ExportConfigJsonKey.ZEITRAUM_FILTER_BEGIN);
            final LocalDateTime end = readDateTime(zeitraumFilterObject, ExportConfigJsonKey.ZEITRAUM_FILTER_END);
            return ZeitraumFilter.beginAndEnd(begin, end);
        }
    }

    private LocalDateTime readDateTime(final JsonObject zeitraumFilterObject, final ExportConfigJsonKey key) {
        final JsonElement jsonElement = zeitraumFilterObject.get(key.getKey());
        if (jsonElement == null) {
            return null;
        } else {
            final String dateTimeString = jsonElement.getAsString();
            // The text needs a date, one space and hours:minutes. Adding seconds or using the ISO
            // 'T' separator leaves text unmatched by the pattern, and the parse fails with
            // DateTimeParseException.
            return LocalDateTime.parse(dateTimeString, DATE_TIME_FORMATTER);
        }
    }

    /**
     * Unlike the filters, every settings field is mandatory. Each reader throws JsonParseException
     * when its key is missing, so the builder is reached only with all eight values present.
     */
    private ExportSettings getSettings(final JsonObject configElement) {
        final JsonObject settings = getSettingsObject(configElement);

        final Path path = getPath(settings);
        final boolean isCreatePdf = getBoolOrThrow(settings, ExportConfigJsonKey.PDF);
        final boolean isExportNativeAttachments = getBoolOrThrow(settings, ExportConfigJsonKey.EXPORT_NATIVE_ATTACHMENTS);
        final boolean isExportExternalAttachments = getBoolOrThrow(settings, ExportConfigJsonKey.EXPORT_EXTERNAL_ATTACHMENTS);
        final boolean isExportArchiveComponents = getBoolOrThrow(settings, ExportConfigJsonKey.EXPORT_ARCHIVE_ATTACHMENTS);
        final AwsstSchnittstellenversion schnittstellenversion = getSchnittstellenversion(settings);
        final ExportType exportType = getExportType(settings);
        final String userName = getUserName(settings);
        return new ExportSettingsImpl.Builder().path(path)
                                               .creatPdf(isCreatePdf)
                                               .exportNativeAttachments(isExportNativeAttachments)
                                               .exportExternalAttachments(isExportExternalAttachments)
                                               .exportArchiveComponents(isExportArchiveComponents)
                                               .schnittstellenversion(schnittstellenversion)
                                               .exportType(exportType)
                                               .userName(userName)
                                               .build();
    }

    private JsonObject getSettingsObject(final JsonObject configElement) {
        final JsonElement settingsElement = configElement.get(ExportConfigJsonKey.SETTINGS.getKey());
        if (settingsElement == null) {
            throw new JsonParseException("settings element is missing");
        } else {
            final JsonObject settings = settingsElement.getAsJsonObject();
            return settings;
        }
    }

    private Path getPath(final JsonObject settings) {
        final JsonElement pathElement = settings.get(ExportConfigJsonKey.PATH.getKey());
        if (pathElement == null) {
            throw new JsonParseException("path element in settings is missing");
        } else {
            final String pathString = pathElement.getAsString();
            // Nothing here checks that the path exists or is a directory. Paths.get rejects only
            // strings that are invalid for the file system, throwing InvalidPathException.
            final Path path = Paths.get(pathString);
            return path;
        }
    }

    private boolean getBoolOrThrow(final JsonObject settings, final ExportConfigJsonKey key) {
        final JsonElement jsonElement = settings.get(key.getKey());
        if (jsonElement == null) {
            // Because the enum's toString returns the JSON key, the message names the JSON field;
            // for PDF it reads "createPdf in settings is missing".
            throw new JsonParseException(key + " in settings is missing");
        } else {
            // For a string primitive, Gson's getAsBoolean uses Boolean.parseBoolean, so a value
            // like "yes" reads as false instead of failing.
            return jsonElement.getAsBoolean();
        }
    }

    private AwsstSchnittstellenversion getSchnittstellenversion(final JsonObject settings) {
        final JsonElement jsonElement = settings.get(ExportConfigJsonKey.SCHNITTSTELLENVERSION.getKey());
        if (jsonElement == null) {
            throw new JsonParseException("SCHNITTSTELLENVERSION in settings is missing");
        } else {
            final String asString = jsonElement.getAsString();
            // fromString returns an empty Optional for an unrecognised value, which is then
            // reported together with the raw input.
            final Optional<AwsstSchnittstellenversion> optVersion = AwsstSchnittstellenversion.fromString(asString);
            if (!optVersion.isPresent()) {
                throw new JsonParseException("Unbekannte SCHNITTSTELLENVERSION in settings: " + asString);
            }
            return optVersion.get();
        }
    }

    private ExportType getExportType(final JsonObject settings) {
        final JsonElement jsonElement = settings.get(ExportConfigJsonKey.EXPORT_TYPE.getKey());
        if (jsonElement == null) {
            throw new JsonParseException("EXPORT_TYPE in settings is missing");
        } else {
            final String asString = jsonElement.getAsString();
            // The value is lower-cased before the lookup, so an upper-case spelling is looked up
            // in its lower-case form. An empty Optional means the type is unknown.
            final Optional<ExportType> optExportType = ExportType.fromString(asString.toLowerCase());
            if (!optExportType.isPresent()) {
                throw new JsonParseException("Unbekannte EXPORT_TYPE in settings: " + asString);
            }
            return optExportType.get();
        }
    }

    /**
     * Required like every other setting; the JSON string is returned unchanged, with no format
     * check.
     */
    private String getUserName(final JsonObject settings) {
        final JsonElement userIdentElement = settings.get(ExportConfigJsonKey.USER_NAME.getKey());
        if (userIdentElement == null) {
            throw new JsonParseException("userIdent element in settings is missing");
        } else {
            final String userName = userIdentElement.getAsString();
            return userName;
        }
    }

    /**
     * Used by every filter reader despite the parameter name. A missing key yields
     * Collections.emptySet, which is immutable, while a present key must hold an array.
     */
    private Set<String> jsonArrayToStringSet(final JsonObject betriebsstaetteFilterObject, final ExportConfigJsonKey key) {
        final JsonElement jsonElement = betriebsstaetteFilterObject.get(key.getKey());
        if (jsonElement == null) {
            return Collections.emptySet();
        } else {
            final JsonArray jsonArray = jsonElement.getAsJsonArray();
            return jsonArrayToSet(jsonArray, s -> s);
        }
    }

    /**
     * Converts each element's string form with the given function and collects the results in a
     * HashSet, so duplicates collapse and iteration order is unspecified. A nested object or JSON
     * null element makes getAsString throw UnsupportedOperationException.
     */
    private <T> Set<T> jsonArrayToSet(final JsonArray jsonArray, final Function<String, T> function) {
        final Set<T> set = new HashSet<>();
        for (final JsonElement jsonElement : jsonArray) {
            final String asString = jsonElement.getAsString();
            final T t = function.apply(asString);
            set.add(t);
        }
        return set;
    }

}
