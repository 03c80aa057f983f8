/*
 * Lists the supported interface versions, each with a version string and an iteration number.
 * Lookup by string goes through a map keyed by toString. getNewest ranks by iteration, not by the
 * version string, so V1_2_0 (iteration 1) beats V9_9_9 (iteration 0).
 */
package com.dalmeto.awsst.constant;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public enum AwsstSchnittstellenversion
{
	V1_2_0("1.2.0", 1),
	V9_9_9("9.9.9", 0)
	;

	private final String string;
	private final int iteration;

	private AwsstSchnittstellenversion(String string, int iteration)
	{
		this.string = string;
		this.iteration = iteration;
	}

	/**
	 * Keyed by toString, for example "1.2.0" maps to V1_2_0; if two constants shared a string,
	 * toMap would throw during class initialisation.
	 */
	private static final Map<String, AwsstSchnittstellenversion> STRING_TO_ENUM =
				Stream.of(values()).collect(Collectors.toMap(Object::toString, e -> e));

	public static Optional<AwsstSchnittstellenversion> fromString(String string)
	{
		return Optional.ofNullable(STRING_TO_ENUM.get(string));
	}

	@Override
	public String toString()
	{
		return string;
	}

	public static List<String> getVersionen()
	{
		return Stream.of(values()).map(AwsstSchnittstellenversion::toString).collect(Collectors.toList());
	}

	public static AwsstSchnittstellenversion getNewest()
	{
		// get() cannot fail because the enum has constants; among equal iterations, max returns
		// one of them.
		return Stream.of(values()).max((v1, v2) -> Integer.compare(v1.iteration, v2.iteration)).get();
	}
}
