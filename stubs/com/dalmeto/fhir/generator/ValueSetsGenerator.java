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
import org.hl7.fhir.r4.model.CanonicalType;
import org.hl7.fhir.r4.model.ValueSet;
import org.hl7.fhir.r4.model.ValueSet.ConceptReferenceComponent;
import org.hl7.fhir.r4.model.ValueSet.ConceptSetComponent;

/**
 * Logs, as the listing for FoundValueSets, one entry per ValueSet, named after it, holding its URL
 * and then what it includes: "system|code" for each listed code, the system alone where no codes
 * are listed, and the URLs of included value sets.
 */
public final class ValueSetsGenerator {

    private static final String CLASS_NAME = "FoundValueSets";

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;

    public ValueSetsGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder) {
        this.resources = resources;
        this.targetFolder = targetFolder;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, CLASS_NAME, ValueSetsGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof ValueSet vs) {
                final List<String> values = new ArrayList<>();
                values.add(vs.getUrl());
                for (final ConceptSetComponent include : vs.getCompose().getInclude()) {
                    if (include.hasConcept()) {
                        for (final ConceptReferenceComponent concept : include.getConcept()) {
                            values.add(include.getSystem() + "|" + concept.getCode());
                        }
                    } else if (include.hasSystem()) {
                        values.add(include.getSystem());
                    }
                    for (final CanonicalType valueSet : include.getValueSet()) {
                        values.add(valueSet.getValue());
                    }
                }
                writer.add(vs.getName(), values);
            }
        }
        writer.log();
    }
}
