/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import com.dalmeto.fhir.base.base.FhirRegister;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.hl7.fhir.instance.model.api.IBaseResource;
import org.hl7.fhir.r4.model.ElementDefinition;
import org.hl7.fhir.r4.model.StructureDefinition;

/**
 * Logs, as the listing for FoundExtensions, one entry per extension definition (a StructureDefinition
 * of type Extension), named after it, holding its URL and then, for each element of its
 * differential bound to a value set, "path -> class": the class that the register holds for the
 * value set, or the value set's URL where the register holds none.
 */
public final class ExtensionsGenerator {

    private static final String CLASS_NAME = "FoundExtensions";

    private final Collection<? extends IBaseResource> resources;
    private final Path targetFolder;
    private final FhirRegister register;

    public ExtensionsGenerator(final Collection<? extends IBaseResource> resources, final Path targetFolder,
            final FhirRegister register) {
        this.resources = resources;
        this.targetFolder = targetFolder;
        this.register = register;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, CLASS_NAME, ExtensionsGenerator.class);
        for (final IBaseResource resource : resources) {
            if (resource instanceof StructureDefinition sd && "Extension".equals(sd.getType())) {
                final List<String> values = new ArrayList<>();
                values.add(sd.getUrl());
                for (final ElementDefinition element : sd.getDifferential().getElement()) {
                    if (element.hasBinding() && element.getBinding().hasValueSet()) {
                        values.add(element.getPath() + " -> " + findBoundClass(element.getBinding().getValueSet()));
                    }
                }
                writer.add(sd.getName(), values);
            }
        }
        writer.log();
    }

    private String findBoundClass(final String valueSet) {
        // a canonical may carry "|version"
        final String url = valueSet.contains("|") ? valueSet.substring(0, valueSet.indexOf('|')) : valueSet;
        return register.contains(url) ? register.getJavaClass(url).getName() : url;
    }
}
