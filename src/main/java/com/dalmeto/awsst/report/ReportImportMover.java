/*
 * Moves the import report files from a root folder's _System/Report directory into a target
 * directory. The mover is configured either from two paths or from JSON with the keys
 * rootFolderPath and targetPath. move first collects the matching file names and fails unless at
 * least two are found. It then creates the target directory and moves each file, replacing any
 * file of the same name there.
 */
package com.dalmeto.awsst.report;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.dalmeto.awsst.AwsstUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ReportImportMover
{
	@SerializedName("rootFolderPath")
	private final String rootFolderPath;
	@SerializedName("targetPath")
	private final String targetPath;

	private ReportImportMover(final String rootFolderPath, final String targetPath)
	{
		this.rootFolderPath = AwsstUtils.requireNonNull(rootFolderPath, "rootFolderPath may not be null");
		this.targetPath = AwsstUtils.requireNonNull(targetPath, "targetPath may not be null");
	}

	public static ReportImportMover of(final Path rootFolderPath, final Path targetPath)
	{
		return ReportImportMover.of(rootFolderPath.toString(), targetPath.toString());
	}

	public static ReportImportMover of(final String rootFolderPath, final String targetPath)
	{
		return new ReportImportMover(rootFolderPath, targetPath);
	}

	public static ReportImportMover fromJson(final String jsonString) throws Exception
	{
		final Gson gson = new Gson();
		final ReportImportMover mover = gson.fromJson(jsonString, ReportImportMover.class);
		// Gson does not go through the private constructor, so its null checks are repeated here
		// for keys missing from the JSON.
		if (mover.rootFolderPath == null || mover.targetPath == null)
		{
			throw new Exception("Es müssen beide Pfade angegeben werden!");
		}
		return mover;
	}

	public void move() throws IOException, Exception
	{
		final List<Path> reportFiles = findReportFiles();

		Files.createDirectories(Paths.get(targetPath));

		for (final Path file : reportFiles)
		{
			// Only file names were collected, so each one is resolved again against the source and
			// target directories.
			final Path oldFilePath = getReportFolder().resolve(file);
			final Path newFilePath = Paths.get(targetPath).resolve(file);
			Files.move(oldFilePath, newFilePath, StandardCopyOption.REPLACE_EXISTING);
		}
	}

	private List<Path> findReportFiles() throws IOException, Exception
	{
		final List<Path> fileList;
		// Files.list reads only the top level, so subfolders are neither searched nor moved.
		try (Stream<Path> files = Files.list(getReportFolder()))
		{
			fileList = files
				.filter(file -> !Files.isDirectory(file))
				.map(Path::getFileName)
				.filter(path -> path.toString().endsWith("_ReportImport_AW.xml")
				                || path.toString().endsWith("_ReportImport_AW.pdf"))
				.collect(Collectors.toList());
		}

		if (fileList.isEmpty())
		{
			throw new Exception("Keine ReportImport-Dateien gefunden.");
		}
		else if (fileList.size() == 1)
		{
			if (!fileList.get(0).toString().endsWith(".pdf"))
			{
				throw new Exception("Keine ReportImport-pdf-Datei gefunden.");
			}
			else
			{
				throw new Exception("Keine ReportImport-xml-Datei gefunden.");
			}
		}
		return fileList;
	}

	private Path getReportFolder()
	{
		return Paths.get(rootFolderPath).resolve("_System").resolve("Report");
	}
}
