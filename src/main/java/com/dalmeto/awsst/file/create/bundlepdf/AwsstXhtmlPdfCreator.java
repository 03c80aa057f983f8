/*
 * Loads an XHTML document into a Flying Saucer ITextRenderer from a file or a string, lets callers
 * insert a heading block and a table stylesheet into its DOM, then lays it out and writes a PDF.
 * addHeading edits the DOM in place, while addTableStyle also hands the edited DOM back to the
 * renderer, so callers in this package run it after their other edits and before createPdf.
 */
package com.dalmeto.awsst.file.create.bundlepdf;

import com.dalmeto.awsst.AwsstUtils;
import com.dalmeto.awsst.exception.AwsstException;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xhtmlrenderer.pdf.ITextRenderer;

/**
 * Eine Klasse um leichter ein pdf mit einem Header versehen aus einer xhtml-Datei erstellen zu können
 */
public class AwsstXhtmlPdfCreator {

   private final ITextRenderer renderer;

   private AwsstXhtmlPdfCreator(final ITextRenderer renderer) {
      this.renderer = renderer;
   }

   public static AwsstXhtmlPdfCreator fromFile(final Path inputPath) {
      final ITextRenderer renderer = new ITextRenderer();
      final File file = inputPath.toFile();
      // Read or parse failures become an AwsstException naming the file; fromString does not wrap
      // its failures this way.
      AwsstUtils.ifAnyExceptionRethrowAwsstException(() -> renderer.setDocument(file), " Fehler beim lesen von " + file);
      return new AwsstXhtmlPdfCreator(renderer);
   }

   public static AwsstXhtmlPdfCreator fromString(final String xhtmlString) {
      final ITextRenderer renderer = new ITextRenderer();
      renderer.setDocumentFromString(xhtmlString);
      return new AwsstXhtmlPdfCreator(renderer);
   }

   public ITextRenderer getRenderer() {
      return renderer;
   }

   public void addTableStyle() {
      final Document document = renderer.getDocument();
      final Node node = document.getFirstChild();
      // Child nodes include whitespace text nodes, so this is the root's second node of any kind;
      // if it is absent, insertBefore receives null and appends at the end.
      final Node second = node.getChildNodes().item(1);
      final Element headElement = document.createElementNS("http://hl7.org/fhir", "head"); //TODO noetig?
      final Element styleElement = document.createElement("style");

      styleElement.setTextContent(
              "table, th, td {"
                      + "border: 1.5px dotted black;"
                      + "border-collapse: collapse;"
                      + "border-spacing: 0;"
                      + "-fs-table-paginate: paginate;"
                      + "}");

      headElement.appendChild(styleElement);
      node.insertBefore(headElement, second);
      // Re-sets the edited DOM with its base URI so that the later layout sees the inserted head
      // and any other edits made before this call.
      renderer.setDocument(document, document.getBaseURI());
   }

   public void addHeading(final String heading) {
      final Document document = renderer.getDocument();
      final Node node = document.getFirstChild();
      // Taken once, so the head and then the h1 both go before this same node and end up in that
      // order.
      final Node first = node.getChildNodes().item(0);
      final Element headElement = document.createElement("head");
      final Element styleElement = document.createElement("style");

      styleElement.setTextContent(
              "table, th, td {"
                      + "border: 1.5px dotted black;"
                      + "border-collapse: collapse;"
                      + "border-spacing: 0;"
                      + "-fs-table-paginate: paginate;"
                      + "}");

      headElement.appendChild(styleElement);
      node.insertBefore(headElement, first);
      final Element h1Element = document.createElement("h1");
      final Element bElement = document.createElement("b");
      bElement.setTextContent(heading);
      h1Element.appendChild(bElement);
      node.insertBefore(h1Element, first);
   }

   public void createPdf(final Path outputPath) {

      try {
         Files.createDirectories(outputPath.getParent());
         try (final OutputStream out = Files.newOutputStream(outputPath)) {

            // Layout has to run before createPDF, and finishPDF completes the file before the
            // stream closes; any failure, including creating the parent folders, becomes an
            // AwsstException naming the output path.
            renderer.layout();
            renderer.createPDF(out);
            renderer.finishPDF();
         }
      }
      catch(Exception e) {
         throw new AwsstException("Fehler beim Schreiben von pdf zu " + outputPath);
      }
   }
}
