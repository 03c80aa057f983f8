/*
 * Renders the single XML in the AwsstFolder.SPRECHSTUNDENBEDARF folder under the root into a PDF
 * headed "Sprechstundenbedarf" through the base class flow; its constructor is package-private.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.file.create.AwsstFolder;

import java.nio.file.Path;

public class PdfFromSprechstundenbedarfXhtmlCreator extends PdfFromBundleXhtmlCreator {

   private static final String HEADER = "Sprechstundenbedarf";

   PdfFromSprechstundenbedarfXhtmlCreator(final Path pathToRootFolder) {
      super(pathToRootFolder);
   }

   public void create() {
      createPdfWithHeaderIfXmlIsPresentInFolder(HEADER, AwsstFolder.SPRECHSTUNDENBEDARF);
   }
}
