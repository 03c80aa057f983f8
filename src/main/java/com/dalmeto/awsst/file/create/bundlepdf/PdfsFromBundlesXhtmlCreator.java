/*
 * Runs the five PDF creators of this package one after another against the same root folder. Each
 * creator checks its own folder and writes nothing when that folder is missing or holds no XML.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.AwsstUtils;

import java.nio.file.Path;

public class PdfsFromBundlesXhtmlCreator {

   private final Path pathToRootFolder;

   public PdfsFromBundlesXhtmlCreator(final Path pathToRootFolder) {
      this.pathToRootFolder = AwsstUtils.requireNonNull(pathToRootFolder, "pathToRootFolder may not be null");
   }

   /**
    * The calls run in sequence, so an exception from one creator, such as several XML files in one
    * folder, stops the creators after it.
    */
   public void createPdfs() {
      createAddressbuchPdf();
      createBehandlungsbausteinePdf();
      createPatientenaktenPdfs();
      createSprechstundenbedarfPdf();
      createTerminePdf();
   }

   private void createAddressbuchPdf() {
      new PdfFromAdressbuchXhtmlCreator(pathToRootFolder).create();
   }

   private void createBehandlungsbausteinePdf() {
      new PdfFromBehandlungsbausteineXhtmlCreator(pathToRootFolder).create();
   }

   private void createPatientenaktenPdfs() {
      new PdfsFromPatientenaktenXhtmlCreator(pathToRootFolder).create();
   }

   private void createSprechstundenbedarfPdf() {
      new PdfFromSprechstundenbedarfXhtmlCreator(pathToRootFolder).create();
   }

   private void createTerminePdf() {
      new PdfFromTermineXhtmlCreator(pathToRootFolder).create();
   }
}
