package com.fenviren.translation;

/**
 * Layout resource IDs, passed to setContentView or LayoutInflater.inflate. Each names one layout
 * file, so two constants never inflate the same layout.
 */
public final class R$layout {
    public static final int act_about = 2131427356;
    public static final int act_audio_all = 2131427357;
    public static final int act_audio_import = 2131427358;
    public static final int act_audio_real_2write = 2131427359;
    public static final int act_audio_record = 2131427360;
    public static final int act_choose_voice = 2131427361;
    public static final int act_data_package = 2131427362;
    public static final int act_extract_word = 2131427363;
    public static final int act_file_lib = 2131427364;
    public static final int act_file_trans_result = 2131427365;
    public static final int act_fullscreen = 2131427366;
    public static final int act_how_get_url = 2131427367;
    public static final int act_image_2_word = 2131427368;
    public static final int act_login = 2131427369;
    /**
     * act_login (2131427369), act_login2 (2131427370) and act_login_bind (2131427371) are three
     * separate layouts. Swapping one for another compiles but shows a different screen.
     */
    public static final int act_login2 = 2131427370;
    public static final int act_login_bind = 2131427371;
    /**
     * act_main (2131427372) and activity_main (2131427389) are different layouts despite the
     * similar names. act_main_btm_tabs is a third one.
     */
    public static final int act_main = 2131427372;
    public static final int act_main_btm_tabs = 2131427373;
    public static final int act_photo_trans = 2131427374;
    public static final int act_real_trans_lib = 2131427375;
    public static final int act_report = 2131427376;
    public static final int act_service = 2131427377;
    public static final int act_setting = 2131427378;
    public static final int act_test = 2131427379;
    public static final int act_text_2_audio = 2131427380;
    public static final int act_vi_file_all = 2131427381;
    public static final int act_video_full = 2131427382;
    public static final int act_vip = 2131427383;
    public static final int act_web_url = 2131427384;
    public static final int act_word_tarns = 2131427385;
    /**
     * activity_base and fragment_base are separate IDs, 2131427386 and 2131427441.
     */
    public static final int activity_base = 2131427386;
    public static final int activity_language_change = 2131427388;
    public static final int activity_main = 2131427389;
    public static final int activity_ofmy = 2131427390;
    public static final int activity_splash = 2131427391;
    public static final int audio_view = 2131427393;
    public static final int audio_view_au2tx = 2131427394;
    public static final int custom_port_action_bar = 2131427399;
    public static final int dialog_edit_name = 2131427415;
    public static final int dialog_export = 2131427416;
    public static final int dialog_file_trans_pay = 2131427417;
    public static final int dialog_home_vip_coupon = 2131427418;
    public static final int dialog_lib_edit = 2131427419;
    public static final int dialog_loading = 2131427420;
    public static final int dialog_loading_progress = 2131427421;
    public static final int dialog_login_tip = 2131427422;
    public static final int dialog_open_vip = 2131427423;
    public static final int dialog_share_plate = 2131427424;
    public static final int dialog_splash = 2131427425;
    public static final int dialog_text2audio = 2131427426;
    public static final int dialog_time60 = 2131427427;
    public static final int dialog_tip = 2131427428;
    public static final int dialog_vip_pressback = 2131427429;
    public static final int empty_view = 2131427430;
    public static final int empty_view_audio_import = 2131427431;
    public static final int empty_view_home = 2131427432;
    public static final int fm_dsp_url_word_extract = 2131427433;
    public static final int fm_file_lib = 2131427434;
    public static final int fm_file_lib_root = 2131427435;
    public static final int fm_home = 2131427436;
    public static final int fm_my = 2131427437;
    public static final int fm_text = 2131427438;
    public static final int fm_video_list = 2131427439;
    public static final int fm_vip = 2131427440;
    public static final int fragment_base = 2131427441;
    public static final int fragment_rv = 2131427442;
    public static final int header_of_home = 2131427443;
    public static final int header_of_my = 2131427444;
    public static final int header_word_trans = 2131427445;
    public static final int item_datapackage_goods = 2131427447;
    public static final int item_export = 2131427448;
    public static final int item_history_trans = 2131427449;
    public static final int item_home8item = 2131427450;
    public static final int item_languages = 2131427451;
    public static final int item_lib_alltype = 2131427452;
    public static final int item_lib_show = 2131427453;
    public static final int item_media_convert = 2131427454;
    public static final int item_media_mp3 = 2131427455;
    public static final int item_myact_list = 2131427456;
    public static final int item_report_iamge = 2131427457;
    public static final int item_setting = 2131427458;
    public static final int item_tx2au_fun = 2131427459;
    public static final int item_video_image_file = 2131427460;
    public static final int item_video_lib = 2131427461;
    public static final int item_vip_image_rights = 2131427462;
    public static final int item_vip_tip = 2131427463;
    public static final int item_vip_types = 2131427464;
    public static final int item_voicer = 2131427465;
    /**
     * rl_recyclerview is 2131427532 while the entry before it, item_voicer, is 2131427465. The IDs
     * are not a dense range and cannot be walked by index.
     */
    public static final int rl_recyclerview = 2131427532;
    public static final int text_dialog = 2131427548;
    public static final int video_view = 2131427555;
    public static final int widgit_title_bar = 2131427559;

    /**
     * A private constructor keeps this constants-only class from being instantiated.
     */
    private R$layout() {
    }
}
