// Stand-in for iText 7's layout Document (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.layout;

import com.itextpdf.kernel.colors.Color;
import com.itextpdf.kernel.font.PdfFont;
import com.itextpdf.kernel.geom.PageSize;
import com.itextpdf.kernel.pdf.PdfDocument;
import com.itextpdf.layout.element.IBlockElement;
import com.itextpdf.layout.element.Paragraph;
import com.itextpdf.layout.element.Text;

import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paragraphs added are laid out on close(): line by line, wrapped to the page width inside 36 pt
 * margins (at a space where the line has one, else between any two characters), onto as many
 * pages as they need; then the PdfDocument is closed, which writes the file.
 */
public class Document {
    private static final float MARGIN = 36f;

    private final PdfDocument pdf;
    private final PageSize pageSize;
    private final List<Paragraph> paragraphs = new ArrayList<>();
    private PdfFont font;
    private float fontSize = 12f;
    private float[] color = {0f, 0f, 0f};

    /**
     * immediateFlush is ignored and nothing is drawn until close(), unlike iText, which lays each
     * element out as it is added when the flag is true.
     */
    public Document(PdfDocument pdf, PageSize pageSize, boolean immediateFlush) {
        this.pdf = pdf;
        this.pageSize = pageSize;
    }

    public Document setFont(PdfFont font) {
        this.font = font;
        return this;
    }

    public Document setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public Document setFontColor(Color color) {
        this.color = color.getColorValue();
        return this;
    }

    public Document add(IBlockElement element) {
        // Only Paragraphs are kept, and any other block element is dropped without notice, unlike
        // iText, which lays it out.
        if (element instanceof Paragraph) paragraphs.add((Paragraph) element);
        return this;
    }

    public void close() {
        PDFont pdFont = font != null ? font.load(pdf) : org.apache.pdfbox.pdmodel.font.PDType1Font.HELVETICA;
        float leading = fontSize * 1.2f;
        float width = pageSize.getWidth() - 2 * MARGIN;
        List<String> lines = new ArrayList<>();
        Map<Character, Float> widths = new HashMap<>();
        for (Paragraph p : paragraphs) {
            StringBuilder text = new StringBuilder();
            for (Text t : p.getChildren()) text.append(t.getText());
            for (String line : text.toString().replace("\r", "").replace('\t', ' ').split("\n", -1)) {
                wrap(line, pdFont, width, widths, lines);
            }
        }
        PDPageContentStream content = null;
        try {
            float y = 0;
            for (String line : lines) {
                if (content == null || y < MARGIN) {
                    if (content != null) content.close();
                    PDPage page = new PDPage(new PDRectangle(pageSize.getWidth(), pageSize.getHeight()));
                    pdf.getPdfBoxDocument().addPage(page);
                    content = new PDPageContentStream(pdf.getPdfBoxDocument(), page);
                    content.setNonStrokingColor(color[0], color[1], color[2]);
                    y = pageSize.getHeight() - MARGIN - fontSize;
                }
                if (!line.isEmpty()) {
                    content.beginText();
                    content.setFont(pdFont, fontSize);
                    content.newLineAtOffset(MARGIN, y);
                    content.showText(line);
                    content.endText();
                }
                y -= leading;
            }
            if (content != null) content.close();
        } catch (java.io.IOException e) {
            throw new com.itextpdf.io.exceptions.IOException("cannot lay out the PDF", e);
        }
        pdf.close();
    }

    /** Splits one line of text into lines no wider than width; characters the font lacks become '?'. */
    private void wrap(String text, PDFont pdFont, float width, Map<Character, Float> widths, List<String> out) {
        StringBuilder line = new StringBuilder();
        float used = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            float w = charWidth(pdFont, c, widths);
            if (w < 0) {
                c = '?';
                w = charWidth(pdFont, c, widths);
            }
            if (used + w > width && line.length() > 0) {
                int space = line.lastIndexOf(" ");
                String rest = "";
                if (space > 0 && c != ' ') {
                    rest = line.substring(space + 1);
                    line.setLength(space);
                }
                out.add(line.toString());
                line.setLength(0);
                line.append(rest);
                used = 0;
                for (int k = 0; k < rest.length(); k++) used += widths.get(rest.charAt(k));
                if (c == ' ') continue;
            }
            line.append(c);
            used += w;
        }
        out.add(line.toString());
    }

    /** Width of c at the font size, or -1 when the font cannot show it; remembered in widths. */
    private float charWidth(PDFont pdFont, char c, Map<Character, Float> widths) {
        Float w = widths.get(c);
        if (w == null) {
            try {
                w = pdFont.getStringWidth(String.valueOf(c)) / 1000f * fontSize;
            } catch (java.io.IOException | IllegalArgumentException e) {
                w = -1f;
            }
            widths.put(c, w);
        }
        return w;
    }
}
