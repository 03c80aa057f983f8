/*
 * Renders the single XML in the AwsstFolder.ADRESSEN folder under the root into a PDF headed
 * "Adressbuch", using the shared flow of the base class.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.file.create.AwsstFolder;

import java.nio.file.Path;

public class PdfFromAdressbuchXhtmlCreator extends PdfFromBundleXhtmlCreator {

   private static final String HEADER = "Adressbuch";

   public PdfFromAdressbuchXhtmlCreator(final Path pathToRootFolder) {
      super(pathToRootFolder);
   }

   public void create() {
      createPdfWithHeaderIfXmlIsPresentInFolder(HEADER, AwsstFolder.ADRESSEN);
   }
}
