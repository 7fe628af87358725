// Stand-in for iText 7's paragraph (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.layout.element;

import java.util.ArrayList;
import java.util.List;

public class Paragraph implements IBlockElement {
    private final List<Text> children = new ArrayList<>();

    public Paragraph(Text text) {
        children.add(text);
    }

    public List<Text> getChildren() {
        return children;
    }
}
