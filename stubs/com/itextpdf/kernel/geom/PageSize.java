// Stand-in for iText 7's page sizes (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.geom;

public class PageSize {
    /** 210 x 297 mm, in points. */
    public static final PageSize A4 = new PageSize(595f, 842f);

    private final float width;
    private final float height;

    public PageSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
