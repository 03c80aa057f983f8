/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import java.nio.file.Path;

/**
 * Logs, as the listing for FoundReaders, one entry per profile interface found in the interface
 * folder, holding the interface's name and the name of the reader class for it.
 */
public final class ReadersGenerator {

    private static final String CLASS_NAME = "FoundReaders";

    private final Path interfaceFolder;
    private final Path targetFolder;

    public ReadersGenerator(final Path interfaceFolder, final Path targetFolder) {
        this.interfaceFolder = interfaceFolder;
        this.targetFolder = targetFolder;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, CLASS_NAME, ReadersGenerator.class);
        for (final Class<?> fhirInterface : JavaFileWriter.findFhirInterfaces(interfaceFolder)) {
            writer.add(fhirInterface.getSimpleName(), fhirInterface.getName(), fhirInterface.getSimpleName() + "Reader");
        }
        writer.log();
    }
}
