/*
 * Maps each export kind to a lowercase string and back. fromString looks the string up in a map
 * built from toString, so "test" yields TEST, while "Test" or any unknown string yields an empty
 * Optional.
 */
package com.dalmeto.awsst.constant;

import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum ExportType
{
	WECHSEL("wechsel"),
	ARCHIVIERUNG("archivierung"),
	TEST("test");

	private final String string;

	private ExportType(String string)
	{
		this.string = string;
	}

	private static final Map<String, ExportType> STRING_TO_ENUM = Stream.of(values())
			.collect(Collectors.toMap(Object::toString, e -> e));

	@Override
	public String toString()
	{
		return string;
	}

	public static Optional<ExportType> fromString(String string)
	{
		return Optional.ofNullable(STRING_TO_ENUM.get(string));
	}
}
