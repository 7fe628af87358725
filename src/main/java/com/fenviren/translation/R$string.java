package com.fenviren.translation;

/**
 * String resource IDs. Pass them to getString or to setText(int). Concatenating the int into text
 * inserts the number, not the string.
 */
public final class R$string {
    public static final int app_name = 2131689500;
    public static final int demodata = 2131689514;
    /**
     * The five errcode_ entries are separate strings, one per outcome name.
     */
    public static final int errcode_cancel = 2131689515;
    public static final int errcode_deny = 2131689516;
    public static final int errcode_success = 2131689517;
    public static final int errcode_unknown = 2131689518;
    public static final int errcode_unsupported = 2131689519;
    public static final int home_tab1 = 2131689525;
    public static final int home_tab2 = 2131689526;
    public static final int home_tab3 = 2131689527;
    public static final int home_tab4 = 2131689528;
    public static final int rm_video_tag_hint = 2131689628;
    public static final int sorry_onlyvip = 2131689630;
    public static final int test = 2131689656;
    public static final int text2audio_hint = 2131689657;
    public static final int wechat_not_install = 2131689658;

    private R$string() {
    }
}
