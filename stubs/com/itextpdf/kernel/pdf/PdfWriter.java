// Stand-in for iText 7's PdfWriter (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox): where a new PDF is written.
package com.itextpdf.kernel.pdf;

import java.io.OutputStream;

public class PdfWriter {
    final OutputStream out;

    public PdfWriter(OutputStream out) {
        this.out = out;
    }

    public void close() {
        try {
            out.close();
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot close the PDF output", e);
        }
    }
}
