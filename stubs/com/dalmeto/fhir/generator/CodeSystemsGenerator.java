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
import org.hl7.fhir.r4.model.CodeSystem;
import org.hl7.fhir.r4.model.CodeSystem.ConceptDefinitionComponent;

/**
 * Logs, as the listing for FoundCodeSystems, one entry per CodeSystem, named after it, holding its
 * URL and then the codes of its concepts.
 */
public final class CodeSystemsGenerator {

    private static final String CLASS_NAME = "FoundCodeSystems";

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;

    public CodeSystemsGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder) {
        this.resources = resources;
        this.targetFolder = targetFolder;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, CLASS_NAME, CodeSystemsGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof CodeSystem cs) {
                final List<String> values = new ArrayList<>();
                values.add(cs.getUrl());
                addCodes(cs.getConcept(), values);
                writer.add(cs.getName(), values);
            }
        }
        writer.log();
    }

    private static void addCodes(final List<ConceptDefinitionComponent> concepts, final List<String> values) {
        for (final ConceptDefinitionComponent concept : concepts) {
            values.add(concept.getCode());
            addCodes(concept.getConcept(), values);
        }
    }
}
