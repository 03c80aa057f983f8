/*
 * Builds import settings from a properties source, given either as a file path or as an in-memory
 * Properties object. Both factories wrap the source in a PropertiesReader and pass it to the
 * private constructor. The constructor reads the three required settings once and keeps the
 * result. getSettings then returns that same instance each time. Any failure while reading is
 * rethrown as AwsstException.
 */
package com.dalmeto.awsst.config.imprt.properties;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.config.PropertiesReader;
import com.dalmeto.awsst.config.RootFolderPath;
import com.dalmeto.awsst.config.imprt.ImportConfig;
import com.dalmeto.awsst.config.imprt.ImportSettings;
import com.dalmeto.awsst.config.imprt.ImportSettingsImpl;
import com.dalmeto.awsst.exception.AwsstException;

import java.nio.file.Path;
import java.util.Properties;

public class ImportConfigFromProperties implements ImportConfig {

	private final PropertiesReader propertiesReader;

	private final ImportSettings settings;


	private ImportConfigFromProperties(PropertiesReader propertiesReader) {
		this.propertiesReader = AwsstUtils.requireNonNull(propertiesReader, "propertiesReader may not be null");
		// loadSettings reads from propertiesReader, so the reader must be assigned before this
		// call or it would hit a null field.
		this.settings = loadSettings();
	}


	public static ImportConfigFromProperties loadFromFile(Path path) {
		final PropertiesReader reader = PropertiesReader.fromPath(path);
		return new ImportConfigFromProperties(reader);
	}


	public static ImportConfigFromProperties from(Properties properties) {
		final PropertiesReader reader = PropertiesReader.from(properties);
		return new ImportConfigFromProperties(reader);
	}


	@Override
	public ImportSettings getSettings() {
		return settings;
	}


	private ImportSettings loadSettings() {
		try {
			final String path = propertiesReader.requireProperty(ImportConfigPropertiesKey.PATH);
			final boolean isMergePatients = propertiesReader
					.requireBooleanProperty(ImportConfigPropertiesKey.IS_MERGE_PATIENTS);
			final String userName = propertiesReader.requireProperty(ImportConfigPropertiesKey.USER_NAME);
			return ImportSettingsImpl.of(RootFolderPath.of(path), isMergePatients, userName);
		} catch(Exception e) {
			throw new AwsstException(e);
		}
	}

}
