/*
 * Collects name-value lines under a header and renders them as an indented block. The constructor
 * writes the header and the opening brace, each add appends one line, and toString closes the
 * block. The typed add overloads turn Boolean, Date, Instant, collections, references and
 * arbitrary objects into strings and pass them to the String overload, which skips entries whose
 * name or value is null or empty. A block with no entries renders as an empty string.
 */
package com.dalmeto.awsst.stringbuilder;

import com.dalmeto.fhir.base.base.FhirReference2;
import com.dalmeto.fhir.util.StringUtils;
import com.dalmeto.fhir.util.mapper.BooleanStringMapper;
import com.dalmeto.fhir.util.mapper.TimeUtil;

import java.time.Instant;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;

/**
 * Builds an indented string of name-value lines enclosed in a header block.
 */
public final class AwsstStringBuilder {

	private static final String NEW_LINE = StringUtils.getNewLineSeparator();
	private static final String TAB = "    ";
	private static final String KEY_VALUE_SEPARATOR = ": ";

	private final StringBuilder sb;
	private final int numberOfTabs;
	/**
	 * Set by the String add and by addWithoutBezeichnung, and decides whether toString prints
	 * anything at all.
	 */
	private boolean oneOrMoreAdded;

	public AwsstStringBuilder(final String header, final int numberOfTabs) {
		sb = new StringBuilder();
		this.oneOrMoreAdded = false;
		Objects.requireNonNull(header, "header may not be null");

		this.numberOfTabs = numberOfTabs;
		addTabs();
		sb.append(header).append("{");
	}

	public AwsstStringBuilder(final String header) {
		this(header, 0);
	}

	public AwsstStringBuilder add(final String name, final String string) {
		if (!isNullOrEmpty(name) && !isNullOrEmpty(string)) {
			sb.append(NEW_LINE);
			addTabs();
			// With numberOfTabs 1, header "X" and add("a", "b"), toString gives "    X{", then "
			// a: b", then "    }" on separate lines, so each entry gets the block's indent plus
			// one more TAB.
			sb.append(TAB).append(name).append(KEY_VALUE_SEPARATOR).append(string);
			oneOrMoreAdded = true;
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final Boolean value) {
		if (value != null) {
			return add(name, BooleanStringMapper.mapToJaOrNein(value));
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final Date value) {
		if (value != null) {
			return add(name, TimeUtil.encodeDateDefault(value));
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final Instant value) {
		if (value != null) {
			return add(name, TimeUtil.mapInstantToDate(value));
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final Collection<?> collection) {
		if (collection != null) {
			if (!collection.isEmpty()) {
				return add(name, collection.toString());
			}
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final Object object) {
		if (object != null) {
			if (!isNullOrEmpty(object.toString())) {
				return add(name, object.toString());
			}
		}
		return this;
	}

	public AwsstStringBuilder add(final String name, final FhirReference2 ref) {
		if (ref != null) {
			if (!ref.isEmpty()) {
				return add(name, ref.getReferenceString());
			}
		}
		return this;
	}

	public AwsstStringBuilder addWithoutBezeichnung(final Object content) {
		if (content != null) {
			if (!isNullOrEmpty(content.toString())) {

				// Multi-line content gets one extra TAB after each separator, and replaceAll
				// treats the separator as a regex. Unlike add, it writes no name and no
				// numberOfTabs prefix.
				String tmp = content.toString();
				// Add tabulator after new Line if new line is contained
				tmp = tmp.replaceAll(NEW_LINE, NEW_LINE + TAB);
				sb.append(NEW_LINE + TAB + tmp);
				oneOrMoreAdded = true;
			}
		}
		return this;
	}

	public boolean isEmpty() {
		return !oneOrMoreAdded;
	}

	@Override
	public String toString() {
		if (!oneOrMoreAdded) {
			return "";
		}
		// The closing brace is appended, copied out and then cut off again, so toString can be
		// called repeatedly and later adds still land inside the block.
		final int length = sb.length();
		sb.append(NEW_LINE);
		addTabs();
		sb.append("}").append(NEW_LINE);

		final String result = sb.toString();
		sb.setLength(length);
		return result;
	}

	private void addTabs() {
		for (int i = 0; i < numberOfTabs; i++) {
			sb.append(TAB);
		}
	}

	private boolean isNullOrEmpty(final String string) {
		return string == null || string.isEmpty() || string.equals("");
	}
}
