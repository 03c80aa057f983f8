/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator.test;

import com.dalmeto.fhir.generator.JavaFileWriter;

import java.nio.file.Path;

/**
 * Logs, as the listing for FoundCircularTests in the interface folder, one entry per profile
 * interface found there that has both a filler and a reader beside it (same package, name plus
 * "Filler" and "Reader"), holding the names of the three: what a round trip test would use.
 */
public final class CircularTestGenerator {

    private static final String CLASS_NAME = "FoundCircularTests";

    private final Path interfaceFolder;

    public CircularTestGenerator(final Path interfaceFolder) {
        this.interfaceFolder = interfaceFolder;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(interfaceFolder, CLASS_NAME, CircularTestGenerator.class);
        for (final Class<?> fhirInterface : JavaFileWriter.findFhirInterfaces(interfaceFolder)) {
            final Class<?> filler = JavaFileWriter.findClass(fhirInterface.getName() + "Filler");
            final Class<?> reader = JavaFileWriter.findClass(fhirInterface.getName() + "Reader");
            if (filler != null && reader != null) {
                writer.add(fhirInterface.getSimpleName(), fhirInterface.getName(), filler.getName(), reader.getName());
            }
        }
        writer.log();
    }
}
