// Stand-in for iText 7's colour type (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.colors;

public class Color {
    private final float[] colorValue;

    protected Color(float[] colorValue) {
        this.colorValue = colorValue;
    }

    /** The components, 0..1. */
    public float[] getColorValue() {
        return colorValue;
    }
}
