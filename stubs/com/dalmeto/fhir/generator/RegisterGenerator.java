/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import com.dalmeto.fhir.base.base.ICodeSystem;

import java.nio.file.Path;

/**
 * Logs, as the listing for CLASS_NAME, one entry per code system enum (an enum implementing
 * ICodeSystem) found in the scanned folder, holding the system of its first constant and the
 * enum's name. Enums without constants are left out.
 */
public final class RegisterGenerator {

    private final Path targetFolder;
    private final String className;
    private final Path folderToScan;

    public RegisterGenerator(final Path targetFolder, final String className, final Path folderToScan) {
        this.targetFolder = targetFolder;
        this.className = className;
        this.folderToScan = folderToScan;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className, RegisterGenerator.class);
        for (final Class<?> clazz : JavaFileWriter.findClasses(folderToScan)) {
            if (clazz.isEnum() && ICodeSystem.class.isAssignableFrom(clazz)) {
                final Object[] constants = clazz.getEnumConstants();
                if (constants.length > 0) {
                    writer.add(clazz.getSimpleName(), ((ICodeSystem) constants[0]).getSystem(), clazz.getName());
                }
            }
        }
        writer.log();
    }
}
