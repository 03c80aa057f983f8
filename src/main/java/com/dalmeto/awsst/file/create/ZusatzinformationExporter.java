package com.dalmeto.awsst.file.create;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.additionalinformation.AdditionalKeyValuePdfWriter;
import com.dalmeto.awsst.additionalinformation.KeyValueCollection;

import java.nio.file.Path;
import java.util.UUID;

/**
 * Writes the additional key/value data of one patient as a PDF below Anlagen/Patient.
 */
public class ZusatzinformationExporter {

	private final KeyValueCollection additionalInfoCache;
	private final String vorname;
	private final String nachname;

	public ZusatzinformationExporter(final KeyValueCollection additionalInfoCache, final String vorname,
			final String nachname) {
		this.additionalInfoCache =
				AwsstUtils.requireNonNull(additionalInfoCache, "addInfoCache may not be null");
		// Both names must be non-empty because they form the file name, the folder letter and the
		// header.
		this.vorname = AwsstUtils.requireNonNullOrEmpty(vorname, "vorname may not be null or empty");
		this.nachname = AwsstUtils.requireNonNullOrEmpty(nachname, "nachname may not be null or empty");
	}

	/**
	 * Speichert die Zusatzinformationen in einem Ordner des &uuml;bergebenen Speicherpfads ab.
	 * <p>
	 * Die Zusatzinformationen werden als Schl&uuml;ssel/Wert-Paare in einem PDF-Dokument gespeichert.
	 * Das PDF-Dokument wird anschlie&szlig;end im &uuml;bergebenen Speicherpfad abgelegt. Dabei
	 * wird das PDF-Dokument im Ordner Anlagen/Patient/"Anfangsbuchstabe Nachname" gespeichert.
	 * Das PDF-Dokument erh&auml;lt dann den Namen
	 * "Nachname_Vorname_[UUID]_ZI.pdf" (Leerzeichen in Nachname und Vorname werden entfernt).
	 *
	 * @param rootFolderPath Speicherpfad, unter dem die Anlage gespeichert werden soll. Muss
	 *     Hauptverzeichnis der AWSST-Exporter-Daten sein.
	 * @return den relativen Pfad der gespeicherten PDF-Datei. Dabei wird der
	 *         &uuml;bergebene Speicherpfad abgezogen. Das hilft beim erstellen der
	 *         Metadaten-Datei.
	 */
	public String writePdf(Path rootFolderPath) {
		// Computed once and reused, because each call to getRelativePath draws a new UUID. The
		// returned path must name the file actually written.
		String relPath = getRelativePath();
		Path pdfPath = rootFolderPath.resolve(relPath);

		String header = getDocumentHeader();
		new AdditionalKeyValuePdfWriter(header, additionalInfoCache).writePdf(pdfPath);

		return relPath;
	}



	private String getRelativePath() {
		// Built with "/", so the returned string uses that separator on every platform.
		return "Anlagen/Patient/" + getLetterForFolder() + "/" + getFileName();
	}

	/**
	 * Takes the first non-whitespace character, upper-cased, even if it is a digit; " müller"
	 * gives "M". Only an all-whitespace surname gives "Andere".
	 */
	private String getLetterForFolder() {
		for (int i = 0; i < nachname.length(); ++i) {
			String s = nachname.substring(i, i + 1).trim().toUpperCase();
			if (!s.isEmpty()) {
				return s;
			}
		}
		return "Andere";
	}

	private String getFileName() {
		// Only plain spaces are removed. The random UUID keeps repeated exports for the same name
		// from sharing a file.
		return getStringOhneLeerzeichen(nachname) + "_" + getStringOhneLeerzeichen(vorname)
				+ "_" + UUID.randomUUID() + "_ZI.pdf";
	}

	private String getStringOhneLeerzeichen(String original) {
		return original.replace(" ", "");
	}

	private String getDocumentHeader() {
		// The header keeps the names as given, including spaces.
		return "Zusatzinformationen zum Patienten: " + nachname + ", " + vorname;
	}
}
