// Stand-in for iText 7's PdfDocument (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.pdf;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;

/** Made with a PdfWriter it is a new PDF, written out on close(); made with a PdfReader it is the PDF read. */
public class PdfDocument {
    private final PDDocument document;
    private final PdfWriter writer;
    private final List<Closeable> openUntilSaved = new ArrayList<>();
    private boolean closed;

    public PdfDocument(PdfWriter writer) {
        this.writer = writer;
        this.document = new PDDocument();
    }

    public PdfDocument(PdfReader reader) {
        this.writer = null;
        try {
            this.document = PDDocument.load(reader.in);
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot read the PDF", e);
        }
    }

    public int getNumberOfPages() {
        return document.getNumberOfPages();
    }

    /** Page n, counted from 1. */
    public PdfPage getPage(int n) {
        if (n < 1 || n > getNumberOfPages()) throw new IndexOutOfBoundsException("page " + n);
        return new PdfPage(this, n);
    }

    /** Writes a new PDF out (a blank A4 page if nothing was added) and closes it. */
    public void close() {
        if (closed) return;
        closed = true;
        try {
            if (writer != null) {
                // In this stub a new PDF with no pages gets a blank A4 page, unlike iText, which
                // throws on closing a document that has no pages.
                if (document.getNumberOfPages() == 0) document.addPage(new PDPage(PDRectangle.A4));
                document.save(writer.out);
                writer.close();
            }
            document.close();
            for (Closeable c : openUntilSaved) c.close();
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot write the PDF", e);
        }
    }

    /** The PDFBox document behind this one (the stand-in's own accessor). */
    public PDDocument getPdfBoxDocument() {
        return document;
    }

    /** Keeps c (e.g. a font file) open until the PDF is written (the stand-in's own). */
    public void closeAfterSave(Closeable c) {
        openUntilSaved.add(c);
    }
}
