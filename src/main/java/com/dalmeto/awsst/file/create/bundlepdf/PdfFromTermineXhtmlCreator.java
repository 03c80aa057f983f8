/*
 * Renders the single XML in the AwsstFolder.TERMIN folder under the root into a PDF headed
 * "Termine" through the base class flow.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.file.create.AwsstFolder;

import java.nio.file.Path;

public class PdfFromTermineXhtmlCreator extends PdfFromBundleXhtmlCreator {

   private static final String HEADER = "Termine";

   PdfFromTermineXhtmlCreator(final Path pathToRootFolder) {
      super(pathToRootFolder);
   }

   public void create() {
      createPdfWithHeaderIfXmlIsPresentInFolder(HEADER, AwsstFolder.TERMIN);
   }
}
