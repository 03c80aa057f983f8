package com.dalmeto.awsst.file.create.anlage;

import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Date;

public class AnlageBegegnungCopier extends AnlageCopier {
	private final Date date;

	/**
	 * Anlage f&uuml;r alles, was innerhalb einer Begegnung getan wird.
	 * <p>
	 * Bestimmt Ort nach folgendem Schema:
	 * Anlagen/Begegnung/JJJJMMTT/currentFileName
	 * <ul>
	 * <li>JJJJMMTT: das Datum der Begegnung, z.b. 20220126</li>
	 * <li>currentFilename: der Name der zu kopierenden Datei, z.b. untervertrag.pdf</li>
	 * </ul>
	 *
	 * @param pathToMainDirectory Hauptverzeichnis, zb /users/documents/AWSST <b>nicht</b> ../AWSST/Anlagen
	 * @param currentFilePath     gesamter Pfad zur aktuellen Datei, welche kopiert werden soll, zb /users/documents/AWSST/Anlagen/untervertrag.pdf
	 * @param date                Datum der Begegnung, innerhalb welcher die Datei benötigt wird
	 */
	public AnlageBegegnungCopier(Path pathToMainDirectory, Path currentFilePath, Date date) {
		super(pathToMainDirectory, currentFilePath);
		// The date is stored without a null check. It is first used when the target path is built.
		this.date = date;
	}

	@Override
	protected Path obtainRelativePath() {
		return createRelativePath(date, currentFilePath.getFileName().toString());
	}

	private static String createDateString(Date date) {
		// For example, 26 January 2022 gives "20220126".
		return TimeUtil.encodeDate(date, "yyyyMMdd");
	}

	/**
	 * Usable without an instance. It gives the same path obtainRelativePath builds from this date
	 * and file name.
	 */
	public static Path createRelativePath(Date date, String titel) {
		return Paths.get("Anlagen/Begegnung/" + createDateString(date) + "/" + titel);
	}
}
