package com.dalmeto.awsst.file.create.anlage;

import com.dalmeto.awsst.AwsstUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Objects;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Kopiert Anlagen in richtige Ordnerstrukturen hinein.
 * Ist der Zielpfad identisch mit dem Pfad der Datei, wird
 * nicht kopiert.
 * <p>
 * Konkrete Zielpfade für die Kopie werden dann in den Unterklassen
 * definiert, z.B. {@link AnlagePatientCopier}.
 * <p>
 * <b>Z.B. liegt eine Datei</b>
 * /home/user/pictures/blinddarm.png vor, dann erzeugt das Kopieren
 * folgende Pfade, je nachdem wohin gespeichert werden soll:
 * <ul>
 * <li>Patient mit Nachnamen auf "G": /Anlagen/Patient/G/blinddarm.png</li>
 * <li>Abrechnung für Quartal 3/2022: /Anlagen/Abrechnung/20223/blinddarm.png</li>
 * <li>Begegnung am 08.01.2023: /Anlagen/Begegnung/20230108/blinddarm.png</li>
 * </ul>
 */
public abstract class AnlageCopier {

	private static final Logger LOG = LoggerFactory.getLogger(AnlageCopier.class);

	protected final Path pathToMainDirectory;
	// Pfad, von wo aus kopiert werden soll, zb /home/user/pictures/blinddarm.png
	protected final Path currentFilePath;

	/**
	 * Erzeugt einen Kopierer für Dateien/Anlagen.
	 * <p>
	 * <b>Feste Vorgaben für durch AwsstCopier ab Hauptverzeichnis:</b>
	 * <ul>
	 * <li>/Anlagen</li>
	 * <li>/Anlagen/Begegnung</li>
	 * <li>/Anlagen/Begegnung/JJJJMMTT (Jahr, Monat und Tag als achtstellige Zahl, z.b. 20220921</li>
	 * <li>/Anlagen/Patient</li>
	 * <li>/Anlagen/Patient/G/ (wobei "G" der Anfangsbuchstabe des Nachnamens des Patienten ist)</li>
	 * <li>/Anlagen/Patient/Andere/ (Wenn der Nachnamen-Anfang kein Buchstabe ist)</li>
	 * <li>/Anlagen/Abrechnung/JJJJQ (wobei "JJJJQ" z.B. "20224" das 2022 Quartal 4 bedeutet.</li>
	 * </ul>
	 * <p>
	 * <b>Diese Struktur kann vom User nicht angepasst werden.</b>
	 *
	 * @param pathToMainDirectory Hauptverzeichnis des Ordners, in welchem die Anlagen liegen.
	 *                            Falls mehrere Exporte in einem Hauptverzeichnis landen, kann dieser
	 *                            zu Beginn eingegeben werden, ab welchem die Anlage dann abgespeichert
	 *                            wird, z.b., wenn im Hauptordner "AWSST" mehrere Exporte mit Anlagen erzeugt
	 *                            werden sollen und je ein Exportordner innerhalb von "AWSST" erzeugt werden soll,
	 *                            wird das Hauptverzeichnis "AWSST/Export_2022-09-21" angegeben.
	 * @param currentFilePath     die Datei, welche kopiert werden soll. Darf nicht null sein
	 */
	public AnlageCopier(Path pathToMainDirectory, Path currentFilePath) {
		// The main directory is the export root. Every relative target path is resolved against
		// it.
		this.pathToMainDirectory = Objects.requireNonNull(pathToMainDirectory,
				"pathToMainDirectory may not be null");
		// Only null is rejected. A missing file or a directory is merely logged, and the copier is
		// still created.
		this.currentFilePath = sanityCheckCurrentFilePath(currentFilePath);
	}

	/**
	 * see {@link #AnlageCopier(Path, Path)}
	 */
	public AnlageCopier(File pathToMainDirectory, File currentFile) {
		// A null File fails on toPath() before the checks of the main constructor run.
		this(pathToMainDirectory.toPath(), currentFile.toPath());
	}

	/**
	 * Gibt relativen Pfad für die Anlage an, wohin diese kopiert werden soll. Pfad
	 * hängt vom jeweiligen Typ ab, z.B. Anlagen/Patient/G/[Dateiname]
	 *
	 * @return Pfad relativ zum Hauptverzeichnis, z.B. Anlagen/Patient/G/[Dateiname]
	 */
	protected abstract Path obtainRelativePath();

	/**
	 * Kopiert die Datei an ihren Zielpfad unterhalb des Hauptverzeichnisses.
	 * Schlägt das Kopieren fehl, wird dies nur geloggt.
	 *
	 * @return der Zielpfad der Datei
	 */
	public Path copy() {
		// Called only at copy time, so subclass fields set after super(...) are already in place.
		Path relativePath = obtainRelativePath();
		Path newPath = pathToMainDirectory.resolve(relativePath);
		copyFile(newPath);

		// Returned even if the copy failed or was skipped, so the return value does not show
		// whether a file was written.
		return newPath;
	}

	/**
	 * Kopiert eine Datei, welche von absolutem Pfad kommt, an den Zielpfad in der Ordnerstruktur.
	 *
	 * @param newPath       Ziel, bereits aufgelöst gegen das Hauptverzeichnis
	 */
	private void copyFile(Path newPath) {
		File file = currentFilePath.toFile();

		// Path.equals compares the paths as written, without resolving them. Only an identical
		// spelling of source and target skips the copy.
		if(!currentFilePath.equals(newPath)) {
			File copied = newPath.toFile();
			try {
				// Creates missing parent folders of the target and overwrites an existing target
				// file.
				FileUtils.copyFile(file, copied);
			} catch (IOException e) {
				// A failure ends here with a warning and is not passed to the caller.
				LOG.warn("Could not copy file {} to {}", file.getPath(), copied.getPath(), e);
			}
		} else {
			LOG.info("Not neccessary to copy file {}", file.getAbsolutePath());
		}
	}

	/**
	 * Wenn currentFile der Pfad zu einer Datei ist, welche kopiert werden
	 * soll, prüft diese Methode, ob der Pfad richtig ist.
	 * <ul>
	 * <li>Wenn currentFile = null → always fail</li>
	 * <li>Wenn currentFile keine reguläre Datei ist (z.B. ein Verzeichnis) →
	 * Fehlertext im Logger, Contract soll sein: Kopierpfade zeigen immer auf Dateien!</li>
	 * <li>currentFile exisitert nicht → ebenfalls nur Fehlertext im Logger.</li>
	 * </ul>
	 *
	 * @param currentFilePath currentFilePath, die vorher überprüft werden soll -> Pfad, wo von die Datei kopiert werden soll
	 * @return der unveränderte currentFilePath
	 */
	private Path sanityCheckCurrentFilePath(Path currentFilePath) {
		AwsstUtils.requireNonNull(currentFilePath, "currentFilePath may not be null");
		// A source that is a directory or does not exist passes this check. Copying it later only
		// logs a warning.
		if (!Files.isRegularFile(currentFilePath)) {
			LOG.error(currentFilePath + " is no file. Skipping");
		}
		return currentFilePath;
	}
}
