/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: shared by the stand-in generators, each of which logs what it found and changes
 * no file.
 */
package com.dalmeto.fhir.generator;

import com.dalmeto.fhir.base.base.FhirInterface;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Logs the listing of what a generator found for the class it would generate in a target folder
 * below a "java" source folder: one line per entry, its name and the strings found for it. The
 * package is taken from the folders after "java" (src/main/java/com/dalmeto/awsst/constant gives
 * com.dalmeto.awsst.constant). No file is written. Also finds the classes of a source folder, which
 * must be compiled and on the class path.
 */
public final class JavaFileWriter {

    private static final Logger LOG = LoggerFactory.getLogger(JavaFileWriter.class);

    private static final String SOURCE_ROOT = "java";

    private final Path targetFolder;
    private final String className;
    private final Class<?> generator;
    private final List<String> entries = new ArrayList<>();
    private final List<String> notes = new ArrayList<>();

    public JavaFileWriter(final Path targetFolder, final String className, final Class<?> generator) {
        this.targetFolder = targetFolder;
        this.className = className;
        this.generator = generator;
    }

    /**
     * Adds one entry. Null values are left out.
     */
    public JavaFileWriter add(final String name, final List<String> values) {
        entries.add(name + ": " + values.stream().filter(Objects::nonNull).collect(Collectors.joining(", ")));
        return this;
    }

    public JavaFileWriter add(final String name, final String... values) {
        return add(name, Arrays.asList(values));
    }

    /**
     * Adds a line that is logged before the entries.
     */
    public JavaFileWriter note(final String line) {
        notes.add(String.valueOf(line).replaceAll("[\r\n]+", " "));
        return this;
    }

    /**
     * Logs the listing: a header naming the generator and the class, the notes, then one line per
     * entry.
     */
    public void log() {
        final String packageName = packageOf(targetFolder);
        LOG.info("{} (a plain stand-in of the maker's generator) found {} entries for {}", generator.getName(),
                entries.size(), packageName.isEmpty() ? className : packageName + "." + className);
        notes.forEach(line -> LOG.info("  {}", line));
        entries.forEach(line -> LOG.info("  {}", line));
    }

    /**
     * The package of a folder below a "java" source folder; empty without such a folder.
     */
    public static String packageOf(final Path folder) {
        final List<String> names = new ArrayList<>();
        folder.normalize().forEach(name -> names.add(name.toString()));
        final int root = names.lastIndexOf(SOURCE_ROOT);
        return root < 0 ? "" : String.join(".", names.subList(root + 1, names.size()));
    }

    /**
     * All classes whose sources lie in the folder or its subfolders, sorted by name, loaded without
     * initialising them. A source whose class cannot be loaded is skipped with a warning.
     */
    public static List<Class<?>> findClasses(final Path folder) {
        final String packageName = packageOf(folder);
        try (Stream<Path> files = Files.walk(folder)) {
            return files.filter(Files::isRegularFile)
                    .map(file -> folder.relativize(file).toString().replace('\\', '/'))
                    .filter(name -> name.endsWith(".java") && !name.endsWith("-info.java"))
                    .map(name -> name.substring(0, name.length() - ".java".length()).replace('/', '.'))
                    .map(name -> packageName.isEmpty() ? name : packageName + "." + name)
                    .sorted()
                    .map(JavaFileWriter::findClass)
                    .filter(Objects::nonNull)
                    .collect(Collectors.toList());
        } catch (final IOException e) {
            throw new UncheckedIOException("cannot read " + folder, e);
        }
    }

    /**
     * The profile interfaces (interfaces extending FhirInterface) among {@link #findClasses(Path)}.
     */
    public static List<Class<?>> findFhirInterfaces(final Path folder) {
        return findClasses(folder).stream()
                .filter(clazz -> clazz.isInterface() && FhirInterface.class.isAssignableFrom(clazz))
                .sorted(Comparator.comparing(Class::getName))
                .collect(Collectors.toList());
    }

    /**
     * @return the class of the name, not initialised, or null if it cannot be loaded
     */
    public static Class<?> findClass(final String name) {
        try {
            return Class.forName(name, false, JavaFileWriter.class.getClassLoader());
        } catch (final ClassNotFoundException | LinkageError e) {
            LOG.warn("Cannot load class {}: {}", name, e.toString());
            return null;
        }
    }
}
