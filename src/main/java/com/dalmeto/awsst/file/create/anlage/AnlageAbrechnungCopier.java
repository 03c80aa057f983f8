package com.dalmeto.awsst.file.create.anlage;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/**
 * Eine Anlage, welche nicht im Zuge eines Patienten behandelt wird
 */
public class AnlageAbrechnungCopier extends AnlageCopier {
	private final Date date;

	/**
	 * Anlage, welche nicht innerhalb eines Patienten steht.
	 * <p>
	 * Bestimmt Speicherort nach folgendem Schema:
	 * Anlagen/Abrechnung/JJJJQ/currentFileName
	 * <ul>
	 * <li>JJJJ: das Jahr, zb 2022</li>
	 * <li>Q: das Quartal, z.b. Zahl in 1 .. 4, welche das Quartal bestimmt.</li>
	 * <li>currentFilename: der Name der zu kopierenden Datei, z.b. blutbild.pdf</li>
	 * </ul>
	 *
	 * @param pathToMainDirectory Hauptverzeichnis, zb /users/documents/AWSST <b>nicht</b> ../AWSST/Anlagen
	 * @param currentFilePath gesamter Pfad zur aktuellen Datei, welche kopiert werden soll, zb /users/documents/AWSST/Anlagen/blutbild.pdf
	 * @param date Datum, welches das Quartal bestimmt, in welchem die Datei gespeichert werden soll.
	 */
	public AnlageAbrechnungCopier(Path pathToMainDirectory, Path currentFilePath, Date date) {
		super(pathToMainDirectory, currentFilePath);

		// A date is mandatory here because the target folder is derived from it.
		this.date = Objects.requireNonNull(date, "date may not be null");
	}

	@Override
	protected Path obtainRelativePath() {
		return Paths.get("Anlagen/Abrechnung/" + createQuartalString(date) + "/"
						+ currentFilePath.getFileName().toString());
	}

	/**
	 * Creates a string with the pattern JJJJQ where JJJJ is the year, and Q is the quarter in 1..4
	 *
	 * @param date date where the string shall be created from
	 * @return a string JJJJQ, e.g. 2022 and March would produce "20221"
	 */
	private String createQuartalString(final Date date) {
		// Uses the default time zone, so that zone decides which quarter a date at a quarter
		// boundary falls into.
		final Calendar c = Calendar.getInstance();
		c.setTime(date);

		int month = c.get(Calendar.MONTH);
		int year = c.get(Calendar.YEAR);

		// MONTH is zero-based (0..11), so month / 3 + 1 gives 1..4. For example, October is 9,
		// giving 4, so October 2022 yields "20224".
		return String.valueOf(year) + String.valueOf(month / 3 + 1);
	}
}
