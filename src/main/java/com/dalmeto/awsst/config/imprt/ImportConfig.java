package com.dalmeto.awsst.config.imprt;

import com.dalmeto.awsst.exception.AwsstException;

import java.nio.file.Path;
import java.util.function.Predicate;

/**
 * Config zum Importieren der Daten.
 */
public interface ImportConfig {

	/**
	 * @return die {@link ImportSettings} aus der Config
	 */
	ImportSettings getSettings();

	/**
	 * prüft ob eine gegebene Patientenakte importiert werden soll
	 */
	default Predicate<Path> isPatientenakteEgligibleForImport() {
		// The default accepts every path, so nothing is skipped unless this is overridden.
		return path -> true;
	}

	/**
	 * prüft ob alle benötigten Felder gesetzt sind
	 *
	 * @throws AwsstException falls Config nicht valide ist
	 */
	default void validate() {
		// Settings are checked first so a missing block gives a clear message instead of a
		// NullPointerException.
		final var settings = getSettings();

		if (settings == null) {
			throw new AwsstException("ImportSettings fehlt");
		}

		settings.validate();
	}
}
