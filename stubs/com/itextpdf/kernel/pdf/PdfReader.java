// Stand-in for iText 7's PdfReader (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox): where an existing PDF is read from.
package com.itextpdf.kernel.pdf;

import java.io.InputStream;

public class PdfReader {
    final InputStream in;

    public PdfReader(InputStream in) {
        this.in = in;
    }

    public void close() {
        try {
            in.close();
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot close the PDF input", e);
        }
    }
}
