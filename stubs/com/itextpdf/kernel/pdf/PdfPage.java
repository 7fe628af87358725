// Stand-in for iText 7's PdfPage (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox): one page of a PdfDocument.
package com.itextpdf.kernel.pdf;

public class PdfPage {
    private final PdfDocument document;
    private final int number;

    PdfPage(PdfDocument document, int number) {
        this.document = document;
        this.number = number;
    }

    public PdfDocument getDocument() {
        return document;
    }

    /** The page's number, from 1 (the stand-in's own accessor). */
    public int getNumber() {
        return number;
    }
}
