/*
 * Writes an export configuration as pretty-printed JSON, either to a string or to a file, through
 * one shared Gson instance that routes ExportConfigImpl objects to ExportConfigJsonSerializer.
 */
package com.dalmeto.awsst.config.export.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.config.export.ExportConfig;
import com.dalmeto.awsst.config.export.ExportConfigImpl;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.util.FileUtils;

import java.io.BufferedWriter;
import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ExportConfigToJson {

  private static final Logger LOG = LoggerFactory.getLogger(ExportConfigToJson.class);

  private final ExportConfig config;

  public ExportConfigToJson(ExportConfig config) {

    AwsstUtils.requireNonNull(config, "config may not be null");
    // Wrapping the config in ExportConfigImpl makes its runtime type match the type hierarchy
    // adapter registered in create, so the custom serializer runs whichever ExportConfig
    // implementation was passed.
    this.config = new ExportConfigImpl(config);
  }

  public String toJson() {

    return getGson().toJson(config);
  }

  public void toJsonFile(Path location) {

    // The parent folder is created first so that opening the writer does not fail on a missing
    // directory; an existing file is truncated and overwritten.
    FileUtils.createFolder(location.getParent());

    try (BufferedWriter writer = Files.newBufferedWriter(location)) {
      getGson().toJson(config, writer);
    } catch (Exception e) {
      // The full stack trace is logged here because the thrown AwsstException carries only the
      // message.
      LOG.error(ExceptionUtils.getStackTrace(e));
      throw new AwsstException("Could not write JSON to " + location);
    }
  }

  /**
   * GSON is built on the first getGson call, and JVM class initialization guarantees this happens
   * once even across threads.
   */
  private static class GsonHolder {

    static final Gson GSON = create();
  }

  private static Gson getGson() {

    return GsonHolder.GSON;
  }

  private static Gson create() {

    return new GsonBuilder().registerTypeHierarchyAdapter(ExportConfigImpl.class,
                                                          new ExportConfigJsonSerializer())
                            .setPrettyPrinting()
                            .create();
  }
}
