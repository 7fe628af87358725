package com.fenviren.translation;

/**
 * Drawable resource IDs, passed to calls that take a resource ID such as setBackgroundResource or
 * Resources.getDrawable. They are final constants and are inlined into callers at compile time.
 */
public final class R$drawable {
    /**
     * IDs are not contiguous: audio_start_anmi is 2131165269 and the next entry, close_thumb, is
     * 2131165295. Refer to each constant by name rather than by offset.
     */
    public static final int audio_start_anmi = 2131165269;
    public static final int close_thumb = 2131165295;
    public static final int close_track = 2131165296;
    public static final int gradient_blue2blue = 2131165303;
    public static final int gradient_blue2blue_c22 = 2131165304;
    public static final int gradient_blue2blue_c8 = 2131165305;
    public static final int gradient_h_gold2yellow_c16 = 2131165306;
    public static final int gradient_h_gold2yellow_c22 = 2131165307;
    public static final int gradient_h_gold2yellow_c8 = 2131165308;
    public static final int gradient_l_bgray2gray = 2131165309;
    public static final int gradient_l_blue2blued = 2131165310;
    public static final int gradient_l_blue2bluegray = 2131165311;
    public static final int gradient_l_blue2gray = 2131165312;
    public static final int gradient_l_blue2white = 2131165313;
    public static final int gradient_l_bluegray2gray = 2131165314;
    public static final int gradient_l_green2green = 2131165315;
    public static final int gradient_l_lblue2blue = 2131165316;
    public static final int gradient_l_white2blue_c20 = 2131165317;
    public static final int gradient_l_white2blue_c20_top = 2131165318;
    public static final int gradient_l_white2blue_c24_top = 2131165319;
    public static final int gradient_l_white2lblue = 2131165320;
    /**
     * This ic_launcher (2131165323) is a different resource from R$mipmap.ic_launcher
     * (2131492921). The names match but the constants are not interchangeable.
     */
    public static final int ic_launcher = 2131165323;
    public static final int ic_launcher_background = 2131165324;
    public static final int icon_box_checked = 2131165332;
    public static final int line_dash_blue = 2131165333;
    public static final int line_dash_gray = 2131165334;
    /**
     * open_thumb/open_track and close_thumb/close_track are four distinct IDs. Pairing a thumb
     * with the wrong track is not caught at compile time.
     */
    public static final int open_thumb = 2131165376;
    public static final int open_track = 2131165377;
    public static final int progress_transing = 2131165378;
    public static final int shape_anmi_blue_c102 = 2131165381;
    public static final int shape_anmi_blue_c132 = 2131165382;
    public static final int shape_anmi_blue_c74 = 2131165383;
    public static final int shape_anmi_white_c35 = 2131165384;
    public static final int shape_anmi_white_c45 = 2131165385;
    public static final int shape_anmi_white_c55 = 2131165386;
    public static final int shape_bg_black34_c5 = 2131165387;
    public static final int shape_bg_black_c16 = 2131165388;
    public static final int shape_bg_black_c4 = 2131165389;
    public static final int shape_bg_blue_c12 = 2131165390;
    public static final int shape_bg_blue_c14 = 2131165391;
    public static final int shape_bg_blue_c17 = 2131165392;
    public static final int shape_bg_blue_c18 = 2131165393;
    public static final int shape_bg_blue_c1_5 = 2131165394;
    public static final int shape_bg_blue_c20 = 2131165395;
    public static final int shape_bg_blue_c22 = 2131165396;
    public static final int shape_bg_blue_c24 = 2131165397;
    public static final int shape_bg_blue_c3 = 2131165398;
    public static final int shape_bg_blue_c4 = 2131165399;
    public static final int shape_bg_c8_vip_n = 2131165400;
    public static final int shape_bg_c8_vip_s = 2131165401;
    public static final int shape_bg_dblue_c10 = 2131165402;
    public static final int shape_bg_gray_c10 = 2131165403;
    public static final int shape_bg_gray_c14 = 2131165404;
    public static final int shape_bg_gray_c18_al4 = 2131165405;
    public static final int shape_bg_gray_c20 = 2131165406;
    public static final int shape_bg_gray_c20_top = 2131165407;
    public static final int shape_bg_gray_c22 = 2131165408;
    public static final int shape_bg_gray_c24_top = 2131165409;
    public static final int shape_bg_gray_c4 = 2131165410;
    public static final int shape_bg_gray_c4_f5 = 2131165411;
    public static final int shape_bg_gray_f367_c4 = 2131165412;
    public static final int shape_bg_gray_top_c20 = 2131165413;
    public static final int shape_bg_grayed_c12 = 2131165414;
    public static final int shape_bg_grayf3_c4 = 2131165415;
    public static final int shape_bg_lblue_c10 = 2131165416;
    public static final int shape_bg_lblue_c12 = 2131165417;
    public static final int shape_bg_lblue_c14 = 2131165418;
    public static final int shape_bg_lblue_c22 = 2131165419;
    public static final int shape_bg_orange3_c9 = 2131165420;
    public static final int shape_bg_orange_c20 = 2131165421;
    public static final int shape_bg_orange_c9 = 2131165422;
    public static final int shape_bg_tdbd_f1ad96 = 2131165423;
    public static final int shape_bg_white = 2131165424;
    public static final int shape_bg_white_c10 = 2131165425;
    public static final int shape_bg_white_c12 = 2131165426;
    public static final int shape_bg_white_c12_btm = 2131165427;
    public static final int shape_bg_white_c12_top = 2131165428;
    public static final int shape_bg_white_c16 = 2131165429;
    public static final int shape_bg_white_c20 = 2131165430;
    public static final int shape_bg_white_c20_btm = 2131165431;
    public static final int shape_bg_white_c20_top = 2131165432;
    public static final int shape_bg_white_c25 = 2131165433;
    public static final int shape_bg_white_c4 = 2131165434;
    public static final int shape_bg_white_c5 = 2131165435;
    public static final int shape_bg_white_c8 = 2131165436;
    public static final int shape_bg_white_c8_stroke = 2131165437;
    public static final int shape_bg_white_top_c20 = 2131165438;
    public static final int shape_dark_point_r4 = 2131165439;
    public static final int shape_dbgray_c8 = 2131165440;
    public static final int shape_gray_c8 = 2131165441;
    public static final int shape_lgray_c8 = 2131165442;
    public static final int shape_point_gray_dia4 = 2131165443;
    public static final int shape_stroke_blue_w1_c17 = 2131165444;
    public static final int stroke_blue_c20 = 2131165445;
    public static final int stroke_gray_c10 = 2131165446;
    public static final int stroke_gray_c12 = 2131165447;
    public static final int stroke_gray_c17 = 2131165448;
    public static final int stroke_gray_c4 = 2131165449;
    public static final int stroke_gray_c8 = 2131165450;
    public static final int stroke_gray_vipn = 2131165451;
    public static final int stroke_gray_vips = 2131165452;
    public static final int switch_thumb = 2131165453;
    public static final int switch_track = 2131165454;
    public static final int tab_indecator_blue = 2131165455;
    /**
     * tab_indecator_blue is 2131165455 and thumb_seekbar_s10 is 2131165458, another gap. Iterating
     * over a numeric range here would hit values no constant names.
     */
    public static final int thumb_seekbar_s10 = 2131165458;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$drawable() {
    }
}
