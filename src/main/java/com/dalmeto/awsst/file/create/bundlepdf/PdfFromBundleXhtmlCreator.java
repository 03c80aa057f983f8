/*
 * Base flow for folders that hold one XML document: resolve the folder under the root, find its
 * only XML file, skip files over a size limit, add a heading and the table style, and write a PDF
 * beside the XML with the same name. Subclasses only supply the heading text and the folder. A
 * missing folder or no XML file means nothing is written, while several XML files raise an
 * AwsstException.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.exception.AwsstException;
import com.dalmeto.awsst.file.create.AwsstFolder;
import com.dalmeto.fhir.util.FileUtils;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

abstract class PdfFromBundleXhtmlCreator {

   private static final Logger LOG = LoggerFactory.getLogger(PdfFromBundleXhtmlCreator.class);

   /**
    * The limit is 30,000,000 bytes; the warning divides by 1,000,000 with integer division, so a
    * 45,600,000-byte file is reported as 45MB against a 30MB limit.
    */
   private static final long THRESHOLD_SIZE_IN_BYTES = 30000000;

   private final Path pathToRootFolder;

   PdfFromBundleXhtmlCreator(final Path pathToRootFolder) {
      this.pathToRootFolder = AwsstUtils.requireNonNull(pathToRootFolder, "pathToRootFolder may not be null");
   }

   protected void createPdfWithHeaderIfXmlIsPresentInFolder(final String header, final AwsstFolder folder) {
      final Optional<Path> optionalXmlPath = findSingleXml(folder);
      if(!optionalXmlPath.isPresent()) {
         return;
      }

      final Path xmlPath = optionalXmlPath.get();
      if(sizeOfFileInBytes(xmlPath) > THRESHOLD_SIZE_IN_BYTES) {
         LOG.warn("Konnte XML '" + xmlPath + "' nicht in ein PDF umwandeln, weil es die Maximalgröße (" + THRESHOLD_SIZE_IN_BYTES / 1000000 + "MB) mit " + sizeOfFileInBytes(xmlPath) / 1000000 + "MB überschreitet");
         return;
      }
      final AwsstXhtmlPdfCreator creator = setUpPdfCreator(header, xmlPath);

      final Path pdfPath = findPdfPath(xmlPath);
      creator.createPdf(pdfPath);
   }

   private long sizeOfFileInBytes(final Path xmlPath) {
      try {
         return Files.size(xmlPath);
      }
      catch(IOException e) {
         throw new AwsstException("Konnte die größe nicht herausfinden von: " + xmlPath);
      }
   }

   /**
    * Findet eine XML-Datei in einem definierten Ordner. Wirft Exception, wenn mehrere XML-Dateien vorhanden sind
    *
    * @return Path zur XML-Datei, leer wenn Ordner oder XML-Datei fehlen
    */
   private Optional<Path> findSingleXml(final AwsstFolder awsstFolder) {

      final Path path = awsstFolder.attachTo(pathToRootFolder);
      if(!Files.exists(path)) {
         return Optional.empty();
      }

      final Collection<Path> foundXmls = FileUtils.findXmlFiles(path);
      // Several XML files throw rather than pick one, so after the empty check below exactly one
      // file remains.
      if(foundXmls.size() > 1) {
         throw new AwsstException("Found more than one xml file in " + path + " : " + foundXmls);
      }
      if(foundXmls.isEmpty()) {
         return Optional.empty();
      }
      final Path xmlPath = foundXmls.iterator().next();

      return Optional.of(xmlPath);
   }

   private AwsstXhtmlPdfCreator setUpPdfCreator(final String header, final Path xmlPath) {
      final AwsstXhtmlPdfCreator creator = AwsstXhtmlPdfCreator.fromFile(xmlPath);
      creator.addHeading(header);
      // addTableStyle comes last because it re-sets the edited DOM on the renderer, and that DOM
      // also carries the heading added just before.
      creator.addTableStyle();
      return creator;
   }

   private Path findPdfPath(final Path pathXml) {
      final String pathString = pathXml.toString();
      // Drops the last three characters, whatever they are, and appends pdf; for example,
      // out/Termine/t.xml becomes out/Termine/t.pdf.
      final String pathWithoutXmlExtension = pathString.substring(0, pathString.length() - 3);
      final String pathWithPdfExtension = pathWithoutXmlExtension + "pdf";
      return Paths.get(pathWithPdfExtension);
   }
}
