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
 * Logs, as the listing for CLASS_NAME, one entry per profile interface found in the interface folder,
 * holding the interface's name.
 */
public final class FhirInterfaceToStringGenerator {

    private final Path targetFolder;
    private final Path interfaceFolder;
    private final String className;

    public FhirInterfaceToStringGenerator(final Path targetFolder, final Path interfaceFolder, final String className) {
        this.targetFolder = targetFolder;
        this.interfaceFolder = interfaceFolder;
        this.className = className;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className,
                FhirInterfaceToStringGenerator.class);
        for (final Class<?> fhirInterface : JavaFileWriter.findFhirInterfaces(interfaceFolder)) {
            writer.add(fhirInterface.getSimpleName(), fhirInterface.getName());
        }
        writer.log();
    }
}
