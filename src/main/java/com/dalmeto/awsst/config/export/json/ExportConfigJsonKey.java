/*
 * Names every JSON field the export configuration deserializer reads and holds the date and
 * date-time patterns it parses with. Each constant wraps its literal JSON key, which both getKey
 * and toString return, so concatenating a constant into a message prints the JSON name.
 */
package com.dalmeto.awsst.config.export.json;

import com.dalmeto.awsst.config.ConfigKey;

import java.time.format.DateTimeFormatter;

import static java.time.format.DateTimeFormatter.ofPattern;

public enum ExportConfigJsonKey implements ConfigKey {
    DATENBEREICHE("datenbereiche"),
    FILTER("filter"),
    BEHANDELNDER_FILTER("behandelnderFilter"),
    BEHANDELNDER_FILTER_LANR("lanrs"),
    BEHANDELNDER_FILTER_EFN("efns"),
    BETRIEBSSTAETTE_FILTER("betriebsstaetteFilter"),
    BETRIEBSSTAETTE_FILTER_BSNR("bsnrs"),
    BETRIEBSSTAETTE_FILTER_IKNR("iknrs"),
    PATIENT_FILTER("patientFilter"),
    PATIENT_FILTER_VERSICHERTEN_IDS("versichertenIds"),
    PATIENT_FILTER_PERSONENDATEN("personenDaten"),
    PATIENT_FILTER_PERSONENDATEN_GIVEN("givenName"),
    PATIENT_FILTER_PERSONENDATEN_FAMILY("familyName"),
    PATIENT_FILTER_PERSONENDATEN_BIRTHDAY("birthday"),
    ZEITRAUM_FILTER("zeitraumFilter"),
    ZEITRAUM_FILTER_BEGIN("begin"),
    ZEITRAUM_FILTER_END("end"),
    SETTINGS("settings"),
    PATH("path"),
    PDF("createPdf"),
    EXPORT_NATIVE_ATTACHMENTS("exportNativeAttachments"),
    EXPORT_EXTERNAL_ATTACHMENTS("exportExternalAttachments"),
    EXPORT_ARCHIVE_ATTACHMENTS("exportArchiveComponents"),
    SCHNITTSTELLENVERSION("schnittstellenversion"),
    EXPORT_TYPE("exportType"),
    USER_NAME("userName"),;

    /**
     * The literal member name looked up in the JSON object; it is fixed per constant at
     * construction.
     */
    private final String key;

    public static final String SEPARATOR = ",";
    public static final String PERSONENDATEN_SEPARATOR = ";";
    /**
     * Used for the begin and end values of the time-range filter; DATE_FORMATTER below is used for
     * birthdays, which carry no time.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER = ofPattern("yyyy-MM-dd HH:mm");
    public static final DateTimeFormatter DATE_FORMATTER = ofPattern("yyyy-MM-dd");

    ExportConfigJsonKey(final String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }

    @Override
    public String getKey() {
        return key;
    }
}
