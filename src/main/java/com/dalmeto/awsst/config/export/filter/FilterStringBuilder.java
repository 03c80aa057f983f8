/*
 * Builds an indented text block: a "header:" line, then one TAB-indented "label: value" line for
 * each added entry, where null or empty values are silently skipped. The add overloads all funnel
 * into add(String, String), except add(Object), which indents each line of an already-rendered
 * block. toString() returns "" when nothing was added after the header, so callers can test for
 * empty output. Static helpers trim whitespace and join two strings with the platform line
 * separator.
 */
package com.dalmeto.awsst.config.export.filter;

import java.util.Collection;
import java.util.Date;

import javax.annotation.Nullable;

public class FilterStringBuilder {

	private final StringBuilder sb = new StringBuilder();

	private static final String NEW_LINE = System.getProperty("line.separator");
	private static final String TAB = "    ";

	public FilterStringBuilder(String header) {
		sb.append(header).append(":").append(NEW_LINE);
	}

	/**
	 * Skips the entry if either label or value is null or empty; for example,
	 * add("VersichertenIDs", "") appends nothing.
	 */
	public FilterStringBuilder add(String bezeichnung, String value) {
		if (isNullOrEmpty(bezeichnung) || isNullOrEmpty(value))
			return this;
		sb.append(TAB).append(bezeichnung).append(": ").append(value).append(NEW_LINE);
		return this;
	}

	/**
	 * Rejects null, values with empty text and empty collections. The collection check matters
	 * because an empty set renders as "[]", which is not empty text and would otherwise print.
	 */
	public FilterStringBuilder add(String bezeichnung, Object value) {
		if (sanityCheckValue(value))
			return add(bezeichnung, String.valueOf(value));

		return this;
	}

	/**
	 * Renders true as "Ja" and false as "Nein".
	 */
	public FilterStringBuilder add(String bezeichnung, Boolean bool) {
		return add(bezeichnung, bool ? "Ja" : "Nein");
	}

	public FilterStringBuilder add(String bezeichnung, Date date) {
		return add(bezeichnung, date.toString());
	}

	/**
	 * Splits the value's text on the line separator and indents every line by TAB, which nests
	 * another builder's multi-line output one level deeper.
	 */
	public FilterStringBuilder add(Object value) {
		if ((value == null) || isNullOrEmpty(value.toString()))
			return this;

		final String[] lines = value.toString().split(NEW_LINE);
		for (String line : lines) {
			sb.append(TAB).append(line).append(NEW_LINE);
		}

		return this;
	}

	private boolean sanityCheckValue(Object value) {

		if (value == null)
			return false;

		if (isNullOrEmpty(value.toString()))
			return false;

		if (Collection.class.isAssignableFrom(value.getClass())) {
			Collection<?> collection = (Collection<?>) value;
			if (collection.isEmpty())
				return false;
		}

		return true;
	}

	/**
	 * Drops one trailing separator when the text ends with two. If only the header line remains,
	 * for example "Patienten:" plus a separator with nothing added, the result is "" instead of a
	 * bare header.
	 */
	@Override
	public String toString() {
		String finalString = sb.toString();
		if (finalString.endsWith(NEW_LINE + NEW_LINE))
			finalString = finalString.substring(0, finalString.length() - NEW_LINE.length());
		if (finalString.endsWith(":" + NEW_LINE))
			return "";
		return finalString;
	}

	@Nullable
	public static String removeTrailingWhitspaces(String string) {
		if (isNullOrEmpty(string))
			return null;
		return string.replaceAll("\\s+$", "");
	}

	@Nullable
	public static String removeStartingWhitspaces(String string) {
		if (isNullOrEmpty(string))
			return null;
		return string.replaceAll("^\\s+", "");
	}

	/**
	 * Null or empty input gives null, but whitespace-only input such as "   " gives "" because
	 * both regex passes run on it.
	 */
	@Nullable
	public static String removeStartingAndTrailingWhitspaces(String string) {
		if (isNullOrEmpty(string))
			return null;

		return removeStartingWhitspaces(removeTrailingWhitspaces(string));
	}

	@Nullable
	public static String addStringInNewLine(String before, String toAdd) {
		if (before == null || toAdd == null)
			return null;

		final StringBuilder sb = new StringBuilder(before);
		sb.append(NEW_LINE).append(toAdd);

		return sb.toString();
	}

	private static boolean isNullOrEmpty(String string) {
		return string == null || string.isEmpty();
	}
}
