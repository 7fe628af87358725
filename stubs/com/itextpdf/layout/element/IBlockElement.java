// Stand-in for iText 7's block-element type (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.layout.element;

public interface IBlockElement {
}
