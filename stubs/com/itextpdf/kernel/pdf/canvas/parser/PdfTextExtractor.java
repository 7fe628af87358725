// Stand-in for iText 7's text extractor (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox's PDFTextStripper).
package com.itextpdf.kernel.pdf.canvas.parser;

import com.itextpdf.kernel.pdf.PdfPage;

import org.apache.pdfbox.text.PDFTextStripper;

public class PdfTextExtractor {
    /** The text of one page. */
    public static String getTextFromPage(PdfPage page) {
        try {
            // Text is ordered by PDFTextStripper, not iText's location strategy, so spacing may
            // differ.
            PDFTextStripper stripper = new PDFTextStripper();
            stripper.setStartPage(page.getNumber());
            stripper.setEndPage(page.getNumber());
            return stripper.getText(page.getDocument().getPdfBoxDocument());
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot read page " + page.getNumber(), e);
        }
    }
}
