package com.fenviren.translation;

/**
 * Color resource IDs. They are lookup keys, not color values: resolve one through
 * Resources.getColor before giving it to a paint or a setColor call, or the raw ID is drawn as a
 * color.
 */
public final class R$color {
    /**
     * balck_342E44 and the black_* entries are separate resources with separate IDs; the names
     * stand as written and callers bind to the exact spelling.
     */
    public static final int balck_342E44 = 2131034145;
    public static final int balck_424446 = 2131034146;
    public static final int bg_F1AD96 = 2131034147;
    public static final int bg_f6fafb = 2131034148;
    public static final int black = 2131034149;
    public static final int black_061317 = 2131034150;
    public static final int black_0C2430 = 2131034151;
    /**
     * Values rise in name order but skip numbers, e.g. black_191921 is 2131034153 and black_23234c
     * is 2131034155, so never derive one ID by adding an offset to another.
     */
    public static final int black_191921 = 2131034153;
    public static final int black_23234c = 2131034155;
    public static final int black_2b3639 = 2131034157;
    public static final int black_687484 = 2131034166;
    public static final int black_a5a8ac = 2131034167;
    public static final int blue = 2131034169;
    public static final int blue_1A6F85 = 2131034170;
    public static final int blue_20a9cc = 2131034171;
    public static final int blue_25AEDA = 2131034172;
    public static final int blue_2CB5D8 = 2131034173;
    public static final int blue_33A5FB = 2131034174;
    public static final int blue_40c6f2 = 2131034175;
    public static final int blue_526DE2 = 2131034176;
    public static final int blue_82B1C1 = 2131034177;
    public static final int blue_B1ECFE = 2131034178;
    public static final int blue_CDF3FE = 2131034179;
    public static final int blue_DCF6FE = 2131034180;
    public static final int blue_E0F7FF = 2131034181;
    public static final int brown_8C6840 = 2131034188;
    public static final int brown_924300 = 2131034189;
    public static final int brown_D6B267 = 2131034190;
    public static final int gray_668493 = 2131034249;
    public static final int gray_687480 = 2131034250;
    public static final int gray_7a878d = 2131034251;
    public static final int gray_9D9DA6 = 2131034252;
    public static final int gray_9ba0a2 = 2131034253;
    public static final int gray_9d9ea2 = 2131034254;
    public static final int gray_C6C5CC = 2131034255;
    public static final int gray_CCF0FD = 2131034256;
    public static final int gray_E9EAF1 = 2131034257;
    public static final int gray_EDEEF0 = 2131034258;
    public static final int gray_F3F6F7 = 2131034259;
    public static final int gray_F6FAF8 = 2131034260;
    public static final int gray_F7F8FA = 2131034261;
    /**
     * gray_a5a8ac (2131034262) and black_a5a8ac (2131034167) share a suffix but are different IDs.
     */
    public static final int gray_a5a8ac = 2131034262;
    public static final int gray_b4b8b9 = 2131034263;
    public static final int gray_cdcfd0 = 2131034264;
    public static final int gray_f5f6f8 = 2131034265;
    public static final int green = 2131034266;
    public static final int orange = 2131034738;
    public static final int orange_F8DDB4 = 2131034739;
    public static final int orange_fe9402 = 2131034740;
    public static final int orange_ffcaa8 = 2131034741;
    public static final int purple = 2131034760;
    public static final int purple_200 = 2131034761;
    public static final int purple_500 = 2131034762;
    public static final int purple_700 = 2131034763;
    public static final int qing = 2131034764;
    public static final int red = 2131034766;
    public static final int red_FB4447 = 2131034767;
    public static final int refresh = 2131034768;
    public static final int rippelColor = 2131034769;
    public static final int rippelColorHome = 2131034770;
    public static final int teal_200 = 2131034787;
    public static final int teal_700 = 2131034788;
    public static final int text_687480 = 2131034792;
    public static final int text_8C6840 = 2131034793;
    public static final int text_F8E1C8 = 2131034794;
    public static final int text_FFF9F1 = 2131034795;
    public static final int trans = 2131034799;
    public static final int white = 2131034801;
    public static final int yellow = 2131034802;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$color() {
    }
}
