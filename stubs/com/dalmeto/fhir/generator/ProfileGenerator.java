/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import com.dalmeto.fhir.generator.enumvaluenamer.ProfileEnumValueNamer;

import java.nio.file.Path;
import java.util.Collection;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.StructureDefinition;

/**
 * Logs, as the listing for CLASS_NAME, one entry per StructureDefinition, named by the namer,
 * holding its URL.
 */
public final class ProfileGenerator {

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;
    private final String className;
    private final ProfileEnumValueNamer namer;

    public ProfileGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder,
            final String className, final ProfileEnumValueNamer namer) {
        this.resources = resources;
        this.targetFolder = targetFolder;
        this.className = className;
        this.namer = namer;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className, ProfileGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof StructureDefinition sd) {
                writer.add(namer.getEnumName(sd), sd.getUrl());
            }
        }
        writer.log();
    }
}
