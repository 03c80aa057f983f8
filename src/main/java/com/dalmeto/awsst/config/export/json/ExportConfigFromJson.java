/*
 * Loads an export configuration from a JSON file or string with Gson, using
 * ExportConfigJsonDeserializer for ExportConfig. The loaded config is wrapped, and each getter
 * delegates to it. The Gson instance is built once, when it is first needed, through a holder
 * class. File loading logs any failure with its stack trace and rethrows it as AwsstException.
 */
package com.dalmeto.awsst.config.export.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.config.export.ExportConfig;
import com.dalmeto.awsst.config.export.ExportSettings;
import com.dalmeto.awsst.config.export.filter.FilterContainer;
import com.dalmeto.awsst.constant.codesystem.valueset.KBVVSAWDatenbereich;
import com.dalmeto.awsst.exception.AwsstException;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.EnumSet;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportConfigFromJson implements ExportConfig {
  private static final Logger LOG = LoggerFactory.getLogger(ExportConfigFromJson.class);

  private final ExportConfig config;

  /**
   * Gson returns null for input such as the literal null, so that input fails here instead of
   * producing a wrapper around nothing.
   */
  private ExportConfigFromJson(ExportConfig config) {
    this.config = AwsstUtils.requireNonNull(config, "config may not be null");
  }

  /**
   * A null or missing path fails before any file is opened. Any failure while reading, including
   * one already reported by processInputStream, is logged here and rethrown as AwsstException with
   * the localized message.
   */
  public static ExportConfigFromJson loadFromFile(Path path) {
    if (path == null || !Files.exists(path))
      throw new AwsstException("Cannot find json-config-file: " + path);

    try (final InputStream inputStream = Files.newInputStream(path)) {
      return processInputStream(inputStream);
    } catch (final Exception e) {// NOSONAR
      LOG.error(ExceptionUtils.getStackTrace(e));
      throw new AwsstException("Fehler beim Laden der Konfiguration: " + e.getLocalizedMessage());
    }
  }

  private static ExportConfigFromJson processInputStream(InputStream inputStream) {
    // The file is read as UTF-8, the encoding ExportConfigToJson writes.
    try (BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));) {
      final ExportConfig config = getGson().fromJson(reader, ExportConfig.class);
      return new ExportConfigFromJson(config);
    } catch (final Exception e) {// NOSONAR
      LOG.error(ExceptionUtils.getStackTrace(e));
      throw new AwsstException("Fehler beim Laden der Konfiguration: " + e.getLocalizedMessage());
    }
  }

  /**
   * Unlike loadFromFile, this method has no catch, so Gson parse errors reach the caller as Gson's
   * own exceptions and are not logged.
   */
  public static ExportConfigFromJson from(String jsonString) {
    final ExportConfig config = getGson().fromJson(jsonString, ExportConfig.class);
    return new ExportConfigFromJson(config);
  }

  @Override
  public EnumSet<KBVVSAWDatenbereich> getDatenbereiche() {
    return config.getDatenbereiche();
  }

  @Override
  public FilterContainer getFilter() {
    return config.getFilter();
  }

  @Override
  public ExportSettings getSettings() {
    return config.getSettings();
  }

  /**
   * The JVM initializes the nested class on the first getGson call, so the Gson instance is
   * created once and lazily without explicit locking.
   */
  private static class GsonHolder {
    static final Gson GSON = create();
  }

  private static Gson getGson() {
    return GsonHolder.GSON;
  }

  /**
   * serializeNulls and pretty printing affect only Gson output; reading depends only on the
   * registered deserializer.
   */
  private static Gson create() {
    final GsonBuilder builder = new GsonBuilder();
    return builder
        .registerTypeAdapter(ExportConfig.class, new ExportConfigJsonDeserializer())
        .serializeNulls()
        .setPrettyPrinting()
        .create();
  }

}
