/*
 * Lazily builds one shared FhirValidator from the XML files under the awsstdependencies classpath
 * resource and hands out that same instance on every call.
 */
package com.dalmeto.awsst.validation;

import ca.uhn.fhir.context.FhirContext;
import ca.uhn.fhir.context.support.IValidationSupport;
import ca.uhn.fhir.validation.FhirValidator;

import com.dalmeto.fhir.util.FileUtils;
import com.dalmeto.fhir.validation.ivalidsupport.IValidSupportXmls;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Path;
import java.util.Collection;

public class AwsstFhirValidatorHolder {
	private static final FhirContext ctx = FhirContext.forR4Cached();
	private static final String DEPENDENCIES_PATH = "awsstdependencies";
	private static FhirValidator INSTANCE;

	private AwsstFhirValidatorHolder() {
	}

	/**
	 * Synchronized so that concurrent first calls build the validator only once; later calls
	 * return the stored instance.
	 */
	public static synchronized FhirValidator getInstance() {
		if (INSTANCE == null) {
			setUpValidator();
		}
		return INSTANCE;
	}

	private static void setUpValidator() {
		// Resolves the dependency files and wraps them in a validation support for the cached R4
		// context, then creates the validator from that support.
		IValidationSupport ivalid = IValidSupportXmls.of(ctx, getDependenciesPaths());
		INSTANCE = com.dalmeto.fhir.validation.ValidatorFactory.usingPlusDefault(ivalid).create();
	}

	private static Collection<Path> getDependenciesPaths() {
		var uriOfRootFolder = findRootFolder();
		var xmlFiles = FileUtils.findXmlFilesAlsoInJar(uriOfRootFolder);
		return xmlFiles;
	}

	private static URI findRootFolder() {
		var loader = AwsstFhirValidatorHolder.class.getClassLoader();
		URL url = loader.getResource(DEPENDENCIES_PATH);
		try {
			return url.toURI();
		} catch (URISyntaxException e) {
			// The checked URISyntaxException is rethrown unchecked, so getInstance needs no throws
			// clause.
			throw new RuntimeException(e);
		}
	}
}
