// Stand-in for iText 7's font (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.font;

import com.itextpdf.kernel.pdf.PdfDocument;

import org.apache.fontbox.ttf.TrueTypeCollection;
import org.apache.fontbox.ttf.TrueTypeFont;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.font.PDType1Font;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Loaded into a document as the first Chinese TrueType font (.ttf/.ttc) that fontconfig lists on
 * the machine (fc-list :lang=zh), embedded as a subset; Helvetica when there is none, in which case
 * characters Helvetica lacks are written as '?'.
 */
public class PdfFont {
    private final String fontProgram;

    PdfFont(String fontProgram) {
        this.fontProgram = fontProgram;
    }

    /** The PDFBox font for pdf (the stand-in's own). */
    public PDFont load(PdfDocument pdf) {
        // fontProgram is never read here: any Chinese font that fontconfig lists is loaded,
        // whatever name was given, unlike iText, which loads the font named in createFont.
        for (String path : chineseFontFiles()) {
            try {
                if (path.endsWith(".ttc")) {
                    TrueTypeCollection ttc = new TrueTypeCollection(new File(path));
                    List<TrueTypeFont> fonts = new ArrayList<>();
                    ttc.processAllFonts(fonts::add);
                    if (fonts.isEmpty()) {
                        ttc.close();
                        continue;
                    }
                    pdf.closeAfterSave(ttc);
                    return PDType0Font.load(pdf.getPdfBoxDocument(), fonts.get(0), true);
                }
                return PDType0Font.load(pdf.getPdfBoxDocument(), new File(path));
            } catch (java.io.IOException | RuntimeException e) {
                // not usable by PDFBox (e.g. CFF outlines): try the next one
            }
        }
        return PDType1Font.HELVETICA;
    }

    private static List<String> chineseFontFiles() {
        List<String> files = new ArrayList<>();
        try {
            Process p = new ProcessBuilder("fc-list", ":lang=zh", "file").redirectErrorStream(true).start();
            try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream(), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    String path = line.trim().replaceAll(":$", "");
                    if (path.endsWith(".ttf") || path.endsWith(".ttc")) files.add(path);
                }
            }
            p.waitFor();
        } catch (java.io.IOException e) {
            // no fontconfig: no Chinese font
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return files;
    }
}
