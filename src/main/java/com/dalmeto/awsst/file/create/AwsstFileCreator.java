package com.dalmeto.awsst.file.create;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.fhir.util.StringUtils;

import java.io.BufferedWriter;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Encapsulates the creation of all files relevant to the AWSST-specification.
 * <p>
 * In particular this class checks whether paths are allowed and if necessary removes invalid characters from file names.
 */
public class AwsstFileCreator {

	/**
	 * Logger.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(AwsstFileCreator.class);

	/**
	 * Set of not allowed path elements.
	 */
	public static final Set<String> NOT_ALLOWED_FILE_NAMES = new HashSet<>(Arrays.asList("CON", "PRN", "AUX", "NUL", "COM1",
			"COM2", "COM3", "COM4", "COM5", "COM6", "COM7", "COM8", "COM9",
			"LPT1", "LPT2", "LPT3", "LPT4", "LPT5", "LPT6", "LPT7", "LPT8", "LPT9"));
	/**
	 * Matches every character from NUL up to and including the space (control characters and
	 * whitespace), plus / < > : | ? * \ and the double quote.
	 */
	private static final Pattern NOT_ALLOWED_CHARS = Pattern.compile("[\0- \\/\\<\\>\\:\\|\\?\\*\\\\\"]");

	private final Path path;
	private final String inhalt;

	/**
	 * Creates a new instance which creates the file on the path, when {@link #create()} is called.
	 * The given <code>inhalt</code> is the entire content of the created file.
	 * If the <code>inhalt</code> contains any characters which are not allowed in XML 1.0, they are
	 * automatically removed before writing to file. All other characters are written as is.
	 * If the file name contains any characters which are not allowed in file names (control characters,
	 * whitespace, / &lt; &gt; : | ? * \ "), they are removed.
	 * <p>
	 * Does several sanity checks, if the given path are allowed:
	 * <ul>
	 * <li>file names must be allowed</li>
	 * <li>file names may not end with a dot ".". This is not checked when the last dot is before the last character.
	 * (e.g. ".hub" would pass the test, but "hub." would not)</li>
	 * </ul>
	 *
	 * @param path   the {@link Path} of the file to create
	 * @param inhalt the entire content of the created file
	 * @throws AwsstException if at least one of the Awsst-Specification check fails
	 */
	public AwsstFileCreator(final Path path, final String inhalt) {
		// Runs first because it is the step that rejects a null path. The replacement step below
		// calls getFileName() without its own check.
		doSanityChecks(path);
		this.path = replaceInvalidCharsIfNecessary(path);
		Objects.requireNonNull(inhalt, "inhalt may not be null");
		// The null check comes before the XML cleanup. Only the cleaned text is kept and written
		// by create().
		this.inhalt = StringUtils.removeInvalidXml10Characters(inhalt);
	}

	/**
	 * The {@link Path} at which the file will be created.
	 * <p>
	 * Invalid characters have already been removed from the file name.
	 *
	 * @return {@link Path} at which the file will be created.
	 */
	public Path getPath() {
		return path;
	}

	/**
	 * Creates the file at the given Path containing the entire given inhalt.
	 * Creates all parent-directories if necessary.
	 */
	public void create() {
		// Missing parent folders must exist before the writer is opened; opening a writer does not
		// create them.
		createDirectories();

		// always written as UTF-8
		try (BufferedWriter writer = Files.newBufferedWriter(path, Charset.forName("UTF-8"));) {
			writer.write(inhalt);
		} catch (final IOException e) {
			LOG.error("Cannot create file " + path);
			// A write failure surfaces as a RuntimeException. A directory failure surfaces as an
			// AwsstException.
			throw new RuntimeException(e);
		}
	}

	private void createDirectories() {
		try {
			Files.createDirectories(path.getParent());
		} catch (final IOException e) {
			LOG.error("Could not create directory " + path.getParent());
			throw new AwsstException(e);
		}
	}

	/**
	 * Erzeugt einen Timestamp-String verwendbar in Dateinamen.
	 * <p>
	 * Verwendet Format <code>yyyyMMdd_HHmmss</code> für Zeitstempel, welche dann z.B. so aussehen:
	 * 20230210_100910 (für 10. Feb 2023, 10:09:10 Uhr)
	 *
	 * @return String verwendbar in Dateinamen
	 */
	protected static String createTimestampString() {
		// "HH" is the hour of day in 0..23, so a time in the midnight hour shows as 00. For
		// example, 00:09:10 gives "000910".
		return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd_HHmmss"));
	}

	private void doSanityChecks(final Path path) {
		AwsstUtils.requireNonNull(path, "Der Pfad ist null");
		final String filename = path.getFileName().toString();
		if (filename.endsWith(".")) {
			throw new AwsstException("Filenames may not end with a '.', but " + path + " does");
		}
		// Strips only the last extension before comparing. "CON.txt" becomes "CON" and is
		// rejected, while "CON.tar.gz" becomes "CON.tar". The match is exact and case-sensitive.
		if (NOT_ALLOWED_FILE_NAMES.contains(filename.replaceFirst("[.][^.]+$", ""))) {
			throw new AwsstException(path + " is not an allowed filename");
		}
	}

	private Path replaceInvalidCharsIfNecessary(final Path path) {
		Path pathToReturn = path;
		final String filename = path.getFileName().toString();
		final Matcher matcher = NOT_ALLOWED_CHARS.matcher(filename);
		// The Path is rebuilt only if at least one character matched; otherwise the given instance
		// is returned.
		if (matcher.find()) {
			pathToReturn = replaceInvalidChars(path, matcher);
		}
		return pathToReturn;
	}

	private Path replaceInvalidChars(Path path, final Matcher matcher) {
		// A bare file name has no parent to resolve against, so the Path is built directly from
		// the cleaned name.
		if (path.getParent() == null) {
			// path consists of the file name only
			path = Paths.get(matcher.replaceAll(""));
		} else {
			path = path.getParent().resolve(matcher.replaceAll(""));
		}
		return path;
	}
}
