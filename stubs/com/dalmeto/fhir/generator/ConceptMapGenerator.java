/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.ConceptMap;
import org.hl7.fhir.r4.model.ConceptMap.ConceptMapGroupComponent;
import org.hl7.fhir.r4.model.ConceptMap.SourceElementComponent;
import org.hl7.fhir.r4.model.ConceptMap.TargetElementComponent;

/**
 * Logs, as the listing for CLASS_NAME, one entry per ConceptMap, named after it, holding its URL and
 * then one "sourceSystem|code -> targetSystem|code" per mapping.
 */
public final class ConceptMapGenerator {

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;
    private final String className;

    public ConceptMapGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder,
            final String className) {
        this.resources = resources;
        this.targetFolder = targetFolder;
        this.className = className;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className, ConceptMapGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof ConceptMap map) {
                final List<String> values = new ArrayList<>();
                values.add(map.getUrl());
                for (final ConceptMapGroupComponent group : map.getGroup()) {
                    for (final SourceElementComponent source : group.getElement()) {
                        for (final TargetElementComponent target : source.getTarget()) {
                            values.add(group.getSource() + "|" + source.getCode() + " -> " + group.getTarget() + "|"
                                    + target.getCode());
                        }
                    }
                }
                writer.add(map.getName(), values);
            }
        }
        writer.log();
    }
}
