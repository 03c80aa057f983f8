/*
 * Replacement of the maker's base FHIR library com.dalmeto.fhir, which no registry serves:
 * only the members that the awsst library calls.
 */
/*
 * Plain stand-in: logs what it found and writes no file.
 */
package com.dalmeto.fhir.generator;

import com.dalmeto.fhir.narrative.HeaderFinder;
import com.dalmeto.fhir.narrative.NarrativeElementFactory;

import java.lang.reflect.Method;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Optional;

/**
 * Logs, as the listing for CLASS_NAME, one entry per profile interface found in the interface folder,
 * holding the interface's name and the name of the visitor's method that takes it (if the visitor
 * has one). Lines before the entries name the visitor, element factory and header finder.
 */
public final class NarrativeGenerator {

    private final Path targetFolder;
    private final Path interfaceFolder;
    private final String className;
    private final Class<? extends NarrativeElementFactory> factoryClass;
    private final Class<?> visitorInterface;
    private final Class<? extends HeaderFinder> headerFinderClass;

    public NarrativeGenerator(final Path targetFolder, final Path interfaceFolder, final String className,
            final Class<? extends NarrativeElementFactory> factoryClass, final Class<?> visitorInterface,
            final Class<? extends HeaderFinder> headerFinderClass) {
        this.targetFolder = targetFolder;
        this.interfaceFolder = interfaceFolder;
        this.className = className;
        this.factoryClass = factoryClass;
        this.visitorInterface = visitorInterface;
        this.headerFinderClass = headerFinderClass;
    }

    public void generate() {
        final JavaFileWriter writer = new JavaFileWriter(targetFolder, className, NarrativeGenerator.class)
                .note("visitor: " + visitorInterface.getName())
                .note("element factory: " + factoryClass.getName())
                .note("header finder: " + headerFinderClass.getName());
        for (final Class<?> fhirInterface : JavaFileWriter.findFhirInterfaces(interfaceFolder)) {
            writer.add(fhirInterface.getSimpleName(), fhirInterface.getName(),
                    findVisitMethod(fhirInterface).map(Method::getName).orElse(null));
        }
        writer.log();
    }

    private Optional<Method> findVisitMethod(final Class<?> fhirInterface) {
        return Arrays.stream(visitorInterface.getMethods())
                .filter(method -> method.getParameterCount() == 1 && method.getParameterTypes()[0] == fhirInterface)
                .findFirst();
    }
}
