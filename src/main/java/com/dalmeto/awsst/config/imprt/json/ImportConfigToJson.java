package com.dalmeto.awsst.config.imprt.json;

import static com.dalmeto.awsst.AwsstUtils.requireNonNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.dalmeto.awsst.config.imprt.ImportConfig;
import com.dalmeto.awsst.config.imprt.ImportConfigImpl;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.util.FileUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import org.apache.commons.lang3.exception.ExceptionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Serialisiert eine ImportConfig in ein JSON-File.
 */
public final class ImportConfigToJson {
	private static final Logger LOG = LoggerFactory.getLogger(ImportConfigToJson.class);
	private final ImportConfig config;


	public ImportConfigToJson(final ImportConfig config) {
		requireNonNull(config, "config may not be null");
		// Copying into ImportConfigImpl makes the runtime type match the hierarchy adapter
		// registered below. Without the copy, another ImportConfig implementation would be
		// serialised reflectively.
		this.config = new ImportConfigImpl(config);
	}

	/**
	 * return die {@link ImportConfig} als JSON-String
	 */
	public String toJson() {
		return getGson().toJson(config);
	}


	/**
	 * Schreibt die {@link ImportConfig} als JSON-file an den gegebenen Ort {@code location}.
	 *
	 * @param location Ort wo das File geschrieben werden soll.
	 */
	public void toJsonFile(final Path location) {
		// Parent folders must exist before the writer opens, or opening fails.
		FileUtils.createFolder(location.getParent());

		// Overwrites an existing file. The cause is logged, but it is not part of the thrown
		// message.
		try (var writer = Files.newBufferedWriter(location)) {
			getGson().toJson(config, writer);
		} catch (final Exception e) {
			LOG.error(ExceptionUtils.getStackTrace(e));
			throw new AwsstException("Could not write JSON to " + location);
		}
	}


	// Bill Pugh Singleton Implementation
	private static class GsonHolder {
		static final Gson GSON = create();
	}

	private static Gson getGson() {
		return GsonHolder.GSON;
	}

	private static Gson create() {
		return new GsonBuilder() //
				.registerTypeHierarchyAdapter(ImportConfigImpl.class, new ImportConfigJsonSerializer()) //
				.setPrettyPrinting() //
				.create();
	}
}
