/*
 * Writes the Java source of a code system enum by appending text to one StringBuilder in stages.
 * It adds a header, then one constant per concept read from two FHIR CodeSystem XML files, then
 * fields and methods. Last, it appends the closing brace and writes the text to a .java file under
 * src. main runs these steps in that order, and because generateFile closes the enum body, it must
 * come last and run only once.
 */
package com.dalmeto.awsst.constant.codesystem;

import ca.uhn.fhir.context.FhirContext;

import com.dalmeto.fhir.base.io.ResourceFileReader;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.hl7.fhir.r4.model.CodeSystem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AnlagetypGenerator
{
	private static final Logger LOG = LoggerFactory.getLogger(AnlagetypGenerator.class);

	/**
	 * Relative path, resolved against the working directory, so the generator has to be started
	 * from the project root.
	 */
	private static final Path PATH_TO_PROJECT = Paths.get("src");

	private static final Path PATH_TO_KBV_CS_AW_ANLAGETYP = Paths
			.get("src/main/resources/awsstdependencies/KBV-Terminologie/KBV_CS_AW_Anlagetyp.xml");
	private static final Path PATH_TO_KBV_CS_VOS_DOCUMENTTYPE = Paths
			.get("src/main/resources/awsstdependencies/KBVCSVoSDocumentType.xml");

	private static final String PACKAGE_PATH = "com.dalmeto.awsst.constant.codesystem";
	private static final String CLASS_NAME = "Anlagetyp"; // Bitte selber mit
															// ändern

	private static final FhirContext FHIR_CONTEXT = FhirContext.forR4Cached();

	/**
	 * Shared by all steps; each step appends to the end, so the call order in main decides the
	 * layout of the generated file.
	 */
	private final StringBuilder sb; // Hier wird in jedem Schritt in Textform
									// die Klasse aufgebaut
	
	public AnlagetypGenerator() {
		sb = new StringBuilder();	
	}
	
	private void generateHeader()
	{
		sb.append("package ").append(PACKAGE_PATH).append(";\n\n");
		sb.append("import java.util.Map;\n");
		sb.append("import java.util.stream.Stream;\n");
		sb.append("import java.util.stream.Collectors;\n\n");
		sb.append("import com.dalmeto.fhir.base.base.ICodeSystem;\n\n");
		sb.append("// ACHTUNG: generierter Code, bitte nicht editieren\n");
		sb.append("// => siehe  AnlageTypGenerator() \n");
		sb.append(
				"// https://simplifier.net/pvs-archivierungs-undwechselschnittstelle/kbvvsawanlagetyp\n");
		// Opens the enum body, which stays open until generateFile appends the final "}".
		sb.append("public enum ").append(CLASS_NAME).append(" implements ICodeSystem {\n\n");
	}

	private void generateEnums()
	{
		// Each file is parsed with its own XML parser from the cached R4 context and cast to
		// CodeSystem.
		final CodeSystem cs1 = new ResourceFileReader(PATH_TO_KBV_CS_AW_ANLAGETYP, FHIR_CONTEXT.newXmlParser())
				.readParseAndCast(CodeSystem.class);

		final CodeSystem cs2 = new ResourceFileReader(PATH_TO_KBV_CS_VOS_DOCUMENTTYPE, FHIR_CONTEXT.newXmlParser())
				.readParseAndCast(CodeSystem.class);

		// Constants appear in file order, all Anlagetyp concepts first, then all DocumentType
		// concepts, each tagged with its source system URI.
		for (final CodeSystem.ConceptDefinitionComponent cdc : cs1.getConcept())
			addEnum(cdc, "https://fhir.kbv.de/CodeSystem/KBV_CS_AW_Anlagetyp");
		for (final CodeSystem.ConceptDefinitionComponent cdc : cs2.getConcept())
			addEnum(cdc, "https://fhir.kbv.de/CodeSystem/KBV_CS_VoS_DocumentType");

		// Every constant line ends in a comma; this semicolon ends the constant list, and Java
		// accepts the trailing comma before it.
		sb.append("\t;\n\n");
	}

	private void addEnum(CodeSystem.ConceptDefinitionComponent cdc, String system)
	{
		// Emits a line such as NAME("system", "code", "display", null), so every generated
		// constant has a null version.
		sb.append("\t").append(formatToEnumString(cdc.getCode())).append("(\"").append(system).append("\", \"")
				.append(cdc.getCode()).append("\", \"").append(cdc.getDisplay()).append("\", null),\n");
	}

	private void generateConstructorAndMethods()
	{
		sb.append("\t").append("private final String system;\n");
		sb.append("\t").append("private final String code;\n\n");
		sb.append("\t").append("private final String display;\n");
		sb.append("\t").append("private final String version;\n\n");

		// The generated map is keyed by code, so if the two source code systems shared a code, the
		// generated enum would fail in toMap when loaded.
		sb.append("\t").append("private static final Map<String, ").append(CLASS_NAME).append("> CODE_TO_ENUM = ")
				.append("Stream.of(values()).collect(Collectors.toMap(e -> e.getCode(), e -> e));\n\n");

		sb.append("\t").append("private ").append(CLASS_NAME)
				.append("(final String system, final String code, final String display, final String version)\n")
				.append("\t{this.system = system; this.code = code; this.display = display; this.version = version;}")
				.append("\n\n");

		sb.append("\t@Override\n");
		sb.append("\t").append("public String getSystem() {return system;}").append("\n");
		sb.append("\t@Override\n");
		sb.append("\t").append("public String getCode() {return code;}").append("\n");
		sb.append("\t@Override\n");
		sb.append("\t").append("public String getDisplay() {return display;}").append("\n");
		sb.append("\t@Override\n");
		sb.append("\t").append("public String getVersion() {return version;}").append("\n");
		sb.append("\t@Override\n");
		sb.append("\t").append("public String toString() {return display;}").append("\n");
		// The generated fromCode returns null for any code not in the map.
		sb.append("\t").append("public static ").append(CLASS_NAME).append(" fromCode(String string) {")
				.append("return CODE_TO_ENUM.get(string);}\n\n");
	}

	private void generateFile(Path path) throws Exception
	{
		if (!Files.exists(path))
			throw new Exception("Source existiert nicht?!?");

		// With "src" this resolves to src/main/java/com/dalmeto/awsst/constant/codesystem, which
		// must already exist.
		final Path pathTmp = path.resolve("main/java/" + PACKAGE_PATH.replace(".", "/"));

		if (!Files.exists(pathTmp))
			throw new Exception("Ordner " + pathTmp + " existiert nicht");

		final Path filePath = pathTmp.resolve(CLASS_NAME + ".java");

		// Creates the file or truncates an existing one, so each run fully replaces the earlier
		// generated source.
		final OutputStream outputStream = Files.newOutputStream(filePath);

		// Appending here mutates sb, so a second call would add a second closing brace.
		final byte[] strToBytes = sb.append("}").toString().getBytes(StandardCharsets.UTF_8);

		outputStream.write(strToBytes);
		outputStream.close();

	}

	/**
	 * The returned name is the input code with every character other than letters, digits and
	 * underscore removed, then uppercased; for example "a-b.c" becomes "ABC".
	 */
	private String formatToEnumString(String string)
	{
		String formatted = string.replaceAll("([A-Z])", "_$1");
		formatted = string.replaceAll("[^A-Za-z0-9_]", "");

		return formatted.toUpperCase();
	}

	public static void main(String[] args) {
		final AnlagetypGenerator generator = new AnlagetypGenerator();
		generator.generateHeader();
		generator.generateEnums();
		generator.generateConstructorAndMethods();
		
		// A failure is logged and its stack trace printed; main still returns normally.
		try {
			generator.generateFile(PATH_TO_PROJECT);
			LOG.info("Finished writing file");
		} catch (Exception e) {
			LOG.error("Writing file did not work");
			e.printStackTrace();
		}
		
	}

}
