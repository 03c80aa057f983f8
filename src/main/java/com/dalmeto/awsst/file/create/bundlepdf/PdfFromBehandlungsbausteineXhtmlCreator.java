/*
 * Renders the single XML in the AwsstFolder.BEHANDLUNGSBAUSTEINE folder under the root into a PDF
 * headed "Behandlungsbausteine" through the base class flow; its constructor is package-private.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.file.create.AwsstFolder;

import java.nio.file.Path;

public class PdfFromBehandlungsbausteineXhtmlCreator extends PdfFromBundleXhtmlCreator {

   private static final String HEADER = "Behandlungsbausteine";

   PdfFromBehandlungsbausteineXhtmlCreator(final Path pathToRootFolder) {
      super(pathToRootFolder);
   }

   public void create() {
      createPdfWithHeaderIfXmlIsPresentInFolder(HEADER, AwsstFolder.BEHANDLUNGSBAUSTEINE);
   }
}
