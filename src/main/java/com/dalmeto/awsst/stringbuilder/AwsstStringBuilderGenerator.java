/*
 * Logs the Java source of a toString method for a chosen class, where that method builds its text
 * with AwsstStringBuilder. generateToString writes the method header, one sb.add line per instance
 * field found by reflection, and the return statement into one shared StringBuilder, in that
 * order. A second call on the same instance would append a second copy.
 */
package com.dalmeto.awsst.stringbuilder;

import com.dalmeto.awsst.container.abrechnung.position.AbrechnungspositionDefault;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.slf4j.LoggerFactory;

/**
 * Generator for toString methods based on {@link AwsstStringBuilder}
 */
public final class AwsstStringBuilderGenerator {

	private final StringBuilder sb;
	private final Class<?> clazz;
	private final Class<?> stringBuilderClass;

	public AwsstStringBuilderGenerator(final Class<?> clazz) {
		sb = new StringBuilder();
		stringBuilderClass = AwsstStringBuilder.class;
		this.clazz = clazz;
	}

	public static void main(final String[] args) {
		// Here the class can be changed
		final Class<?> clazz = AbrechnungspositionDefault.class;

		final AwsstStringBuilderGenerator gen = new AwsstStringBuilderGenerator(clazz);
		final String string = gen.generateToString();

		LoggerFactory.getLogger(AwsstStringBuilderGenerator.class).info(string);
	}

	/**
	 * @return the generated toString method for the clazz
	 */
	private String generateToString() {
		this.addMethodDeclaration();
		this.addBody();
		this.addEnd();
		return sb.toString();
	}

	private void addMethodDeclaration() {
		sb.append("@Override\n");
		sb.append("public String toString() {\n\n");
		sb.append("\t" + stringBuilderClass.getSimpleName() + " sb = new " + stringBuilderClass.getSimpleName() + "(\"")
				.append(clazz.getSimpleName())
				.append("\");\n\n");
	}

	private void addBody() {
		// getDeclaredFields returns the fields in no guaranteed order, so the generated add lines
		// may come out in a different order from the source.
		final Field[] fields = clazz.getDeclaredFields();
		for (final Field field : fields) {
			addSingleField(field);
		}
	}

	/**
	 * Appends a single field to the toString method
	 *
	 * @param field field which will be add to the method
	 */
	private void addSingleField(final Field field) {
		final String fieldName = field.getName();
		// Static fields and any field named LOG are left out of the generated method.
		if (!fieldName.equals("LOG") && !Modifier.isStatic(field.getModifiers())) {
			sb.append("\tsb.add(\"")
					.append(findFieldDesignation(fieldName))
					.append("\", ")
					.append(field.getName())
					.append(");\n");
		}
	}

	private void addEnd() {
		sb.append("\treturn sb.toString();\n");
		sb.append("}");
	}

	private String findFieldDesignation(final String fieldName) {
		// Splits the name before each uppercase letter and capitalises the first part. For
		// example, "versichertenNummer" becomes "Versicherten Nummer".
		final String[] parts = fieldName.split("(?=\\p{Upper})");
		parts[0] = parts[0].substring(0, 1).toUpperCase() + parts[0].substring(1);
		return String.join(" ", parts);
	}
}
