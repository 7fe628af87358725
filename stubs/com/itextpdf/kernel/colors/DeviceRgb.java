// Stand-in for iText 7's RGB colour (iText itself is AGPL and is not used; this stand-in hands PDF work to Apache PDFBox).
package com.itextpdf.kernel.colors;

public class DeviceRgb extends Color {
    /** Components 0..255. */
    public DeviceRgb(int r, int g, int b) {
        super(new float[]{r / 255f, g / 255f, b / 255f});
    }
}
