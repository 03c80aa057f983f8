/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import java.nio.file.Path;
import java.util.Collection;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.StructureDefinition;

/**
 * Logs, as the listing for CLASS_NAME, one entry per extension definition (a StructureDefinition of
 * type Extension), named after it, holding its URL.
 */
public final class ExtensionUrlGenerator {

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;
    private final String className;

    public ExtensionUrlGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder,
            final String className) {
        this.resources = resources;
        this.targetFolder = targetFolder;
        this.className = className;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className, ExtensionUrlGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof StructureDefinition sd && "Extension".equals(sd.getType())) {
                writer.add(sd.getName(), sd.getUrl());
            }
        }
        writer.log();
    }
}
