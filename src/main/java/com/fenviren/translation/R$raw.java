package com.fenviren.translation;

/**
 * The only raw resource here, read as a byte stream through Resources.openRawResource.
 */
public final class R$raw {
    public static final int point_trans = 2131623936;

    private R$raw() {
    }
}
