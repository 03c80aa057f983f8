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
 * Logs, as the listing for FoundSkeletons, one entry per profile interface found in the interface
 * folder, holding the interface's name and the name of the skeleton class for it.
 */
public final class SkeletonGenerator {

    private static final String CLASS_NAME = "FoundSkeletons";

    private final Path interfaceFolder;
    private final Path targetFolder;

    public SkeletonGenerator(final Path interfaceFolder, final Path targetFolder) {
        this.interfaceFolder = interfaceFolder;
        this.targetFolder = targetFolder;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, CLASS_NAME, SkeletonGenerator.class);
        for (final Class<?> fhirInterface : JavaFileWriter.findFhirInterfaces(interfaceFolder)) {
            writer.add(fhirInterface.getSimpleName(), fhirInterface.getName(),
                    fhirInterface.getSimpleName() + "Skeleton");
        }
        writer.log();
    }
}
