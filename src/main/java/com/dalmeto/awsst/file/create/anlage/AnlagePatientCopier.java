package com.dalmeto.awsst.file.create.anlage;

import com.dalmeto.awsst.exception.AwsstException;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Objects;

/**
 * Places a patient's file in the folder of the surname's first letter.
 */
public class AnlagePatientCopier extends AnlageCopier {

	private final String firstLetterOfFamilyName;

	/**
	 * Anlage eines Patienten.
	 * <p>
	 * Erzeugt ein Verzeichnis, welches sich nach dem Anfangsbuchstaben des Nachnamens des Patienten richtet.
	 * <p>
	 * Z.B. ein Patient mit Nachnamen auf "G" wird Dateien hier ablegen:
	 * Anlagen/Patient/G/[title]
	 *
	 * @param pathToMainDirectory   Hauptverzeichnis, zb /users/documents/AWSST <b>nicht</b> ../AWSST/Anlagen
	 * @param currentFilePath       gesamter Pfad zur aktuellen Datei, welche kopiert werden soll, zb /users/documents/AWSST/Anlagen/blutbild.pdf
	 * @param firstLetterOfFamilyName der erste Buchstabe des Nachnamens. Es muss ein einzelner Buchstabe sein (laut {@link Character#isLetter(char)}). Legt Verzeichnis z.b. "G"
	 *                              als Verzeichnis für die Dateienaufnahme des Patienten an.
	 */
	public AnlagePatientCopier(Path pathToMainDirectory, Path currentFilePath, String firstLetterOfFamilyName) {
		super(pathToMainDirectory, currentFilePath);
		// Checked after super(...), so the source path is validated before the letter.
		this.firstLetterOfFamilyName = sanityCheckFirstLetterOfFamilyName(firstLetterOfFamilyName);
	}

	private String sanityCheckFirstLetterOfFamilyName(final String firstLetterOfFamilyName) {
		Objects.requireNonNull(firstLetterOfFamilyName, "firstLetterOfFamilyName may not be null");

		// An empty string passes this check; charAt(0) below then throws
		// StringIndexOutOfBoundsException instead of AwsstException.
		if (firstLetterOfFamilyName.length() > 1) {
			throw new AwsstException(firstLetterOfFamilyName + " has a length longer 1, which is not allowed");
		}
		// Any Unicode letter passes, such as "Ä". The case is kept, so "g" and "G" lead to
		// different folders; digits are rejected.
		if (!Character.isLetter(firstLetterOfFamilyName.charAt(0))) {
			throw new AwsstException(firstLetterOfFamilyName + " is not letter, but a letter is mandatory");
		}
		return firstLetterOfFamilyName;
	}

	@Override
	protected Path obtainRelativePath() {
		return createRelativePath(firstLetterOfFamilyName, currentFilePath.getFileName().toString());
	}

	public static Path createRelativePath(String firstLetterOfFamilyName, String titel) {
		// For example, "G" and "blutbild.pdf" give Anlagen/Patient/G/blutbild.pdf.
		return Paths.get("Anlagen/Patient")
				.resolve(firstLetterOfFamilyName)
				.resolve(titel);
	}
}
