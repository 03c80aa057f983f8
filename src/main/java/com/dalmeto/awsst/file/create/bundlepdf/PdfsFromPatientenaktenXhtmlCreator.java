/*
 * Turns every XML file found in the AwsstFolder.PATIENTENAKTEN folder into a PDF next to it. For
 * each file, the surname, first name and id are read from the underscore-separated file name and
 * shown as three paragraph lines under a heading with the name. Then the table style is added and
 * the PDF is written. Unlike the single-bundle creators, no size limit is checked here.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.container.PatientInfo;
import com.dalmeto.awsst.file.create.AwsstFolder;
import com.dalmeto.fhir.util.FileUtils;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class PdfsFromPatientenaktenXhtmlCreator {

   private final Path pathToRootFolder;

   public PdfsFromPatientenaktenXhtmlCreator(final Path pathToRootFolder) {
      this.pathToRootFolder = AwsstUtils.requireNonNull(pathToRootFolder, "pathToRootFolder may not be null");
   }

   public void create() {
      final Path patientenaktenPath = AwsstFolder.PATIENTENAKTEN.attachTo(pathToRootFolder);
      if(!Files.exists(patientenaktenPath)) {
         return;
      }

      final Collection<Path> xmlFiles = FileUtils.findXmlFiles(patientenaktenPath);

      for(Path file : xmlFiles) {
         createPdf(file);
      }
   }

   private void createPdf(final Path pathXml) {
      final AwsstXhtmlPdfCreator creator = AwsstXhtmlPdfCreator.fromFile(pathXml);

      // The header goes in before addTableStyle, whose re-set of the document carries these DOM
      // edits into the renderer.
      addHeader(pathXml, creator);
      creator.addTableStyle();
      final Path pdfPath = findPdfPath(pathXml);
      creator.createPdf(pdfPath);
   }

   private void addHeader(final Path pathXml, final AwsstXhtmlPdfCreator creator) {
      final PatientInfo info = findPatientInfo(pathXml);

      addPatientIdAndNameHeader(creator, info);
      // addHeading reads item(0) anew, which by now is the first inserted paragraph, so the head
      // and the h1 land above the three lines.
      creator.addHeading(findHeading(info));
   }

   private Path findPdfPath(final Path pathXml) {
      final String pathString = pathXml.toString();
      final String pathWithoutXmlExtension = pathString.substring(0, pathString.length() - 3);
      final String pathWithPdfExtension = pathWithoutXmlExtension + "pdf";
      return Paths.get(pathWithPdfExtension);
   }

   private PatientInfo findPatientInfo(final Path path) {
      final String filename = path.getFileName().toString();
      // The file name Muster_Max_7_a.xml yields surname Muster, first name Max and id 7; with
      // fewer than three parts the array access throws ArrayIndexOutOfBoundsException.
      final String[] parts = filename.split("_");
      final String nachname = parts[0];
      final String vorname = parts[1];
      final String id = parts[2];
      return new PatientInfo(id, vorname, nachname);
   }

   private String findHeading(final PatientInfo info) {
      return "Patientenakte: " + info.getNachname() + ", " + info.getVorname();
   }

   private void addPatientIdAndNameHeader(final AwsstXhtmlPdfCreator creator, final PatientInfo info) {
      final Document document = creator.getRenderer().getDocument();
      final Node node = document.getFirstChild();
      // Each paragraph goes before this same node, so the lines keep list order: Bundle-Id,
      // Vorname, Nachname.
      final Node first = node.getChildNodes().item(0);

      final List<String> prefixes = findPrefix(info);

      for(String string : prefixes) {
         final Element element = document.createElement("p");
         element.setTextContent(string);
         node.insertBefore(element, first);
      }
   }

   private List<String> findPrefix(final PatientInfo info) {
      final List<String> prefixes = new ArrayList<>();
      prefixes.add("Bundle-Id: " + info.getId());
      prefixes.add("Vorname: " + info.getVorname());
      prefixes.add("Nachname: " + info.getNachname());

      return prefixes;
   }
}
