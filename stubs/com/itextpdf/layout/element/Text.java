// Stand-in for iText 7's text run (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.layout.element;

public class Text {
    private final String text;

    public Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
