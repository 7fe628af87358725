// Stand-in for iText 7's font factory (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.font;

public class PdfFontFactory {
    /**
     * A font for writing. The stand-in has no built-in Asian fonts: a CJK font name such as
     * STSong-Light stands for a Chinese TrueType font installed on the machine (see PdfFont).
     */
    public static PdfFont createFont(String fontProgram, String encoding) {
        // In this stub the font name and encoding are ignored, unlike iText, which loads the named
        // font program with that encoding.
        return new PdfFont(fontProgram);
    }
}
