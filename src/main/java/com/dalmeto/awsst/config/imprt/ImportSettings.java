package com.dalmeto.awsst.config.imprt;

import com.dalmeto.awsst.config.RootFolderPath;
import com.dalmeto.awsst.exception.AwsstException;

/**
 * Settings der Import Config.
 */
public interface ImportSettings {

	/**
	 * @return der Pfad auf der Festplatte wo die Daten stehen
	 */
	RootFolderPath getPath();

	/**
	 * @return ob Patientenakten mit gleichen Daten zusammengefügt werden sollen
	 */
	boolean isMergePatients();

	/**
	 * @return Anmeldename des Nutzers in der PVS
	 */
	String getUserName();

	/**
	 * prüft ob alle benötigten Felder gesetzt sind
	 *
	 * @throws AwsstException falls nicht alles angegeben ist
	 */
	default void validate() {
		// Path must be set, and the user name needs at least one non-whitespace character. A
		// whitespace-only name is accepted by ImportSettingsImpl but fails here.
		if (getPath() == null) {
			throw new AwsstException("Root-Folder-Path fehlt");
		}

		final var userName = getUserName();
		if (userName == null || userName.trim()
				.isEmpty()) {
			throw new AwsstException("Nutzer-Name fehlt");
		}
	}

}
